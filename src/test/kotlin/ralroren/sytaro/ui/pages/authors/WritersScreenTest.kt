/*
 * Drives the whole app from its launcher through AppFromStart, which is created on first use in
 * each test. Each path opens the drawer with its home image, goes to the writers entry and taps
 * the all-writers label. Checks go by text with shows, which settles for up to 10 s, and pass the
 * screen's texts as the failure message. The other tests cover a trip to the background, the date
 * shown in another time zone, and the ad count after a rebind.
 */
package ralroren.sytaro.ui.pages.authors

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.admanager.AdManagerAdView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import java.util.TimeZone
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.sytaro.ui.pages.AppFromStart
import ralroren.sytaro.ui.pages.authors.authorprofile.AuthorProfileAllArticleAdapter

/**
 * From the drawer's writers entry: today's writers with their newest column, all writers and their search, a writer's
 * profile with its columns' dates and its ads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WritersScreenTest {

    private val app by lazy { AppFromStart() }

    @After
    fun stop() = app.stop()

    @Test
    fun todaysWritersThenAllWritersThenAWritersProfile() {
        // actionbar_home_image opens the drawer, and tap then picks the last shown match, which is
        // the drawer entry lying over the home tabs.
        app.tapId("actionbar_home_image")
        app.tap("Yazarlar")
        // After this tap the screen lists today's writers, and the same label tapped again below
        // lists all writers.
        app.tap("Tüm Yazarlar")
        // today's writers, each with the newest column
        assertTrue(app.texts().toString(), app.shows("Derbiden akılda kalanlar"))
        assertTrue(app.shows("Bütçenin görünmeyen yüzü"))

        app.tap("Tüm Yazarlar")
        assertTrue(app.texts().toString(), app.shows("Zeynep Demir"))

        // the writer search filters the list by name
        app.view<EditText>("writerSearchBox").setText("kaya")
        app.tapId("img_author_search")
        assertTrue(app.texts().toString(), app.shows("Arama sonuçları : 1 sonuç bulundu"))
        // texts() is read at once, with no settling, because the result count has already
        // appeared.
        assertFalse(app.texts().contains("Zeynep Demir"))
        app.tapId("img_author_cancel")
        assertTrue(app.shows("Zeynep Demir"))

        app.tap("Ayşe Yılmaz")
        // the profile lists the writer's columns under the name
        assertTrue(app.texts().toString(), app.shows("Faizde yeni dönem mi?"))
        assertTrue(app.shows("Bütçenin görünmeyen yüzü"))
    }

    @Test
    fun aWritersProfileListsItsColumnsOnceAfterTheAppComesBack() {
        app.tapId("actionbar_home_image")
        app.tap("Yazarlar")
        app.tap("Tüm Yazarlar")
        app.tap("Tüm Yazarlar")
        app.tap("Ayşe Yılmaz")
        assertTrue(app.texts().toString(), app.shows("Faizde yeni dönem mi?"))
        val rows = app.view<RecyclerView>("recycler_author_profile_article").adapter!!.itemCount
        // Pausing and stopping, then restarting and resuming, the same activity stands for going
        // to the background and back, and the row count must be the same afterwards.
        app.controller.pause().stop()
        app.settle()
        app.controller.restart().resume()
        app.settle()
        assertEquals(rows, app.view<RecyclerView>("recycler_author_profile_article").adapter!!.itemCount)
    }

    private fun openAyseYilmazsProfile() {
        app.tapId("actionbar_home_image")
        app.tap("Yazarlar")
        app.tap("Tüm Yazarlar")
        app.tap("Tüm Yazarlar")
        app.tap("Ayşe Yılmaz")
    }

    /**
     * Counts AdManagerAdView instances in the subtree and does not look inside an ad view itself.
     */
    private fun View.adViews(): Int = when (this) {
        is AdManagerAdView -> 1
        is ViewGroup -> (0 until childCount).sumOf { getChildAt(it).adViews() }
        else -> 0
    }

    @Test
    fun aColumnsDateIsTheDayOfItsTimeOnADeviceInLosAngeles() {
        // The default zone is saved here and restored in finally, so later tests in the same JVM
        // keep their zone.
        val zone = TimeZone.getDefault()
        // "Faizde yeni dönem mi?" was last edited at 2026-12-12T06:00Z, the evening before in Los Angeles
        TimeZone.setDefault(TimeZone.getTimeZone("America/Los_Angeles"))
        try {
            openAyseYilmazsProfile()
            assertTrue(app.texts().toString(), app.shows("11 Aralık 2026"))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun aWritersProfileHeaderAndFeedAdHoldOneAdEachWhenTheListIsBoundAgain() {
        openAyseYilmazsProfile()
        assertTrue(app.texts().toString(), app.shows("Faizde yeni dönem mi?"))
        val list = app.view<RecyclerView>("recycler_author_profile_article")
        val adapter = list.adapter as AuthorProfileAllArticleAdapter
        // a feed ad row as the profile puts one after five columns, here under the header
        adapter.contents!!.add(1, Content(contentType = "FeedAd", url = "/diger/feed1_300x250"))
        adapter.notifyItemInserted(1)
        app.settle()
        // notifyDataSetChanged binds both rows again, and each must still hold exactly one ad
        // view.
        adapter.notifyDataSetChanged()
        app.settle()
        assertEquals(listOf(1, 1), (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView.adViews() })
    }
}
