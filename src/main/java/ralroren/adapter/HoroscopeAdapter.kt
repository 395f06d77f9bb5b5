package ralroren.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ralroren.listeners.HoroscopeSelectListener
import sytaro.mobil.component.databinding.ItemHoroscopeBinding

/**
 * The twelve signs under the astrology module. A click hands the sign's value (its place in
 * zodiac order, ARIES = 0 … PISCES = 11, as HHoroscopeView's horoscope_name enum) to the listener.
 */
class HoroscopeAdapter : RecyclerView.Adapter<HoroscopeAdapter.HoroscopeViewHolder>() {

    private var listener: HoroscopeSelectListener? = null

    fun setListener(listener: HoroscopeSelectListener?) {
        this.listener = listener
    }

    class HoroscopeViewHolder(val binding: ItemHoroscopeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HoroscopeViewHolder =
        HoroscopeViewHolder(ItemHoroscopeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: HoroscopeViewHolder, position: Int) {
        holder.binding.horoscope.setHoroscope(position)
        holder.binding.horoscope.setOnClickListener { listener?.onSelect(holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = ralroren.HHoroscopeView.SIGN_COUNT
}
