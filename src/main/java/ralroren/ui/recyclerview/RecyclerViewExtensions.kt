/*
 * Sets the layout manager, then the fixed-size flag, then the adapter. By default it uses a
 * vertical LinearLayoutManager built from this view's context.
 */
package ralroren.ui.recyclerview

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.setup(
    adapter: RecyclerViewAdapter,
    layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context),
    isHasFixedSize: Boolean = false
) {
    this.layoutManager = layoutManager
    this.setHasFixedSize(isHasFixedSize)
    this.adapter = adapter
}
