/*
 * A streaming link from a live broadcast response.
 */
package sytaro.mobil.data.response.livebroadcast

import com.google.gson.annotations.SerializedName

data class Link(
	@SerializedName("ServiceUrl")	val serviceUrl: String?,
	@SerializedName("SecurePath") val securePath: String?,
)
