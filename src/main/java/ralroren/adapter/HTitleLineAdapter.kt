package ralroren.adapter

import androidx.recyclerview.widget.RecyclerView

/** Base adapter of HModuleRecyclerView's title-line news cards. */
abstract class HTitleLineAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>()
