/*
 * Builds a WriterNewsModuleAdapter with two rows of TwoContents and creates and binds the view
 * holder for the first row on a themed FrameLayout. It then clicks the author card and checks the
 * texts shown and the items passed to the listener. Contents without a writer still appear: the
 * title fills authorTitle, the name stays empty, and the items include an empty entry alongside
 * the two ids.
 */
package ralroren.sytaro.ui.pages.home.newsmodule

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ralroren.listeners.OnAuthorCardClickListener
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.sytaro.data.response.dataclasses.TwoContents

/** The home page's author module: rows of up to two author cards. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WriterNewsModuleAdapterTest {

    @Test
    fun anArticleWithoutAWriterShowsAndOpensWithTheModulesIds() {
        val opened = mutableListOf<List<String>>()
        val adapter = WriterNewsModuleAdapter(object : OnAuthorCardClickListener {
            override fun onCardItemClicked(
                id: String, image: String, name: String, items: List<String>, url: String,
                isNavigateToProfile: Boolean, content: Content?, contentList: List<Content>?
            ) {
                // Only the items argument is recorded. Each click adds one list, so a single click
                // leaves exactly one entry.
                opened += items
            }
        })
        adapter.authorItems = listOf(
            TwoContents(Content(id = "a1", title = "Gündem", url = "/a1"), null),
            TwoContents(null, Content(id = "b2", url = "/b2"))
        )
        // The ContextThemeWrapper applies Theme_Sytaro, so the theme attributes used by the
        // inflated layout resolve against the app theme.
        val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), ralroren.sytaro.R.style.Theme_Sytaro))
        // createViewHolder and bindViewHolder are RecyclerView.Adapter's public wrappers around
        // onCreateViewHolder and onBindViewHolder. View type 0 is passed.
        val holder = adapter.createViewHolder(parent, 0)
        adapter.bindViewHolder(holder, 0)
        val card = (holder as WriterNewsModuleAdapter.AuthorViewHolder).binding.authorNewsContentCard

        card.performClick()

        // The first content has a title but no writer, so the name field is blank while the title
        // shows.
        assertEquals(listOf("Gündem", ""), listOf(card.authorTitle.text.toString(), card.authorName.text.toString()))
        assertEquals(listOf(listOf("a1", "", "b2")), opened)
    }
}
