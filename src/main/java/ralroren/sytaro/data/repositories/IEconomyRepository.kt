/*
 * Declares one call that returns a list of economy data items, wrapped in ApiResponse and
 * delivered through a Flow.
 */
package ralroren.sytaro.data.repositories

import ralroren.sytaro.core.models.ApiResponse
import ralroren.sytaro.data.response.economydatacalss.EconomyDataItem

import kotlinx.coroutines.flow.Flow

interface IEconomyRepository {
    fun getCurrencies(): Flow<ApiResponse<List<EconomyDataItem>>>
}
