package com.tortaren.dmpclient.requests.base

/** The outcome of a call: its body, or the error. */
sealed class ResultApi<out T> {
    data class Success<out T>(val value: T) : ResultApi<T>()
    data class Error(val exception: Exception) : ResultApi<Nothing>()
}
