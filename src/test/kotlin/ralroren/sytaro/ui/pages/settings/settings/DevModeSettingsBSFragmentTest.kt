/*
 * Shows the developer-mode bottom sheet on a bare AppCompatActivity and checks its two host fields
 * against stored preferences. The main looper is idled after show and after the save click, so the
 * fragment transaction and any work it posted have run before views or preferences are read.
 */
package ralroren.sytaro.ui.pages.settings.settings

import android.app.Application
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ralroren.sytaro.R
import ralroren.sytaro.core.utils.getPref

/** The developer-mode sheet shows the stored hosts (or the defaults) and saves what is typed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DevModeSettingsBSFragmentTest {

    @Test
    fun showsDefaultsThenSavesTheTypedHosts() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup(), because setup creates the activity, and views inflated
        // from it need the app theme.
        controller.get().setTheme(R.style.Theme_Sytaro)
        val activity = controller.setup().get()
        val sheet = DevModeSettingsBSFragment()
        sheet.show(activity.supportFragmentManager, "dev")
        shadowOf(Looper.getMainLooper()).idle()
        val root = sheet.requireView()
        val base = root.findViewById<EditText>(R.id.edt_baseUrl)
        val voltran = root.findViewById<EditText>(R.id.edt_voltranUrl)
        // With nothing stored yet, both fields show the default hosts.
        assertEquals("https://mobile-api.example", base.text.toString())
        assertEquals("https://bff-api.example", voltran.text.toString())

        base.setText("http://127.0.0.1:1/")
        voltran.setText("http://127.0.0.1:2/")
        root.findViewById<TextView>(R.id.btnSave).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Read with an empty default; getting back exactly the typed text shows that save wrote
        // this key.
        assertEquals("http://127.0.0.1:1/", activity.getPref("sytaro_host_selection", ""))
        assertEquals("http://127.0.0.1:2/", activity.getPref("voltran_host_selection", ""))
    }
}
