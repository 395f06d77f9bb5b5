package ralroren.ui.viewholder

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ralroren.listeners.OnColumnAllArticleButtonClickListener
import ralroren.sytaro.R
import ralroren.sytaro.core.ui.recyclerview.DisplayItem
import ralroren.ui.model.ColumnShowAllButtonDTO
import ralroren.ui.model.ImageDTO
import ralroren.ui.model.TextDTO
import sytaro.mobil.component.R as ComponentR

/** Detail rows: each holder factory inflates its row and its binder binds the item's data. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DetailRowsTest {

    private val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Sytaro))

    @Test
    fun paragraphRowShowsTheHtmlAsTrimmedText() {
        val holder = ParagraphViewHolder.HolderFactory().createViewHolder(parent)
        ParagraphViewHolder.BinderFactory().bind(holder, TextDTO("<p>Son <b>dakika</b></p>\n"))

        assertEquals("Son dakika", (holder as ParagraphViewHolder).binding.paragraphItemText.text.toString())
    }

    @Test
    fun imageRowHandsItsItemToTheClickListener() {
        val item = ImageDTO("https://img.example/1.jpg")
        val holder = ImageViewHolder.HolderFactory().createViewHolder(parent) as ImageViewHolder
        ImageViewHolder.BinderFactory().bind(holder, item)
        val clicked = mutableListOf<DisplayItem>()
        holder.itemClickListener = { clickedItem, _ -> clicked += clickedItem }

        holder.binding.imageItemImage.performClick()

        assertEquals(listOf<DisplayItem>(item), clicked)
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
        ColumnShowAllButtonViewHolder.BinderFactory().bind(holder, item)

        assertTrue(holder.itemView.findViewById<android.view.View>(ComponentR.id.show_all_articles).performClick())
        assertEquals(listOf(listOf("7", "img.jpg", "Ayşe Yazar", "/yazarlar/ayse-yazar")), calls)
    }
}
