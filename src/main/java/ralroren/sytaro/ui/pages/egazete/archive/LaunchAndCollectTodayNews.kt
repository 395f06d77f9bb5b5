/*
 * Collects today's news into a TodayNewsCollector while the owner is at least in the given state,
 * restarting each time it returns to that state.
 */
package ralroren.sytaro.ui.pages.egazete.archive

import androidx.annotation.NonNull
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import ralroren.sytaro.databinding.FragmentEGazeteArchiveBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
suspend fun <T : Any?> LifecycleOwner.launchAndCollectTodayNews(
    @NonNull state: Lifecycle.State,
    @NonNull flow: Flow<T>,
    @NonNull fragment:  EGazeteArchiveFragment,
    @NonNull binding: FragmentEGazeteArchiveBinding
) = this.repeatOnLifecycle(state) {
    // The collector gets the repeatOnLifecycle coroutine scope, and its cast to FlowCollector<T>
    // is unchecked.
    flow.collect(TodayNewsCollector(
        this@repeatOnLifecycle,
        fragment,
        binding,
    ) as FlowCollector<T>)
}
