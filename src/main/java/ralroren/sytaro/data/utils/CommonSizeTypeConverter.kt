/*
 * Room converter that stores a CommonSize as a JSON text column, building a fresh Gson instance
 * for each call in either direction.
 */
package ralroren.sytaro.data.utils

import androidx.room.TypeConverter

import com.google.gson.Gson

import ralroren.sytaro.data.response.egazete.CommonSize

class CommonSizeTypeConverter {

    @TypeConverter
    fun fromCommonSizeJson(commonSize: CommonSize): String {
        return Gson().toJson(commonSize)
    }

    @TypeConverter
    fun toCommonSize(json: String): CommonSize {
        return Gson().fromJson(json, CommonSize::class.java)
    }
}
