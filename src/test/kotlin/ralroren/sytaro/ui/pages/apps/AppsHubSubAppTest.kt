package ralroren.sytaro.ui.pages.apps

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.lorlemex.demiroren.namazmodule.R as NamazR
import com.lorlemex.demiroren.namazmodule.view.base.NamazActivity
import com.lorlemex.demiroren.namazmodule.view.location.WelcomeActivity
import com.tortaren.ingest.IngestStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ralroren.sytaro.R
import ralroren.sytaro.stubserver.StubServer
import ralroren.sytaro.ui.pages.mainactivity.MainActivity
import ralroren.sytaro.ui.pages.installApp
import java.util.concurrent.TimeUnit

/**
 * From the app's start: the Apps tab, a tap on the prayer-times app, and its entry screen, which opens the sub-app's home,
 * NamazActivity, with its toolbar on top, its bottom navigation at the foot and the page between them.
 */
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

    /**
     * Depth-first list of v and every view under it, with v first.
     */
    private fun allViews(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { allViews(v.getChildAt(it)) } else emptyList()

    /** From the app's start: the Apps tab, the prayer-times app, its entry screen, then its home, NamazActivity. */
    private fun openPrayerTimes(): Activity {
        val app = installApp(server, ingest)

        val main: Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(3000)
        // Clicking the appsFragment control opens the Apps tab, and the settle gives the hub time
        // to load.
        main.findViewById<View>(R.id.appsFragment).performClick()
        settle(2000)
        var item = allViews(main.window.decorView).first { it.isShown && it is TextView && it.text == "Namaz Vakitleri" }
        // The title text may not take clicks itself, so the walk climbs to the nearest clickable
        // ancestor.
        while (!item.isClickable) item = item.parent as View
        item.performClick()
        settle(500)

        // The intent the tap started is read from the application's shadow.
        val welcome = shadowOf(app).nextStartedActivity
        assertEquals(WelcomeActivity::class.java.name, welcome.component!!.className)
        // The entry screen is built from that very intent so its extras reach it, and its setup
        // starts the home at once.
        val welcomeActivity = Robolectric.buildActivity(WelcomeActivity::class.java, welcome).setup().get()
        val home = shadowOf(welcomeActivity).nextStartedActivity
        assertEquals(NamazActivity::class.java.name, home.component!!.className)
        // its home reads the sub-app's storage, which the entry prepared
        val namaz = Robolectric.buildActivity(NamazActivity::class.java, home).setup().get()
        // isFinishing false means the home stayed open after setup.
        assertFalse(namaz.isFinishing)
        settle(500)
        return namaz
    }

    @Test
    fun prayerTimesAppOpensFromTheAppsTab() {
        val namaz = openPrayerTimes()
        val toolbar = namaz.findViewById<View>(NamazR.id.toolbar)
        val page = namaz.findViewById<View>(NamazR.id.fragmentContainerView)
        val bottomNavigation = namaz.findViewById<View>(NamazR.id.bottom_navigation)
        // With the screen fixed by the qualifiers, the toolbar starts at the top, the page starts
        // below it, the page ends where the bottom navigation begins, and the navigation ends at
        // its parent's full height.
        assertEquals(0, toolbar.top)
        assertTrue(page.top >= toolbar.bottom)
        assertEquals(bottomNavigation.top, page.bottom)
        assertEquals((bottomNavigation.parent as View).height, bottomNavigation.bottom)
    }

    @Test
    fun theToolbarsLocationIconOpensTheLocationChoice() {
        val namaz = openPrayerTimes()
        val location = namaz.findViewById<ViewGroup>(NamazR.id.location_layout)
        val speaker = namaz.findViewById<View>(NamazR.id.speaker_icon)
        // the location sits in one row with the speaker, before it
        assertTrue(location.height > 0 && location.top == speaker.top && location.right <= speaker.left)
        // The icon is the first ImageView in the location layout that has a drawable and a
        // non-zero width, and its parent takes the click.
        val icon = allViews(location).first { it is ImageView && it.drawable != null && it.width > 0 }
        (icon.parent as View).performClick()
        val choice = shadowOf(namaz).nextStartedActivity
        assertEquals(WelcomeActivity::class.java.name, choice.component!!.className)
        // The extra defaults to true when it is missing, so false here proves the intent sets
        // First to false.
        assertFalse(choice.getBooleanExtra("First", true))
    }
}
