package ralroren.sytaro.ui.pages.account.password

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ralroren.sytaro.repositories.StubBackend
import ralroren.sytaro.ui.pages.account.assetText
import ralroren.sytaro.ui.pages.account.awaitMain
import ralroren.sytaro.ui.pages.account.signedInBearer

/** Password reset with the body PasswordFragment builds from its asset. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PasswordViewModelTest {

    private val backend = StubBackend()

    @After
    fun tearDown() = backend.stop()

    private fun reset(email: String) = PasswordViewModel(backend.voltran).run {
        // Each call builds a fresh view model, so the second reset's flow starts null and
        // awaitMain cannot hand back the first answer.
        fetchResetPassword(assetText("reset_password.json").replace("<<email>>", email))
        awaitMain { _resetPasswordStateFlow.value }
    }

    @Test
    fun aKnownAddressIsAcceptedAnUnknownOneRefused() {
        backend.signedInBearer("deniz@example.com", "gizli123")
        assertEquals(false, reset("deniz@example.com").hasError)
        assertEquals(listOf("Bu e-posta adresiyle kayıtlı bir kullanıcı yok."), reset("yok@example.com").errors)
    }
}
