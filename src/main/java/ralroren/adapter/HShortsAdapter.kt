package ralroren.adapter

import androidx.recyclerview.widget.RecyclerView

/** Base adapter of HShortsRecyclerView's cards. */
abstract class HShortsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>()
