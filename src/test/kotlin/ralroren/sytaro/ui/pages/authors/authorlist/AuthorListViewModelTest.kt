/*
 * Calls AuthorListViewModel directly on the sytaro service of a StubBackend and waits with
 * settleUntil, which pumps the main looper until a condition holds or 10 s pass. The backend and
 * the view model are field initializers, so each test gets a fresh pair whose flows start null.
 * The tests cover today's writers, an unknown data source and the list of all writers.
 */
package ralroren.sytaro.ui.pages.authors.authorlist

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ralroren.sytaro.repositories.StubBackend
import ralroren.sytaro.ui.pages.settleUntil

/** Today's writers by the data source id the menu gives, and the A-Z list of all writers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthorListViewModelTest {

    private val backend = StubBackend()
    private val viewModel = AuthorListViewModel(backend.sytaro)

    @After
    fun tearDown() = backend.stop()

    @Test
    fun todaysWritersComeWithTheirNewestColumn() {
        viewModel.fetchAuthorListData("getDataSourceById", "ds-bugun-yazarlar")
        // settleUntil's result is asserted, so a timeout fails here and not at the !! below.
        assertTrue(settleUntil { viewModel._postAuthorListStateFlow.value != null })
        val contents = viewModel._postAuthorListStateFlow.value!!.allTodayAuthors!!.contents!!
        // Pairs of column id and writer id, in the order they are served.
        assertEquals(listOf("c2" to "w2", "c1" to "w1"), contents.map { it.id to it.writer!!.id })
        // a list with writers does not send the screen on to all writers
        assertFalse(viewModel.dataIsNull)
    }

    @Test
    fun anUnknownDataSourceLeavesTheListEmptyAndStopsLoading() {
        viewModel.fetchAuthorListData("getDataSourceById", "")
        // This waits a fixed 1.5 s, since settleUntil returns once that time has passed, giving
        // the request time to finish before the null and not-loading checks.
        val end = System.currentTimeMillis() + 1500
        settleUntil { System.currentTimeMillis() > end }
        assertNull(viewModel._postAuthorListStateFlow.value)
        assertFalse(viewModel._isLoadingFlow.value)
    }

    @Test
    fun allWritersComeInTheirOrder() {
        viewModel.fetchAllAuthorListData(1100, 0, "")
        assertTrue(settleUntil { viewModel._postAuthorAllListStateFlow.value != null })
        // The names are compared as a list, so their order counts.
        assertEquals(listOf("Ayşe Yılmaz", "Mehmet Kaya", "Zeynep Demir"),
            viewModel._postAuthorAllListStateFlow.value!!.AllAuthor!!.map { it.fullName })
    }
}
