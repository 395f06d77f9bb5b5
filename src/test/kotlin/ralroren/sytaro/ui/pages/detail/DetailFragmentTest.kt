/*
 * Checks the detail pages by driving the real app through DetailScreen: it starts MainActivity,
 * opens the detail pager with chosen ids, feeds each page the body parsed by index.html's script,
 * then taps and scrolls as a user would. Results are read from adapters, shown texts, started
 * intents, logged Firebase Analytics events, scroll depths that DMP sends, and the navigation
 * controller's destination. Every step settles the main looper for a fixed time, because loads and
 * layout finish asynchronously. One DetailScreen per test is created at first use and stopped
 * afterwards.
 */
package ralroren.sytaro.ui.pages.detail

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import ralroren.sytaro.ui.pages.detail.article.ArticleDetailFragment
import ralroren.sytaro.ui.pages.detail.column.ColumnDetailFragment
import ralroren.sytaro.ui.pages.detail.gallery.GalleryDetailFragment
import ralroren.sytaro.ui.pages.detail.recipe.RecipeDetailFragment
import ralroren.sytaro.ui.pages.settleUntil
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.ui.model.ColumnShowAllButtonDTO
import ralroren.ui.model.DetailFeatursNewsDTO
import ralroren.ui.model.DetailHeaderDTO
import ralroren.ui.model.ImageDTO
import ralroren.ui.model.RelatedContentDTO
import ralroren.ui.model.RelatedControlDTO
import ralroren.ui.model.TextDTO
import ralroren.ui.model.TimelineLiveDTO
import ralroren.ui.model.VerticalVideoCardDTO
import ralroren.ui.model.VideoCardDTO
import ralroren.ui.model.WebViewDTO
import sytaro.mobil.component.R

/**
 * Tapping and isShown checks need views with real widths, heights and screen positions, hence a
 * fixed screen size and native graphics.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DetailFragmentTest {
    /**
     * Constructing DetailScreen starts its server. start() then installs the app on it and
     * launches MainActivity.
     */
    private val screen by lazy { DetailScreen() }

    @After
    fun stop() = screen.stop()

    /**
     * Reading an article: its body from the back end goes through index.html's own script into htmlResult, each kind
     * of block shows as its row under the header, the header shows the article's tags and no stray button, and a
     * related-news row opens its article when its title is tapped.
     */
    @Test
    fun articleShowsARowOfEachBodyType() {
        screen.start()
        val page = screen.article("a1")
        assertEquals("Mecliste yeni bütçe görüşmeleri başladı", page.articleModel?.title)
        val list = page.binding.articleDetailRecyclerViewTextList
        val rows = page.recyclerAdapter.adapter.items
        // Each listed body type must be present. indexOfFirst gives -1 for a missing one, and the
        // shown check then fails with the whole row list in its message.
        listOf(DetailHeaderDTO::class, TextDTO::class, ImageDTO::class, WebViewDTO::class, RelatedContentDTO::class,
            RelatedControlDTO::class, VideoCardDTO::class, VerticalVideoCardDTO::class).forEach { type ->
            val at = rows.indexOfFirst { type.isInstance(it) }
            // RecyclerView lays out only rows near the viewport, so each row is scrolled to and
            // settled before its holder is looked up.
            list.scrollToPosition(at)
            screen.settle(300)
            assertTrue("${type.simpleName} at $at of ${rows.map { it::class.simpleName }}", list.findViewHolderForAdapterPosition(at)?.itemView?.isShown == true)
        }
        val header = rows.indexOfFirst { it is DetailHeaderDTO }
        list.scrollToPosition(header)
        screen.settle(300)
        val headerView = list.findViewHolderForAdapterPosition(header)!!.itemView
        // Tags are the header's shown texts in view order, so their order is checked too.
        assertEquals(listOf("Bütçe", "Meclis"), screen.texts(headerView.findViewById(R.id.articleDetail_recyclerView_contentTags)))
        assertFalse(headerView.findViewById<View>(R.id.btnArticleHeaderRefresh).isShown)
        val related = rows.indexOfFirst { it is RelatedContentDTO }
        list.scrollToPosition(related)
        screen.settle(300)
        // DetailScreen.tap walks up from the title view to its nearest clickable parent, which
        // opens the related article.
        screen.tap(list.findViewHolderForAdapterPosition(related)!!.itemView.findViewById<View>(R.id.relatedContentItem_newsTitle))
        // page returns the resumed, shown ArticleDetailFragment, which is now the related
        // article's page.
        assertEquals("Merkez bankası faiz kararını açıkladı", screen.page<ArticleDetailFragment>().articleModel?.title)
        val live = screen.article("l1")
        // The live article l1's parsed body must yield exactly two timeline rows.
        assertEquals(2, live.recyclerAdapter.adapter.items.count { it is TimelineLiveDTO })
    }

    /** A video card in an article's body opens its video when its title is tapped. */
    @Test
    fun anInArticleVideoCardOpensItsVideo() {
        screen.start()
        val page = screen.article("a1")
        val card = page.recyclerAdapter.adapter.items.indexOfFirst { it is VideoCardDTO }
        // row keeps scrolling and settling, for up to 10 s, until the card's holder exists.
        val title = screen.row(page.binding.articleDetailRecyclerViewTextList, card).findViewById<TextView>(R.id.tv_newsTitle)
        assertEquals("Kar yağışı şehri beyaza bürüdü", title.text.toString())
        screen.tap(title)
        assertEquals("Kar yağışı şehri beyaza bürüdü", screen.page<ArticleDetailFragment>().articleModel?.title)
    }

    /** A live-timeline row with a source link shares that link and reads more on the linked article. */
    @Test
    fun aTimelineRowSharesAndReadsMore() {
        screen.start()
        val live = screen.article("l1")
        // The last timeline row is used, and its share and read-more views are what get tapped.
        val at = live.recyclerAdapter.adapter.items.indexOfLast { it is TimelineLiveDTO }
        val row = screen.row(live.binding.articleDetailRecyclerViewTextList, at)
        screen.tap(row.findViewById<View>(R.id.timeline_share))
        @Suppress("DEPRECATION")
        val send = shadowOf(screen.activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://www.newsportal.example/gundem/mecliste-yeni-butce-gorusmeleri", send.getStringExtra(Intent.EXTRA_TEXT))
        screen.tap("Devamını oku")
        @Suppress("DEPRECATION")
        val current = screen.navHost().navController.currentBackStackEntry?.arguments?.getParcelable<Content>("current")
        assertEquals("/gundem/mecliste-yeni-butce-gorusmeleri", current?.url)
    }

    /** Swiping to the next item opens the page its content type needs, and share sends that item's address. */
    @Test
    fun swipeOpensEachTypeAndShareSendsCurrentUrl() {
        screen.start()
        // current is a2 and items are a1, a2, g1, r1, c1, so the pager opens at index 1. Indices
        // 2, 3 and 4 are then the gallery, recipe and column.
        screen.open("a2", "a1", "a2", "g1", "r1", "c1")
        val pager = screen.detail().binding.detailFragmentViewPager
        assertEquals(1, pager.currentItem)
        pager.currentItem = 2
        // A swipe loads the new item's detail before its page appears, hence the longer settle.
        screen.settle(2000)
        assertEquals("Yılın en iyi doğa fotoğrafları", screen.page<GalleryDetailFragment>().galleryModel?.title)
        screen.tap(screen.detail().binding.shareImage)
        // Share goes through a chooser, and the intent it wraps holds the address.
        val chooser = shadowOf(screen.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The address is the site host joined to the item's url, which open builds as "/" plus the
        // id.
        assertEquals("https://www.newsportal.example/g1", send.getStringExtra(Intent.EXTRA_TEXT))
        pager.currentItem = 3
        screen.settle(2000)
        assertEquals("Fırında sebzeli tavuk", screen.page<RecipeDetailFragment>().recipeModel?.title)
        pager.currentItem = 4
        screen.settle(2000)
        assertNotNull(screen.page<ColumnDetailFragment>().columnModel)
    }

    /** Share on the item swiped back to reports that item's news, though the swipe made its neighbour's page last. */
    @Test
    fun shareAfterSwipingBackReportsTheItemOnScreen() {
        screen.start()
        // Both items get a DataLayer object holding their own id and title. Stored content is read
        // anew on each request, so this takes effect when the pages load.
        listOf("a1", "a2").forEach { id ->
            screen.stored(id).add("DataLayer", JsonObject().apply { addProperty("Newsid", id); addProperty("Title", screen.stored(id)["Title"].asString) })
        }
        // The interceptor is set before the pages open, so it sees every event from then on.
        val events = screen.analyticsEvents()
        // Items are a1, a2 with a1 current. Moving to index 1 and back to 0 leaves a1 on screen,
        // though a2's page is the one that loaded last.
        screen.open("a1", "a1", "a2")
        val pager = screen.detail().binding.detailFragmentViewPager
        pager.currentItem = 1
        screen.settle(2000)
        pager.currentItem = 0
        screen.settle(2000)
        screen.tap(screen.detail().binding.shareImage)
        // The event arrives asynchronously. It is awaited before single demands exactly one share
        // event.
        assertTrue(settleUntil { events.any { it.first == "share" } })
        val share = events.single { it.first == "share" }.second
        assertEquals("a1", share.getString("id"))
    }

    /** A recipe scrolled to its very end tells DMP it was read to the bottom. */
    @Test
    fun aRecipeScrolledToItsEndIsReportedReadToTheBottom() {
        screen.start()
        screen.open("r1")
        val recipe = screen.page<RecipeDetailFragment>()
        // Robolectric's WebView runs no script, so the recipe body is parsed by index.html under
        // HtmlUnit and handed to htmlResult directly.
        recipe.WebAppInterface().htmlResult(screen.parsedBody(recipe, recipe.recipeModel?.text, recipe.recipeModel?.id))
        screen.settle(1500)
        val scroll = recipe.binding.recipeDetailScrollView
        // The content must be taller than the ScrollView, otherwise there is nothing to scroll and
        // the end is reached without scrolling.
        assertTrue("${scroll.getChildAt(0).height} in ${scroll.height}", scroll.getChildAt(0).height > scroll.height)
        // Asking for the child's full height overshoots, and the ScrollView clamps the position to
        // its bottom.
        scroll.scrollTo(0, scroll.getChildAt(0).height)
        screen.settle(1500)
        // This collects the depths DMP sends to the ingest until 100 arrives or 10 s pass. The
        // failure message lists every depth seen.
        val sent = screen.scrollDepthsSentUntil(100)
        assertTrue("sent $sent", 100 in sent)
    }

    /**
     * Gallery, recipe and column pages turn the parsed body into what the screen shows under their own header; a
     * recipe reads from top to bottom: image, title, date, description, time and portions, ingredients, then body.
     */
    @Test
    fun otherPagesShowParsedBody() {
        screen.start()
        // current is g1 and items are g1, r1, c1, so the pager starts at 0, and indices 1 and 2
        // are the recipe and the column.
        screen.open("g1", "g1", "r1", "c1")
        val pager = screen.detail().binding.detailFragmentViewPager
        val gallery = screen.page<GalleryDetailFragment>()
        gallery.WebAppInterface().htmlResult(screen.parsedBody(gallery, gallery.galleryModel?.text, gallery.galleryModel?.id))
        screen.settle(1500)
        assertTrue(screen.texts().toString(), screen.texts().any { it.startsWith("Yılın en iyi doğa fotoğrafları") })
        pager.currentItem = 1
        screen.settle(2000)
        val recipe = screen.page<RecipeDetailFragment>()
        recipe.WebAppInterface().htmlResult(screen.parsedBody(recipe, recipe.recipeModel?.text, recipe.recipeModel?.id))
        screen.settle(1500)
        assertTrue(screen.texts().toString(), "Fırında sebzeli tavuk" in screen.texts())
        assertTrue(recipe.recyclerAdapter.adapter.items.toString(), recipe.recyclerAdapter.adapter.items.any { it is RelatedContentDTO })
        with(recipe.binding) {
            val order = listOf(recipeDetailImageViewRecipeImage, recipeDetailTextViewTitle, recipeDetailTextViewModifiedDate,
                recipeDetailTextViewDescription, recipeDetailLinearLayoutProperties, recipeDetailTextViewIngredients,
                recipeDetailRecyclerViewTextList)
            // zipWithNext pairs each view with the next, so six checks cover the seven views from
            // top to bottom, comparing screen y positions.
            order.zipWithNext().forEach { (above, below) ->
                assertTrue("$above above $below", above.isShown && below.isShown && top(above) < top(below))
            }
        }
        pager.currentItem = 2
        screen.settle(2000)
        val column = screen.page<ColumnDetailFragment>()
        column.WebAppInterface().htmlResult(screen.parsedBody(column, column.columnModel?.text, column.columnModel?.id))
        screen.settle(1500)
        // The column's title is taken from its own model, so any column text loaded for c1 passes.
        assertTrue(screen.texts().toString(), column.columnModel!!.title in screen.texts())
    }

    /**
     * A column reads its title and date above its rows, which fill the rest of the page, and the "all articles" button
     * under the column opens the writer's profile.
     */
    @Test
    fun aColumnFillsItsPageAndOpensTheWritersArticles() {
        screen.start()
        screen.open("c2")
        val column = screen.page<ColumnDetailFragment>()
        column.WebAppInterface().htmlResult(screen.parsedBody(column, column.columnModel?.text, column.columnModel?.id))
        screen.settle(1500)
        val list = column.binding.columnDetailRecyclerViewTextList
        assertEquals("Derbiden akılda kalanlar", column.binding.columnDetailTextViewArticleTitle.text.toString())
        // Each pair must be shown with a height and in top-to-bottom order.
        listOf(column.binding.columnDetailTextViewArticleTitle, column.binding.columnDetailTextViewModifiedDate, list).zipWithNext().forEach { (above, below) ->
            assertTrue("$above above $below", above.isShown && above.height > 0 && top(above) < top(below))
        }
        // The list's bottom edge must meet the fragment view's height, which is the check that the
        // rows fill the rest of the page.
        assertEquals(column.requireView().height, list.bottom)
        // The button row can sit below the viewport. Scrolling to it first lets tap find its text
        // among the shown views.
        list.scrollToPosition(column.recyclerAdapter.adapter.items.indexOfFirst { it is ColumnShowAllButtonDTO })
        screen.settle(300)
        screen.tap("Tüm yazıları")
        // This R is the app's own, for navigation ids, unlike the imported component R that holds
        // the view ids.
        assertEquals(ralroren.sytaro.R.id.writerProfileFragment, screen.navHost().navController.currentDestination?.id)
    }

    /**
     * Under an article and under a column, the "other news" row reads its title, its items and "Tümünü gör": an item
     * opens its article, and "Tümünü gör" opens the notifications tab.
     */
    @Test
    fun theOtherNewsRowOpensAnItemAndShowsAll() {
        screen.start()
        val page = screen.article("a1")
        val row = screen.row(page.binding.articleDetailRecyclerViewTextList, page.recyclerAdapter.adapter.items.indexOfFirst { it is DetailFeatursNewsDTO })
        // texts lists the row's shown texts in view order, which puts the heading first and
        // "Tümünü gör" last.
        assertEquals(listOf("Diğer haberler", "Merkez bankası faiz kararını açıkladı", "Mecliste yeni bütçe görüşmeleri başladı", "Tümünü gör"), screen.texts(row))
        // within limits the match to this row. Without it, tap would take the last matching text
        // anywhere on screen.
        screen.tap("Merkez bankası faiz kararını açıkladı", within = row)
        assertEquals("Merkez bankası faiz kararını açıkladı", screen.page<ArticleDetailFragment>().articleModel?.title)
        // Opening c2 navigates to the detail screen again, on top of the article.
        screen.open("c2")
        val column = screen.page<ColumnDetailFragment>()
        column.WebAppInterface().htmlResult(screen.parsedBody(column, column.columnModel?.text, column.columnModel?.id))
        screen.settle(1500)
        val columnRow = screen.row(column.binding.columnDetailRecyclerViewTextList, column.recyclerAdapter.adapter.items.indexOfFirst { it is DetailFeatursNewsDTO })
        screen.tap("Tümünü gör", within = columnRow)
        assertEquals(ralroren.sytaro.R.id.notificationFragment, screen.navHost().navController.currentDestination?.id)
    }

    /**
     * getLocationOnScreen fills x then y, so index 1 is the view's top on screen. Views under
     * different parents can then be compared.
     */
    private fun top(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }[1]
}
