/*
 * Calls the account view models directly against StubBackend's voltran service and reads their
 * answers from their state flows. Each request body is an asset template with its <<…>>
 * placeholders replaced by plain text substitution. Every test first gets a bearer from
 * signedInBearer and passes it to each call, and the backend is stopped after each test.
 */
package ralroren.sytaro.ui.pages.settings

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import ralroren.sytaro.data.response.voltran.BaseVoltranResponse
import ralroren.sytaro.repositories.StubBackend
import ralroren.sytaro.ui.pages.account.assetText
import ralroren.sytaro.ui.pages.account.awaitMain
import ralroren.sytaro.ui.pages.account.signedInBearer
import ralroren.sytaro.ui.pages.settings.accountsetting.AccountSettingViewModel
import ralroren.sytaro.ui.pages.settings.changepassword.ChangePasswordViewModel
import ralroren.sytaro.ui.pages.settings.settings.SettingsViewModel

/** Edit account info, change password and delete the account with the bodies their screens build from the assets. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountSettingsViewModelsTest {

    private val backend = StubBackend()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun editNameThenReadItBack() {
        val bearer = backend.signedInBearer("deniz@example.com", "gizli123")
        val vm = AccountSettingViewModel(backend.voltran)
        var saved: BaseVoltranResponse? = null
        // Collecting into saved starts before the update is requested. The job is cancelled once
        // the answer is read, because MainScope is not tied to the test.
        val job = MainScope().launch { vm._settingStateFlow.collect { saved = it } }
        vm.fetchUserInfoUpdateResponse(bearer, assetText("query_change_user_info.json")
            .replace("<<firstname>>", "Deniz").replace("<<lastname>>", "Ay").replace("<<email>>", "deniz@example.com"))
        assertEquals(false, awaitMain { saved }.hasError)
        job.cancel()
        // Reads the info back with the same bearer; lastName has to be the value that replaced
        // <<lastname>>.
        vm.fetchUserInfoResponse(bearer)
        assertEquals("Ay", awaitMain { vm._userInfoStateFlow.value }.result!!.lastName)
    }

    /**
     * A new view model for each call, so the awaited state is that call's answer and not the
     * previous one's.
     */
    private fun changePassword(bearer: String, old: String, new: String, again: String) = ChangePasswordViewModel(backend.voltran).run {
        fetchChangePassResponse(bearer, assetText("query_change_password.json")
            .replace("<<OLD>>", old).replace("<<NEW>>", new).replace("<<NEW_AGAIN>>", again))
        awaitMain { _changePassStateFlow.value }
    }

    @Test
    fun changePasswordChecksTheOldOne() {
        val bearer = backend.signedInBearer("deniz@example.com", "gizli123")
        // The three calls run in order on one account. A wrong old password is refused. The right
        // one changes gizli123 to yeni1234. The third, using yeni1234 as the old password, passes
        // only if the second change took effect.
        assertEquals(listOf("Mevcut şifreniz hatalı."), changePassword(bearer, "yanlis1", "yeni1234", "yeni1234").errors)
        assertEquals(false, changePassword(bearer, "gizli123", "yeni1234", "yeni1234").hasError)
        assertEquals(false, changePassword(bearer, "yeni1234", "gizli123", "gizli123").hasError)
    }

    @Test
    fun deleteAccountEndsTheSession() {
        val bearer = backend.signedInBearer("deniz@example.com", "gizli123")
        val body = assetText("delete_account.json").replace("<<password>>", "gizli123")
        val vm = SettingsViewModel(backend.voltran)
        vm.fetchDeleteAccount(bearer, body)
        assertEquals(false, awaitMain { vm._deleteAccountStateFlow.value }.hasError)
        // the token is gone with the account: a second delete is a 401 whose body still reaches the screen
        val again = SettingsViewModel(backend.voltran)
        again.fetchDeleteAccount(bearer, body)
        assertEquals(listOf("Oturum geçersiz."), awaitMain { again._deleteAccountStateFlow.value }.errors)
    }
}
