/*
 * Calls SearchViewModel against StubBackend's service and waits on its flows with settleUntil,
 * which reports whether the condition came true in time. The failure tests stop the backend midway
 * so that later calls fail. tearDown stops it after every test as well.
 */
package ralroren.sytaro.ui.pages.search

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ralroren.sytaro.core.enums.IxNames
import ralroren.sytaro.core.models.ApiResponse
import ralroren.sytaro.repositories.StubBackend
import ralroren.sytaro.ui.pages.settleUntil

/** The search screen's data: hits, no hits, a failed search, and the trends shown under the field. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchViewModelTest {

    /**
     * A new backend and view model for each test, so no flow value carries over.
     */
    private val backend = StubBackend()
    private val viewModel = SearchViewModel(backend.sytaro)

    @After
    fun tearDown() = backend.stop()

    @Test
    fun searchGivesTheHitsThenAnEmptyListWhenNothingMatches() {
        // Null means no search has run yet.
        assertEquals(null, viewModel._postSearchStateFlow.value)
        viewModel.fetchSearchData("faiz")
        assertTrue(settleUntil { viewModel._postSearchStateFlow.value != null })
        // The hit ids must come in this order.
        assertEquals(listOf("e1", "a2", "a1", "c3"), viewModel._postSearchStateFlow.value!!.map { it.id })

        // no hit is an empty list (the screen then shows "not found"), not "no search yet"
        viewModel.fetchSearchData("qwxz")
        // Waits for the empty list, which stays distinct from the null that means no search yet.
        assertTrue(settleUntil { viewModel._postSearchStateFlow.value!!.isEmpty() })
        assertFalse(viewModel.get_isLoadingFlow().value)
    }

    @Test
    fun aFailedSearchKeepsThePreviousHitsAndStopsLoading() {
        viewModel.fetchSearchData("derbi")
        assertTrue(settleUntil { viewModel._postSearchStateFlow.value != null })
        val before = viewModel._postSearchStateFlow.value!!.map { it.id }
        assertTrue(before.isNotEmpty())

        // With the backend down, the next search fails.
        backend.stop()
        viewModel.fetchSearchData("faiz")
        // A fixed wait of 1.5 s, since a failure leaves no new value to wait for.
        val end = System.currentTimeMillis() + 1500
        settleUntil { System.currentTimeMillis() > end }
        // The earlier hits remain after the failure.
        assertEquals(before, viewModel._postSearchStateFlow.value!!.map { it.id })
        assertFalse(viewModel.get_isLoadingFlow().value)
    }

    @Test
    fun trendsAreTheCardsOfTheTrendPagesFirstControl() {
        viewModel.fetchSearchTrendsData()
        assertTrue(settleUntil { viewModel._postSearchTrendsStateFlow.value is ApiResponse.Success })
        val page = (viewModel._postSearchTrendsStateFlow.value as ApiResponse.Success).data!!
        // The trend cards are the content views of the first control in the region named
        // IxNames.MainRegion.
        val cards = page.superContent!!.template!!.regions!!.first { it.ixName == IxNames.MainRegion.value }
            .controls!!.first().contentViews!!
        assertEquals(listOf("Bütçe", "Faiz"), cards.map { it.title })
        // Each card's title is paired with its content's id in the same order.
        assertEquals(listOf("a1", "a2"), cards.map { it.content!!.id })
    }

    @Test
    fun failedTrendsEndTheLoadingState() {
        backend.stop()
        viewModel.fetchSearchTrendsData()
        // the screen learns of the failure (and hides its progress) instead of waiting on "loading"
        assertTrue(settleUntil { viewModel._postSearchTrendsStateFlow.value is ApiResponse.Failure })
    }
}
