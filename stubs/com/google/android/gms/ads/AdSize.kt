// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): AdSize, a banner size in dp.
package com.google.android.gms.ads

class AdSize(val width: Int, val height: Int) {

    override fun equals(other: Any?): Boolean = other is AdSize && other.width == width && other.height == height

    override fun hashCode(): Int = 31 * width + height

    companion object {
        @JvmField val BANNER = AdSize(320, 50)
        @JvmField val LARGE_BANNER = AdSize(320, 100)
        @JvmField val MEDIUM_RECTANGLE = AdSize(300, 250)
        @JvmField val FLUID = AdSize(-3, -4)
    }
}
