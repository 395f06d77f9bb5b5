/*
 * Checks LiveBroadcastViewModel with StubBackend's sytaro and web services. fetchLiveBroadcastData
 * fills uiState with a broadcasting plan, the programme on air as its details, and a stream url
 * built from the server url, the stream id and a token. If the backend is stopped before the call,
 * the state only leaves loading and all of its live fields stay null.
 */
package ralroren.sytaro.ui.pages.livebroadcast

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
import ralroren.sytaro.ui.pages.awaitMain

/** The live tab's data: today's plan from the programme on air, its details, and the stream's authorized url. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveBroadcastViewModelTest {

    private val backend = StubBackend()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun liveTabGetsTodaysPlanFromTheProgrammeOnAirAndAnAuthorizedStreamUrl() {
        // Each test builds its own view model, so the failure test can stop the backend before
        // construction.
        val vm = LiveBroadcastViewModel(backend.sytaro, backend.web)
        vm.fetchLiveBroadcastData()
        awaitMain { vm.uiState.value.liveStreamUrl != null }

        val state = vm.uiState.value
        assertFalse(state.isLoading)
        val plan = state.broadcastingPlanList!!
        // the stand-in's day runs from 00:00 to 24:00, so one programme is on air and starts the plan
        assertTrue(plan.first().isBroadcast == true)
        assertTrue(plan.drop(1).none { it.isBroadcast == true })
        assertEquals("Akşam Gündemi", plan.last().title)
        assertEquals(plan.first(), state.liveBroadcastDetails)
        assertEquals("sytaro-canli", vm.getLiveStreamId())
        // trimEnd('/') removes any trailing slash from the server url, so the expected prefix has
        // exactly one slash before live.
        assertTrue(state.liveStreamUrl!!.startsWith("${backend.server.url.trimEnd('/')}/live/sytaro-canli/index.m3u8?token="))
    }

    @Test
    fun aFailedQueryOnlyEndsLoading() {
        backend.stop()
        val vm = LiveBroadcastViewModel(backend.sytaro, backend.web)
        vm.fetchLiveBroadcastData()
        awaitMain { !vm.uiState.value.isLoading }

        assertNull(vm.uiState.value.liveBroadcastDetails)
        assertNull(vm.uiState.value.liveStreamUrl)
        // The stream id also stays null when the query fails.
        assertNull(vm.getLiveStreamId())
    }
}
