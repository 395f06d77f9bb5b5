/*
 * Drives SignUpViewModel and LoginViewModel against the voltran service of a StubBackend and reads
 * their state flows through the account package's awaitMain, which pumps the main looper until the
 * read gives a non-null value. JUnit builds a new test instance for each test, so each test gets
 * its own backend, stopped in tearDown. The happy path has to run in order: sign-up, the user
 * check, log-in, then the profile read with the token the log-in returned. Error flows are read by
 * collectors launched on MainScope, which the same looper pumping runs.
 */
package ralroren.sytaro.ui.pages.account.login

import android.app.Application
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import ralroren.sytaro.data.response.login.LoginRequest
import ralroren.sytaro.repositories.StubBackend
import ralroren.sytaro.ui.pages.account.awaitMain
import ralroren.sytaro.ui.pages.account.registerRequest
import ralroren.sytaro.ui.pages.account.signup.SignUpViewModel

/** Sign-up and e-mail log-in as their screens call them, against the stand-in account back end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginViewModelTest {

    private val backend = StubBackend()

    @After
    fun tearDown() = backend.stop()

    private fun register(vm: SignUpViewModel, email: String, password: String) =
        vm.fetchRegisterResponse(registerRequest(email, password))

    @Test
    fun signUpThenLogInAndReadTheProfile() {
        val signUp = SignUpViewModel(backend.voltran)
        register(signUp, "deniz@example.com", "gizli123")
        assertEquals(false, awaitMain { signUp._registerResponseStateFlow.value }.hasError)

        val login = LoginViewModel(backend.voltran)
        login.fetchCheckUser("deniz@example.com")
        // isNewUser false shows that the check finds the account registered just above.
        assertEquals(false, awaitMain { login._checkUserStateFlow.value }.result!!.isNewUser)
        login.fetchLoginResponse(Gson().toJson(LoginRequest("deniz@example.com", "gizli123", PanteneOpen = false)))
        // The token goes to the profile read with a Bearer prefix, the form an Authorization
        // header value takes.
        val token = awaitMain { login._loginInfoStateFlow.value }.result!!.accessToken!!
        login.fetchUserInfoResponse("Bearer $token")
        assertEquals("deniz@example.com", awaitMain { login._userInfoStateFlow.value }.result!!.email)
        // Once every answer is in, the progress flow must be back to false.
        assertEquals(false, login._progressStateFlow.value)
    }

    @Test
    fun refusalsReachTheScreen() {
        // a refused sign-up: the screen is sent the server's message, and no answer to confirm
        val signUp = SignUpViewModel(backend.voltran)
        var message: String? = null
        // Collecting starts before the sign-up, so the collector is already running when the error
        // is sent; awaitMain then pumps the looper until the lambda has set message.
        val shown = MainScope().launch { signUp._authenticationErrorFlow.collect { message = it } }
        register(signUp, "deniz@example.com", "123")
        assertEquals("E-posta adresi ve en az 6 karakterli bir şifre gerekli.", awaitMain { message })
        // A refused sign-up leaves the response flow null, so the screen has nothing to confirm.
        assertNull(signUp._registerResponseStateFlow.value)
        // The collector is cancelled so it does not keep running past this part of the test.
        shown.cancel()

        val login = LoginViewModel(backend.voltran)
        login.fetchLoginResponse(Gson().toJson(LoginRequest("yok@example.com", "gizli123", PanteneOpen = false)))
        val refused = awaitMain { login._loginInfoStateFlow.value }
        assertEquals(true, refused.hasError)
        assertEquals("E-posta adresi veya şifre hatalı.", refused.errors!!.first())

        // an unknown token: the 401 is signalled and its body still reaches the screen
        var signalled = false
        val job = MainScope().launch { login._authenticationErrorFlow.collect { signalled = true } }
        login.fetchUserInfoResponse("Bearer nope")
        assertEquals(true, awaitMain { login._userInfoStateFlow.value }.hasError)
        // signalled is checked right after awaitMain returns, so the 401 signal must have been
        // collected by the time the user-info state is set.
        assertTrue(signalled)
        job.cancel()
    }
}
