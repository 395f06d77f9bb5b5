package ralroren.sytaro.ui.pages.mainactivity

import android.content.Intent
import android.net.ConnectivityManager
import android.webkit.WebView
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import ralroren.sytaro.R
import ralroren.sytaro.ui.pages.AppFromStart

/** From the start: a ticker currency, the drawer's top-level rows and the home's connection banner. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeShellTest {

    private val app by lazy { AppFromStart() }
    private val nav get() = (app.activity as MainActivity).navHostFragment.navController

    @After
    fun stop() = app.stop()

    @Test
    fun aTickerCurrencyOpensItsOwnFinancePage() {
        assertTrue(app.texts().toString(), app.shows("Dolar"))
        app.tap("Dolar")
        assertEquals(R.id.webViewFragment, nav.currentDestination?.id)
        assertEquals("https://www.news.example/finans/doviz/dolar-kuru", nav.currentBackStackEntry?.arguments?.getString("url"))
        // its web view takes the page above the back and share foot (Robolectric's WebView gets no frame, as its
        // provider sets that, so its measured height is what the layout gives it)
        val web = app.view<WebView>("webViewFragment_webView")
        assertTrue("${web.measuredHeight}", web.measuredHeight > app.activity.window.decorView.height * 3 / 4)
    }

    @Test
    fun aTopLevelDrawerRowFoldsItsSubListOrOpensItsSection() {
        app.tapId("actionbar_home_image")
        app.tap("Yaşam")
        assertTrue(app.texts().toString(), app.shows("Tarifler"))
        app.tap("Yaşam")
        assertFalse(app.texts().toString(), app.texts().contains("Tarifler"))
        app.tap("Ekonomi")
        assertEquals(R.id.categoryFragment, nav.currentDestination?.id)
    }

    @Test
    fun theConnectionBannerShowsItsTextWhenTheNetworkDrops() {
        val banner = app.view<TextView>("homeFragment_textView_noConnection")
        assertFalse(banner.isShown)
        shadowOf(app.activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        app.activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        app.settle()
        assertTrue(banner.isShown)
        assertEquals(app.activity.getString(R.string.connection_error), banner.text.toString())
    }
}
