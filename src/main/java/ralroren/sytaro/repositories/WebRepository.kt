/*
 * Wraps two web API requests, the currency list and a live broadcast token, in Flows of
 * ApiResponse via result, with flowOn moving each request onto the IO dispatcher.
 */
package ralroren.sytaro.repositories

import ralroren.sytaro.core.models.ApiResponse
import ralroren.sytaro.core.utils.result
import ralroren.sytaro.data.apis.IWebApi
import ralroren.sytaro.data.repositories.IWebRepository
import ralroren.sytaro.data.response.economydatacalss.EconomyDataItem
import ralroren.sytaro.data.response.livebroadcast.LiveBroadcastTokenResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class WebRepository
constructor(private val webApi: IWebApi) : IWebRepository {

    // Returns the same type as EconomyRepository.getCurrencies but is backed by IWebApi.
    override fun getCurrencies(): Flow<ApiResponse<List<EconomyDataItem>>> =
        result { webApi.getCurrencies() }.flowOn(Dispatchers.IO)

    //buradaki Dispatchers.IO işlemleri background thread'e taşıyan bir yapı

    override fun getLiveBroadcastToken(id: String): Flow<ApiResponse<LiveBroadcastTokenResponse>> =
        result { webApi.getLiveBroadcastToken(id) }.flowOn(Dispatchers.IO)

}
