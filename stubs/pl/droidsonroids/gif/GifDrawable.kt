// Stand-in for android-gif-drawable's GifDrawable: the library decodes through a native library built
// only for Android devices, so here the GIF resource is shown as its first frame.
package pl.droidsonroids.gif

import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable

class GifDrawable(res: Resources, id: Int) : BitmapDrawable(res, BitmapFactory.decodeResource(res, id))
