// Stand-in for Netmera's NetmeraPushObject (com.netmera): one received push; the app reads none of its fields.
package com.netmera;

public class NetmeraPushObject {
}
