/*
 * Runs MainActivity signed in against a StubBackend and checks the e-newspaper screens: today's
 * issues, the membership prompts, reading an issue, the archive calendar and the settings.
 * openSignedIn sets everything up before the activity is built: network permissions, the package's
 * content providers, DMP sending to the IngestStandIn, a saved token and login, and optional edits
 * made by reflection to the server's users and newspapers. The tests then click views directly and
 * settle the main looper after each action. stop closes the backend and the ingest.
 */
package ralroren.sytaro.ui.pages.egazete

import android.Manifest
import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonObject
import com.tortaren.dmpclient.DMP
import com.tortaren.ingest.IngestStandIn
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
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
import org.robolectric.shadows.ShadowStatFs
import ralroren.sytaro.R
import ralroren.sytaro.core.utils.getPref
import ralroren.sytaro.core.utils.saveLogin
import ralroren.sytaro.core.utils.saveToken
import ralroren.sytaro.repositories.StubBackend
import ralroren.sytaro.stubserver.StubServer
import ralroren.sytaro.ui.pages.account.signedInBearer
import ralroren.sytaro.ui.pages.egazete.archive.EGazeteArchiveFragment
import ralroren.sytaro.ui.pages.mainactivity.MainActivity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The e-newspaper screens in the app, signed in: today's issues are listed; without a membership the download-all
 * switch and a locked issue ask for one; a member reads an issue page by page, browses the archive by date and opens the settings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class EGazeteFragmentTest {
    /**
     * DMP is given this receiver's URL in openSignedIn, and stop closes it.
     */
    private val ingest = IngestStandIn()
    /**
     * Assigned in openSignedIn, which every test calls first; stop relies on that.
     */
    private lateinit var backend: StubBackend
    private lateinit var activity: MainActivity

    @After
    fun stop() {
        backend.stop()
        ingest.close()
    }

    /**
     * This always runs the full duration, advancing the main looper 100 ms at a time with 50 ms
     * real sleeps, so both posted tasks and background work get time.
     */
    private fun settle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
    }

    /**
     * Test code alone makes a member: it gives the stand-in's account the package that a purchase confirmed by
     * the store would give (the stand-in itself confirms none).
     */
    private fun StubServer.grantPackage(email: String) {
        // users is private to StubServer and read by reflection. getValue throws if no account has
        // this email.
        @Suppress("UNCHECKED_CAST")
        val users = StubServer::class.java.getDeclaredField("users").apply { isAccessible = true }.get(this) as Map<String, JsonObject>
        // The package with id 1 and channel "playstore" is added to the account's own packages
        // array, so later reads by the server see it.
        users.getValue(email).getAsJsonArray("packages").add(JsonObject().apply {
            addProperty("id", 1)
            addProperty("orderArrivalChannel", "playstore")
        })
    }

    /** Gives the stand-in's issue of this name a single page (the stand-in's issues all have more). */
    private fun StubServer.singlePage(name: String) {
        @Suppress("UNCHECKED_CAST")
        val issues = StubServer::class.java.getDeclaredField("newspapers").apply { isAccessible = true }.get(this) as List<JsonObject>
        // first throws if no issue has this name. Only pageCount is changed on the matching issue
        // object.
        issues.first { it.get("name").asString == name }.addProperty("pageCount", 1)
    }

    /** Starts the app signed in (a member if asked) and opens the e-newspaper page as its tests navigate. */
    private fun openSignedIn(member: Boolean, onePageIssue: String? = null): EGazeteFragment {
        // The network permissions are granted to the app's package before anything is started.
        listOf(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE).forEach {
            InstrumentationRegistry.getInstrumentation().uiAutomation.grantRuntimePermission("ralroren.sytaro", it)
        }
        backend = StubBackend()
        val app = RuntimeEnvironment.getApplication()
        // Every provider the package declares is created and registered under its authority before
        // the activity starts.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        // DMP sends to the ingest's URL, so what it sends can be read back.
        DMP.setup(app, "YOUR_DMP_CLIENT_ID", ingest.url(), true, "tr")
        // signedInBearer gives a header value, and only the token after "Bearer " is saved.
        app.saveToken(backend.signedInBearer("okur@example.com", "gizli123").removePrefix("Bearer "))
        app.saveLogin("okur@example.com", "gizli123", true)
        // Server data is edited before the activity is built, so its first load already sees the
        // package and the page count.
        if (member) backend.server.grantPackage("okur@example.com")
        onePageIssue?.let { backend.server.singlePage(it) }

        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(2000)
        activity.navHostFragment.navController.navigate(R.id.eGazeteFragment)
        settle(2000)
        // After navigation, the nav host's first child fragment must be the e-newspaper page; the
        // cast fails otherwise.
        return activity.navHostFragment.childFragmentManager.fragments[0] as EGazeteFragment
    }

    /**
     * The row's holder must already be laid out, or the !! throws. The click goes to the view with
     * this id inside that row.
     */
    private fun RecyclerView.tap(position: Int, id: Int) {
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()
        settle(1500)
    }

    /**
     * The calendar date a given number of days back in yyyy-MM-dd form. For example, day(0) is
     * today and day(1) is yesterday, the form the issue and archive dates are compared in.
     */
    private fun day(daysAgo: Int): String = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        .format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -daysAgo) }.time)

    @Test
    fun todaysIssuesAreListedAndWithoutAMembershipDownloadsAskForOne() {
        val fragment = openSignedIn(member = false)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.eGazete_recyclerView_todayNews)
        assertSame(fragment.todaysNewsAdapter, list.adapter)
        // Both of today's issues, in this order and with today's date.
        assertEquals(listOf("Sytaro Gazete" to day(0), "Spor Eki" to day(0)), fragment.todaysNewsAdapter.newsItems.map { it.name to it.date })
        assertEquals("Sytaro Gazete", list.getChildAt(0).findViewById<TextView>(R.id.todayNewsItem_newsTitle).text)

        val switch = fragment.requireView().findViewById<SwitchCompat>(R.id.eGazete_switch_downloadSwitch)
        switch.isChecked = true
        settle(500)
        // the switch goes back off, the wish is kept for after login or purchase, and the membership dialog opens
        assertFalse(switch.isChecked)
        // The kept wish is the preference "egazete-download-all", now true.
        assertTrue(activity.getPref("egazete-download-all", false))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()

        // a locked issue's download asks for a membership too
        list.tap(0, R.id.todayNewsItem_downloadImage)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // The tapped position, 0, is stored under "egazete-adapter-download-click-pos"; -1 would
        // mean none was stored.
        assertEquals(0, activity.getPref("egazete-adapter-download-click-pos", -1))
    }

    /** A member taps an issue of a single page, then its download: the e-newspaper page stays open. */
    @Test
    fun aMemberTapsAndDownloadsASinglePageIssue() {
        val fragment = openSignedIn(member = true, onePageIssue = "Sytaro Gazete")
        // This shows singlePage took effect: the first issue has one page.
        assertEquals(1, fragment.todaysNewsAdapter.newsItems[0].pages.size)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.eGazete_recyclerView_todayNews)
        list.tap(0, R.id.todayNewsItem_image)
        // Tapping the image may or may not leave a dialog open, and the safe call closes whichever
        // was last shown.
        ShadowDialog.getLatestDialog()?.dismiss()
        list.tap(0, R.id.todayNewsItem_downloadImage)
        assertEquals(R.id.eGazeteFragment, activity.navHostFragment.navController.currentDestination!!.id)
    }

    @Test
    fun aMemberReadsAnIssuePageByPageAndBrowsesTheArchive() {
        val fragment = openSignedIn(member = true)
        fragment.requireView().findViewById<RecyclerView>(R.id.eGazete_recyclerView_todayNews).tap(0, R.id.todayNewsItem_image)
        assertEquals(R.id.EGazeteDetailFragment, activity.navHostFragment.navController.currentDestination!!.id)
        val pager = activity.findViewById<ViewPager2>(R.id.eGazeteDetail_viewPager_pageList)
        val pageCount = activity.findViewById<TextView>(R.id.eGazeteDetail_textView_pageCount)
        // The counter reads current page over page count, so this issue has three pages.
        assertEquals("1/3", pageCount.text)
        pager.beginFakeDrag()
        // Dragging 60% of the width to the left passes the halfway point, so the pager settles on
        // the next page.
        pager.fakeDragBy(-pager.width * 0.6f)
        pager.endFakeDrag()
        settle(1500)
        assertEquals("2/3", pageCount.text)
        // the page-count button opens the strip of page thumbnails, which shows all three pages side by side
        activity.findViewById<View>(R.id.eGazeteDetail_imageView_pageCountImage).performClick()
        settle(500)
        // childCount counts laid-out children, so all three thumbnails are laid out at once.
        assertEquals(3, activity.findViewById<RecyclerView>(R.id.eGazeteDetail_recyclerView_thumbPageList).childCount)

        activity.onBackPressedDispatcher.onBackPressed()
        settle(1500)
        activity.findViewById<View>(R.id.eGazete_linearLayout_archiveLayout).performClick()
        settle(2000)
        val archive = activity.navHostFragment.childFragmentManager.fragments[0] as EGazeteArchiveFragment
        val calendar = archive.requireView().findViewById<RecyclerView>(R.id.eGazete_recyclerView_calendar)
        assertEquals(45, calendar.adapter!!.itemCount)
        assertTrue(calendar.childCount > 1)

        val loaded = mutableListOf<String>()
        // Collection is tied to the archive's view lifecycle and records each emission's distinct
        // dates, so one load per tapped day adds one date.
        archive.viewLifecycleOwner.lifecycleScope.launch {
            archive.eGazeteArchiveViewModel._newspapersFlow.collect { loaded += it.parts.map { p -> p.date }.distinct() }
        }
        calendar.tap(1, R.id.calendarItem_mainLayout)
        calendar.tap(2, R.id.calendarItem_mainLayout)
        // Tapping calendar positions 1 and 2 loads yesterday's and then the day before's
        // newspapers, in that order, and nothing else.
        assertEquals(listOf(day(1), day(2)), loaded)

        // a member's settings show how full the storage is (Robolectric's storage is empty until given a size, as a device has)
        activity.onBackPressedDispatcher.onBackPressed()
        settle(1500)
        // Of 100 blocks, 25 are free and 25 available, so 75 are in use, which is the progress the
        // bar must show.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100, 25, 25)
        activity.findViewById<View>(R.id.eGazete_imageView_settingsImage).performClick()
        settle(1500)
        assertEquals(R.id.EGazeteSettingFragment, activity.navHostFragment.navController.currentDestination!!.id)
        assertEquals(75, activity.findViewById<ProgressBar>(R.id.storage_progressbar).progress)

        // deleting the downloads asks first in a dialog that reads, whose OK deletes them
        val downloaded = File(activity.getDir("extra", Context.MODE_PRIVATE), "sayfa.pdf").apply { writeText("sayfa") }
        activity.findViewById<View>(R.id.submit_layout).performClick()
        settle(500)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(listOf("İndirilen gazeteler silinsin mi?", "Vazgeç", "Tamam"),
            listOf(R.id.warning_title, R.id.button_cancel, R.id.button_ok).map { dialog.findViewById<TextView>(it).text.toString() })
        // A width above zero shows each text was laid out in the dialog, not only set.
        assertTrue(listOf(R.id.warning_title, R.id.button_cancel, R.id.button_ok).all { dialog.findViewById<TextView>(it).width > 0 })
        dialog.findViewById<View>(R.id.button_ok).performClick()
        settle(1500)
        // After OK, the file must be gone and the dialog closed.
        assertFalse(downloaded.exists() || dialog.isShowing)
    }
}
