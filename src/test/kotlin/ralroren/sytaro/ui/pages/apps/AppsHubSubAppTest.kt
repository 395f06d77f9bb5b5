package ralroren.sytaro.ui.pages.apps

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import com.lorlemex.demiroren.namazmodule.view.base.NamazActivity
import com.lorlemex.demiroren.namazmodule.view.location.WelcomeActivity
import com.tortaren.dmpclient.DMP
import com.tortaren.ingest.IngestStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ralroren.sytaro.R
import ralroren.sytaro.core.di.EGAZETE_HOST_SELECTION_KEY
import ralroren.sytaro.core.di.WEB_HOST_SELECTION_KEY
import ralroren.sytaro.core.utils.CNN_HOST_SELECTION_KEY
import ralroren.sytaro.core.utils.VOLTRAN_HOST_SELECTION_KEY
import ralroren.sytaro.core.utils.editPref
import ralroren.sytaro.stubserver.StubServer
import ralroren.sytaro.ui.pages.mainactivity.MainActivity
import java.util.concurrent.TimeUnit

/** From the app's start: the Apps tab, a tap on the prayer-times app, and its entry screen, which opens the sub-app's home, NamazActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppsHubSubAppTest {
    private val server = StubServer().start()
    private val ingest = IngestStandIn()

    @After
    fun stop() {
        server.stop()
        ingest.close()
    }

    private fun settle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
    }

    private fun allViews(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { allViews(v.getChildAt(it)) } else emptyList()

    @Test
    fun prayerTimesAppOpensFromTheAppsTab() {
        // The system grants the manifest's normal permissions before the Application starts.
        listOf(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE).forEach {
            InstrumentationRegistry.getInstrumentation().uiAutomation.grantRuntimePermission("ralroren.sytaro", it)
        }
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        listOf(CNN_HOST_SELECTION_KEY, VOLTRAN_HOST_SELECTION_KEY, EGAZETE_HOST_SELECTION_KEY, WEB_HOST_SELECTION_KEY)
            .forEach { app.editPref(it, server.url) }
        DMP.setup(app, "YOUR_DMP_CLIENT_ID", ingest.url(), true, "tr")

        val main: Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(3000)
        main.findViewById<View>(R.id.appsFragment).performClick()
        settle(2000)
        var item = allViews(main.window.decorView).first { it.isShown && it is TextView && it.text == "Namaz Vakitleri" }
        while (!item.isClickable) item = item.parent as View
        item.performClick()
        settle(500)

        val welcome = shadowOf(app).nextStartedActivity
        assertEquals(WelcomeActivity::class.java.name, welcome.component!!.className)
        val welcomeActivity = Robolectric.buildActivity(WelcomeActivity::class.java, welcome).setup().get()
        val home = shadowOf(welcomeActivity).nextStartedActivity
        assertEquals(NamazActivity::class.java.name, home.component!!.className)
        // its home reads the sub-app's storage, which the entry prepared
        val namaz = Robolectric.buildActivity(NamazActivity::class.java, home).setup().get()
        assertFalse(namaz.isFinishing)
    }
}
