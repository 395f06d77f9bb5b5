/*
 * Fetches newspaper issues from the remote e-gazete API as a Flow of ApiResponse. The call is
 * built by result, and flowOn runs that upstream work on the IO dispatcher.
 */
package ralroren.sytaro.repositories

import ralroren.sytaro.core.models.ApiResponse
import ralroren.sytaro.core.utils.result
import ralroren.sytaro.data.apis.IEGazeteApi
import ralroren.sytaro.data.repositories.IEGazeteRepository
import ralroren.sytaro.data.response.egazete.NewspaperResponseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class EGazeteRepository
constructor(private val api: IEGazeteApi) : IEGazeteRepository {

    // Callers pass only auth and issue. The third argument is the same fixed string literal on
    // every call.
    override fun getNewspapers(auth: String, issue: String): Flow<ApiResponse<NewspaperResponseModel>> =
        result {  api.getNewspapers(auth,issue,"YOUR_APP_ID")}.flowOn(
            Dispatchers.IO)

    //buradaki Dispatchers.IO işlemleri background thread'e taşıyan bir yapı
}
