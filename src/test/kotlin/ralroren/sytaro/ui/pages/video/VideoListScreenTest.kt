/*
 * Starts the app, opens the home's Video tab and checks the video list page through the nav
 * controller and the views on screen. Each test builds its own AppFromStart lazily and stops it
 * afterwards.
 */
package ralroren.sytaro.ui.pages.video

import android.view.View
import androidx.core.view.children
import androidx.media3.ui.PlayerView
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
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.sytaro.ui.pages.AppFromStart
import ralroren.sytaro.ui.pages.mainactivity.MainActivity

/** From the home's Video tab: the video list fills its page, and the share and back buttons at its foot work. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class VideoListScreenTest {

    private val app by lazy { AppFromStart() }
    /**
     * A getter, so each read reaches the controller of whichever activity is current.
     */
    private val nav get() = (app.activity as MainActivity).navHostFragment.navController

    @After
    fun stop() = app.stop()

    @Test
    fun theVideoListFillsItsPageAndItsFootSharesAndGoesBack() {
        assertTrue(app.texts().toString(), app.shows("Video"))
        app.tap("Video")
        assertEquals(R.id.videoListFragment, nav.currentDestination?.id)
        assertTrue(app.texts().toString(), app.shows("Kar yağışı şehri beyaza bürüdü"))
        val list = app.view<RecyclerView>("rvVideoCards")
        // The list has to be taller than three quarters of the window's decor height; with a decor
        // view 1440px tall, that means more than 1080px.
        assertTrue("${list.height}", list.height > app.activity.window.decorView.height * 3 / 4)
        // The tap on share_image has to hand out the video category page's address.
        assertEquals("https://www.newsportal.example/app-sayfalari/app-video-kategori-sayfasi-v2", app.sharedBy { app.tapId("share_image") })
        app.tapId("back_arrow_image")
        assertEquals(R.id.homeFragment, nav.currentDestination?.id)
    }

    /** A card's play icon plays its video in the card, and its "Detaya git" opens that video's page. */
    @Test
    fun aCardPlaysInPlaceAndOpensItsPage() {
        assertTrue(app.texts().toString(), app.shows("Video"))
        app.tap("Video")
        assertTrue(app.texts().toString(), app.shows("Akşam Gündemi - 16 Aralık"))
        // The first laid-out card that has a play icon; children holds only the rows the list has
        // laid out.
        val card = app.view<RecyclerView>("rvVideoCards").children.first { it.findViewById<View>(R.id.ivPlay) != null }
        app.tapId("ivPlay")
        val player = card.findViewById<PlayerView>(R.id.pvVideoPlayer)
        // After play, the thumbnail container is hidden and the player view is shown, has a height
        // and holds a player.
        assertTrue("${player.height}", !card.findViewById<View>(R.id.flThumbnailContainer).isShown && player.isShown && player.height > 0 && player.player != null)
        // within keeps the Detaya git lookup inside this card.
        app.tap("Detaya git", within = card)
        assertEquals(R.id.detailFragment, nav.currentDestination?.id)
        // getParcelable(String) is deprecated from API 33, hence the suppression.
        @Suppress("DEPRECATION")
        assertEquals("Akşam Gündemi - 16 Aralık", nav.currentBackStackEntry?.arguments?.getParcelable<Content>("current")?.title)
    }
}
