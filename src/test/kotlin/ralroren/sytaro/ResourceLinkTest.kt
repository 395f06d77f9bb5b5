/*
 * Checks under Robolectric that ContentTagAdapter builds its rows from the item_content_tag layout
 * through the generated binding, inside a context themed with Theme_Sytaro. The test creates one
 * holder, binds position 1 into it, and then compares the bound text, the view id and the layout's
 * resource entry name with the R constants.
 */
package ralroren.sytaro

import android.app.Application
import android.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ralroren.sytaro.ui.pages.newsdetail.ContentTagAdapter

/** The linked resources carry the checked-in R ids: a layout inflates through its binding class in the app's theme. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourceLinkTest {

    @Test
    fun tagRowsInflateThroughTheirBindingAndShowAtMostThreeTags() {
        // The theme wrapper lets theme attributes used by the layout resolve when it is inflated
        // on a bare Application.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Sytaro)
        val adapter = ContentTagAdapter().apply { tagItems = listOf("economy", "sport", "weather", "travel") }
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        val holder = adapter.onCreateViewHolder(list, 0)
        adapter.onBindViewHolder(holder, 1)

        // Four tags are given, yet the test expects a count of 3, so the adapter must cap its
        // rows; position 1 is still in range and shows "sport".
        assertEquals(3, adapter.itemCount)
        assertEquals("sport", holder.binding.tagName.text.toString())
        assertEquals(R.id.tag_name, holder.binding.tagName.id)
        assertEquals("item_content_tag", context.resources.getResourceEntryName(R.layout.item_content_tag))
    }
}
