package ralroren.sytaro.ui.pages.extra

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import ralroren.sytaro.R
import ralroren.sytaro.ui.pages.AppFromStart
import ralroren.sytaro.ui.pages.mainactivity.MainActivity

/**
 * The extra section lists its news and opens one. No menu entry of the app leads to it (its
 * destination is only in the graph), so the test navigates there as a menu entry would.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ExtraScreenTest {

    private val app by lazy { AppFromStart() }

    @After
    fun stop() = app.stop()

    @Test
    fun theExtraSectionListsItsNewsAndOpensOne() {
        val nav = (app.activity as MainActivity).navHostFragment.navController
        nav.navigate(R.id.extraFragment)
        assertTrue(app.texts().toString(), app.shows("Fırında sebzeli tavuk"))
        assertTrue(app.shows("Yılın en iyi doğa fotoğrafları"))

        app.tap("Fırında sebzeli tavuk")
        // the detail pager opens
        assertEquals(R.id.detailFragment, nav.currentDestination?.id)
    }
}
