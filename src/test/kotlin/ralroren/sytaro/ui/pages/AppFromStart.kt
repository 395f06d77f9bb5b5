package ralroren.sytaro.ui.pages

import android.Manifest
import android.app.Application
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.test.platform.app.InstrumentationRegistry
import com.google.gson.JsonParser
import com.tortaren.dmpclient.DMP
import com.tortaren.ingest.IngestStandIn
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ralroren.sytaro.core.di.EGAZETE_HOST_SELECTION_KEY
import ralroren.sytaro.core.di.WEB_HOST_SELECTION_KEY
import ralroren.sytaro.core.utils.CNN_HOST_SELECTION_KEY
import ralroren.sytaro.core.utils.VOLTRAN_HOST_SELECTION_KEY
import ralroren.sytaro.core.utils.editPref
import ralroren.sytaro.stubserver.StubServer
import java.util.concurrent.TimeUnit

/**
 * The app started as StartAppTest starts it (launcher activity in its Application, stand-in back end
 * and ingest), with the few moves a user makes: tap a text or a view by id, press back, let it run.
 * Use from a test class run with @LazyApplication(ON) and @GraphicsMode(NATIVE).
 */
class AppFromStart {
    private val server = StubServer().start()
    private val ingest = IngestStandIn()
    private val app = installApp(server, ingest)
    private val pageViews = mutableListOf<String>()
    val controller: ActivityController<AppCompatActivity>
    /** The activity on the screen; a new one once the app has recreated it (e.g. for a theme switch). */
    val activity: AppCompatActivity get() = controller.get()

    init {
        val launcher = app.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0
        ).first().activityInfo.name
        @Suppress("UNCHECKED_CAST")
        controller = Robolectric.buildActivity(Class.forName(launcher) as Class<AppCompatActivity>)
        controller.setup()
        settle(3000)
    }

    fun stop() {
        server.stop()
        ingest.close()
    }

    /** Runs the main looper and draws the window now and then (drawing is what moves the drawer's slide). */
    fun settle(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            val decor = activity.window.decorView
            decor.draw(Canvas(Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
            Thread.sleep(50)
        }
    }

    /** Settles until [text] is on the screen (true) or 10 s pass (false). */
    fun shows(text: String): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            if (texts().any { it.contains(text) }) return true
            settle(200)
        }
        return false
    }

    /** Settles until a DMP page view of [url] has reached the ingest stand-in (true) or 10 s pass (false). */
    fun sentPageView(url: String): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            generateSequence { ingest.next(0, TimeUnit.MILLISECONDS) }
                .flatMap { JsonParser.parseString(it.body).asJsonObject["r"].asJsonArray.map { r -> r.asJsonObject } }
                .filter { it["n"].asString == "idpv" }
                .forEach { pageViews += it["d"].asJsonObject["u"].asString }
            if (url in pageViews) return true
            settle(200)
        }
        return false
    }

    fun texts(): List<String> = views().filter { it.isShown && it is TextView && it.text.isNotBlank() }
        .map { (it as TextView).text.toString() }

    /** Taps the last shown view with exactly this text (drawer and pages lie over the home tabs), in [within] if given. */
    fun tap(text: String, within: View = activity.window.decorView) = click(views(within).lastOrNull { it.isShown && it is TextView && it.text.toString().trim() == text })

    fun tapId(name: String) = click(views().firstOrNull {
        it.isShown && it.id != View.NO_ID && it.id == app.resources.getIdentifier(name, "id", app.packageName)
    })

    inline fun <reified T : View> view(name: String): T =
        activity.findViewById<T>(activity.resources.getIdentifier(name, "id", activity.packageName))

    /** Runs [tap] and returns the text that the share sheet it opened sends. */
    fun sharedBy(tap: () -> Unit): String? {
        shadowOf(activity).clearNextStartedActivities()
        tap()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        return chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)
    }

    fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
    }

    private fun click(view: View?) {
        var v = requireNotNull(view) { "no such view on the screen; it shows ${texts()}" }
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
        settle()
    }

    private fun views(root: View = activity.window.decorView): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()
}

/**
 * Installs the app as the system does before its first start: the manifest's normal permissions granted (before
 * the Application starts) and its content providers installed; its host settings and DMP point at the stand-ins.
 */
fun installApp(server: StubServer, ingest: IngestStandIn): Application {
    listOf(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE).forEach {
        InstrumentationRegistry.getInstrumentation().uiAutomation.grantRuntimePermission("ralroren.sytaro", it)
    }
    // A new process has no initializer run and no activity counted; Robolectric keeps both from an earlier test in
    // static fields, which would leave ProcessLifecycleOwner counting that test's Application.
    AppInitializer::class.java.getDeclaredMethod("setDelegate", AppInitializer::class.java).apply { isAccessible = true }.invoke(null, null)
    mapOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true).forEach { (name, value) ->
        ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(ProcessLifecycleOwner.get(), value)
    }
    val app = RuntimeEnvironment.getApplication()
    app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
        @Suppress("UNCHECKED_CAST")
        Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
    }
    listOf(CNN_HOST_SELECTION_KEY, VOLTRAN_HOST_SELECTION_KEY, EGAZETE_HOST_SELECTION_KEY, WEB_HOST_SELECTION_KEY)
        .forEach { app.editPref(it, server.url) }
    DMP.setup(app, "YOUR_DMP_CLIENT_ID", ingest.url(), true, "tr")
    return app
}
