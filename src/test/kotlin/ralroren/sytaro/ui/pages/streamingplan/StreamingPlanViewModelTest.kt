/*
 * Runs StreamingPlanViewModel against StubBackend's sytaro service and checks uiState: the list of
 * days, which day is selected and the live stream. selected returns the ids of every day with
 * isSelected set, so an empty list means no day is selected.
 */
package ralroren.sytaro.ui.pages.streamingplan

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ralroren.sytaro.repositories.StubBackend
import ralroren.sytaro.ui.pages.awaitMain

/** The schedule by day: today's tab starts selected, a tapped day becomes the only selected one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StreamingPlanViewModelTest {

    private val backend = StubBackend()

    @After
    fun tearDown() = backend.stop()

    private fun selected(vm: StreamingPlanViewModel) = vm.uiState.value.epg!!.filter { it.isSelected }.map { it.id }

    @Test
    fun todayStartsSelectedAndATappedDayReplacesIt() {
        val vm = StreamingPlanViewModel(backend.sytaro)
        vm.fetchLiveBroadcastData()
        // Waits until epg holds at least one day.
        awaitMain { !vm.uiState.value.epg.isNullOrEmpty() }

        assertFalse(vm.uiState.value.isLoading)
        assertEquals(listOf("epg-dun", "epg-bugun"), vm.uiState.value.epg!!.map { it.id })
        assertEquals(listOf("epg-bugun"), selected(vm))
        // The second day, epg-bugun, carries four programme items.
        assertEquals(4, vm.uiState.value.epg!![1].items!!.size)
        assertEquals("sytaro-canli", vm.uiState.value.liveStream!!.id)

        vm.setEPGBySelectedDate("epg-dun")
        assertEquals(listOf("epg-dun"), selected(vm))

        // an unknown day leaves no tab selected
        vm.setEPGBySelectedDate("epg-yok")
        assertEquals(emptyList<String>(), selected(vm))
    }

    @Test
    fun aFailedQueryEndsLoadingWithNoDays() {
        // Stopping the backend before the query makes it fail. Loading still has to end, with epg
        // an empty list rather than null, since assertEquals against emptyList fails on null.
        backend.stop()
        val vm = StreamingPlanViewModel(backend.sytaro)
        vm.fetchLiveBroadcastData()
        awaitMain { !vm.uiState.value.isLoading }
        assertEquals(emptyList<Any>(), vm.uiState.value.epg)
    }
}
