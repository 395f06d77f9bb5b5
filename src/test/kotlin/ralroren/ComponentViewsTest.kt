/*
 * Builds the component library's custom views directly under Robolectric on a context themed with
 * Theme_Sytaro, and checks their visible state and the listener calls they make. Where XML
 * attributes matter, the attribute set is built in code and passed to the view's constructor.
 * Clicks are simulated with performClick or by invoking a ClickableSpan, and the resulting calls
 * are collected into lists, so each assertion checks both content and count. Only the shorts title
 * bar test puts a view into an activity and drives frames through a paused Choreographer and the
 * main looper clock.
 */
package ralroren

import android.app.Activity
import android.app.Application
import android.graphics.Color
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.ContextThemeWrapper
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import ralroren.listeners.OnCardItemsClickListener
import ralroren.listeners.OnTitleClickListener
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.sytaro.ui.pages.shorts.ui.ShortsTitleView
import java.util.concurrent.TimeUnit
import sytaro.mobil.component.R

/** The component library's views read their XML attributes and report clicks with their state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComponentViewsTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), ralroren.sytaro.R.style.Theme_Sytaro)

    /**
     * layout_manager picks the list type, "grid" or "linear" in the test below, and main_title is
     * the title that title clicks report.
     */
    private fun moduleView(layoutManager: String) = HModuleRecyclerView(
        context,
        Robolectric.buildAttributeSet()
            .addAttribute(R.attr.layout_manager, layoutManager)
            .addAttribute(R.attr.main_title, "Gündem")
            .build()
    )

    @Test
    fun moduleListIsAGridOrAHorizontalListAndItsTitleReportsTitleAndUrl() {
        val grid = moduleView("grid")
        val linear = moduleView("linear")
        val clicks = mutableListOf<Pair<String, String>>()
        linear.setOnTitleClickListener(object : OnTitleClickListener {
            override fun onTitleClicked(titleName: String, dataSourceId: String) {
                clicks += titleName to dataSourceId
            }
        })
        // url is set after the listener, and the click below reports it alongside the main_title
        // value.
        linear.url = "/gundem/"

        linear.findViewById<android.view.View>(R.id.moduleRecycler_titleLayout).performClick()

        assertTrue(grid.findViewById<RecyclerView>(R.id.moduleRecycler_recyclerView).layoutManager is GridLayoutManager)
        val list = linear.findViewById<RecyclerView>(R.id.moduleRecycler_recyclerView).layoutManager as LinearLayoutManager
        assertEquals(LinearLayoutManager.HORIZONTAL, list.orientation)
        // Only the linear view has a listener, so exactly one pair is recorded.
        assertEquals(listOf("Gündem" to "/gundem/"), clicks)
    }

    @Test
    fun currencyChangeIsGreenUnlessNegative() {
        val view = HForeignCurrencyView(context)
        val difference = view.findViewById<android.widget.TextView>(R.id.currency_difference)

        view.setDifference(-0.5)
        // -0.5 is shown with a percent sign in front and two decimals.
        assertEquals("%-0.50", difference.text.toString())
        assertEquals(Color.RED, difference.currentTextColor)

        view.setDifference(0.0)
        // Zero counts as not negative and turns green.
        assertEquals(Color.GREEN, difference.currentTextColor)
    }

    @Test
    fun newsCardReportsItsContentOnlyOnceSetAndSharesItsUrl() {
        val card = HContentCardView(context)
        val calls = mutableListOf<String>()
        card.setCardItemsClickListener(object : OnCardItemsClickListener {
            override fun onTagClicked(tag: String?) {}
            override fun onShareClicked(url: String?) { calls += "share $url" }
            override fun onBookmarkClicked() {}
            override fun onCardClicked(type: String?, content: Content, dataList: List<Content>) {
                calls += "card $type ${content.id} ${dataList.size}"
            }
            override fun onVideoClicked(inflateView: android.view.View, content: Content) {}
        })
        val root = card.findViewById<android.view.View>(R.id.content_card_view_root)

        // This click comes before any content is set and adds nothing to calls, as the final
        // assertion shows.
        root.performClick()
        val content = Content(id = "42", url = "/gundem/haber-42")
        card.setContent(content)
        card.setType("Article")
        // The list size, 2, is what onCardClicked reports as dataList.size.
        card.setListOfIds(listOf(content, Content(id = "43")))
        root.performClick()
        card.findViewById<android.view.View>(R.id.content_card_share).performClick()

        assertEquals(listOf("card Article 42 2", "share /gundem/haber-42"), calls)
    }

    @Test
    fun shortsListKeepsOneSpacingWhenItsAdapterIsSetAgain() {
        val shorts = HShortsRecyclerView(
            context, Robolectric.buildAttributeSet().addAttribute(R.attr.main_title, "Shorts").build()
        )
        fun adapter() = object : ralroren.adapter.HShortsAdapter() {
            override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(android.view.View(parent.context)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 0
        }

        shorts.setAdapter(adapter())
        shorts.setAdapter(adapter())

        // Setting the adapter twice must leave a single item decoration, so the spacing does not
        // add up on each set.
        assertEquals(1, shorts.findViewById<RecyclerView>(R.id.shortsRecycler_recyclerView).itemDecorationCount)
    }

    @Test
    fun expandableTextShowsItsFirst120CharactersUntilViewMoreAndAllUntilViewLess() {
        val view = ExpandableTextView(context).apply { setTextContent("a".repeat(200)) }
        // The spans are read anew on each call because every toggle replaces the text along with
        // its one ClickableSpan.
        fun link() = (view.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single() }

        assertEquals("a".repeat(120) + "... Daha Fazlası", view.text.toString())
        link().onClick(view)
        assertEquals("a".repeat(200) + " Gizle", view.text.toString())
        link().onClick(view)
        assertEquals("a".repeat(120) + "... Daha Fazlası", view.text.toString())

        // Text of exactly 120 characters is shown unchanged, with no suffix and no link.
        view.setTextContent("a".repeat(120))
        assertEquals("a".repeat(120), view.text.toString())
    }

    @Test
    fun shortsTitleBarStopsEmptyOnceTheViewIsDetached() {
        // frames come as the clock moves, so the bar's five-second growth takes five seconds
        ShadowChoreographer.setPaused(true)
        // Advances the main looper in 100 ms steps, ten per second, so each step can deliver its
        // frame.
        fun runFor(seconds: Int) = repeat(seconds * 10) { shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS) }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val title = ShortsTitleView(activity)
        val bar = title.binding.viewBar
        activity.setContentView(title)
        runFor(1)
        assertTrue("${bar.layoutParams.width}", bar.layoutParams.width > 0)

        (title.parent as android.view.ViewGroup).removeView(title)
        // Two seconds after removal the bar is back to zero width instead of still growing.
        runFor(2)

        assertEquals(0, bar.layoutParams.width)
    }
}
