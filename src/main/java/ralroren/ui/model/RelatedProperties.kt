package ralroren.ui.model

import com.google.gson.annotations.SerializedName

/** The properties of a related-content or related-control block of an article body. */
data class RelatedProperties(
    @SerializedName(value = "Theme", alternate = ["theme"])
    val theme: String? = null
)
