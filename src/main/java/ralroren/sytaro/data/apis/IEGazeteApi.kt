package ralroren.sytaro.data.apis

import ralroren.sytaro.data.response.egazete.NewspaperResponseModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * The e-newspaper API: the issues of one day (issue = yyyy-MM-dd) for an app id.
 */
interface IEGazeteApi {

    @GET("api/newspapers")
    suspend fun getNewspapers(
        @Header("Authorization") auth: String,
        @Query("issue") issue: String,
        @Query("appId") appId: String
    ): Response<NewspaperResponseModel>
}
