package ralroren.sytaro.data.apis

import ralroren.sytaro.data.response.economydatacalss.EconomyDataItem
import ralroren.sytaro.data.response.livebroadcast.LiveBroadcastTokenResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The web site's host: market figures and the live stream's token.
 */
interface IWebApi {

    @GET("api/currencies")
    suspend fun getCurrencies(): Response<List<EconomyDataItem>>

    @GET("api/live/{id}/token")
    suspend fun getLiveBroadcastToken(@Path("id") id: String): Response<LiveBroadcastTokenResponse>
}
