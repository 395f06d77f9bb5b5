package com.tortaren.dmpclient.requests

import com.tortaren.dmpclient.DMP
import com.tortaren.dmpclient.extensions.getOffsetHours
import com.tortaren.dmpclient.requests.base.InputDataRequest
import com.google.gson.annotations.SerializedName
import java.util.TimeZone

/**
 * A page view. The caller gives the page (url, path, title, referrer); DMP.pageView fills in the
 * view ids, the screen and the visitor fields before it is sent.
 */
data class PageViewRequest(
    @SerializedName("u")
    override var url: String = "",
    @SerializedName("p")
    var path: String? = null,
    @SerializedName("t")
    var title: String? = null,
    @SerializedName("r")
    var referrer: String? = null,
    @SerializedName("cu")
    override var canonicalUrl: String? = null,
    @SerializedName("sss")
    var sendEventServerSide: Boolean = false,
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
    override var viewId: String = "",
    @SerializedName("pvId")
    override var pageViewId: String = "",
    @SerializedName("sw")
    var screenWidth: Int = 0,
    @SerializedName("sh")
    var screenHeight: Int = 0,
    @SerializedName("sr")
    var screenResolution: String? = null,
    @SerializedName("rvId")
    var referrerViewId: String? = null,
    @SerializedName("rpvId")
    var referrerPageViewId: String? = null,
    @SerializedName("vrc")
    var returningVisitor: Int = 1,
    @SerializedName("vl")
    var visitorLoyalty: Int = 1
) : InputDataRequest {

    /** The form the app's analytics helper uses: the full URL, the page's path and title. */
    constructor(pageTitle: String, SendEventServerSide: Boolean, pagePath: String, fullUrl: String) :
        this(url = fullUrl, path = pagePath, title = pageTitle, sendEventServerSide = SendEventServerSide)

    override val recordName: String
        get() = "idpv"
}
