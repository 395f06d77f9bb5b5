/*
 * Declares a call for economy data with the same signature as IEconomyRepository.getCurrencies,
 * and one that fetches a live broadcast token by id, both delivered through a Flow.
 */
package ralroren.sytaro.data.repositories

import ralroren.sytaro.core.models.ApiResponse
import ralroren.sytaro.data.response.economydatacalss.EconomyDataItem
import ralroren.sytaro.data.response.livebroadcast.LiveBroadcastTokenResponse

import kotlinx.coroutines.flow.Flow

interface IWebRepository {
    fun getCurrencies(): Flow<ApiResponse<List<EconomyDataItem>>>
    fun getLiveBroadcastToken(id:String): Flow<ApiResponse<LiveBroadcastTokenResponse>>
}
