package ralroren.sytaro.data.response.dataclasses

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Must stay Parcelable because SuperContent parcels it; regions is null when the key is absent.
 */
@Parcelize
data class Template(
        @SerializedName("Regions")
        val regions: List<Regions>?
) : Parcelable
