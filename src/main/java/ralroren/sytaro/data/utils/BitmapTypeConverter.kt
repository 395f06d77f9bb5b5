/*
 * Room converter that stores a Bitmap as PNG bytes and decodes those bytes back into a Bitmap on
 * read.
 */
package ralroren.sytaro.data.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.room.TypeConverter

import java.io.ByteArrayOutputStream

class BitmapTypeConverter {

    @TypeConverter
    fun fromBitmap(bmp: Bitmap): ByteArray {
        val outputStream = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 100 is ignored.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        return outputStream.toByteArray()
    }

    @TypeConverter
    fun toBitmap(bytes: ByteArray): Bitmap {
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }
}
