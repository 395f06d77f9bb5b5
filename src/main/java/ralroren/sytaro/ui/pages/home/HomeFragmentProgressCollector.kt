/*
 * Shows the home progress bar on true and hides it on false. GONE takes the bar out of the layout,
 * so neighbouring views reclaim its space.
 */
package ralroren.sytaro.ui.pages.home

import android.view.View

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class HomeFragmentProgressCollector (
    private   val scope: CoroutineScope,
    val fragment: HomeFragment
) : FlowCollector<Boolean> {
    override  suspend fun emit(value: Boolean) {
        if (value) {
            fragment.binding.homeProgressBar.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.homeProgressBar.setVisibility(View.GONE);
        }
    }
}
