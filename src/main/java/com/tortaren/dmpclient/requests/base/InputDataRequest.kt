package com.tortaren.dmpclient.requests.base

/**
 * The fields every record sent to the ingest service carries; [recordName] says which kind of
 * record it is.
 */
interface InputDataRequest {
    val version: Int
    val projectId: String
    val dataKey: String?
    val timezone: Int
    val platform: String
    val deviceId: String
    val sessionId: String
    val viewId: String
    val pageViewId: String
    val url: String
    val canonicalUrl: String?
    val recordName: String
}
