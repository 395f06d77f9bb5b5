/*
 * Starts the app and goes through the drawer's TV group to the programmes page and the daily plan,
 * checking the nav controller's current destination id and the texts on screen. Each test builds
 * its own AppFromStart lazily and stops it afterwards.
 */
package ralroren.sytaro.ui.pages.tv_programs

import android.view.View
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
 * From the drawer's TV group: a programme opened from the slider (by its content's last ancestor) shows its episodes,
 * and the broadcast plan's title opens the whole plan; the daily plan's foot shares its address and goes back, and its
 * on-air row opens the live tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TvProgramsScreenTest {

    private val app by lazy { AppFromStart() }

    @After
    fun stop() = app.stop()

    private fun destination() = (app.activity as MainActivity).navHostFragment.navController.currentDestination?.id

    /**
     * Opens the drawer, brings its category list to position 5 and settles before tapping TV and
     * then the entry.
     */
    private fun openFromTheDrawersTv(entry: String) {
        app.tapId("actionbar_home_image")
        // RecyclerView lays out only the rows near the visible range; scrolling and settling bring
        // the rows around position 5 into the layout before they are tapped by label.
        app.view<RecyclerView>("recyclerViewDrawerCategory").scrollToPosition(5)
        app.settle()
        app.tap("TV")
        app.tap(entry)
    }

    @Test
    fun aProgrammeFromTheSliderShowsItsEpisodes() {
        openFromTheDrawersTv("TV PROGRAMLARI")
        assertTrue(app.texts().toString(), app.shows("Hafta Sonu Sporu"))

        // within limits the lookup to the slider's view pager, so the tap lands on the slider's
        // copy of the title.
        app.tap("Hafta Sonu Sporu", within = app.view("viewPager_tv_programs"))
        assertEquals(R.id.tvProgramDetailFragment, destination())
        // The detail page lists the programme's episode by its dated title.
        assertTrue(app.texts().toString(), app.shows("Hafta Sonu Sporu - 14 Aralık"))
    }

    @Test
    fun theBroadcastPlanTitleOpensTheWholePlan() {
        openFromTheDrawersTv("TV PROGRAMLARI")
        assertTrue(app.texts().toString(), app.shows("Yayın Akışı"))
        app.tap("Yayın Akışı")
        assertEquals(R.id.streamingPlanFragment, destination())
    }

    @Test
    fun theDailyPlansPaylasSendsItsAddressAndGeriGoesBack() {
        openFromTheDrawersTv("YAYIN AKIŞI")
        assertEquals(R.id.streamingPlanFragment, destination())
        // Both foot buttons have to be laid out with a height before they are used.
        assertTrue(listOf("ll_back_button", "ll_share_button").all { app.view<View>(it).height > 0 })
        // The address handed out by the Paylaş tap has to be the plan page's address.
        assertEquals("https://www.tvnews.example/yayin-akisi/", app.sharedBy { app.tap("Paylaş") })
        app.tap("Geri")
        // Geri leaves the plan for home, the page the drawer was opened from.
        assertEquals(R.id.homeFragment, destination())
    }

    @Test
    fun theDailyPlansOnAirRowsCanliIzleOpensTheLiveTab() {
        openFromTheDrawersTv("YAYIN AKIŞI")
        assertTrue(app.texts().toString(), app.shows("Canlı izle"))
        app.tap("Canlı izle")
        assertEquals(R.id.liveBroadcastFragment, destination())
    }
}
