/*
 * An article record. It mirrors NewsArticle field for field, except that both dates are Long
 * values, not nullable Dates, so dp and dm are always present. Every text field and wordCount can
 * be null; Gson leaves null fields out by default, so an article with only a headline sends h and
 * no a1 to a3. The header fields are taken from DMP at construction, and cu falls back to this
 * record's u.
 */
package com.tortaren.dmpclient.requests

import com.tortaren.dmpclient.DMP
import com.tortaren.dmpclient.extensions.getOffsetHours
import com.tortaren.dmpclient.requests.base.InputDataRequest
import com.google.gson.annotations.SerializedName
import java.util.TimeZone

/** The article shown; dates in seconds since the epoch, 0 when missing. */
internal data class NewsArticleRequest(
    @SerializedName("fv")
    override val version: Int = DMP.frameworkVersion,
    @SerializedName("pId")
    override val projectId: String = DMP.projectId,
    @SerializedName("dKey")
    override var dataKey: String? = null,
    @SerializedName("to")
    override var timezone: Int = getOffsetHours(TimeZone.getDefault()),
    @SerializedName("s")
    override var platform: String = "androidApp",
    @SerializedName("bId")
    override var deviceId: String = DMP.deviceId,
    @SerializedName("sId")
    override var sessionId: String = DMP.sessionId,
    @SerializedName("vId")
    override var viewId: String = DMP.pageViewInfo?.viewId ?: "",
    @SerializedName("pvId")
    override var pageViewId: String = DMP.pageViewInfo?.pageViewId ?: "",
    @SerializedName("u")
    override var url: String = DMP.pageViewURL ?: "",
    @SerializedName("cu")
    override var canonicalUrl: String? = DMP.pageCanonicalURL ?: url,
    @SerializedName("nu")
    val newsUrl: String?,
    @SerializedName("h")
    val headline: String?,
    @SerializedName("de")
    val description: String?,
    @SerializedName("se")
    val section: String?,
    @SerializedName("a1")
    val author1: String?,
    @SerializedName("a2")
    val author2: String?,
    @SerializedName("a3")
    val author3: String?,
    @SerializedName("i1")
    val image1: String?,
    @SerializedName("i2")
    val image2: String?,
    @SerializedName("i3")
    val image3: String?,
    @SerializedName("k")
    val keywords: String?,
    @SerializedName("inf")
    val info: String?,
    @SerializedName("dp")
    val datePublished: Long,
    @SerializedName("dm")
    val dateModified: Long,
    @SerializedName("wc")
    val wordCount: Int?
) : InputDataRequest {
    // This label lets the server tell the article record apart from the other records posted to
    // the same "insight" endpoint.
    override val recordName: String
        get() = "ida"
}
