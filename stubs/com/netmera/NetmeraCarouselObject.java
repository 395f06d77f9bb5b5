// Stand-in for Netmera's NetmeraCarouselObject (com.netmera): one item of a carousel push.
package com.netmera;

public class NetmeraCarouselObject {
}
