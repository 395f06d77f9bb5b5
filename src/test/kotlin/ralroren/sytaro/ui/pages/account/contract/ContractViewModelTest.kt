package ralroren.sytaro.ui.pages.account.contract

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ralroren.sytaro.repositories.StubBackend
import ralroren.sytaro.ui.pages.account.awaitMain

/** Legal texts by the ids the login, sign-up and drawer links pass. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContractViewModelTest {

    private val backend = StubBackend()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun theLinkedContractsAreServedAndAnUnknownOneIsAnError() {
        listOf(2, 4, 5, 9).forEach { id ->
            val vm = ContractViewModel(backend.voltran)
            vm.fetchContractResponse(id)
            val response = awaitMain { vm._contractStateFlow.value }
            assertEquals("contract $id", false, response.hasError)
            assertTrue(response.result!!.text!!.startsWith("<h1>"))
        }
        // a 404 error body is parsed and handed on, so the screen shows its first error
        val vm = ContractViewModel(backend.voltran)
        vm.fetchContractResponse(77)
        assertEquals(listOf("Sözleşme bulunamadı."), awaitMain { vm._contractStateFlow.value }.errors)
    }
}
