/*
 * Every method returns a cold flow, so no request is sent until a view model collects it, and each
 * new collection sends a new request. flowOn moves only the upstream result block onto
 * Dispatchers.IO, so the collector's own code (the view models' state updates in viewModelScope)
 * stays on its dispatcher. The view models branch on ApiResponse's Progress, Success and Failure
 * cases. The auth strings and request bodies come from the caller and go to the API as they are.
 */
package ralroren.sytaro.repositories

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.RequestBody
import okhttp3.ResponseBody
import ralroren.sytaro.core.models.ApiResponse
import ralroren.sytaro.core.utils.result
import ralroren.sytaro.data.apis.IVoltranApi
import ralroren.sytaro.data.dtos.LoadPackageRequest
import ralroren.sytaro.data.repositories.IVoltranRepository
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

/**
 * Passes each call to IVoltranApi unchanged, wrapped in result and run on Dispatchers.IO, like the
 * other repositories.
 */
class VoltranRepository(private val api: IVoltranApi) : IVoltranRepository {

    override fun getUserPackages(auth: String): Flow<ApiResponse<UserPackagesResponse>> =
        result { api.getUserPackages(auth) }.flowOn(Dispatchers.IO)

    /**
     * The answer comes back as a raw ResponseBody and is not parsed here.
     */
    override fun loadPackage(auth: String, request: LoadPackageRequest): Flow<ApiResponse<ResponseBody>> =
        result { api.loadPackage(auth, request) }.flowOn(Dispatchers.IO)

    /**
     * Only the e-mail is sent, with no auth value.
     */
    override fun checkUser(email: String): Flow<ApiResponse<CheckUserResponse>> =
        result { api.checkUser(email) }.flowOn(Dispatchers.IO)

    /**
     * LoginViewModel builds this body from a LoginRequest JSON string.
     */
    override fun login(request: RequestBody): Flow<ApiResponse<LoginResponse>> =
        result { api.login(request) }.flowOn(Dispatchers.IO)

    /**
     * This call takes both the current auth value and a body.
     */
    override fun refreshToken(auth: String, request: RequestBody): Flow<ApiResponse<RefreshTokenResponse>> =
        result { api.refreshToken(auth, request) }.flowOn(Dispatchers.IO)

    /**
     * Sign-up and password reset both answer with RegisterResponse, whose only fields are the
     * error envelope.
     */
    override fun singUp(request: RequestBody): Flow<ApiResponse<RegisterResponse>> =
        result { api.singUp(request) }.flowOn(Dispatchers.IO)

    /**
     * LoginViewModel builds this body from a SocialRegisterRequest JSON string.
     */
    override fun socialLogin(request: RequestBody): Flow<ApiResponse<SocialLoginResponse>> =
        result { api.socialLogin(request) }.flowOn(Dispatchers.IO)

    override fun resetPassword(request: RequestBody): Flow<ApiResponse<RegisterResponse>> =
        result { api.resetPassword(request) }.flowOn(Dispatchers.IO)

    /**
     * This call, deleteAccount and changeUserPassword all answer with BaseVoltranResponse.
     */
    override fun updateUserProfileInfo(auth: String, request: RequestBody): Flow<ApiResponse<BaseVoltranResponse>> =
        result { api.updateUserProfileInfo(auth, request) }.flowOn(Dispatchers.IO)

    override fun userInfo(auth: String): Flow<ApiResponse<UserProfileInfoResponse>> =
        result { api.userInfo(auth) }.flowOn(Dispatchers.IO)

    override fun deleteAccount(auth: String, request: RequestBody): Flow<ApiResponse<BaseVoltranResponse>> =
        result { api.deleteAccount(auth, request) }.flowOn(Dispatchers.IO)

    override fun changeUserPassword(auth: String, request: RequestBody): Flow<ApiResponse<BaseVoltranResponse>> =
        result { api.changeUserPassword(auth, request) }.flowOn(Dispatchers.IO)

    /**
     * ContractViewModel collects this flow and parses an HTTP error body into ContractResponse.
     */
    override fun getContract(id: Int): Flow<ApiResponse<ContractResponse>> =
        result { api.getContract(id) }.flowOn(Dispatchers.IO)

    /**
     * This call takes no parameters; AccountViewModel collects it.
     */
    override fun socialAuth(): Flow<ApiResponse<SocialAuthResponse>> =
        result { api.socialAuth() }.flowOn(Dispatchers.IO)
}
