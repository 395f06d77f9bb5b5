/*
 * Gson model for one category menu entry, which can hold child entries.
 */
package ralroren.sytaro.data.dtos

import com.google.gson.annotations.SerializedName

/**
 * controls holds children of the same type, so menus form a tree; it may be null.
 */
data class CategoryMenu(
    @SerializedName("name")
    val name: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("isNew")
    val isNew: Boolean,
    @SerializedName("image")
    val image: String?, // This can be null
    @SerializedName("url")
    val url: String,
    @SerializedName("color")
    val color: String?, // This can be null
    @SerializedName("controls")
    var controls: List<CategoryMenu>?
)
