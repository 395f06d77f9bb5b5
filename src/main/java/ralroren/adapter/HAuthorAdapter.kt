package ralroren.adapter

import androidx.recyclerview.widget.RecyclerView

/** Base adapter of HAuthorRecyclerView's author pages. */
abstract class HAuthorAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>()
