/*
 * Calls TvProgramsViewModel's two loads against StubBackend's sytaro service and checks both UI
 * states, then checks that a failed programmes query leaves no programmes and an error.
 */
package ralroren.sytaro.ui.pages.tv_programs

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ralroren.sytaro.repositories.StubBackend
import ralroren.sytaro.ui.pages.awaitMain

/** The TV programmes page: the programmes page's slider and list, and today's plan from the programme on air. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TvProgramsViewModelTest {

    private val backend = StubBackend()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun programmesPageAndTodaysPlanFromTheProgrammeOnAir() {
        val vm = TvProgramsViewModel(backend.sytaro)
        vm.getTvPrograms()
        vm.getBroadcastPlan()
        // Both requests are made before the wait, and the wait ends only once the programmes are
        // set and the plan holds at least one entry.
        awaitMain { vm.tvProgramsUiState.value.tvPrograms != null && !vm.broadcastPlanUiState.value.broadcastPlan.isNullOrEmpty() }

        // Each !! requires that level to be present, down to the controls of the template's first
        // region.
        val controls = vm.tvProgramsUiState.value.tvPrograms!!.superContent!!.template!!.regions!![0]!!.controls!!
        // The control names, in order.
        assertEquals(listOf("AppFeedNews", "AppNewsModule"), controls.map { it!!.ixName })
        val plan = vm.broadcastPlanUiState.value.broadcastPlan!!
        // The first plan entry is marked as on air, and the last entry's title is checked.
        assertTrue(plan.first().isBroadcast == true)
        assertEquals("Akşam Gündemi", plan.last().title)
    }

    @Test
    fun aFailedProgrammesQueryKeepsItsMessage() {
        // Stopped before the query, so the query fails.
        backend.stop()
        val vm = TvProgramsViewModel(backend.sytaro)
        vm.getTvPrograms()
        awaitMain { vm.tvProgramsUiState.value.error != null }
        assertEquals(null, vm.tvProgramsUiState.value.tvPrograms)
        assertNotNull(vm.tvProgramsUiState.value.error)
    }
}
