package ralroren.sytaro.data.response.egazete

/**
 * One e-newspaper package the user holds, and the channel it was bought through ("playstore",
 * "appstore", "web").
 */
data class Result(
    val id: Int,
    val packageName: String?,
    val startDate: String?,
    val endDate: String?,
    val orderArrivalChannel: String
)
