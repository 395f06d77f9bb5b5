/*
 * Builds detail-page rows inside one themed parent on Robolectric and checks what a user would see
 * or trigger: bound text, click callbacks, the writer line, a loaded embed URL, a tap on a stale
 * row, and a live-timeline row bound again. The timeline tests bind one holder to several entries
 * through bindTimelineRow. readBody plays the part of the row's page script, so the parsed body
 * reaches the holder through its JavaScript interface.
 */
package ralroren.ui.viewholder

import android.app.Application
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.htmlunit.WebClient
import org.htmlunit.html.HtmlPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ralroren.listeners.OnColumnAllArticleButtonClickListener
import ralroren.listeners.OnFeaturedNewsClickListener
import ralroren.sytaro.R
import ralroren.sytaro.core.enums.ItemTypes
import ralroren.ui.recyclerview.RecyclerViewAdapter
import ralroren.sytaro.core.ui.recyclerview.DisplayItem
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.sytaro.data.response.dataclasses.Files
import ralroren.sytaro.data.response.dataclasses.LiveContents
import ralroren.sytaro.data.response.dataclasses.Writer
import ralroren.sytaro.repositories.StubBackend
import ralroren.ui.model.ColumnShowAllButtonDTO
import ralroren.ui.model.GalleryDetailHeaderDTO
import ralroren.ui.model.ImageDTO
import ralroren.ui.model.TextDTO
import ralroren.ui.model.TimelineLiveDTO
import ralroren.ui.model.WebViewDTO
import sytaro.mobil.component.R as ComponentR
import java.io.File

/** The detail renderer: the adapter makes each item's holder by its type, binds it and hands on the listeners. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DetailRowsTest {

    /**
     * Every holder is created in this parent, and the Sytaro theme wrapper lets the item layouts
     * resolve their theme attributes.
     */
    private val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Sytaro))

    @Test
    fun adapterMakesEachItemsHolderByTypeAndBindsItsData() {
        // The text item carries tags and a trailing newline, and the first assertion expects the
        // holder to show only the plain text.
        val items = mutableListOf<DisplayItem>(TextDTO("<p>Son <b>dakika</b></p>\n"), ImageDTO("https://img.example/1.jpg"))
        // The two maps are keyed by ItemTypes value: one holds holder factories and one holds
        // binder factories. getItemViewType gives the key that is passed to onCreateViewHolder.
        val adapter = RecyclerViewAdapter(
            items,
            mapOf(
                ItemTypes.TYPE_TEXT.value to ParagraphViewHolder.HolderFactory(),
                ItemTypes.TYPE_IMAGE.value to ImageViewHolder.HolderFactory()
            ),
            mapOf(
                ItemTypes.TYPE_TEXT.value to ParagraphViewHolder.BinderFactory(),
                ItemTypes.TYPE_IMAGE.value to ImageViewHolder.BinderFactory()
            )
        )
        val clicked = mutableListOf<DisplayItem>()
        adapter.itemClickListener = { item, _ -> clicked += item }

        // The test calls onCreateViewHolder and onBindViewHolder itself, as RecyclerView would, so
        // no layout pass is needed.
        val holders = items.indices.map { position ->
            adapter.onCreateViewHolder(parent, adapter.getItemViewType(position)).also { adapter.onBindViewHolder(it, position) }
        }

        assertEquals("Son dakika", (holders[0] as ParagraphViewHolder).binding.paragraphItemText.text.toString())
        (holders[1] as ImageViewHolder).binding.imageItemImage.performClick()
        assertEquals(listOf(items[1]), clicked)
    }

    @Test
    fun showAllArticlesButtonPassesTheColumnAuthor() {
        val calls = mutableListOf<List<String?>>()
        val item = ColumnShowAllButtonDTO("7", "img.jpg", "Ayşe Yazar", "/yazarlar/ayse-yazar",
            object : OnColumnAllArticleButtonClickListener {
                override fun onButtonClick(authorId: String?, authorImage: String?, authorName: String?, authorPath: String?) {
                    calls += listOf(authorId, authorImage, authorName, authorPath)
                }
            })
        val holder = ColumnShowAllButtonViewHolder.HolderFactory().createViewHolder(parent)
        // The click must pass the item's four author fields in the order id, image, name, path.
        ColumnShowAllButtonViewHolder.BinderFactory().bind(holder, item)

        // View.performClick returns true only when a click listener is attached, so the binder
        // must have set one.
        assertTrue(holder.itemView.findViewById<android.view.View>(ComponentR.id.show_all_articles).performClick())
        assertEquals(listOf(listOf("7", "img.jpg", "Ayşe Yazar", "/yazarlar/ayse-yazar")), calls)
    }

    @Test
    fun galleryHeaderNamesTwoWritersWhenOneHasNoName() {
        // The second writer has an id but no fullName, so the title must start with the named
        // writer and must not print the missing name as null.
        val item = GalleryDetailHeaderDTO("Yılın fotoğrafları", null, null, null,
            listOf(Writer(fullName = "Ayşe Yazar"), Writer(id = "9")), null, null, null, "2024-05-01T10:00:00Z", null, null)
        val holder = GalleryDetailHeaderViewHolder.HolderFactory().createViewHolder(parent) as GalleryDetailHeaderViewHolder
        holder.bind(item)

        val title = holder.binding.galleryDetailTextViewWriterTitle.text.toString()
        assertTrue(title, title.startsWith("Ayşe Yazar"))
        assertFalse(title, "null" in title)
    }

    @Test
    fun anEmbedWithAnHttpSourceLoadsThatAddress() {
        val holder = WebViewHolder.HolderFactory().createViewHolder(parent) as WebViewHolder
        holder.bind(WebViewDTO("<iframe src=\"http://player.example/embed/7\"></iframe>", fragment = null, videoId = null))

        // The shadow records the last loadUrl call, so this checks that the iframe's src itself
        // was loaded.
        assertEquals("http://player.example/embed/7", shadowOf(holder.binding.webViewItemWebView).lastLoadedUrl)
    }

    @Test
    fun tappingAFeaturedItemWhileTheListChangesDoesNotCrash() {
        val clicked = mutableListOf<Content?>()
        val adapter = FeaturedNewsAdapter(object : OnFeaturedNewsClickListener {
            override fun onNewsClicked(current: Content?, allItems: List<Content>) { clicked += current }
            override fun onShowAllFeaturedNewsClicked() {}
        })
        adapter.featuredNewsItems = listOf(Content(id = "a1", title = "Merkez bankası faiz kararını açıkladı"))
        val list = RecyclerView(parent.context).apply { layoutManager = LinearLayoutManager(context); this.adapter = adapter }
        // A fixed measure and layout make the RecyclerView create and bind its first row without a
        // window, which gives getChildAt(0) a row to tap.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        val row = list.getChildAt(0)

        // The list is emptied and notified before the tap, so the laid-out row no longer matches
        // any item, and the tap must deliver nothing and must not throw.
        adapter.featuredNewsItems = emptyList()
        adapter.notifyDataSetChanged()
        row.performClick()

        assertEquals(emptyList<Content?>(), clicked)
    }

    /** A live-timeline row bound again with another entry, as a recycled row is, shows that entry's body alone. */
    @Test
    fun aTimelineRowBoundAgainShowsOnlyTheNewEntrysBody() {
        // The entries differ only in their text, and readBody runs after each bind, so the first
        // body is parsed too and must not remain in the row's inner adapter.
        val holder = bindTimelineRow(LiveContents(inputTime = "20:00", title = "Seçim", text = "<p>Sandıklar açıldı.</p>"),
            LiveContents(inputTime = "20:00", title = "Seçim", text = "<p>Sayım sürüyor.</p>")) { readBody(it) }

        assertEquals(listOf("Sayım sürüyor."), holder.recyclerAdapter.adapter.items.map { (it as TextDTO).value.replace(Regex("<[^>]*>"), "") })
    }

    /** A row that showed an entry with no title, picture or link shows each of them for the next entry that has them. */
    @Test
    fun aTimelineRowBoundAgainShowsTheTitlePictureAndLinksOfTheNewEntry() {
        val tweet = "<blockquote class=\"twitter-tweet\"><a href=\"https://twitter.com/secim/status/1\">Tweet</a></blockquote>"
        // The first entry has no title, link or file, and the second has all three. All five views
        // must be visible afterwards, so nothing the first bind hid may stay hidden.
        val holder = bindTimelineRow(LiveContents(inputTime = "20:00", text = "<p>Sandıklar açıldı.</p>", embedCode = tweet),
            LiveContents(inputTime = "20:05", title = "Seçim", text = "<p>Sayım sürüyor.</p>", referrerLink = "/gundem/secim", files = listOf(Files(url = "https://img.example/1.jpg"))))

        with(holder.binding) {
            assertEquals(List(5) { View.VISIBLE }, listOf(timelineTitle, timelineMainImage, spotLayout, timelineShare, timelineContinueReadingLayout).map { it.visibility })
        }
    }

    /** A row bound again holds only the embed of the entry it shows now, none for an entry without one, and destroys the embeds it let go. */
    @Test
    fun aTimelineRowBoundAgainHoldsOnlyTheNewEntrysEmbed() {
        val embedded = { id: String -> LiveContents(inputTime = "20:00", text = "<p>Video</p>", embedCode = "<iframe src=\"https://www.youtube.com/embed/$id\"></iframe>") }
        val held = mutableListOf<List<View>>()
        // held takes a copy of the spotLayout children after each bind, which records the embed
        // views the row held at each step.
        bindTimelineRow(embedded("a1"), embedded("a2"), LiveContents(inputTime = "20:10", text = "<p>Sayım sürüyor.</p>")) { held += it.binding.spotLayout.children.toList() }

        assertEquals(listOf(1, 1, 0), held.map { it.size })
        // The a1 view must be destroyed when a2 replaces it, and the a2 view when the entry
        // without an embed does.
        assertTrue(held.flatten().all { shadowOf(it as WebView).wasDestroyCalled() })
    }

    /** Binds one timeline row to each entry in turn, as a recycled row is bound, on a started page. */
    private fun bindTimelineRow(vararg entries: LiveContents, afterEach: (TimelineLiveViewHolder) -> Unit = {}): TimelineLiveViewHolder {
        // The backend supplies the repo that each DTO needs, and finally stops it even if a bind
        // throws.
        val backend = StubBackend()
        try {
            val page = Fragment()
            // commitNow attaches the fragment to an activity that is already set up, so each bind
            // gets a started page and not just a created one.
            Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager.beginTransaction().add(page, null).commitNow()
            val holder = TimelineLiveViewHolder.HolderFactory().createViewHolder(parent) as TimelineLiveViewHolder
            entries.forEach {
                holder.bind(TimelineLiveDTO(liveContents = it, newsId = "l1", fragment = page, isTimeline = true, repo = backend.sytaro))
                afterEach(holder)
            }
            return holder
        } finally {
            backend.stop()
        }
    }

    /** What the row's web view does once index.html has loaded: its script parses the entry's body and hands it to htmlResult. */
    private fun readBody(holder: TimelineLiveViewHolder) {
        val web = holder.binding.timelineLiveWebView
        // The shadow web view loads no page, so onPageFinished is called by hand. The javascript:
        // URL the holder loads in reply is then read back from lastLoadedUrl.
        web.webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        // Removing the alert wrapper and the newlines leaves a bare expression, which HtmlUnit can
        // run and return as a value.
        val script = shadowOf(web).lastLoadedUrl.removePrefix("javascript:alert(").removeSuffix(")").replace("\n", "")
        // The app's index.html is loaded by a path relative to the working directory, so the
        // script runs against the same page that the row uses.
        val result = WebClient().use { it.getPage<HtmlPage>(File("src/main/assets/index.html").toURI().toURL()).executeJavaScript(script).javaScriptResult as String }
        (shadowOf(web).getJavascriptInterface("AndroidInterface") as TimelineLiveViewHolder.WebAppInterface).htmlResult(result)
        // Idling the main looper runs anything the interface posted, so the row holds the parsed
        // body before the test reads it.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
