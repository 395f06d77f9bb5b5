/*
 * Drives the whole app under Robolectric from its first screen, through the home's profile tab
 * into Settings, and checks the account flows by the screens and dialogs they leave behind. Each
 * test builds its own AppFromStart lazily and stops it after the test. The private helpers build
 * on each other in a fixed order: signUpFromSettings opens Settings, fills the sign-up form and
 * closes the confirmation; openChangePassword adds logIn and opens the password page;
 * changePassword fills that page. Dialog checks read the dialog ShadowDialog recorded last, so
 * each check has to follow the action that opened its dialog.
 */
package ralroren.sytaro.ui.pages.settings

import android.Manifest
import android.graphics.Color
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.widget.doAfterTextChanged
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit
import ralroren.sytaro.R
import ralroren.sytaro.core.utils.getEmail
import ralroren.sytaro.core.utils.getUserInfo
import ralroren.sytaro.ui.pages.AppFromStart
import ralroren.sytaro.ui.pages.mainactivity.MainActivity

/**
 * From the profile's settings: sign up (a second time refused with the server's message), reset the password, log in,
 * edit and delete the account, change its password; a refused log-in's message and its close; the push row's switch,
 * also after the dark mode switch; the profile's settings icon and the settings' "Geri".
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AccountScreenTest {

    /**
     * Built on first use; stop() below also reads it, so at the latest it is built at tear-down.
     */
    private val app by lazy { AppFromStart() }

    /**
     * Stops the app after every test, whether it passed or failed.
     */
    @After
    fun stop() = app.stop()

    /**
     * setText replaces the whole value in one call, so a text watcher on the field sees one change
     * carrying the full text.
     */
    private fun type(id: String, text: String) = app.view<EditText>(id).setText(text)

    /**
     * Every caller signs up with the same address and password, so a second call within one app
     * run meets an already registered user. Gizli123! is the password that logIn and
     * changePassword later pass as the current one.
     */
    private fun signUp() {
        listOf("signup_edittext_name" to "Deniz", "signup_edittext_surname" to "Ak",
            "signup_edittext_eposta" to "deniz@example.com", "signup_edittext_password" to "Gizli123!").forEach { type(it.first, it.second) }
        // The terms box is ticked before continue, so these tests only take the accepted-terms
        // path.
        app.tapId("signUp_checkBox_termsOfUseBox")
        app.tapId("signUp_textView_continue")
    }

    /**
     * Gives the id of the navigation destination on screen, or null when the controller has none;
     * tests compare it with R.id destination ids.
     */
    private fun destination() = (app.activity as MainActivity).navHostFragment.navController.currentDestination?.id

    /**
     * Looks the view up in whichever dialog was shown last, so it reads the dialog from the most
     * recent action and not from an earlier one.
     */
    private fun dialogText(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id)

    /** A new process holds no permission launcher yet; the one an earlier test's home registered belongs to its activity. */
    private fun startsInANewProcess() = Class.forName("ralroren.sytaro.core.utils.ExtensionsKtKt")
        .getDeclaredField("pushNotificationPermissionLauncher").apply { isAccessible = true }.set(null, null)

    /** Signs up from Settings and closes the box that tells it went through. */
    private fun signUpFromSettings() {
        app.tapId("actionbar_home_profile")
        app.tapId("ivSettings")
        app.tap("Üye ol")
        signUp()
        // The success dialog is closed and the app settled, so the caller continues on the screen
        // that the close leads to.
        dialogText(R.id.button_ok).performClick()
        app.settle()
    }

    /** Signs up and logs in from Settings (login type "Voltran"), then opens the account's "Şifre değiştir". */
    private fun openChangePassword() {
        signUpFromSettings()
        // The same password that signUp registered; logIn ends with back, which puts the flow on
        // Settings, where Düzenle is tapped.
        logIn("Gizli123!")
        app.tap("Düzenle")
        app.tap("Şifre değiştir")
    }

    /** Logs in on the log-in page shown and goes back to Settings. */
    private fun logIn(password: String) {
        type("login_editText_email", "deniz@example.com")
        type("login_editText_password", password)
        app.tapId("login_textView_continue")
        app.back()
    }

    /**
     * The new value goes into both new-password fields, so the pair always matches and any refusal
     * comes from the current password or from the new one itself.
     */
    private fun changePassword(current: String, new: String) {
        listOf("currentPasswordEditText" to current, "newPasswordEditText" to new, "newPasswordAgainEditText" to new)
            .forEach { type(it.first, it.second) }
        app.tapId("btn_change_pass")
    }

    /**
     * Screen-coordinate rectangle from getLocationOnScreen's left and top plus width and height; a
     * view at (24, 300) sized 100×40 gives Rect(24, 300, 124, 340). The layout checks compare
     * these rectangles, which follow from the 360×720dp xhdpi qualifiers on the class.
     */
    private fun View.bounds() = IntArray(2).also { getLocationOnScreen(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + width, it[1] + height) }

    @Test
    fun signUpLogInThenEditTheAccountFromSettings() {
        app.tapId("actionbar_home_profile")
        app.tapId("ivSettings")
        app.tap("Üye ol")
        // each checkbox's text beside its box, and the button after the form
        listOf("signUp_checkBox_campaignBox" to "textview_campaign", "signUp_checkBox_termsOfUseBox" to "textview_sozlesme").forEach {
            // Beside means the text starts at or to the right of the box's right edge and the two
            // overlap vertically, with text.top above box.bottom and text.bottom below box.top.
            val box = app.view<View>(it.first).bounds()
            val text = app.view<View>(it.second).bounds()
            assertTrue("$box $text", text.left >= box.right && text.top < box.bottom && text.bottom > box.top)
        }
        // The continue button has to start at or below the password field's bottom edge.
        assertTrue(app.view<View>("signUp_textView_continue").bounds().top >= app.view<View>("signup_edittext_password").bounds().bottom)
        assertEquals(Color.WHITE, app.view<TextView>("signUp_textView_continue").currentTextColor)
        signUp()
        // The first sign-up with this address goes through, so the dialog title is the success
        // text.
        assertTrue(dialogText(R.id.warning_title).text.startsWith("Üyeliğiniz oluşturuldu"))
        dialogText(R.id.button_ok).performClick()
        app.settle()

        // Same fixed address as before, now registered, so the warning description carries the
        // refusal text.
        app.tap("Üye Ol")
        signUp()
        assertEquals("Bu e-posta adresiyle kayıtlı bir kullanıcı var.", dialogText(R.id.warning_description).text)

        // a password reset for the new address shows the sent panel alone; once its timer runs out, it sends again
        app.tap("Giriş Yap")
        app.tap("Şifremi unuttum")
        type("edittext_forgot_password", "deniz@example.com")
        app.tap("Gönder")
        assertTrue(app.texts().toString(), app.shows("adresinize gönderilmiştir"))
        assertFalse(app.view<View>("edittext_forgot_password").isShown || app.view<View>("password_textView_login").isShown)
        // Moves the main looper's clock five minutes ahead, past the countdown. After the resend,
        // the timer text has to start with 4:, so a new count below five minutes is running.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(5, TimeUnit.MINUTES)
        app.tap("Tekrar gönder")
        assertTrue(app.view<TextView>("textview_timer").text.startsWith("4:"))
        app.back()

        app.tap("Giriş Yap")
        type("login_editText_email", "deniz@example.com")
        type("login_editText_password", "Gizli123!")
        // remembered, as the deletion below asks for the stored password
        app.tap("Beni hatırla")
        app.tapId("login_textView_continue")
        app.back()
        // the profile's user box, logged in, opens the account's settings too (after the first log-in's welcome)
        app.tap("Geri")
        // The welcome dialog is cancelled directly instead of through a button, so the profile
        // underneath takes the next tap.
        ShadowDialog.getLatestDialog().cancel()
        app.tap("Deniz Ak")
        assertEquals(R.id.accountSettingFragment, destination())
        app.back()
        // After back, Settings is reopened from the icon to reach Düzenle.
        app.tapId("ivSettings")
        app.tap("Düzenle")
        // the first tap opens the fields for editing
        app.tap("Bilgileri değiştir")
        // Both the save button and a field have to be enabled after that first tap.
        assertTrue(app.view<Button>("btn_save_user_info").isEnabled && app.view<EditText>("surnameEditText").isEnabled)
        type("surnameEditText", "Ay")
        app.tapId("btn_save_user_info")
        // the save sends and keeps the e-mail that Settings handed on
        assertEquals("deniz@example.com", app.activity.getUserInfo()["usermail"])
        app.back()
        // Back on Settings, the address is still on screen after the save.
        assertTrue(app.texts().toString(), app.shows("deniz@example.com"))

        // the deletion asks first, its words on one line each, and "Sil" deletes
        app.tap("Hesabımı sil")
        // Kept in a variable so the label checks and the Sil tap all use this confirmation dialog,
        // even if another dialog opens later.
        val confirm = ShadowDialog.getLatestDialog()
        listOf("Sil", "İptal").forEach {
            // Sil maps to btn_yes and İptal to btn_cancel.
            val button = confirm.findViewById<Button>(if (it == "Sil") R.id.btn_yes else R.id.btn_cancel)
            assertEquals(it, button.text.toString())
            // A line count of 1 means the label did not wrap.
            assertEquals(1, button.layout.lineCount)
        }
        // Passing the dialog's decor view limits the lookup of Sil to this dialog.
        app.tap("Sil", confirm.window!!.decorView)
        // The expected text is read from the string resource in the current configuration, not
        // written as a literal.
        assertEquals(app.activity.getString(R.string.settings_fragment_account_removed_successfully), dialogText(R.id.warning_description).text)
    }

    @Test
    fun aSignUpsOkKeepsTheTypedAddressForTheLogIn() {
        // The helper has already closed the success dialog; the address typed into the form then
        // has to be what getEmail returns.
        signUpFromSettings()
        assertEquals("deniz@example.com", app.activity.getEmail())
    }

    @Test
    fun theProfilesSettingsIconOpensSettingsWhoseGeriComesBack() {
        app.tapId("actionbar_home_profile")
        val icon = app.view<ImageView>("ivSettings")
        // The icon needs an image and a non-zero size after layout, so it is actually drawn.
        assertTrue(icon.drawable != null && icon.width > 0 && icon.height > 0)
        app.tapId("ivSettings")
        assertEquals(R.id.changeMySettings, destination())
        // The back row is laid out with a height before Geri is tapped.
        assertTrue(app.view<View>("ll_back_button").height > 0)
        app.tap("Geri")
        assertEquals(R.id.profileFragment, destination())
    }

    @Test
    fun aRefusedLogInShowsItsMessageInABoxThatKapatCloses() {
        app.tapId("actionbar_home_profile")
        app.tapId("ivSettings")
        app.tap("Giriş yap")
        type("login_editText_email", "kimse@example.com")
        type("login_editText_password", "Yanlis123!")
        app.tapId("login_textView_continue")
        // Kept so the close can be checked on this same dialog after Kapat.
        val toast = ShadowDialog.getLatestDialog()
        assertEquals("E-posta adresi veya şifre hatalı.", dialogText(R.id.warning_description).text)
        app.tap("Kapat", toast.window!!.decorView)
        assertFalse(toast.isShowing)
    }

    @Test
    fun logInsFieldsSitInTheirFramesWithTheEyeOnThePassword() {
        app.tapId("actionbar_home_profile")
        app.tapId("ivSettings")
        app.tap("Giriş yap")
        val emailLayout = app.view<View>("login_email_layout").bounds()
        // contains needs the field's rectangle to lie wholly inside its frame's rectangle.
        assertTrue(emailLayout.contains(app.view<View>("login_editText_email").bounds()))
        // The password is filled and the app settled before the end icon is looked up and
        // measured.
        type("login_editText_password", "Gizli123!")
        app.settle()
        val passwordLayout = app.view<View>("login_password_layout")
        // The eye is Material's end-icon view inside the password frame, found by the library's
        // own id.
        val eye = passwordLayout.findViewById<View>(com.google.android.material.R.id.text_input_end_icon)
        assertTrue(eye.isShown && passwordLayout.bounds().contains(eye.bounds()) && !eye.bounds().isEmpty)
        app.tapId("text_input_end_icon")
        // After the end icon is tapped, the field no longer uses PasswordTransformationMethod, so
        // the text shows in plain form.
        assertFalse(app.view<EditText>("login_editText_password").transformationMethod is PasswordTransformationMethod)
        // remember me and the forgot-password link on one row under the fields, then "Giriş yap" in white
        val remember = app.view<View>("checkRememberMe").bounds()
        val forgot = app.view<View>("login_textView_forgotPassword").bounds()
        // Remember sits at or below the e-mail frame's bottom, and forgot-password starts at or
        // right of its right edge with its top above remember's bottom.
        assertTrue("$remember $forgot", remember.top >= emailLayout.bottom && forgot.left >= remember.right && forgot.top < remember.bottom)
        assertEquals(Color.WHITE, app.view<TextView>("login_textView_continue").currentTextColor)
    }

    @Test
    fun theFacebookIconOnLogInAndItsWordOnSignUpStartFacebooksLogIn() {
        app.tapId("actionbar_home_profile")
        app.tapId("ivSettings")
        app.tap("Giriş yap")
        assertFalse(app.view<View>("login_imageView_facebookLogin").bounds().isEmpty)
        app.tapId("login_imageView_facebookLogin")
        // nextStartedActivity takes the recorded start off Robolectric's queue, so the second
        // check sees only the intent from the sign-up page's tap.
        assertEquals("com.facebook.FacebookActivity", shadowOf(app.activity).nextStartedActivity.component?.className)
        app.tap("Üye Ol")
        app.tap("Facebook")
        assertEquals("com.facebook.FacebookActivity", shadowOf(app.activity).nextStartedActivity.component?.className)
    }

    @Test
    fun thePushRowsSwitchAsksForTheNotificationPermission() {
        // Runs before the app is first touched, so the cleared field is already in place when the
        // app starts.
        startsInANewProcess()
        app.tapId("actionbar_home_profile")
        app.tapId("ivSettings")
        // The request made when Settings opened, if there was one, is kept so the switch's own
        // request can be told apart from it.
        val asked = shadowOf(app.activity).lastRequestedPermission
        app.tapId("scNotification")
        val request = shadowOf(app.activity).lastRequestedPermission
        // assertNotSame compares identity, so the switch has to make a new request even though it
        // asks for the same permission.
        assertNotSame(asked, request)
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
    }

    @Test
    fun afterTheDarkModeSwitchTheNotificationsRowStillAsksForThePermission() {
        startsInANewProcess()
        app.tapId("actionbar_home_profile")
        app.tapId("ivSettings")
        val first = app.activity
        // The default night mode is process-wide; it is saved here and restored in finally, so
        // later tests in the same process start in the earlier mode.
        val nightMode = AppCompatDelegate.getDefaultNightMode()
        try {
            // the switch recreates the activity, and Settings with it
            app.tapId("scDarkmode")
            assertNotSame(first, app.activity)
            // The tap goes to the row's container, not to the switch inside it.
            app.tapId("llNotificationContainer")
            val request = shadowOf(app.activity).lastRequestedPermission
            // Safe calls turn a missing request into null, which fails against the expected list
            // instead of throwing.
            assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request?.requestedPermissions?.toList())
        } finally {
            AppCompatDelegate.setDefaultNightMode(nightMode)
        }
    }

    @Test
    fun aNewPasswordWithAQuoteAndABackslashIsTheOneTheNextLogInTakes() {
        // The Kotlin literal holds a double quote and a backslash; the actual string is
        // Yeni"Gizli\12!, which is 14 characters.
        val password = "Yeni\"Gizli\\12!"
        openChangePassword()
        changePassword("Gizli123!", password)
        assertEquals("Şifreniz başarıyla güncellendi!", dialogText(R.id.warning_description).text)
        app.tap("Çıkış yap")
        app.tap("Giriş yap")
        logIn(password)
        // The name on the profile after logging in with the new password shows that the changed
        // password was accepted.
        assertTrue(app.texts().toString(), app.shows("Deniz Ak"))
    }

    @Test
    fun aSecondFailedPasswordChangeShowsItsAnswerOnce() {
        openChangePassword()
        changePassword("Yanlis123!", "Yeni123!")
        assertEquals("Mevcut şifreniz hatalı.", dialogText(R.id.warning_description).text)
        // Collects every text the warning description receives from here on, so a message set
        // twice appears twice.
        val shown = mutableListOf<String>()
        // The watcher is attached to the description view of the dialog open now, so the count
        // below covers only texts set on that view.
        dialogText(R.id.warning_description).doAfterTextChanged { shown += it.toString() }
        // the back end wants six characters at least
        changePassword("Gizli123!", "Ye1!")
        // Exactly one, not at least one: the same answer set twice fails.
        assertEquals(shown.toString(), 1, shown.count { it == "Yeni şifreler aynı olmalı ve en az 6 karakter içermeli." })
    }
}
