package ralroren.sytaro.data.apis

import ralroren.sytaro.data.response.economydatacalss.EconomyDataItem
import retrofit2.Response
import retrofit2.http.GET

/**
 * Market figures alone (EconomyRepository); the same call as IWebApi.getCurrencies.
 */
interface IEconomyApi {

    @GET("api/currencies")
    suspend fun getCurrencies(): Response<List<EconomyDataItem>>
}
