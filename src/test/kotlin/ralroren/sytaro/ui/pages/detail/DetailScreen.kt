package ralroren.sytaro.ui.pages.detail

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.measurement.api.AppMeasurementSdk
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tortaren.ingest.IngestStandIn
import org.htmlunit.WebClient
import org.htmlunit.html.HtmlPage
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ralroren.sytaro.R
import ralroren.sytaro.core.utils.contentToBase64
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.sytaro.stubserver.StubServer
import ralroren.sytaro.ui.pages.detail.article.ArticleDetailFragment
import ralroren.sytaro.ui.pages.installApp
import ralroren.sytaro.ui.pages.mainactivity.MainActivity
import java.io.File
import java.util.Collections
import java.util.concurrent.TimeUnit

/** The app started as StartAppTest starts it, on the stand-in back end, with a way to open the detail pager. */
class DetailScreen {
    val server = StubServer().start()
    private val ingest = IngestStandIn()
    val app by lazy { RuntimeEnvironment.getApplication() }
    lateinit var activity: MainActivity

    fun start(): DetailScreen {
        installApp(server, ingest)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(3000)
        return this
    }

    /** Opens the detail destination as the lists do: "current" and "items" of the given ids. */
    fun open(current: String, vararg items: String, isAuthor: Boolean = false) {
        fun content(id: String) = Content(id = id, contentType = contentTypes[id], url = "/$id")
        val bundle = Bundle().apply {
            putParcelable("current", content(current))
            putParcelableArrayList("items", ArrayList(items.map { content(it) }))
            putBoolean("isAuthor", isAuthor)
        }
        navHost().navController.navigate(R.id.detailFragment, bundle)
        settle(3000)
    }

    private val contentTypes = mapOf("a1" to "Article", "a2" to "Article", "g1" to "PhotoGallery", "r1" to "Recipe",
        "c1" to "Column", "c2" to "Column", "v1" to "NewsVideo", "l1" to "Article")

    /** What index.html's own script hands to htmlResult for a page's body (Robolectric's WebView runs no script). */
    fun parsedBody(page: Fragment, text: String?, id: String?): String = WebClient().use { web ->
        val parser: HtmlPage = web.getPage(File("src/main/assets/index.html").toURI().toURL())
        parser.executeJavaScript("htmlParseAndroid(${JSONObject.quote(page.contentToBase64(text, id))})").javaScriptResult as String
    }

    /** Opens an article and hands its body, as index.html's script parses it, to the page's htmlResult. */
    fun article(id: String): ArticleDetailFragment {
        open(id)
        val page = page<ArticleDetailFragment>()
        page.WebAppInterface().htmlResult(parsedBody(page, page.articleModel!!.text, page.articleModel!!.id))
        settle(1500)
        return page
    }

    /** The stand-in's stored content [id], read anew on each request, for a test to add what the stand-in's data leaves out. */
    @Suppress("UNCHECKED_CAST")
    fun stored(id: String): JsonObject = (StubServer::class.java.getDeclaredField("contents").apply { isAccessible = true }
        .get(server) as List<JsonObject>).first { it["Id"].asString == id }

    /** The Firebase Analytics events the app logs from now on (name and parameters), as the SDK hands them to an interceptor. */
    fun analyticsEvents(): List<Pair<String, Bundle>> = Collections.synchronizedList(mutableListOf<Pair<String, Bundle>>()).also { events ->
        AppMeasurementSdk.getInstance(app).setEventInterceptor { _, name, params, _ -> events += name to params }
    }

    private val scrollDepths = mutableListOf<Int>()

    /** Settles until DMP has sent the scroll depth [depth] to the ingest stand-in, or 10 s pass; gives the depths sent. */
    fun scrollDepthsSentUntil(depth: Int): List<Int> {
        val end = System.currentTimeMillis() + 10_000
        while (depth !in scrollDepths && System.currentTimeMillis() < end) {
            generateSequence { ingest.next(0, TimeUnit.MILLISECONDS) }
                .flatMap { JsonParser.parseString(it.body).asJsonObject["r"].asJsonArray.map { r -> r.asJsonObject["d"].asJsonObject } }
                .filter { it.has("sp") }
                .forEach { scrollDepths += it["sp"].asInt }
            settle(200)
        }
        return scrollDepths.toList()
    }

    fun navHost() = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
    fun detail() = navHost().childFragmentManager.primaryNavigationFragment as DetailFragment
    inline fun <reified F : Fragment> page(): F = activity.supportFragmentManager.fragments.filterIsInstance<F>().first { it.isResumed && it.view?.isShown == true }

    fun settle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
    }

    /** Scrolls [list] to its row [at] and settles until that row is laid out (at most 10 s). */
    fun row(list: RecyclerView, at: Int): View {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            list.scrollToPosition(at)
            settle(300)
            list.findViewHolderForAdapterPosition(at)?.let { return it.itemView }
            check(System.currentTimeMillis() < end) { "row $at never showed" }
        }
    }

    /** Taps the last shown view with exactly this text, in [within] if given, as [tap] a view. */
    fun tap(text: String, within: View = activity.window.decorView) = tap(all(within).last { it.isShown && it is TextView && it.text.toString().trim() == text })

    /** Taps a view a user sees (shown, with a size): the tap lands on it or its nearest clickable parent. */
    fun tap(view: View) {
        require(view.isShown && view.width > 0 && view.height > 0) { "$view is not on the screen" }
        var v = view
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
        settle(3000)
    }

    fun texts(root: View = activity.window.decorView): List<String> = all(root)
        .filter { it.isShown && it is TextView && it.text.isNotBlank() }.map { (it as TextView).text.toString() }

    private fun all(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    fun stop() {
        server.stop()
        ingest.close()
    }
}
