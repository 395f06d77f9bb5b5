/*
 * Builds the drawer's category list. Each row shows a title and an optional icon, and owns a
 * nested SubCategoryAdapter built from its controls. A row tap reports the category with a null
 * position when it has no controls, and otherwise opens or closes its sub-list. A sub-row tap
 * reports the parent category together with the sub-row's position. Both reports go through
 * CategoryClickListener.
 */
package ralroren.sytaro.ui.pages.mainactivity

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ralroren.sytaro.core.utils.gone
import ralroren.sytaro.core.utils.loadImage
import ralroren.sytaro.core.utils.show
import ralroren.sytaro.data.dtos.CategoryMenu
import ralroren.sytaro.databinding.DrawerCategoryItemBinding
import ralroren.sytaro.databinding.DrawerSubcategoryItemBinding

/**
 * The side menu's categories. A category with sub-menus opens and closes its list on a tap; a
 * sub-menu tap passes the category with the sub-menu's position, any other tap passes null.
 */
class CategoryAdapter(
    private val context: Context,
    val mList: List<CategoryMenu>,
    private val categoryClickListener: CategoryClickListener
) : RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: DrawerCategoryItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DrawerCategoryItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = mList[position]
        with(holder.binding) {
            txtDrawerCategory.text = category.title
            // An empty or null image hides the icon. Otherwise the icon is shown and loaded, so
            // both states are reset on recycled rows.
            if (category.image.isNullOrEmpty()) imgDrawerIcon.gone() else imgDrawerIcon.apply { show(); loadImage(category.image) }
            // Every bind starts collapsed, so a row scrolled away and back is closed again.
            linearLayoutDrawerSubcategory.gone()
            // Null controls are treated as an empty list.
            val subCategories = category.controls.orEmpty()
            // A new layout manager and a new sub-adapter are made on every bind, and the callback
            // captures this bind's category.
            recyclerViewDrawerSubcategory.layoutManager = LinearLayoutManager(context)
            recyclerViewDrawerSubcategory.adapter = SubCategoryAdapter(subCategories) { selectedPosition ->
                categoryClickListener.onCategoryClick(category, selectedPosition)
            }
            linearLayoutCategory.setOnClickListener {
                // With 0 controls, a tap goes straight to the listener with null. With, say, 3
                // controls, the tap only toggles the sub-list, and the listener is reached from a
                // sub-row tap instead.
                if (subCategories.isEmpty()) {
                    categoryClickListener.onCategoryClick(category, null)
                } else if (linearLayoutDrawerSubcategory.visibility == android.view.View.VISIBLE) {
                    linearLayoutDrawerSubcategory.gone()
                } else {
                    linearLayoutDrawerSubcategory.show()
                }
            }
        }
    }

    override fun getItemCount(): Int = mList.size

    private class SubCategoryAdapter(
        private val subCategories: List<CategoryMenu>,
        private val onSubCategoryClick: (Int) -> Unit
    ) : RecyclerView.Adapter<SubCategoryAdapter.ViewHolder>() {

        class ViewHolder(val binding: DrawerSubcategoryItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(DrawerSubcategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.txtDrawerSubcategory.text = subCategories[position].title
            /**
             * The position is read at tap time, so it reflects the row's current place in the
             * sub-list.
             */
            holder.binding.subcategoryLayout.setOnClickListener { onSubCategoryClick(holder.bindingAdapterPosition) }
        }

        override fun getItemCount(): Int = subCategories.size
    }

    /**
     * selectedPosition is null when the category has no sub-menus.
     */
    interface CategoryClickListener {
        fun onCategoryClick(categorySideMenu: CategoryMenu, selectedPosition: Int?)
    }
}
