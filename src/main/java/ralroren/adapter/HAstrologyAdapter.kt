package ralroren.adapter

import androidx.recyclerview.widget.RecyclerView

/** Base adapter of HAstrologyRecyclerView's astrology cards. */
abstract class HAstrologyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>()
