/*
 * RecyclerView adapter that shows a list of Content items as rows with a rounded thumbnail, title,
 * formatted start date and a play icon, and passes row taps to an optional listener. Callers
 * assign programVideosList and the listener; assigning a new list does not refresh the view by
 * itself.
 */
package ralroren.sytaro.ui.pages.tvprogramdetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import sytaro.mobil.core.R

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import ralroren.sytaro.core.utils.DateUtils
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.sytaro.databinding.ItemTvProgramDetailVideosBinding

class ProgramVideosAdapter() :
    RecyclerView.Adapter<ProgramVideosAdapter.ViewHolder>() {

    var programVideosList: List<Content> = mutableListOf()
    var onProgramVideosListClickListener: OnProgramVideosClickListener? = null
    /**
     * Set again each time onCreateViewHolder runs, from the parent's context.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding =
            ItemTvProgramDetailVideosBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {

            // The first file's URL is the image; missing or empty files give a null URL, which
            // ends on the placeholder drawable.
            Glide.with(holder.itemView.context).asBitmap()
                .load(programVideosList[position].files?.firstOrNull()?.url)
                .placeholder(R.drawable.ic_round_placeholder_small)
                .error(R.drawable.ic_round_placeholder_small)
                .transform(CenterCrop(), RoundedCorners(12))
                .into(programVideosImage)

            programVideosTitle.text = programVideosList[position].title
            // A null startDate leaves the date text empty.
            programVideosDate.text = programVideosList[position].startDate?.let {
                DateUtils.formatDate(it)
            }


            // The icon shows only for the exact string "TVShow"; a null type hides it.
            ivPlayButton.visibility =
                if (programVideosList[position].contentType != "TVShow") View.GONE else View.VISIBLE

            // The tap reports the item at the position captured at bind time; nothing happens
            // without a listener.
            root.setOnClickListener {
                onProgramVideosListClickListener?.onProgramVideosClickListener(
                    programVideosList[position]
                )
            }
        }
    }

    override fun getItemCount(): Int = programVideosList.size

    interface OnProgramVideosClickListener {
        fun onProgramVideosClickListener(content: Content)
    }

    inner class ViewHolder(val binding: ItemTvProgramDetailVideosBinding) : RecyclerView.ViewHolder(binding.root)
}
