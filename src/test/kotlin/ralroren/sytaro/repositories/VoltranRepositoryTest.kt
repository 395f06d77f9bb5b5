package ralroren.sytaro.repositories

import android.app.Application
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ralroren.sytaro.core.models.ApiResponse
import ralroren.sytaro.data.response.login.LoginRequest
import ralroren.sytaro.data.response.login.RegisterRequest
import ralroren.sytaro.data.response.login.SocialRegisterRequest
import ralroren.sytaro.data.response.login.UpdateUserInfoRequest
import retrofit2.HttpException

/** The account back end through VoltranRepository, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VoltranRepositoryTest {

    private val backend = StubBackend()
    private val repo = backend.voltran

    @After
    fun tearDown() = backend.stop()

    /**
     * Serializes any request object or map into a body with media type application/json.
     */
    private fun json(body: Any): RequestBody = Gson().toJson(body).toRequestBody("application/json".toMediaType())

    /**
     * Registers with fixed profile fields and returns the decoded answer; a refused registration
     * still decodes as Success with hasError set, which the second test relies on.
     */
    private fun register(email: String, password: String) = repo.singUp(json(RegisterRequest(
        "Deniz", "Ak", email, password, KampanyaMaili = false, KullanimSartlari = true, AlakaliSpor = "",
        AlakaliKokteyl = "", AlakaliKahveMock = "", DogumTarihi = "1990-01-02T00:00:00.533Z", Cinsiyet = 1,
        SmsOnay = false, Telefon = "", SmsGondermeOnayI = ""
    ))).data()

    @Test
    fun signUpLogInProfilePasswordAndDelete() {
        // checkUser reports isNewUser as true before registration and false after it, and true
        // again once the account is deleted.
        assertEquals(true, repo.checkUser("deniz@example.com").data().result!!.isNewUser)
        assertEquals(false, register("deniz@example.com", "gizli123").hasError)
        assertEquals(false, repo.checkUser("deniz@example.com").data().result!!.isNewUser)

        val login = repo.login(json(LoginRequest("deniz@example.com", "gizli123", PanteneOpen = false))).data()
        // The access token from log-in is sent as a Bearer header on every later account call.
        val bearer = "Bearer " + login.result!!.accessToken
        assertEquals("Deniz", repo.userInfo(bearer).data().result!!.firstName)

        assertFalse(repo.updateUserProfileInfo(bearer, json(UpdateUserInfoRequest("Deniz", "Ay", "deniz@example.com"))).data().hasError!!)
        assertEquals("Ay", repo.userInfo(bearer).data().result!!.lastName)

        val change = mapOf("oldPassword" to "gizli123", "newPassword" to "yeni1234", "newPasswordAgain" to "yeni1234")
        assertFalse(repo.changeUserPassword(bearer, json(change)).data().hasError!!)
        // Logging in with the new password must return a non-empty token.
        assertTrue(repo.login(json(LoginRequest("deniz@example.com", "yeni1234", false))).data().result!!.accessToken!!.isNotEmpty())

        // a new account holds no e-newspaper package
        assertEquals(0, repo.getUserPackages(bearer).data().data!!.size)

        assertFalse(repo.deleteAccount(bearer, json(mapOf("reason" to "test"))).data().hasError!!)
        assertEquals(true, repo.checkUser("deniz@example.com").data().result!!.isNewUser)
    }

    @Test
    fun refusedLogInTakenAddressAndUnknownTokenAreReported() {
        register("ece@example.com", "gizli123")

        // A wrong password is not an HTTP failure: data() succeeds and the body carries hasError
        // true with no result.
        val refused = repo.login(json(LoginRequest("ece@example.com", "yanlis", false))).data()
        assertEquals(true, refused.hasError)
        assertEquals(null, refused.result)

        // Registering the same address again, even with another password, is refused in the body
        // with at least one error.
        val taken = register("ece@example.com", "baska123")
        assertEquals(true, taken.hasError)
        assertTrue(taken.errors!!.isNotEmpty())

        val unknown = repo.userInfo("Bearer bilinmeyen").answer()
        // An unknown bearer token answers HTTP 401, which arrives as a Failure wrapping
        // HttpException.
        assertEquals(401, ((unknown as ApiResponse.Failure).e as HttpException).code())
        assertTrue(repo.getUserPackages("Bearer bilinmeyen").answer() is ApiResponse.Failure)
    }

    @Test
    fun socialLogInContractsAndProviderOptions() {
        // The token from social log-in works as a bearer token right away, as the next userInfo
        // call checks.
        val social = repo.socialLogin(json(SocialRegisterRequest("Can", "Er", "can@example.com", "Google", "g-123", 4, false, "", ""))).data()
        assertTrue(social.result!!.token!!.isNotEmpty())
        assertEquals("Can", repo.userInfo("Bearer " + social.result!!.token).data().result!!.firstName)

        // Contract 1 must contain the terms-of-use title text.
        assertTrue(repo.getContract(1).data().result!!.text!!.contains("Kullanım Koşulları"))
        assertEquals("stub-google-client.apps.example", repo.socialAuth().data().result!!.googleOptions!!.clientID)
    }
}
