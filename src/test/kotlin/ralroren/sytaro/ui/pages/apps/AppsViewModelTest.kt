/*
 * Loads the apps hub through AppsViewModel on the sytaro service of a StubBackend and checks the
 * state it builds. The state starts as loading. The test pumps the main looper until loading ends
 * or 10 s pass, then checks the slider size and the names and view types of the visible items, in
 * order.
 */
package ralroren.sytaro.ui.pages.apps

import android.app.Application
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ralroren.sytaro.repositories.StubBackend

/** The apps hub: its page from the stand-in back end becomes the slider and the visible app items. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppsViewModelTest {

    private val backend = StubBackend()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun pageBecomesSliderAndVisibleApps() {
        val vm = AppsViewModel(backend.sytaro)
        assertTrue(vm.uiState.value.isLoading)
        vm.getAppsData()
        val end = System.currentTimeMillis() + 10_000
        // The loop also ends on timeout, and then the assertions below fail on a null list or a
        // wrong count.
        while (vm.uiState.value.isLoading && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val state = vm.uiState.value
        assertEquals(2, state.applicationSliderList!!.size)
        // the hidden ("Kapalı") weather app stays out
        assertEquals(listOf("PHARMACY_APP", "QIBLA_FINDER_APP", "STANDINGS", "TRAFFIC"), state.applicationItemList!!.map { it.ixName })
        // View types line up with the names above, item by item.
        assertEquals(listOf("INAPP", "INAPP", "WEBVIEW", "BROWSER"), state.applicationItemList!!.map { it.viewType })
    }
}
