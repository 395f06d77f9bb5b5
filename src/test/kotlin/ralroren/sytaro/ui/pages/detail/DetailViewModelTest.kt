package ralroren.sytaro.ui.pages.detail

import android.app.Application
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ralroren.sytaro.repositories.StubBackend
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DetailViewModelTest {
    private val backend = StubBackend()
    private val viewModel = DetailViewModel(backend.sytaro)

    @After
    fun stop() = backend.stop()

    private fun <T> await(read: () -> T?): T? {
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            read()?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    /** An item that came without an id is found by its address, then loaded by the id the back end gives. */
    @Test
    fun detailByUrlResolvesIdThenLoads() {
        viewModel.fetchNewsDetailWithUrl("/ekonomi/merkez-bankasi-faiz-karari")
        assertEquals("a2", await { viewModel.getContentId() })
        assertEquals("Merkez bankası faiz kararını açıkladı", viewModel._newsDetailFlow.value?.content?.title)
    }

    /** A new load clears the previous article at once, and an unknown id leaves the screen without one. */
    @Test
    fun failedLoadLeavesNoDetail() {
        viewModel.fetchNewsDetail("a1")
        assertEquals("a1", await { viewModel.getContentId() })
        viewModel.fetchNewsDetail("yok")
        assertNull(viewModel._newsDetailFlow.value)
        assertNull(await { viewModel.getContentId() })
    }
}
