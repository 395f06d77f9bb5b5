/*
 * Tests HomeViewModel with StubBackend's sytaro and web services and a real
 * GetNecessaryCurrenciesUseCase. Three tests go through the network. fetchHomeData fills
 * _controlsListFlow with a pair of page properties and (modules, feed contents), and then
 * liveBroadcastPlanFlow; an unknown page only ends loading; fetchEconomyData feeds economyFlow.
 * Two tests call the internal setHomePageList directly through reflection on responses built by
 * Gson, so the per-control rules can be checked without a server.
 */
package ralroren.sytaro.ui.pages.home

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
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
import ralroren.sytaro.core.enums.Values
import ralroren.sytaro.data.domain.GetNecessaryCurrenciesUseCase
import ralroren.sytaro.data.dtos.EconomyControlHomePage
import ralroren.sytaro.data.dtos.FeedNewsHomePage
import ralroren.sytaro.data.dtos.IframeItem
import ralroren.sytaro.data.dtos.NewsModuleHomePage
import ralroren.sytaro.data.dtos.SliderHomePage
import ralroren.sytaro.data.dtos.SpecialBandItem
import ralroren.sytaro.data.dtos.SuperAppsHomePage
import ralroren.sytaro.data.response.HomePageResponse
import ralroren.sytaro.data.response.dataclasses.Properties
import ralroren.sytaro.data.response.economydatacalss.EconomyDataItem
import ralroren.sytaro.repositories.StubBackend
import java.util.concurrent.TimeUnit

/** The home feed's ViewModel with the real repositories against the stand-in back end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeViewModelTest {
    private val backend = StubBackend()
    private val vm = HomeViewModel(backend.sytaro, backend.web, GetNecessaryCurrenciesUseCase())
    /**
     * A bare Activity that is built but never started. fetchHomeData takes it in two parameter
     * positions.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).get()

    @After
    fun tearDown() = backend.stop()

    /** Runs the main looper (viewModelScope) until [done] holds or 10 s pass. */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // idleFor moves the paused main looper's clock forward 50 ms and runs whatever is due.
            // The sleep gives background threads time to deliver responses.
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        // done() is checked once more after the loop, so a timeout fails with a message instead of
        // returning quietly.
        assertTrue("timed out", done())
    }

    /** The ViewModel's internal parse, reached by its compiled name (internal names are mangled). */
    @Suppress("UNCHECKED_CAST")
    private fun setHomePageList(data: HomePageResponse?) =
        HomeViewModel::class.java.methods.first { it.name.startsWith("setHomePageList") }.invoke(vm, data)
            as Pair<List<Properties?>?, Pair<List<Any>, List<ralroren.sytaro.data.response.dataclasses.Content>>>

    @Test
    fun homePageBecomesModulesThenLivePlanAndStreamUrl() {
        vm.fetchHomeData(activity, activity, "/ana-sayfa")
        // The test waits on the stream url rather than on the list, so the live-plan work has
        // finished before any state is read.
        until { vm.liveBroadcastPlanFlow.value.liveStreamUrl != null }

        // The first element of the pair, the page properties, is ignored here. The second splits
        // into the module list and the feed contents.
        val (_, sections) = vm._controlsListFlow.value
        val (modules, feedContents) = sections
        // The exact sequence of model classes is checked: the list starts with a Properties entry
        // and then has one model per recognized control.
        assertEquals(
            listOf(Properties::class, SliderHomePage::class, EconomyControlHomePage::class, SpecialBandItem::class, NewsModuleHomePage::class,
                FeedNewsHomePage::class, NewsModuleHomePage::class, NewsModuleHomePage::class, NewsModuleHomePage::class, FeedNewsHomePage::class,
                SuperAppsHomePage::class),
            modules.map { it::class }
        )
        assertEquals(5, (modules[1] as SliderHomePage).contentViews!!.size)
        // Maps each NewsModuleHomePage to the value of its first display type. The first news
        // module has none, so it maps to null.
        assertEquals(
            listOf(null, Values.YazarlarGorunum.value, Values.AstrolojiGorunumu.value, Values.CanliYayinGorunum.value),
            modules.filterIsInstance<NewsModuleHomePage>().map { it.displayType?.firstOrNull()?.value }
        )
        // the feed's contents are what a card tap pages through
        assertEquals(listOf("s1", "s2", "a3"), feedContents.map { it.id })
        assertFalse(vm._isLoadingFlow.value)

        val live = vm.liveBroadcastPlanFlow.value
        assertTrue(live.broadcastingPlanList!!.isNotEmpty())
        assertTrue(live.liveStreamUrl!!.startsWith("http"))
    }

    @Test
    fun currenciesComeFilteredInTheTickerOrder() {
        val got = mutableListOf<List<EconomyDataItem>>()
        // Collecting on Dispatchers.Main puts the collector on the Robolectric main looper, which
        // until pumps. idle() right after launch starts the collection before fetchEconomyData
        // emits.
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { vm.economyFlow.collect { got.add(it) } }
        shadowOf(Looper.getMainLooper()).idle()
        vm.fetchEconomyData()
        until { got.isNotEmpty() }
        scope.cancel()
        // Only the first emission is checked: exactly these four items, in this order, compared by
        // ixname.
        assertEquals(listOf("usd", "euro", "gold", "bist"), got[0].map { it.ixname })
    }

    @Test
    fun unknownPageEndsLoadingAndKeepsTheListEmpty() {
        vm.fetchHomeData(activity, activity, "/no-such-page")
        until { !vm._isLoadingFlow.value }
        // Loading can turn false before late updates from the failed call arrive. The sleep and
        // the extra idle let those updates land before the assertions.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(vm._isLoadingFlow.value)
        // second.first is the module list inside the nested pair.
        assertTrue(vm._controlsListFlow.value.second.first.isEmpty())
        // no live plan is asked for after a failed load
        assertEquals(null, vm.liveBroadcastPlanFlow.value.liveStream)
    }

    @Test
    fun controlsBecomeSectionsByTheirRules() {
        // A null response gives null properties and two empty lists.
        assertEquals(Pair(null, Pair(emptyList<Any>(), emptyList<Any>())), setHomePageList(null))

        val json = """{"SuperContent":{"Properties":[{"IxName":"weburl","Value":"https://x.example/"}],
          "Template":{"Regions":[{"Controls":[
            {"IxName":"NoSuchControl"},
            {"IxName":"AppSpecialBand","Properties":[{"IxName":"width","Value":"320"},{"IxName":"height","Value":"50"},
              {"IxName":"DisplayStatus","SelectValues":[{"Value":"Evet"}]},{"IxName":"AppSpecialBandConfig","SelectValues":[{"Value":"SpecialBandandUrlOn"}]},
              {"IxName":"SpecialBandUrl","Value":"https://band.example/"},{"IxName":"SpecialBand","Value":"band1"}]},
            {"IxName":"AppSpecialBand","Properties":[{"IxName":"DisplayStatus","SelectValues":[{"Value":"Evet"}]},{"IxName":"AppSpecialBandConfig","SelectValues":[{"Value":"iframeOn"}]},
              {"IxName":"iframe","Value":"<iframe/>"}]},
              {"IxName":"AppSpecialBand","Properties":[{"IxName":"DisplayStatus","SelectValues":[{"Value":"Hayır"}]}]},
            {"IxName":"AppFeedNews","ContentViews":[{"Content":{"Id":"x1"}}],"DataSource":{"Contents":[{"Id":"x2"}]}},
            {"IxName":"SuperApps","Controls":[
              {"Properties":[{"IxName":"isVisibility","SelectValues":[{"Value":"Açık"}]},{"IxName":"AppName","SelectValues":[{"Value":"Hava"}]}]},
              {"Properties":[{"IxName":"isVisibility","SelectValues":[{"Value":"Kapalı"}]},{"IxName":"AppName","SelectValues":[{"Value":"Gizli"}]}]}]}
          ]},{"Controls":[{"IxName":"AppEconomyControl"}]}]}}}"""
        // The JSON's keys, such as SuperContent, IxName and SelectValues, must match the names
        // Gson maps onto HomePageResponse, or the fields would stay null.
        val (props, sections) = setHomePageList(Gson().fromJson(json, HomePageResponse::class.java))
        val (list, feed) = sections
        // The property keeps its name exactly as sent, in lowercase.
        assertEquals("weburl", props!![0]!!.ixName)
        // the WebUrl property (matched case-insensitively) leads; the unknown control, the hidden band and the second region are left out
        assertEquals(listOf(Properties::class, SpecialBandItem::class, IframeItem::class, FeedNewsHomePage::class, SuperAppsHomePage::class),
            list.map { it::class })
        val band = list[1] as SpecialBandItem
        // The first band has SpecialBandandUrlOn and a SpecialBandUrl, so it is clickable.
        // clickedUrl takes SpecialBandUrl, specialBandUrl takes the SpecialBand value, and the
        // width property 320 appears as size.weight.
        assertEquals(listOf(true, "https://band.example/", "band1", 320), listOf(band.isClickable, band.clickedUrl, band.specialBandUrl, band.size.weight))
        // The band set to iframeOn becomes an IframeItem that carries the iframe property's value.
        assertEquals("<iframe/>", (list[2] as IframeItem).code)
        // content views win over the data source
        assertEquals(listOf("x1"), feed.map { it.id })
        // Of the two SuperApps children, only the one whose isVisibility is Açık is kept, so only
        // Hava remains.
        assertEquals(listOf("Hava"), (list[4] as SuperAppsHomePage).appList!!.map { it.name })
    }

    @Test
    fun aBandWithAnEmptyStatusIsLeftOutAndThePageStillComes() {
        // A DisplayStatus with empty SelectValues must not stop the parse. That band is dropped,
        // and the feed still comes from its data source because it has no content views.
        val json = """{"SuperContent":{"Template":{"Regions":[{"Controls":[
            {"IxName":"AppSpecialBand","Properties":[{"IxName":"DisplayStatus","SelectValues":[]}]},
            {"IxName":"AppFeedNews","DataSource":{"Contents":[{"Id":"x2"}]}}]}]}}}"""
        val (_, sections) = setHomePageList(Gson().fromJson(json, HomePageResponse::class.java))
        assertEquals(listOf(FeedNewsHomePage::class), sections.first.map { it::class })
        assertEquals(listOf("x2"), sections.second.map { it.id })
    }
}
