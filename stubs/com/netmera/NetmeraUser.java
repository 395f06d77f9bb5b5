// Stand-in for Netmera's NetmeraUser (com.netmera): the user id the app reports.
package com.netmera;

public class NetmeraUser {
    private String userId;

    public void setUserId(String userId) { this.userId = userId; }
}
