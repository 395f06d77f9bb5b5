package ralroren.sytaro.core.utils

/** State of a request as the screens switch on it. */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING,
    NO_INTERNET
}
