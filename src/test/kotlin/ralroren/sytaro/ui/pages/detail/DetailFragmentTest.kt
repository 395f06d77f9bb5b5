package ralroren.sytaro.ui.pages.detail

import android.content.Intent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import ralroren.sytaro.core.utils.ImageUtil
import ralroren.sytaro.ui.pages.detail.article.ArticleDetailFragment
import ralroren.sytaro.ui.pages.detail.column.ColumnDetailFragment
import ralroren.sytaro.ui.pages.detail.gallery.GalleryDetailFragment
import ralroren.sytaro.ui.pages.detail.recipe.RecipeDetailFragment
import ralroren.ui.model.DetailFeatursNewsDTO
import ralroren.ui.model.DetailHeaderDTO
import ralroren.ui.model.ImageDTO
import ralroren.ui.model.LinkImageDTO
import ralroren.ui.model.TaboolaDTO
import ralroren.ui.model.TextDTO
import ralroren.ui.model.WebViewDTO

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DetailFragmentTest {
    private val screen by lazy { DetailScreen() }

    @After
    fun stop() = screen.stop()

    /** Reading an article: its detail comes from the back end and the parsed body becomes rows under the header. */
    @Test
    fun articleShowsHeaderAndParsedBody() {
        screen.start()
        screen.open("a1")
        val page = screen.page<ArticleDetailFragment>()
        assertEquals("Mecliste yeni bütçe görüşmeleri başladı", page.articleModel?.title)
        // What index.html hands to htmlResult for this body (the WebView runs no script here).
        page.parseJsonData(
            """{"Result":[{"type":"paragraph","value":"<p>Birinci ****kalın!!!! paragraf</p>"},
            {"type":"paragraph","value":"<p> </p>"},{"value":"türsüz"},
            {"type":"image","value":"","src":"/x/y/foto.png"},
            {"type":"link","value":"","href":"https://web.example/a","imageSrc":"/z/link.png"},
            {"type":"emp","value":"<p>metin <img src=\"/q/ic.png\"></p>"}]}"""
        )
        screen.settle(1500)
        val rows = page.recyclerAdapter.adapter.items
        assertTrue(rows[0] is DetailHeaderDTO)
        assertEquals("<p>Birinci <strong>kalın</strong> paragraf</p>", (rows[1] as TextDTO).value)
        assertEquals(ImageUtil.BASE_IMAGE_URL + "foto.png", (rows[2] as ImageDTO).src)
        assertEquals(LinkImageDTO(ImageUtil.BASE_IMAGE_URL + "link.png", "https://web.example/a"), rows[3])
        assertTrue((rows[4] as WebViewDTO).toString(), rows[4] is WebViewDTO)
        assertTrue(rows[5] is TaboolaDTO)
        assertTrue("featured news of the detail template", rows.drop(6).any { it is DetailFeatursNewsDTO })
        assertTrue(screen.texts().toString(), "Mecliste yeni bütçe görüşmeleri başladı" in screen.texts())
    }

    /** Swiping to the next item opens the page its content type needs, and share sends that item's address. */
    @Test
    fun swipeOpensEachTypeAndShareSendsCurrentUrl() {
        screen.start()
        screen.open("a2", "a1", "a2", "g1", "r1", "c1")
        val pager = screen.detail().binding.detailFragmentViewPager
        assertEquals(1, pager.currentItem)
        pager.currentItem = 2
        screen.settle(2000)
        assertEquals("Yılın en iyi doğa fotoğrafları", screen.page<GalleryDetailFragment>().galleryModel?.title)
        screen.detail().binding.llShareButton.performClick()
        val chooser = shadowOf(screen.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://www.newsportal.example/g1", send.getStringExtra(Intent.EXTRA_TEXT))
        pager.currentItem = 3
        screen.settle(2000)
        assertEquals("Fırında sebzeli tavuk", screen.page<RecipeDetailFragment>().recipeModel?.title)
        pager.currentItem = 4
        screen.settle(2000)
        assertNotNull(screen.page<ColumnDetailFragment>().columnModel)
    }

    /** Gallery, recipe and column pages turn the parsed body into what the screen shows under their own header. */
    @Test
    fun otherPagesShowParsedBody() {
        screen.start()
        screen.open("g1", "g1", "r1", "c1")
        val pager = screen.detail().binding.detailFragmentViewPager
        val body = """{"Result":[{"type":"paragraph","value":"<p>Gövde ****metni!!!!</p>"}]}"""
        screen.page<GalleryDetailFragment>().parseJsonData(body)
        screen.settle(1500)
        assertTrue(screen.texts().toString(), screen.texts().any { it.startsWith("Yılın en iyi doğa fotoğrafları") })
        pager.currentItem = 1
        screen.settle(2000)
        screen.page<RecipeDetailFragment>().parseJsonData(body)
        screen.settle(1500)
        assertTrue(screen.texts().toString(), "Fırında sebzeli tavuk" in screen.texts())
        pager.currentItem = 2
        screen.settle(2000)
        val column = screen.page<ColumnDetailFragment>()
        column.parseJsonData(body)
        screen.settle(1500)
        assertTrue(screen.texts().toString(), column.columnModel!!.title in screen.texts())
    }
}
