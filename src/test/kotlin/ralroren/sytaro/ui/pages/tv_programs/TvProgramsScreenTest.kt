package ralroren.sytaro.ui.pages.tv_programs

import androidx.recyclerview.widget.RecyclerView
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
 * From the drawer's TV programmes entry: a programme opened from the slider (by its content's last ancestor) shows its
 * episodes, and the broadcast plan's title opens the whole plan.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TvProgramsScreenTest {

    private val app by lazy { AppFromStart() }

    @After
    fun stop() = app.stop()

    private val nav get() = (app.activity as MainActivity).navHostFragment.navController

    private fun openTvProgrammes() {
        app.tapId("actionbar_home_image")
        app.view<RecyclerView>("recyclerViewDrawerCategory").scrollToPosition(5)
        app.settle()
        app.tap("TV")
        app.tap("TV PROGRAMLARI")
    }

    @Test
    fun aProgrammeFromTheSliderShowsItsEpisodes() {
        openTvProgrammes()
        assertTrue(app.texts().toString(), app.shows("Hafta Sonu Sporu"))

        app.tap("Hafta Sonu Sporu", within = app.view("viewPager_tv_programs"))
        assertEquals(R.id.tvProgramDetailFragment, nav.currentDestination?.id)
        assertTrue(app.texts().toString(), app.shows("Hafta Sonu Sporu - 14 Aralık"))
    }

    @Test
    fun theBroadcastPlanTitleOpensTheWholePlan() {
        openTvProgrammes()
        assertTrue(app.texts().toString(), app.shows("Yayın Akışı"))
        app.tap("Yayın Akışı")
        assertEquals(R.id.streamingPlanFragment, nav.currentDestination?.id)
    }
}
