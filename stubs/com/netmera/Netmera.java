// Stand-in for the Netmera push SDK's entry point (com.netmera), which no registry serves; only the members
// the app calls. Nothing is registered or delivered: it keeps the configuration, the user and the switches.
package com.netmera;

public class Netmera {
    private static NetmeraConfiguration configuration;
    private static NetmeraUser user;
    private static boolean pushEnabled = true;
    private static boolean popupPresentationEnabled = true;

    public static void init(NetmeraConfiguration netmeraConfiguration) { configuration = netmeraConfiguration; }

    public static void enablePush() { pushEnabled = true; }

    public static void disablePush() { pushEnabled = false; }

    public static void enablePopupPresentation() { popupPresentationEnabled = true; }

    public static void disablePopupPresentation() { popupPresentationEnabled = false; }

    public static void updateUser(NetmeraUser netmeraUser) { user = netmeraUser; }
}
