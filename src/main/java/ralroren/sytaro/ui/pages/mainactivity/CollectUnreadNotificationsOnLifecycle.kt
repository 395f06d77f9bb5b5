package ralroren.sytaro.ui.pages.mainactivity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] with an [UnreadNotificationCollector] each time [owner] reaches
 * [minActiveState], and cancels the collection when it drops below it.
 */
internal suspend fun <T> collectUnreadNotificationsOnLifecycle(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    flow: Flow<T>,
    activity: MainActivity
) {
    owner.repeatOnLifecycle(minActiveState) {
        flow.collect(UnreadNotificationCollector(this, activity))
    }
}
