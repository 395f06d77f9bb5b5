package com.tortaren.dmpclient.requests.base

import com.google.gson.annotations.SerializedName

/** One record of a [BaseRequest]: its kind and its fields. */
class Request<T : InputDataRequest> {
    @SerializedName("n")
    var recordName: String? = null

    @SerializedName("d")
    var data: T? = null

    fun init(data: T) {
        this.recordName = data.recordName
        this.data = data
    }
}
