package ralroren.sytaro.core.utils

import retrofit2.Response

/** One step of a request as a screen shows it: loading on/off, its data, or the failed response. */
sealed class UiEvent {
    data class Loading(val loading: Boolean) : UiEvent()
    data class Success<T>(val data: T) : UiEvent()
    data class Error(val error: Response<*>?) : UiEvent()
}
