package ralroren.sytaro.ui.pages.detail

import android.Manifest
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.platform.app.InstrumentationRegistry
import com.tortaren.dmpclient.DMP
import com.tortaren.ingest.IngestStandIn
import org.htmlunit.WebClient
import org.htmlunit.html.HtmlPage
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ralroren.sytaro.R
import ralroren.sytaro.core.di.EGAZETE_HOST_SELECTION_KEY
import ralroren.sytaro.core.di.WEB_HOST_SELECTION_KEY
import ralroren.sytaro.core.utils.CNN_HOST_SELECTION_KEY
import ralroren.sytaro.core.utils.VOLTRAN_HOST_SELECTION_KEY
import ralroren.sytaro.core.utils.contentToBase64
import ralroren.sytaro.core.utils.editPref
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.sytaro.stubserver.StubServer
import ralroren.sytaro.ui.pages.mainactivity.MainActivity
import java.io.File
import java.util.concurrent.TimeUnit

/** The app started as StartAppTest starts it, on the stand-in back end, with a way to open the detail pager. */
class DetailScreen {
    val server = StubServer().start()
    private val ingest = IngestStandIn()
    val app by lazy { RuntimeEnvironment.getApplication() }
    lateinit var activity: MainActivity

    fun start(): DetailScreen {
        listOf(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE).forEach {
            InstrumentationRegistry.getInstrumentation().uiAutomation.grantRuntimePermission("ralroren.sytaro", it)
        }
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        listOf(CNN_HOST_SELECTION_KEY, VOLTRAN_HOST_SELECTION_KEY, EGAZETE_HOST_SELECTION_KEY, WEB_HOST_SELECTION_KEY)
            .forEach { app.editPref(it, server.url) }
        DMP.setup(app, "YOUR_DMP_CLIENT_ID", ingest.url(), true, "tr")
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
        "c1" to "Column", "v1" to "NewsVideo", "l1" to "Article")

    /** What index.html's own script hands to htmlResult for a page's body (Robolectric's WebView runs no script). */
    fun parsedBody(page: Fragment, text: String?, id: String?): String = WebClient().use { web ->
        val parser: HtmlPage = web.getPage(File("src/main/assets/index.html").toURI().toURL())
        parser.executeJavaScript("htmlParseAndroid(${JSONObject.quote(page.contentToBase64(text, id))})").javaScriptResult as String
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

    fun texts(root: View = activity.window.decorView): List<String> = all(root)
        .filter { it.isShown && it is TextView && it.text.isNotBlank() }.map { (it as TextView).text.toString() }

    private fun all(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    fun stop() {
        server.stop()
        ingest.close()
    }
}
