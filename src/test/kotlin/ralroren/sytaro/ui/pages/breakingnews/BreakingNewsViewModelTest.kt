/*
 * Checks both outcomes of BreakingNewsViewModel.fetchBreakingNewsData. With a running StubBackend,
 * the controls flow fills and loading ends. With a stopped one, loading ends and no page is set.
 * Both tests wait through until, which pumps the Robolectric main looper so work the view model
 * posts to the main thread actually runs.
 */
package ralroren.sytaro.ui.pages.breakingnews

import android.app.Application
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ralroren.sytaro.repositories.StubBackend

/** The breaking-news tab's data: its category page through the real repository and the stand-in back end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BreakingNewsViewModelTest {

    /**
     * Polls check for up to 10 s, idling the main looper between checks. It returns quietly on
     * timeout, so the assertions after it are what report a failure.
     */
    private fun until(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun fetchFillsTheBreakingNewsPageAndEndsLoading() {
        val backend = StubBackend()
        try {
            val vm = BreakingNewsViewModel(backend.sytaro)
            vm.fetchBreakingNewsData()
            until { vm._controlsListFlow.value != null && !vm._isLoadingFlow.value }
            // The page nests regions, controls and data sources. Flattening them gives the
            // articles in page order, here a2 before a1.
            val contents = vm._controlsListFlow.value!!.superContent!!.template!!.regions!!
                .flatMap { r -> r.controls.orEmpty().flatMap { it.dataSource?.contents.orEmpty() } }
            assertEquals(listOf("a2", "a1"), contents.map { it.id })
            assertFalse(vm._isLoadingFlow.value)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun aFailureEndsLoadingAndLeavesNoPage() {
        val backend = StubBackend()
        // Stopping the backend before the view model is made makes its request fail.
        backend.stop()
        val vm = BreakingNewsViewModel(backend.sytaro)
        vm.fetchBreakingNewsData()
        // Waiting for loading to turn on first shows the fetch has started, so the false awaited
        // next is the end of that fetch.
        until { vm._isLoadingFlow.value }
        until { !vm._isLoadingFlow.value }
        assertFalse(vm._isLoadingFlow.value)
        assertNull(vm._controlsListFlow.value)
    }
}
