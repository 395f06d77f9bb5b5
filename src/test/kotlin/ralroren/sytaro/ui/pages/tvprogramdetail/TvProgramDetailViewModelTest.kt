/*
 * Checks TvProgramDetailViewModel's two-step load against StubBackend: the detail for id p1, then
 * the episode list fetched by the ixName in that detail. The second call needs the first one's
 * result, so it is made only after the controls flow holds a value.
 */
package ralroren.sytaro.ui.pages.tvprogramdetail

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

/** A programme's page: its detail by id, then its episodes by the detail's ixName, as DetailCollector chains them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TvProgramDetailViewModelTest {

    private val backend = StubBackend()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun programmeDetailThenItsEpisodesByItsName() {
        val vm = TvProgramDetailViewModel(backend.sytaro)
        vm.fetchTvProgramDetailData("p1")
        awaitMain { vm._controlsListFlow.value != null }
        val content = vm._controlsListFlow.value!!.content!!
        assertEquals("Akşam Gündemi", content.title)

        // Uses the ixName from the detail just fetched, not a fixed one.
        vm.fetchTvProgramDetailListData(content.ixName!!)
        awaitMain { vm._mediaListFlow.value != null }
        assertEquals(listOf("e1"), vm._mediaListFlow.value!!.textSearch!!.list!!.map { it.id })
        // Loading is off once the list has arrived.
        assertFalse(vm._isLoadingFlow.value)
    }

}
