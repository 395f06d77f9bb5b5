/*
 * Context extensions that save, read and delete bitmap files by name inside the app's private
 * "extra" directory returned by getDir. downloadImage fetches and decodes an image from a URL on a
 * background thread, writes it as PNG and reports through the listener. loadImageFromStorage and
 * deleteItemFromStorage resolve the same directory and name synchronously, so a caller reuses the
 * same name to reach one file.
 */
package ralroren.sytaro.core.utils

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import java.util.concurrent.Executors

fun Context.downloadImage(
    name: String,
    src: String,
    listener: OnFileDownloadListener
) {
    val executor = Executors.newSingleThreadExecutor()
    // The whole fetch, decode and write runs on the executor's thread, so both listener callbacks
    // also run there and not on the caller's thread.
    executor.execute {
        try {
            val bitmap = URL(src).openConnection().getInputStream().use { BitmapFactory.decodeStream(it) }
            val cw = ContextWrapper(this@downloadImage)
            val directory = cw.getDir("extra", Context.MODE_APPEND)
            val appFile = File(directory.absolutePath)
            val imagePath = File(appFile, name)

            if (!imagePath.exists()) {
                imagePath.parentFile.mkdir()
            }

            var fos: FileOutputStream? = null
            try {
                fos = FileOutputStream(imagePath)
                // If decodeStream returned null for non-image data, this call throws and the catch
                // below reports onDownloadError.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                listener.onDownloadComplete()
            } catch (e: Exception) {
                listener.onDownloadError()
                e.printStackTrace()
            } finally {
                try {
                    fos?.close()
                } catch (e: IOException) {
                    listener.onDownloadError()
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            listener.onDownloadError()
        }
    }
    // shutdown does not cancel the queued task; it runs to completion and then the thread ends, so
    // this function returns before the download finishes.
    executor.shutdown()
}

fun Context.loadImageFromStorage(name: String): Bitmap? {
    try {
        val cw = ContextWrapper(this)
        // path to /data/data/<package>/app_extra
        val directory = cw.getDir("extra", Context.MODE_PRIVATE)
        val appFile = File(directory.absolutePath)
        val imagePath = File(appFile, name)
        val inputStream = FileInputStream(imagePath)
        return inputStream.use { BitmapFactory.decodeStream(it) }
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
    }
    return null
}

fun Context.deleteItemFromStorage(name: String) {
    try {
        val cw = ContextWrapper(this)
        // path to /data/data/<package>/app_extra
        val directory = cw.getDir("extra", Context.MODE_PRIVATE)
        val appFile = File(directory.absolutePath)
        val file = File(appFile, name)

        if (file.exists()) {
            file.delete()
        }

    } catch (e: Exception) {
        Log.d("TAG", "deleteItemFromStorage: ")
    }
}
