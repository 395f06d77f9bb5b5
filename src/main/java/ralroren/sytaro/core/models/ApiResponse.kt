package ralroren.sytaro.core.models

/**
 * What a repository Flow emits: Progress while a call runs, then Success with the decoded body
 * (null when the body is empty) or Failure with the cause.
 */
sealed class ApiResponse<out T> {

    data class Success<out T>(val data: T?) : ApiResponse<T>()

    data class Failure(val e: Throwable) : ApiResponse<Nothing>()

    data class Progress(val loading: Boolean) : ApiResponse<Nothing>()

    companion object {
        fun <T> loading(isLoading: Boolean): ApiResponse<T> = Progress(isLoading)
    }
}
