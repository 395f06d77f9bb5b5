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
import ralroren.sytaro.core.enums.ItemTypes
import ralroren.ui.recyclerview.RecyclerViewAdapter
import ralroren.sytaro.core.ui.recyclerview.DisplayItem
import ralroren.ui.model.ColumnShowAllButtonDTO
import ralroren.ui.model.ImageDTO
import ralroren.ui.model.TextDTO
import sytaro.mobil.component.R as ComponentR

/** The detail renderer: the adapter makes each item's holder by its type, binds it and hands on the listeners. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DetailRowsTest {

    private val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Sytaro))

    @Test
    fun adapterMakesEachItemsHolderByTypeAndBindsItsData() {
        val items = mutableListOf<DisplayItem>(TextDTO("<p>Son <b>dakika</b></p>\n"), ImageDTO("https://img.example/1.jpg"))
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
        ColumnShowAllButtonViewHolder.BinderFactory().bind(holder, item)

        assertTrue(holder.itemView.findViewById<android.view.View>(ComponentR.id.show_all_articles).performClick())
        assertEquals(listOf(listOf("7", "img.jpg", "Ayşe Yazar", "/yazarlar/ayse-yazar")), calls)
    }
}
