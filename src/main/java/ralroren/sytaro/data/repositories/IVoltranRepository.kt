/*
 * Declares the account, sign-in and package calls of the Voltran service, each returning a Flow of
 * ApiResponse. Every call that acts for a signed-in user takes its auth string as the first
 * argument. Every body-carrying call except loadPackage takes a prebuilt okhttp RequestBody, so
 * callers build and serialize the payload themselves before calling. loadPackage instead takes a
 * typed LoadPackageRequest and is the only call that returns a raw ResponseBody rather than a
 * typed model. The sign-in calls take no auth value, since the caller holds no token yet.
 */
package ralroren.sytaro.data.repositories

import ralroren.sytaro.core.models.ApiResponse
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

import kotlinx.coroutines.flow.Flow

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.Header

interface IVoltranRepository {

    fun getUserPackages(auth: String): Flow<ApiResponse<UserPackagesResponse>>

    fun loadPackage(auth: String, request: LoadPackageRequest): Flow<ApiResponse<ResponseBody>>

    fun checkUser(email: String): Flow<ApiResponse<CheckUserResponse>>

    fun login(@Body request: RequestBody): Flow<ApiResponse<LoginResponse>>

    /**
     * Unlike login, refreshToken needs both the Authorization value and a body.
     */
    fun refreshToken(@Header("Authorization") auth: String, @Body request: RequestBody): Flow<ApiResponse<RefreshTokenResponse>>

    fun singUp(@Body request: RequestBody): Flow<ApiResponse<RegisterResponse>>

    fun socialLogin(@Body request: RequestBody): Flow<ApiResponse<SocialLoginResponse>>

    /**
     * Returns RegisterResponse, the same type as singUp, so both results are handled through one
     * model.
     */
    fun resetPassword(@Body request: RequestBody): Flow<ApiResponse<RegisterResponse>>

    fun updateUserProfileInfo(@Header("Authorization") auth: String, @Body request: RequestBody): Flow<ApiResponse<BaseVoltranResponse>>

    fun userInfo(@Header("Authorization") auth: String): Flow<ApiResponse<UserProfileInfoResponse>>

    fun deleteAccount(@Header("Authorization") auth: String, @Body request: RequestBody): Flow<ApiResponse<BaseVoltranResponse>>

    fun changeUserPassword(@Header("Authorization") auth: String, @Body request: RequestBody): Flow<ApiResponse<BaseVoltranResponse>>

    fun getContract(id: Int): Flow<ApiResponse<ContractResponse>>

    fun socialAuth(): Flow<ApiResponse<SocialAuthResponse>>
}
