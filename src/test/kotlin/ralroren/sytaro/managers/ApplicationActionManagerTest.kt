/*
 * Calls ApplicationActionManager.handleApplicationAction with apps-hub items and reads the
 * activity it started through Robolectric's shadow of the Application. BROWSER and
 * EXTERNAL_APP_LANDING_PAGE items must start an ACTION_VIEW intent for their url in a new task.
 * INAPP items start a sub-app activity chosen by ixName. A blank url, an unknown ixName or an
 * unknown view type starts nothing.
 */
package ralroren.sytaro.managers

import android.app.Application
import android.content.Intent
import com.lorlemex.demiroren.namazmodule.view.location.WelcomeActivity
import com.melvatec.pharmacysubapp.ui.view.PermissionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ralroren.sytaro.data.response.dataclasses.ApplicationItem

/** An apps-hub item opens by its view type: the browser, a sub-app, or nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApplicationActionManagerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val manager = ApplicationActionManager(app)

    /**
     * nextStartedActivity removes the intent it returns, so each call sees only what this action
     * started, and null means nothing was started.
     */
    private fun open(item: ApplicationItem): Intent? {
        manager.handleApplicationAction(item)
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun browserAndLandingPagesOpenTheUrlOutsideTheApp() {
        listOf("BROWSER", "EXTERNAL_APP_LANDING_PAGE").forEach { type ->
            val intent = open(ApplicationItem(url = "https://example.org/app", viewType = type))!!
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals("https://example.org/app", intent.dataString)
            // The mask ignores any other flags on the intent; only NEW_TASK is required, which
            // starting from an Application context needs.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // A url of a single space counts as no url, so nothing is started.
        assertNull(open(ApplicationItem(url = " ", viewType = "BROWSER")))
    }

    @Test
    fun inAppItemsOpenTheirSubAppByName() {
        assertEquals(PermissionActivity::class.java.name, open(ApplicationItem(viewType = "INAPP", ixName = "PHARMACY_APP"))!!.component!!.className)
        assertEquals(WelcomeActivity::class.java.name, open(ApplicationItem(viewType = "INAPP", ixName = "QIBLA_FINDER_APP"))!!.component!!.className)
        assertNull(open(ApplicationItem(viewType = "INAPP", ixName = "OTHER")))
        assertNull(open(ApplicationItem(url = "https://example.org", viewType = "UNKNOWN")))
    }
}
