/*
 * Checks ExtraViewModel against a StubBackend. fetchHomeData loads the page for a path into
 * _controlsListFlow. After the backend is stopped, a second fetch leaves the previous page in
 * place and loading off.
 */
package ralroren.sytaro.ui.pages.extra

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ralroren.sytaro.repositories.StubBackend
import ralroren.sytaro.ui.pages.settleUntil

/** The extra section's page: its feed's contents, and a failed reload that keeps the last page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExtraViewModelTest {

    private val backend = StubBackend()
    private val viewModel = ExtraViewModel(backend.sytaro)

    @After
    fun tearDown() = backend.stop()

    @Test
    fun theExtraPageBringsItsFeedAndAFailedReloadKeepsIt() {
        viewModel.fetchHomeData("/app-sayfalari/app-ekstra-kategori-sayfasi-v2")
        assertTrue(settleUntil { viewModel._controlsListFlow.value != null })
        val page = viewModel._controlsListFlow.value!!
        // Goes to the first control of the first region of the page's template. That control's
        // data source holds the feed contents.
        val feed = page.superContent!!.template!!.regions!!.first().controls!!.first()
        // The ids are sorted, so the check does not depend on the feed's order. mapNotNull drops
        // any content without an id.
        assertEquals(listOf("g1", "r1"), feed.dataSource!!.contents!!.mapNotNull { it.id }.sorted())

        backend.stop()
        viewModel.fetchHomeData("/app-sayfalari/app-ekstra-kategori-sayfasi-v2")
        // A failed fetch changes no value the test could wait for. Instead, settleUntil gets a
        // condition that turns true only after 1.5 s, which gives the failing request time to
        // finish.
        val end = System.currentTimeMillis() + 1500
        settleUntil { System.currentTimeMillis() > end }
        assertEquals(page, viewModel._controlsListFlow.value)
        assertFalse(viewModel._isLoadingFlow.value)
    }
}
