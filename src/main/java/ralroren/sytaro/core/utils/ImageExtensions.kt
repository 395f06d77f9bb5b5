package ralroren.sytaro.core.utils

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads [url] into the view with Glide. [imageExtension] is the file's content type (for example
 * "image/gif"); a gif is loaded as an animated gif. A null or empty url clears the view.
 */
fun ImageView.loadImage(url: String?, imageExtension: String = "", circleCrop: Boolean = false) {
    if (url.isNullOrEmpty()) {
        Glide.with(context).clear(this)
        return
    }
    val request = if (imageExtension.contains("gif", ignoreCase = true)) {
        Glide.with(context).asGif().load(url)
    } else {
        Glide.with(context).load(url)
    }
    (if (circleCrop) request.circleCrop() else request).into(this)
}

/** The form callers use with the content type named `file`. */
fun ImageView.loadImage(url: String?, file: String) = loadImage(url, imageExtension = file)

/** Base address of the media host; set at start from the image-path configuration. */
object ImageUtil {
    var BASE_IMAGE_URL = ""
}
