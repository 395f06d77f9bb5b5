package ralroren.sytaro.core.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import ralroren.sytaro.core.models.ApiResponse
import retrofit2.HttpException
import retrofit2.Response

/**
 * Runs one Retrofit call as a Flow: Progress(true), then Success with the body of a 2xx answer,
 * or Failure with an HttpException (its response keeps the error body) or the thrown error.
 */
fun <T> result(call: suspend () -> Response<T>): Flow<ApiResponse<T>> = flow {
    emit(ApiResponse.Progress(true))
    val response = call()
    if (response.isSuccessful) {
        emit(ApiResponse.Success(response.body()))
    } else {
        emit(ApiResponse.Failure(HttpException(response)))
    }
}.catch { emit(ApiResponse.Failure(it)) }

/**
 * The same for a local (Room) call: Progress(true), then Success with its value or Failure.
 */
fun <T> resultNewspaper(call: suspend () -> T): Flow<ApiResponse<T>> = flow {
    emit(ApiResponse.Progress(true))
    emit(ApiResponse.Success(call()))
}.catch { emit(ApiResponse.Failure(it)) }
