/*
 * A page duration record. It carries one integer, under "d", beside the header fields every record
 * takes from DMP at construction. Its own "d" sits nested inside the wrapping Request's "d", so
 * the two keys do not collide. The view ids default to the page view current when the record is
 * built.
 */
package com.tortaren.dmpclient.requests

import com.tortaren.dmpclient.DMP
import com.tortaren.dmpclient.extensions.getOffsetHours
import com.tortaren.dmpclient.requests.base.InputDataRequest
import com.google.gson.annotations.SerializedName
import java.util.TimeZone

/** How long the previous page was on screen, in whole seconds. */
internal data class PageDurationRequest(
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
    @SerializedName("d")
    val duration: Int
) : InputDataRequest {
    /**
     * Written into the wrapper's "n" by Request.init.
     */
    override val recordName: String
        get() = "idd"
}
