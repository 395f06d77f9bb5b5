/*
 * Exposes the economy API's currency list as a Flow of ApiResponse, built by result and shifted
 * with flowOn onto the IO dispatcher.
 */
package ralroren.sytaro.repositories

import ralroren.sytaro.core.models.ApiResponse
import ralroren.sytaro.core.utils.result
import ralroren.sytaro.data.apis.IEconomyApi
import ralroren.sytaro.data.repositories.IEconomyRepository
import ralroren.sytaro.data.response.economydatacalss.EconomyDataItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class EconomyRepository
constructor(private val api: IEconomyApi) : IEconomyRepository {

    // The API call runs on the IO dispatcher, not in the collector's context.
    override fun getCurrencies(): Flow<ApiResponse<List<EconomyDataItem>>> =
        result { api.getCurrencies() }.flowOn(Dispatchers.IO)

    //buradaki Dispatchers.IO işlemleri background thread'e taşıyan bir yapı
}
