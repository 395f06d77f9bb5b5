package ralroren.sytaro.ui.pages.settings

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import ralroren.sytaro.R
import ralroren.sytaro.core.utils.getUserInfo
import ralroren.sytaro.ui.pages.AppFromStart

/** From the profile's settings: sign up (a second time refused with the server's message), log in, edit the account. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AccountScreenTest {

    private val app by lazy { AppFromStart() }

    @After
    fun stop() = app.stop()

    private fun type(id: String, text: String) = app.view<EditText>(id).setText(text)

    private fun signUp() {
        listOf("signup_edittext_name" to "Deniz", "signup_edittext_surname" to "Ak",
            "signup_edittext_eposta" to "deniz@example.com", "signup_edittext_password" to "Gizli123!").forEach { type(it.first, it.second) }
        app.tapId("signUp_checkBox_termsOfUseBox")
        app.tapId("signUp_textView_continue")
    }

    private fun dialogText(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id)

    @Test
    fun signUpLogInThenEditTheAccountFromSettings() {
        app.tapId("actionbar_home_profile")
        app.tapId("ivSettings")
        app.tap("Üye ol")
        signUp()
        assertTrue(dialogText(R.id.warning_title).text.startsWith("Üyeliğiniz oluşturuldu"))
        dialogText(R.id.button_ok).performClick()
        app.settle()

        app.tap("Üye Ol")
        signUp()
        assertEquals("Bu e-posta adresiyle kayıtlı bir kullanıcı var.", dialogText(R.id.warning_description).text)

        app.tap("Giriş Yap")
        type("login_editText_email", "deniz@example.com")
        type("login_editText_password", "Gizli123!")
        app.tapId("login_textView_continue")
        app.back()
        app.tap("Düzenle")
        // the first tap opens the fields for editing
        app.tap("Bilgileri değiştir")
        assertTrue(app.view<Button>("btn_save_user_info").isEnabled && app.view<EditText>("surnameEditText").isEnabled)
        type("surnameEditText", "Ay")
        app.tapId("btn_save_user_info")
        // the save sends and keeps the e-mail that Settings handed on
        assertEquals("deniz@example.com", app.activity.getUserInfo()["usermail"])
        app.back()
        assertTrue(app.texts().toString(), app.shows("deniz@example.com"))
    }
}
