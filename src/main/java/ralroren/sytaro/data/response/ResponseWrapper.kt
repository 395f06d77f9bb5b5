package ralroren.sytaro.data.response

/**
 * The account back end's envelope for lists and plain answers: data and a message.
 */
open class ResponseWrapper<T>(
    val data: T?,
    val message: String?
)
