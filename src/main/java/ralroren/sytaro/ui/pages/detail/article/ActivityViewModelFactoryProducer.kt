/*
 * Supplies the view-model factory of the fragment's host activity, read each time it is invoked.
 */
package ralroren.sytaro.ui.pages.detail.article

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * Fails while the fragment is detached.
     */
    override fun invoke(): ViewModelProvider.Factory =
            fragment.requireActivity().defaultViewModelProviderFactory
}
