package ralroren.sytaro.core.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Collects the flow in the owner's scope while the owner is at least [state]; collection stops
 * below it and starts again when the owner comes back.
 */
fun <T> Flow<T>.launchAndCollect(
    owner: LifecycleOwner,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    action: suspend (T) -> Unit
): Job = owner.lifecycleScope.launch {
    owner.repeatOnLifecycle(state) {
        collect { action(it) }
    }
}

fun <T> LifecycleOwner.launchAndCollect(
    flow: Flow<T>,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    action: suspend (T) -> Unit
): Job = flow.launchAndCollect(this, state, action)

/**
 * As [launchAndCollect], but a new value cancels the handling of the previous one.
 */
fun <T> Flow<T>.launchAndCollectLatest(
    owner: LifecycleOwner,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    action: suspend (T) -> Unit
): Job = owner.lifecycleScope.launch {
    owner.repeatOnLifecycle(state) {
        collectLatest { action(it) }
    }
}

fun <T> LifecycleOwner.launchAndCollectLatest(
    flow: Flow<T>,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    action: suspend (T) -> Unit
): Job = flow.launchAndCollectLatest(this, state, action)
