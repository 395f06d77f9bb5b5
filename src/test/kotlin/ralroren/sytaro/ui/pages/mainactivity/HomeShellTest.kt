/*
 * Drives the whole app, started through AppFromStart, the way a user does: each test taps a text,
 * an id or an icon, then checks the nav controller's current destination, its back-stack
 * arguments, what the screen shows, or what the app shared or reported. Every test uses the lazily
 * built app and stops it afterwards, so each begins from its own start. nav is re-read from
 * app.activity on each access. scrollFeedTo, tapIcon and backgroundFor are the shared steps:
 * scrolling the feed until a module is drawn, tapping an icon only after checking it is shown and
 * sized, and rewinding the application's stored stop time to simulate a stay in the background.
 */
package ralroren.sytaro.ui.pages.mainactivity

import android.content.Intent
import android.net.ConnectivityManager
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import ralroren.sytaro.R
import ralroren.sytaro.application.SytaroApplication
import ralroren.sytaro.ui.pages.AppFromStart

/**
 * From the start: a ticker currency, the home modules' titles and links, a horizontal card's share, the drawer's
 * top-level rows, its footer's links and its close icon, the live page's down arrow, the home's connection banner, the
 * category tabs' page views, the shorts page, a horoscope card's page and the restart after a long time in the
 * background.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeShellTest {

    /**
     * Built on first use, and JUnit makes a fresh instance of this class for every test method, so
     * no two tests share an app.
     */
    private val app by lazy { AppFromStart() }
    /**
     * A getter, so the activity and its controller are looked up again at every use rather than
     * captured once.
     */
    private val nav get() = (app.activity as MainActivity).navHostFragment.navController

    @After
    fun stop() = app.stop()

    @Test
    fun aTickerCurrencyOpensItsOwnFinancePage() {
        // The message lists every text on screen, so a failure shows what was there instead of the
        // ticker's currency.
        assertTrue(app.texts().toString(), app.shows("Dolar"))
        app.tap("Dolar")
        // The ticker opens the in-app web view, and the page it loads travels as the back-stack
        // entry's url argument.
        assertEquals(R.id.webViewFragment, nav.currentDestination?.id)
        assertEquals("https://www.news.example/finans/doviz/dolar-kuru", nav.currentBackStackEntry?.arguments?.getString("url"))
        // its web view takes the page above the back and share foot (Robolectric's WebView gets no frame, as its
        // provider sets that, so its measured height is what the layout gives it)
        val web = app.view<WebView>("webViewFragment_webView")
        // If the decor view is 1440 px high, as 720dp at xhdpi gives, the integer bound is 1080
        // px, which the web view's measured height must exceed.
        assertTrue("${web.measuredHeight}", web.measuredHeight > app.activity.window.decorView.height * 3 / 4)
    }

    @Test
    fun theCurrenciesFooterOpensTheFinancePage() {
        assertTrue(app.texts().toString(), app.shows("Tüm piyasalar"))
        app.tap("Tüm piyasalar")
        assertEquals(R.id.webViewFragment, nav.currentDestination?.id)
        assertEquals("https://www.news.example/finans", nav.currentBackStackEntry?.arguments?.getString("url"))
    }

    @Test
    fun aModuleTitleOpensItsSection() {
        assertTrue(app.texts().toString(), app.shows("Gündem"))
        // Bounded to the feed because the category tab bar shows the same title, which would open
        // a tab instead of the module's section.
        app.tap("Gündem", within = app.view("home_recyclerView_news"))
        assertEquals(R.id.categoryFragment, nav.currentDestination?.id)
        // Back returns to home so the next module can be scrolled to and tapped.
        app.back()
        scrollFeedTo("Burçlar")
        app.tap("Burçlar")
        assertEquals(R.id.categoryFragment, nav.currentDestination?.id)
        app.back()
        scrollFeedTo("Uygulamalar")
        app.tap("Uygulamalar", within = app.view("home_recyclerView_news"))
        assertEquals(R.id.appsFragment, nav.currentDestination?.id)
    }

    @Test
    fun aHorizontalCardsShareIconSharesItsAddress() {
        scrollFeedTo("Derbide kazanan çıkmadı")
        // sharedBy returns the address shared by the tap inside its block.
        assertEquals("https://www.newsportal.example/spor/derbide-kazanan-cikmadi", app.sharedBy { tapIcon("h_content_card_share") })
    }

    @Test
    fun theLiveModulesPlanLinkOpensTheStreamingPlan() {
        scrollFeedTo("Tüm yayın akışı")
        app.tap("Tüm yayın akışı")
        assertEquals(R.id.streamingPlanFragment, nav.currentDestination?.id)
    }

    @Test
    fun theLivePagesDownArrowGoesBackHome() {
        app.tap("Canlı Yayın", within = app.view("custom_actionbar"))
        assertEquals(R.id.liveBroadcastFragment, nav.currentDestination?.id)
        // tapIcon fails first if the arrow is hidden, has no size or shows no image, so a tap by
        // id alone cannot pass for a user's tap.
        tapIcon("btnDown")
        assertEquals(R.id.homeFragment, nav.currentDestination?.id)
    }

    @Test
    fun theDrawersCloseIconClosesIt() {
        // The action bar's home image opens the drawer.
        app.tapId("actionbar_home_image")
        val drawer = app.view<DrawerLayout>("drawerLayout")
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        tapIcon("closeDrawer")
        // isDrawerVisible stays true while any part of the drawer is on screen, so false means the
        // closing slide has finished, not merely started.
        assertFalse(drawer.isDrawerVisible(GravityCompat.START))
    }

    @Test
    fun aTopLevelDrawerRowFoldsItsSubListOrOpensItsSection() {
        app.tapId("actionbar_home_image")
        // The first tap unfolds the row's sub-list, which brings its sub row onto the screen.
        app.tap("Yaşam")
        assertTrue(app.texts().toString(), app.shows("Tarifler"))
        // A second tap on the same row folds the list again.
        app.tap("Yaşam")
        assertFalse(app.texts().toString(), app.texts().contains("Tarifler"))
        // This row navigates to its category page instead of unfolding.
        app.tap("Ekonomi")
        assertEquals(R.id.categoryFragment, nav.currentDestination?.id)
    }

    @Test
    fun aDrawerRowWhoseSubListCameEmptyOpensItsSection() {
        app.tapId("actionbar_home_image")
        val menu = app.view<RecyclerView>("recyclerViewDrawerCategory").adapter as CategoryAdapter
        // Sets the row's sub-list in the adapter's own list to an empty list, not null, before the
        // tap.
        menu.mList.first { it.title == "Ekonomi" }.controls = emptyList()
        app.tap("Ekonomi")
        assertEquals(R.id.categoryFragment, nav.currentDestination?.id)
    }

    @Test
    fun theDrawerFootersTurkishLinkOpensItsAgreement() {
        app.tapId("actionbar_home_image")
        val footer = app.view<TextView>("copyright_text")
        val text = footer.text as Spanned
        val start = text.indexOf("Üyelik Sözleşmesi")
        // Fires the one ClickableSpan covering the link's first character; single() fails if none
        // or more than one span sits there.
        text.getSpans(start, start + 1, ClickableSpan::class.java).single().onClick(footer)
        // Lets the navigation posted by the span's click run before the destination is read.
        app.settle()
        assertEquals(R.id.contractFragment, nav.currentDestination?.id)
        // The agreement page receives which agreement to show as the integer id argument.
        assertEquals(4, nav.currentBackStackEntry?.arguments?.getInt("id"))
    }

    @Test
    fun eachCategoryTabSendsAPageViewOfItsOwnAddress() {
        app.tap("Gündem", within = app.view("tabLayout"))
        // Each tab's address ends in a slash, and the check is for that exact string.
        assertTrue(app.sentPageView("https://www.news.example/gundem/"))
        app.tap("Ekonomi", within = app.view("tabLayout"))
        assertTrue(app.sentPageView("https://www.news.example/ekonomi/"))
    }

    @Test
    fun theShortsPageStaysOnTheFirstShortWhileItRuns() {
        scrollFeedTo("Shorts")
        app.tap("Shorts")
        val pager = app.view<ViewPager2>("vp_items")
        // Ten checks 300 ms apart, about three seconds, during which the pager must never leave
        // its first item.
        repeat(10) {
            assertEquals(0, pager.currentItem)
            app.settle(300)
        }
    }

    @Test
    fun aHoroscopeCardsPageSharesItsAddressAndGeriClosesIt() {
        scrollFeedTo("Koç")
        app.tap("Koç")
        // The horoscope page opens in a dialog rather than as a nav destination, so its views are
        // found through that dialog's window.
        val dialog = ShadowDialog.getLatestDialog()
        val page = dialog.window!!.decorView
        // its web view takes the page above the back and share foot
        val web = page.findViewById<WebView>(R.id.webViewFragment_webView)
        assertTrue("${web.measuredHeight}", web.measuredHeight > page.height * 3 / 4)
        // The tap is bounded to the dialog's views, since the page beneath may hold the same
        // labels.
        assertEquals("https://www.news.example/mahmure/astroloji/koc-burcu/", app.sharedBy { app.tap("Paylaş", page) })
        app.tap("Geri", page)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun theConnectionBannerShowsItsTextWhenTheNetworkDrops() {
        val banner = app.view<TextView>("homeFragment_textView_noConnection")
        // Hidden while the network is up.
        assertFalse(banner.isShown)
        // Clears the active network on the shadowed ConnectivityManager, then sends
        // CONNECTIVITY_ACTION so any receiver registered for it reads the new state.
        shadowOf(app.activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        app.activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        app.settle()
        assertTrue(banner.isShown)
        assertEquals(app.activity.getString(R.string.connection_error), banner.text.toString())
    }

    @Test
    fun overFifteenMinutesInTheBackgroundRunsTheSplashAgainAndHomeOpensOnItsFirstTab() {
        // The currency ticker shows only on home's first tab, so its presence tells which tab is
        // selected.
        assertTrue(app.texts().toString(), app.shows("Dolar"))
        app.tap("Gündem", within = app.view("tabLayout"))
        assertFalse(app.texts().contains("Dolar"))
        val destinations = mutableListOf<Int>()
        // NavController calls a newly added listener at once with the current destination, which
        // the clear below drops.
        nav.addOnDestinationChangedListener { _, destination, _ -> destinations += destination.id }
        destinations.clear()

        // Fourteen minutes stays under the limit: nothing navigates and the Gündem tab stays
        // selected.
        backgroundFor(minutes = 14)
        assertEquals(emptyList<Int>(), destinations)
        assertFalse(app.texts().contains("Dolar"))

        // every absence over 15 minutes does so, not only the first
        repeat(2) {
            app.tap("Gündem", within = app.view("tabLayout"))
            assertFalse(app.texts().contains("Dolar"))
            destinations.clear()
            // Sixteen minutes in the background, past the limit.
            backgroundFor(minutes = 16)
            // The splash is the first destination reached after the restart.
            assertEquals(R.id.splashFragment, destinations.firstOrNull())
            assertTrue(app.texts().toString(), app.shows("Dolar"))
            // After the splash, the app lands back on home, on the first tab that shows the
            // ticker.
            assertEquals(R.id.homeFragment, nav.currentDestination?.id)
        }
    }

    /** Scrolls the home feed until a module showing [text] is on the screen. */
    private fun scrollFeedTo(text: String) {
        // Each position is scrolled to in order, with 300 ms to lay out, until the text appears;
        // first throws if no position shows it.
        val feed = app.view<RecyclerView>("home_recyclerView_news")
        (0 until feed.adapter!!.itemCount).first { feed.scrollToPosition(it); app.settle(300); app.texts().contains(text) }
    }

    /** Taps an icon-only control as a user does, by the image it shows at a size that takes a tap. */
    private fun tapIcon(name: String) {
        // The message reports the icon's size, so a zero-sized icon is easy to spot.
        val icon = app.view<ImageView>(name)
        assertTrue("$name ${icon.width}x${icon.height}", icon.isShown && icon.width > 0 && icon.height > 0 && icon.drawable != null)
        app.tapId(name)
    }

    /** The activity stops as when the user leaves the app, the stop time that the app stored is moved [minutes]
     * back, and the activity starts again. */
    private fun backgroundFor(minutes: Long) {
        // Pause then stop, as leaving the app does, which lets the application record its stop
        // time.
        app.controller.pause().stop()
        app.settle()
        // Reads the application's private backgroundTime field by reflection; setLong and getLong
        // require it to be a long.
        val backgroundTime = SytaroApplication::class.java.getDeclaredField("backgroundTime").apply { isAccessible = true }
        // Moves the stored time back: 16 minutes subtracts 960,000 ms, making the absence look
        // that long.
        backgroundTime.setLong(app.activity.application, backgroundTime.getLong(app.activity.application) - minutes * 60_000)
        // Restart and resume run the application's check of the time spent away.
        app.controller.restart().resume()
        app.settle()
    }
}
