/*
 * Retrofit interface for the account host; all methods suspend and return the raw Response. Most
 * bodies are untyped RequestBody, so the caller builds each body, content type included; only
 * loadPackage sends a typed LoadPackageRequest through the Retrofit's converter. Each auth
 * parameter goes unchanged into the Authorization header.
 */
package ralroren.sytaro.data.apis

import okhttp3.RequestBody
import okhttp3.ResponseBody
import ralroren.sytaro.data.dtos.LoadPackageRequest
import ralroren.sytaro.data.response.egazete.UserPackagesResponse
import ralroren.sytaro.data.response.login.CheckUserResponse
import ralroren.sytaro.data.response.login.ContractResponse
import ralroren.sytaro.data.response.login.LoginResponse
import ralroren.sytaro.data.response.login.RefreshTokenResponse
import ralroren.sytaro.data.response.login.RegisterResponse
import ralroren.sytaro.data.response.login.SocialAuthResponse
import ralroren.sytaro.data.response.login.SocialLoginResponse
import ralroren.sytaro.data.response.profile.UserProfileInfoResponse
import ralroren.sytaro.data.response.voltran.BaseVoltranResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The account back end (BFF): sign-up, log-in, profile, contracts and e-newspaper packages. Calls
 * about the signed-in user carry "Bearer <token>" in Authorization.
 */
interface IVoltranApi {

    @GET("api/packages")
    suspend fun getUserPackages(@Header("Authorization") auth: String): Response<UserPackagesResponse>

    /**
     * The answer stays a raw ResponseBody with no model decoded; as with any OkHttp ResponseBody,
     * the caller must read or close it.
     */
    @POST("api/packages/load")
    suspend fun loadPackage(@Header("Authorization") auth: String, @Body request: LoadPackageRequest): Response<ResponseBody>

    /**
     * Unlike the POST calls, the address travels in the URL, not in a body.
     */
    @GET("api/auth/check-user")
    suspend fun checkUser(@Query("email") email: String): Response<CheckUserResponse>

    @POST("api/auth/login")
    suspend fun login(@Body request: RequestBody): Response<LoginResponse>

    @POST("api/auth/refresh-token")
    suspend fun refreshToken(@Header("Authorization") auth: String, @Body request: RequestBody): Response<RefreshTokenResponse>

    @POST("api/auth/register")
    suspend fun singUp(@Body request: RequestBody): Response<RegisterResponse>

    @POST("api/auth/social-login")
    suspend fun socialLogin(@Body request: RequestBody): Response<SocialLoginResponse>

    /**
     * Answers decode into RegisterResponse, the same model as sign-up.
     */
    @POST("api/auth/reset-password")
    suspend fun resetPassword(@Body request: RequestBody): Response<RegisterResponse>

    /**
     * This call, deleteAccount and changeUserPassword share BaseVoltranResponse as their answer
     * model.
     */
    @POST("api/user/update")
    suspend fun updateUserProfileInfo(@Header("Authorization") auth: String, @Body request: RequestBody): Response<BaseVoltranResponse>

    @GET("api/user/info")
    suspend fun userInfo(@Header("Authorization") auth: String): Response<UserProfileInfoResponse>

    @POST("api/user/delete")
    suspend fun deleteAccount(@Header("Authorization") auth: String, @Body request: RequestBody): Response<BaseVoltranResponse>

    @POST("api/user/change-password")
    suspend fun changeUserPassword(@Header("Authorization") auth: String, @Body request: RequestBody): Response<BaseVoltranResponse>

    /**
     * The Int id fills the path segment, so getContract(3) requests api/contracts/3.
     */
    @GET("api/contracts/{id}")
    suspend fun getContract(@Path("id") id: Int): Response<ContractResponse>

    /**
     * The only call here with no parameters at all.
     */
    @GET("api/auth/social-auth")
    suspend fun socialAuth(): Response<SocialAuthResponse>
}
