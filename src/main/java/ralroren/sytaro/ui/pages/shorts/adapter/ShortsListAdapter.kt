/*
 * Binds ShortViewData items into ShortView rows and gives each item the list's shared click
 * handler. The holders expose playVideo and pauseVideo so outside code can drive playback.
 */
package ralroren.sytaro.ui.pages.shorts.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ralroren.sytaro.ui.pages.shorts.data.ShortViewData
import ralroren.sytaro.ui.pages.shorts.data.ShortsListViewData
import ralroren.sytaro.ui.pages.shorts.ui.ShortView

class ShortsListAdapter(
    private val adapterData: ShortsListViewData
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ShortView(parent.context)

        return ShortViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any exception from the cast or from bind is printed with the item's name and swallowed,
        // so the row keeps whatever it showed before.
        try {
            (holder as ShortViewHolder).bind(adapterData.items[position])
        } catch (e: Exception) {
            println("onBindViewHolder Error: ${adapterData.items[position].name}")
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int = adapterData.items.size

    inner class ShortViewHolder(private val view: ShortView) :
        RecyclerView.ViewHolder(view) {

        fun bind(data: ShortViewData) {
            // Overwrites the item's onClick, so onItemClick must be set before binding.
            data.onClick = adapterData.onItemClick

            view.setData(data)
        }

        fun playVideo() {
            view.playVideo()
        }

        fun pauseVideo() {
            view.pauseVideo()
        }
    }

}
