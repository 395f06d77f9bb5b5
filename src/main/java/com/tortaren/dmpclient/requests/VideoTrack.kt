package com.tortaren.dmpclient.requests

/** The current play time (seconds) of a video. */
data class VideoTrack(
    val videoIdentifier: String,
    val videoCurrentTime: Int
)
