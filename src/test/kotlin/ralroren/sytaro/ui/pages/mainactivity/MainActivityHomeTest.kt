/*
 * Starts MainActivity against a local StubServer and an ingest object, which installApp wires into
 * the app, and checks the home feed, the action bar, the drawer, the shared live player, and how
 * the feed and slider respond to data set straight into their view model and adapter. Each test
 * calls start() first, because it sets the activity field that settle and the other helpers read.
 * Views are clicked directly. settle waits in real time while idling the main looper and drawing
 * the window, and texts gathers every TextView's text under a view. The server and ingest belong
 * to one test instance and are closed after each test.
 */
package ralroren.sytaro.ui.pages.mainactivity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.tortaren.ingest.IngestStandIn
import kotlinx.coroutines.flow.MutableStateFlow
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import ralroren.sytaro.R
import ralroren.sytaro.data.dtos.SliderHomePage
import ralroren.sytaro.data.response.HomePageResponse
import ralroren.sytaro.stubserver.StubServer
import ralroren.sytaro.ui.pages.home.HomeFragment
import ralroren.sytaro.ui.pages.home.HomeListAdapter
import ralroren.sytaro.ui.pages.home.HomeViewModel
import ralroren.sytaro.ui.pages.installApp
import java.util.concurrent.TimeUnit

/** The app started as in StartAppTest: the home feed and the shell's action bar and drawer. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MainActivityHomeTest {
    /**
     * Started when the instance is built, so every test gets its own server; its url is what the
     * live stream address is checked against.
     */
    private val server = StubServer().start()
    private val ingest = IngestStandIn()

    @After
    fun stop() {
        server.stop()
        ingest.close()
    }

    /**
     * installApp runs before the activity is built, so the app's first requests reach this server
     * and ingest.
     */
    private fun start(): MainActivity {
        installApp(server, ingest)
        // setup() takes the activity through create, start and resume and makes it visible.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return activity
    }

    /**
     * Reading it before start() throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: MainActivity

    /** Runs the main looper and draws the window, as a screen does (a drawer's slide advances on drawing). */
    private fun settle(millis: Long) {
        // The loop runs on the wall clock; each pass advances the looper's clock by 100 ms, draws,
        // and sleeps 50 ms so background work can finish.
        val end = System.currentTimeMillis() + millis
        val decor = activity.window.decorView
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            // Drawing is skipped until the decor view is laid out, since a bitmap needs a width
            // and height above zero.
            if (decor.width > 0) decor.draw(Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)))
            Thread.sleep(50)
        }
    }

    /**
     * Only attached children are visited, so rows a RecyclerView has not laid out are absent;
     * EditText and Button count, being TextViews.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Null when the nav graph has no current destination.
     */
    private fun MainActivity.destination() = navHostFragment.navController.currentDestination?.id

    /** The home tab gets the page [json] as its ViewModel parses and hands it on after a fetch. */
    private fun MainActivity.homeGetsPage(json: String) {
        // The home tab's fragment is the primary navigation fragment of the nav host.
        val vm = (navHostFragment.childFragmentManager.primaryNavigationFragment as HomeFragment).viewModel
        // The first public method whose name starts with setHomePageList is used, so a name
        // carrying a suffix still matches; it receives the Gson-parsed response.
        val page = HomeViewModel::class.java.methods.first { it.name.startsWith("setHomePageList") }
            .invoke(vm, Gson().fromJson(json, HomePageResponse::class.java))
        @Suppress("UNCHECKED_CAST")
        (vm._controlsListFlow as MutableStateFlow<Any?>).value = page
    }

    @Test
    fun homeFeedShowsItsModulesAndTheActionBarOpensSearchAndLive() {
        val activity = start()
        // Six seconds for the home page's requests to reach the server and the feed to fill.
        settle(6000)
        assertEquals(R.id.homeFragment, activity.destination())
        val feed = activity.findViewById<RecyclerView>(R.id.home_recyclerView_news)
        assertTrue("the home feed shows no rows", feed.childCount > 0)
        // the news module's cards
        val shown = texts(feed)
        assertTrue(shown.toString(), shown.any { it.contains("Seçim sonuçları") })
        // the currency ticker
        assertTrue(shown.toString(), shown.containsAll(listOf("Dolar", "Euro")))
        // the writers module's card puts the column's title below the writer's name
        val card = (0 until feed.adapter!!.itemCount).firstNotNullOf { feed.scrollToPosition(it); settle(300); activity.findViewById<View>(R.id.authorNews_contentCard) }
        val name = card.findViewById<TextView>(R.id.author_name)
        // author_title lives in the component library's R, not the app's.
        val title = card.findViewById<TextView>(sytaro.mobil.component.R.id.author_title)
        assertTrue("${name.text} ${name.bottom} / ${title.text} ${title.top}", name.text.isNotBlank() && title.text.isNotBlank() && title.top >= name.bottom)
        // Back to the top, where the slider is.
        feed.scrollToPosition(0)
        settle(500)

        // a slide without a url of its own opens the article natively
        val pager = activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.home_viewPager)
        // ViewPager2's first child is its internal RecyclerView, whose holders belong to the
        // slides.
        val slides = pager.getChildAt(0) as RecyclerView
        slides.findViewHolderForAdapterPosition(pager.currentItem)!!.itemView.performClick()
        settle(500)
        assertEquals(R.id.detailFragment, activity.destination())
        activity.onBackPressedDispatcher.onBackPressed()
        settle(500)

        activity.findViewById<View>(R.id.actionbar_home_search).performClick()
        settle(500)
        assertEquals(R.id.searchFragment, activity.destination())
        activity.onBackPressedDispatcher.onBackPressed()
        settle(500)
        activity.findViewById<View>(R.id.actionbar_home_live_broadcast).performClick()
        settle(500)
        assertEquals(R.id.liveBroadcastFragment, activity.destination())
    }

    @Test
    fun liveTabPlaysTheStreamInTheSharedPlayerWhichLeavingMinimizesAndTheMiniBarCloses() {
        val activity = start()
        settle(3000)
        activity.findViewById<View>(R.id.actionbar_home_live_broadcast).performClick()
        settle(3000)
        val player = activity.findViewById<PlayerView>(R.id.videoContainerPlayerPage)
        val url = player.player!!.currentMediaItem!!.localConfiguration!!.uri.toString()
        // trimEnd drops a trailing slash from the server url, so the expected address has no
        // double slash before live.
        assertTrue(url, url.startsWith("${server.url.trimEnd('/')}/live/sytaro-canli/index.m3u8?token="))
        assertTrue(player.isShown)
        val miniBar = activity.findViewById<View>(R.id.clMiniLivestream)
        assertFalse(miniBar.isShown)
        // the programme that the guide marks as broadcasting now, which the live page shows
        val onAir = activity.findViewById<TextView>(R.id.tvLiveStreamingTitle).text.toString()
        assertTrue(onAir.isNotBlank())

        // Clicks the home entry of the bottom menu, leaving the live tab.
        activity.findViewById<View>(R.id.homeFragment).performClick()
        settle(2000)
        assertFalse(player.isShown)
        assertTrue(miniBar.isShown)
        // The mini bar repeats the live page's current programme title.
        assertEquals(onAir, activity.findViewById<TextView>(R.id.tvTitleLiveStream).text.toString())
        activity.findViewById<View>(R.id.ivCloseLiveStream).performClick()
        settle(1000)
        assertFalse(miniBar.isShown)

        // the home feed's live module plays the same stream in a player of its own
        val feed = activity.findViewById<RecyclerView>(R.id.home_recyclerView_news)
        // Scrolls the feed until the live module's own player is attached.
        val module = (0 until feed.adapter!!.itemCount).firstNotNullOf { feed.scrollToPosition(it); settle(300); activity.findViewById<PlayerView>(R.id.pvLiveVideoPlayer) }
        // Gives that player time to receive its media item.
        settle(3000)
        val homePlayer = module.player!!
        assertTrue(homePlayer.currentMediaItem!!.localConfiguration!!.uri.toString().contains("index.m3u8?token="))
    }

    @Test
    fun drawerListsTheMenuAndTrendsAndOpensTheirPages() {
        val activity = start()
        settle(4000)
        activity.findViewById<View>(R.id.actionbar_home_image).performClick()
        settle(3000)
        // Visible, not necessarily fully open, after three seconds of settling.
        assertTrue(activity.findViewById<androidx.drawerlayout.widget.DrawerLayout>(R.id.drawerLayout).isDrawerVisible(GravityCompat.START))
        // the trends service's cards become tags that open the tag page
        val trends = activity.findViewById<RecyclerView>(R.id.recyclerTrend)
        assertTrue(texts(trends).toString(), texts(trends).containsAll(listOf("Bütçe", "Faiz")))
        (0 until trends.childCount).map { trends.getChildAt(it) }.first { texts(it).contains("Bütçe") }
            .findViewById<View>(R.id.trendItemLayout).performClick()
        settle(1000)
        assertEquals(R.id.EtiketFragment, activity.destination())
        // Back returns from the tag page; the drawer is then opened again to reach the categories.
        activity.onBackPressedDispatcher.onBackPressed()
        settle(1000)
        activity.findViewById<View>(R.id.actionbar_home_image).performClick()
        settle(3000)
        val categories = activity.findViewById<RecyclerView>(R.id.recyclerViewDrawerCategory)
        val titles = texts(categories)
        assertTrue(titles.toString(), titles.contains("Gündem"))
        val row = (0 until categories.childCount).map { categories.getChildAt(it) }.first { texts(it).contains("Gündem") }
        row.findViewById<View>(R.id.linearLayoutCategory).performClick()
        settle(1000)
        // Only checks that the row navigated somewhere other than home.
        assertTrue(activity.destination() != R.id.homeFragment)
    }

    @Test
    fun aHomePageWithAWriterEntryWithoutContentAndAFeedRowWithoutAViewTypeShowsItsWriter() {
        val activity = start()
        settle(4000)
        // One writers module with an entry that has a url but no Content and one with a writer,
        // plus a feed module whose ViewType has no selected value.
        activity.homeGetsPage("""{"SuperContent":{"Template":{"Regions":[{"Controls":[
            {"IxName":"AppNewsModule","Properties":[{"IxName":"DisplayType","SelectValues":[{"Value":"Yazarlar Görünüm"}]}],
              "ContentViews":[{"Url":"/yazarlar/kaldirilan-yazi"},
                {"Content":{"Id":"c1","Title":"Bütçenin görünmeyen yüzü","Writer":{"Id":"w1","FullName":"Ayşe Yılmaz"}}}]},
            {"IxName":"AppFeedNews","Properties":[{"IxName":"ViewType","SelectValues":[]}],
              "DataSource":{"Contents":[{"Id":"n1","Title":"Seçim sonuçları açıklandı"}]}}]}]}}}""")
        settle(1000)

        val shown = texts(activity.findViewById(R.id.home_recyclerView_news))
        assertTrue(shown.toString(), shown.containsAll(listOf("Ayşe Yılmaz", "Bütçenin görünmeyen yüzü")))
        // a feed row without a view type has no layout to show its news in
        assertFalse(shown.toString(), shown.contains("Seçim sonuçları açıklandı"))
    }

    @Test
    fun theSliderBoundAgainWithFewerSlidesWrapsFromItsFirstSlideToItsLast() {
        val activity = start()
        settle(4000)
        val feed = activity.findViewById<RecyclerView>(R.id.home_recyclerView_news)
        val adapter = feed.adapter as HomeListAdapter
        // the home page's rows bound again, its slider now with three of its five slides
        adapter.items = adapter.items.map { if (it is SliderHomePage) it.copy(contentViews = it.contentViews!!.take(3)) else it }
        adapter.notifyDataSetChanged()
        settle(500)
        val pager = activity.findViewById<ViewPager2>(R.id.home_viewPager)
        // Five pager items for three slides: a copy of slide 3, slides 1 to 3, then a copy of
        // slide 1; it rests at 1, the first real slide.
        assertEquals(listOf(5, 1), listOf(pager.adapter!!.itemCount, pager.currentItem))

        // back from the first slide onto the copy of the last before it
        pager.currentItem = 0
        settle(1500)

        // After the move settles, the pager jumps from the copy to 3, the real last slide.
        assertEquals(3, pager.currentItem)
        // The zero-based tab 2 is the third, matching the last slide.
        assertEquals(2, activity.findViewById<TabLayout>(R.id.home_tabLayout).selectedTabPosition)
    }
}
