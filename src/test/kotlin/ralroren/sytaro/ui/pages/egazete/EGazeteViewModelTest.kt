/*
 * Runs EGazeteViewModel against a StubBackend and an in-memory Room database, and records what its
 * UiEvent flows emit. Before each call the test subscribes to the matching flow through answers,
 * so nothing emitted right after the call is lost. awaitMain then waits until the expected number
 * of events has arrived. The first test checks a day's issues and a refused date. The second
 * checks that both package calls fail without a valid session. tearDown closes the scope, the
 * database and the backend.
 */
package ralroren.sytaro.ui.pages.egazete

import android.app.Application
import androidx.room.Room
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ralroren.sytaro.core.utils.UiEvent
import ralroren.sytaro.data.db.NewspaperDB
import ralroren.sytaro.data.response.ResponseWrapper
import ralroren.sytaro.data.response.egazete.Part
import ralroren.sytaro.data.dtos.LoadPackageRequest
import ralroren.sytaro.di.RepositoryModule
import ralroren.sytaro.repositories.StubBackend
import ralroren.sytaro.ui.pages.awaitMain
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The e-newspaper page's data: a day's issues, and the package checks that keep it locked without a valid session. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EGazeteViewModelTest {

    private val backend = StubBackend()
    /**
     * allowMainThreadQueries stops Room from rejecting DAO calls made on the test thread. The
     * database lives only as long as this test instance.
     */
    private val db = Room.inMemoryDatabaseBuilder(backend.context, NewspaperDB::class.java).allowMainThreadQueries().build()
    private val vm = EGazeteViewModel(backend.eGazete, backend.voltran, RepositoryModule().provideNewspaperRepository(db.newspaperdao()))
    /**
     * Unconfined runs each collector in the launching thread until its first suspension, so
     * answers is already collecting when it returns.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    @After
    fun tearDown() {
        // Cancelling first stops the collectors that answers launched before the database and
        // backend are shut down.
        scope.cancel()
        db.close()
        backend.stop()
    }

    /** Everything but Loading that [flow] emits from now on. */
    private fun answers(flow: Flow<UiEvent>) = mutableListOf<UiEvent>().also { list ->
        scope.launch { flow.collect { if (it !is UiEvent.Loading) list.add(it) } }
    }

    /**
     * The event must be a Success whose data is a ResponseWrapper of parts. Any other event fails
     * the test with a ClassCastException, and null data fails it with a NullPointerException.
     */
    @Suppress("UNCHECKED_CAST")
    private fun parts(event: UiEvent) = ((event as UiEvent.Success<*>).data as ResponseWrapper<ArrayList<Part>>).data!!

    @Test
    fun todaysIssuesComeWithTheirPagesAndAWrongDateIsRefused() {
        val issues = answers(vm._newspapersFlow)
        // The date uses the same yyyy-MM-dd form that the returned parts carry in their date
        // field, which the second assertion below compares.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        vm.getNewspapers("Bearer t", today)
        awaitMain { issues.size == 1 }
        assertEquals(listOf("Sytaro Gazete", "Spor Eki"), parts(issues[0]).map { it.name })
        assertEquals(listOf(today, today), parts(issues[0]).map { it.date })
        assertEquals(3, parts(issues[0])[0].pages.size)

        // A day-first dotted date is not in that form, so this request is expected to come back as
        // an Error whose response code is 400.
        vm.getNewspapers("Bearer t", "17.12.2026")
        awaitMain { issues.size == 2 }
        assertEquals(400, (issues[1] as UiEvent.Error).error!!.code())
    }

    @Test
    fun withoutAValidSessionNoPackageIsFoundOrLoaded() {
        val packages = answers(vm._userPackageFlow)
        val loaded = answers(vm._loadPackageFlow)
        // Both calls use the same rejected bearer value. Each flow is collected separately, so the
        // wait needs one event from each.
        vm.getUserPackage("Bearer yok")
        vm.loadPackage("Bearer yok", LoadPackageRequest("u1", "rc-user"))
        awaitMain { packages.size == 1 && loaded.size == 1 }
        // an error leaves hasMembership as it was: the issues stay locked
        assertEquals(401, (packages[0] as UiEvent.Error).error!!.code())
        assertEquals(401, (loaded[0] as UiEvent.Error).error!!.code())
    }
}
