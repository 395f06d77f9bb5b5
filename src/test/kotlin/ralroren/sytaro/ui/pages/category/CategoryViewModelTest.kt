/*
 * Exercises CategoryViewModel against a StubBackend. A path's page is read back from the replay
 * cache of the control-list flow. Two quick fetches must end with the later path's feed. A video
 * id's detail must arrive on the news-detail flow. A plain Robolectric Activity serves as both of
 * the first two arguments fetchCategoryData takes.
 */
package ralroren.sytaro.ui.pages.category

import android.app.Activity
import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ralroren.sytaro.data.dtos.FeedNewsHomePage
import ralroren.sytaro.repositories.StubBackend
import ralroren.sytaro.ui.pages.settleUntil

/** A category tab's page becomes the list the category screen shows; a newer tab wins over an older one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CategoryViewModelTest {

    private val backend = StubBackend()
    private val viewModel = CategoryViewModel(backend.sytaro)
    private val activity = Robolectric.buildActivity(Activity::class.java).get()

    @After
    fun tearDown() = backend.stop()

    /**
     * This expects exactly one cached emission holding exactly one FeedNewsHomePage. single throws
     * otherwise, so a missing or doubled feed fails here rather than in the comparison.
     */
    private fun feedIds() = viewModel._controlListFlow.replayCache.single().resultList.filterIsInstance<FeedNewsHomePage>().single()
        .dataSource!!.contents!!.map { it.id }

    @Test
    fun aTabsPageBecomesItsFeedAndTheLatestTabWins() {
        viewModel.fetchCategoryData(activity, activity, "/yasam/tarifler")
        // The wait is on the replay cache being non-empty, since feedIds would throw on an empty
        // one.
        assertTrue(settleUntil { viewModel._controlListFlow.replayCache.isNotEmpty() })
        assertEquals(listOf("r1"), feedIds())
        assertFalse(viewModel._isLoadingFlow.value)

        // switching tabs quickly: the first request is cancelled, the second one's page is shown
        viewModel.fetchCategoryData(activity, activity, "/spor")
        viewModel.fetchCategoryData(activity, activity, "/yasam/doga")
        // The wait ends once the feed holds g1, the page of the later path /yasam/doga. Until then
        // it may still hold r1 from the earlier fetch.
        assertTrue(settleUntil { feedIds() == listOf("g1") })
    }

    @Test
    fun aVideoCardsDetailIsFetchedForInlinePlayback() {
        viewModel.fetchNewsDetail("v1")
        assertTrue(settleUntil { viewModel._newsDetailFlow.value != null })
        assertEquals("NewsVideo", viewModel._newsDetailFlow.value!!.content!!.contentType)
    }
}
