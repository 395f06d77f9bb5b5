/*
 * Declares one call that fetches newspapers for an auth value and an issue and delivers them as a
 * Flow of ApiResponse.
 */
package ralroren.sytaro.data.repositories

import ralroren.sytaro.core.models.ApiResponse
import ralroren.sytaro.data.response.egazete.NewspaperResponseModel

import kotlinx.coroutines.flow.Flow

interface IEGazeteRepository {
    fun getNewspapers(auth: String, issue: String): Flow<ApiResponse<NewspaperResponseModel>>
}
