/*
 * Room converter storing a List of Page as one JSON string and parsing that string back into a
 * list on read.
 */
package ralroren.sytaro.data.utils

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import ralroren.sytaro.data.response.egazete.Page

import java.lang.reflect.Type

class PageListTypeConverter {

    @TypeConverter
    fun fromPagesJson(commonSize: List<Page>): String {
        return Gson().toJson(commonSize)
    }

    @TypeConverter
    fun toPagesList(jsonImages: String): List<Page> {
        // A TypeToken keeps the Page element type, which erasure would otherwise lose.
        val type: Type = object : TypeToken<List<Page>>() {}.type
        return Gson().fromJson(jsonImages, type)
    }
}
