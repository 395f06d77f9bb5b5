package com.tortaren.dmpclient.requests.base

import com.google.gson.annotations.SerializedName

/** The body of one call to the ingest service. */
data class BaseRequest(
    @SerializedName("r")
    val requests: List<Request<InputDataRequest>>
)
