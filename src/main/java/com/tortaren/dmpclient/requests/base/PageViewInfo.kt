package com.tortaren.dmpclient.requests.base

import java.util.Date

/** The ids of one page view, and when it began (for the page duration sent with the next view). */
data class PageViewInfo(
    val viewId: String,
    val pageViewId: String,
    val date: Date = Date()
)
