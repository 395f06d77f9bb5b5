/*
 * Shows the progress bar when true is emitted and removes it from the layout on false. A
 * non-Boolean value throws ClassCastException.
 */
package ralroren.sytaro.ui.pages.category

import android.view.View

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class CategoryProgressCollector(private val scope: CoroutineScope, private val fragment: CategoryFragment):
    FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value as Boolean) {
            fragment.binding.homeProgressBar.visibility = View.VISIBLE
        } else {
            fragment.binding.homeProgressBar.visibility = View.GONE
        }
    }
}
