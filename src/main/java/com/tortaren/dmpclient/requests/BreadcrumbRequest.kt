/*
 * A breadcrumb record, serialized by Gson under short keys. Its defaults are read from DMP when
 * the constructor runs, so a record built before the next page view carries the earlier view ids
 * and URL. When DMP has no canonical URL, cu repeats this record's own url. Only b1 must be given.
 * Gson drops null fields by default, so a two-level trail sends b1 and b2 and leaves out b3 to
 * b10.
 */
package com.tortaren.dmpclient.requests

import com.tortaren.dmpclient.DMP
import com.tortaren.dmpclient.extensions.getOffsetHours
import com.tortaren.dmpclient.requests.base.InputDataRequest
import com.google.gson.annotations.SerializedName
import java.util.TimeZone

/** The page's place in the site, up to ten levels. */
internal data class BreadcrumbRequest(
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
    @SerializedName("b1")
    val breadcrumb1: String?,
    @SerializedName("b2")
    val breadcrumb2: String? = null,
    @SerializedName("b3")
    val breadcrumb3: String? = null,
    @SerializedName("b4")
    val breadcrumb4: String? = null,
    @SerializedName("b5")
    val breadcrumb5: String? = null,
    @SerializedName("b6")
    val breadcrumb6: String? = null,
    @SerializedName("b7")
    val breadcrumb7: String? = null,
    @SerializedName("b8")
    val breadcrumb8: String? = null,
    @SerializedName("b9")
    val breadcrumb9: String? = null,
    @SerializedName("b10")
    val breadcrumb10: String? = null
) : InputDataRequest {
    // Request.init copies this name into the enclosing record's "n", beside the data under "d".
    override val recordName: String
        get() = "idb"
}
