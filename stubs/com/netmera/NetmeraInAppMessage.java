// Stand-in for Netmera's NetmeraInAppMessage (com.netmera): one in-app message; the app reads none of its fields.
package com.netmera;

public class NetmeraInAppMessage {
}
