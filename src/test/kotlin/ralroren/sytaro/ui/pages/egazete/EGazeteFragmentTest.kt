package ralroren.sytaro.ui.pages.egazete

import android.Manifest
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import androidx.appcompat.widget.SwitchCompat
import androidx.test.platform.app.InstrumentationRegistry
import com.tortaren.dmpclient.DMP
import com.tortaren.ingest.IngestStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import ralroren.sytaro.R
import ralroren.sytaro.core.di.EGAZETE_HOST_SELECTION_KEY
import ralroren.sytaro.core.di.WEB_HOST_SELECTION_KEY
import ralroren.sytaro.core.utils.CNN_HOST_SELECTION_KEY
import ralroren.sytaro.core.utils.VOLTRAN_HOST_SELECTION_KEY
import ralroren.sytaro.core.utils.editPref
import ralroren.sytaro.core.utils.getPref
import ralroren.sytaro.stubserver.StubServer
import ralroren.sytaro.ui.pages.mainactivity.MainActivity
import java.util.concurrent.TimeUnit

/** The e-newspaper page in the app: today's issues are listed, and without a membership the download-all switch asks for one. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class EGazeteFragmentTest {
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

    @Test
    fun todaysIssuesAreListedAndDownloadAllStaysLockedWithoutAMembership() {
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

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(2000)
        activity.navHostFragment.navController.navigate(R.id.eGazeteFragment)
        settle(2000)

        val fragment = activity.navHostFragment.childFragmentManager.fragments[0] as EGazeteFragment
        assertEquals(listOf("Sytaro Gazete", "Spor Eki"), fragment.todaysNewsAdapter.newsItems.map { it.name })

        val switch = fragment.requireView().findViewById<SwitchCompat>(R.id.eGazete_switch_downloadSwitch)
        switch.isChecked = true
        settle(500)
        // the switch goes back off, the wish is kept for after login or purchase, and the membership dialog opens
        assertFalse(switch.isChecked)
        assertTrue(app.getPref("egazete-download-all", false))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
