/*
 * Collects the flow into the fragment's item list while the owner's lifecycle is at least the
 * given state.
 */
package ralroren.sytaro.ui.pages.detail.article

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ralroren.sytaro.core.ui.recyclerview.DisplayItem

class ArticleDetailItemsLifecycleCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<*>,
    private val items: MutableList<DisplayItem>,
    private val fragment: ArticleDetailFragment

    ) {

    /**
     * The delegate collector is rebuilt each time the lifecycle re-enters the state; collect()
     * suspends until the owner is destroyed.
     */
    suspend fun collect() = owner.repeatOnLifecycle(state) { ArticleDetailWebViewCollector(flow, items, fragment).invokeSuspend() }
}
