/*
 * A live broadcast response's media entry, wrapping one nullable Link.
 */
package sytaro.mobil.data.response.livebroadcast

import com.google.gson.annotations.SerializedName

data class Media(
	@SerializedName("Link") val link: Link?
)
