/*
 * Runs the whole app from its start on a 360×720 dp screen with native graphics and reaches a
 * sub-tabbed section through the drawer. It checks by visible text that the chosen tab and then
 * another tab each show their own news. AppFromStart is built at first use and stopped after the
 * test.
 */
package ralroren.sytaro.ui.pages.category

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import ralroren.sytaro.ui.pages.AppFromStart

/** From the drawer: a section with sub-tabs opens on the chosen tab, and another tab loads its own news. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CategoryScreenTest {

    private val app by lazy { AppFromStart() }

    @After
    fun stop() = app.stop()

    @Test
    fun aDrawerSectionOpensOnItsTabAndSwitchesTabs() {
        app.tapId("actionbar_home_image")
        app.tap("Yaşam")
        app.tap("Tarifler")
        // The screen's current texts are the failure message, so a failed check shows what was on
        // screen instead.
        assertTrue(app.texts().toString(), app.shows("Fırında sebzeli tavuk"))

        app.tap("Gezi ve Doğa")
        assertTrue(app.texts().toString(), app.shows("Yılın en iyi doğa fotoğrafları"))
    }
}
