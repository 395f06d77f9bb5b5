package ralroren.adapter

import androidx.recyclerview.widget.RecyclerView

/** Base adapter of the pages of HSliderViewPager (home slider, TV programme sliders). */
abstract class HSliderViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>()
