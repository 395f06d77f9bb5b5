/*
 * Drives VideoListViewModel against a StubBackend that serves pages from a local server and reads
 * the uiState it publishes. isLoading stays true until a fetch or handleVideoPageResponse
 * finishes, and pageContent then holds the cards, an empty list or null.
 */
package ralroren.sytaro.ui.pages.video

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
import ralroren.sytaro.data.dtos.VideoCardItem
import ralroren.sytaro.repositories.StubBackend
import ralroren.sytaro.ui.pages.awaitMain

/** The video category page: its feed becomes one card per video, newest first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoListViewModelTest {

    /**
     * JUnit makes a new test instance for each test, so each test gets its own backend, and
     * tearDown stops its server.
     */
    private val backend = StubBackend()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun videoPageFeedBecomesOneCardPerVideo() {
        val vm = VideoListViewModel(backend.sytaro)
        // a blank url requests nothing
        vm.fetchPageData(" ")
        assertTrue(vm.uiState.value.isLoading)

        vm.fetchPageData("/app-sayfalari/app-video-kategori-sayfasi-v2")
        // The page arrives after fetchPageData returns, so the test waits for isLoading to turn
        // false before it reads pageContent.
        awaitMain { !vm.uiState.value.isLoading }

        val cards = vm.uiState.value.pageContent!!.map { it as VideoCardItem }
        assertEquals(listOf("e1", "s1", "v1", "s2", "e2"), cards.map { it.id })
        // each card carries its first file's url
        assertTrue(cards.all { it.thumbnailUrl!!.startsWith(backend.server.url.trimEnd('/')) })
    }

    @Test
    fun aPageWithoutRegionsStillEndsLoadingWithNoCards() {
        val vm = VideoListViewModel(backend.sytaro)
        // A null response must still end loading and publish an empty list, unlike the unknown
        // page below, which leaves pageContent null.
        vm.handleVideoPageResponse(null)
        assertFalse(vm.uiState.value.isLoading)
        assertEquals(emptyList<Any>(), vm.uiState.value.pageContent)
    }

    @Test
    fun aPageTheServerDoesNotKnowEndsLoadingWithNoCards() {
        val vm = VideoListViewModel(backend.sytaro)
        vm.fetchPageData("/app-sayfalari/olmayan-sayfa")
        awaitMain { !vm.uiState.value.isLoading }
        assertNull(vm.uiState.value.pageContent)
    }
}
