package com.tortaren.dmpclient.requests

/** A video that starts playing, as the app reports it (published date in epoch time, live = 1). */
data class VideoEvent(
    val videoIdentifier: String,
    val videoLabel: String,
    val videoPosterUrl: String,
    val videoPublishedDate: Long,
    val videoDuration: Int,
    val videoLiveStream: Int
)
