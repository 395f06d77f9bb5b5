package ralroren.sytaro.ui.pages.tv_programs

import androidx.recyclerview.widget.RecyclerView
import ralroren.sytaro.databinding.ItemTvProgramsEmptyBinding

/**
 * The blank row for an unknown or missing control; it has nothing to bind.
 */
class TvProgramsEmptyViewHolder(val binding: ItemTvProgramsEmptyBinding) : RecyclerView.ViewHolder(binding.root)
