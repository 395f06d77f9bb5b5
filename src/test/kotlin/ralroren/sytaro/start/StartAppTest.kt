package ralroren.sytaro.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.tortaren.ingest.IngestStandIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import ralroren.sytaro.stubserver.StubServer
import ralroren.sytaro.ui.pages.installApp
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Starts the app as the system does (the launcher activity of the manifest, in its Application) with
 * the stand-in back end and analytics ingest on this machine, then runs the steps given in the system
 * property `steps`, separated by `;`:
 *   tap:TEXT   taps the visible view showing TEXT (or its clickable parent)
 *   id:NAME    taps the visible view with the id NAME
 *   type:TEXT  types TEXT into the focused (or first) text field
 *   back       presses back
 *   wait:MS    lets the app run for MS milliseconds
 * After the start and after each step it prints the visible texts and saves target/start/NN.png.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartAppTest {
    private val server = StubServer().start()
    private val ingest = IngestStandIn()
    private val app by lazy { RuntimeEnvironment.getApplication() }
    private lateinit var activity: Activity
    private var shot = 0

    @After
    fun stop() {
        server.stop()
        ingest.close()
    }

    @Test
    fun start() {
        installApp(server, ingest)
        val launcher = app.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0
        ).first().activityInfo.name
        @Suppress("UNCHECKED_CAST")
        activity = Robolectric.buildActivity(Class.forName(launcher) as Class<Activity>).setup().get()
        settle(3000)
        show("start")
        assertTrue("the start shows nothing", visibleTexts(activity.window.decorView).isNotEmpty())
        System.getProperty("steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }.forEach { step ->
            val arg = step.substringAfter(':', "")
            when (step.substringBefore(':')) {
                "tap" -> click(find { it is TextView && it.text.toString().trim() == arg } ?: find { it is TextView && it.text.contains(arg, true) })
                "id" -> click(find { it.id != View.NO_ID && it.id == app.resources.getIdentifier(arg, "id", app.packageName) })
                "type" -> ((activity.currentFocus as? EditText) ?: find { it is EditText } as EditText).setText(arg)
                "back" -> (activity as AppCompatActivity).onBackPressedDispatcher.onBackPressed()
                "wait" -> settle(arg.toLong())
                else -> throw IllegalArgumentException("unknown step $step")
            }
            settle(1500)
            show(step)
        }
    }

    /** Runs the main looper while the app's background work (network, disk) answers. */
    private fun settle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
    }

    private fun find(match: (View) -> Boolean): View? = allViews(activity.window.decorView).firstOrNull { it.isShown && match(it) }

    private fun click(view: View?) {
        var v = requireNotNull(view) { "no such view on the screen" }
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
    }

    private fun allViews(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { allViews(v.getChildAt(it)) } else emptyList()

    private fun visibleTexts(root: View) = allViews(root).filter { it.isShown && it is TextView && it.text.isNotBlank() }
        .map { (it as TextView).text.toString().replace('\n', ' ') }

    private fun show(title: String) {
        val decor = activity.window.decorView
        println("=== [$shot] $title: ${activity.javaClass.simpleName}")
        visibleTexts(decor).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val file = File("target/start/%02d.png".format(shot++)).apply { parentFile?.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  (screen saved to $file)")
    }
}
