package ralroren.sytaro.ui.pages.mainactivity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] with a [MenuListCollector] each time [owner] reaches
 * [minActiveState], and cancels the collection when it drops below it.
 */
internal suspend fun <T> collectMenuListOnLifecycle(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    flow: Flow<T>,
    activity: MainActivity
) {
    owner.repeatOnLifecycle(minActiveState) {
        flow.collect(MenuListCollector(this, activity))
    }
}
