/*
 * Renders the HTML string of a TextDTO into a TextView whose links respond to taps. HolderFactory
 * inflates the paragraph layout and BinderFactory casts and delegates to bind.
 */
package ralroren.ui.viewholder

import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sytaro.mobil.component.databinding.ItemParagraphBinding
import ralroren.sytaro.core.ui.recyclerview.DisplayItem
import ralroren.sytaro.core.ui.recyclerview.ViewHolder
import ralroren.ui.model.TextDTO
import javax.inject.Inject

class ParagraphViewHolder(val binding: ItemParagraphBinding) :
    ViewHolder<TextDTO>(binding.root) {

    override fun bind(item: TextDTO) {
        // Without LinkMovementMethod, the URL spans produced by Html.fromHtml would show as links
        // but ignore taps.
        binding.paragraphItemText.movementMethod = LinkMovementMethod.getInstance()
        // On API 24 and above, compact mode separates block elements with single line breaks;
        // older releases use the one-argument form. trim drops leading and trailing whitespace,
        // such as the newlines left by closing block tags.
        binding.paragraphItemText.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            Html.fromHtml(item.value, Html.FROM_HTML_MODE_COMPACT).trim()
        else
            Html.fromHtml(item.value).trim()
    }

    class BinderFactory @Inject constructor() :
        ViewHolderBinder {
        override fun bind(holder: RecyclerView.ViewHolder, item: DisplayItem) {
            (holder as ParagraphViewHolder).bind(
                item as TextDTO
            )
        }
    }

    class HolderFactory @Inject constructor() :
        ViewHolderFactory {
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = ItemParagraphBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ParagraphViewHolder(
                binding
            )
        }
    }
}
