/*
 * Collects a loading flow into a new LoadingCollector only while the owner is at least in the
 * given lifecycle state. repeatOnLifecycle cancels collection below that state and restarts it
 * each time the state is reached again.
 */
package ralroren.sytaro.ui.pages.account.signup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import ralroren.sytaro.databinding.FragmentSignupBinding

import kotlinx.coroutines.flow.Flow

suspend fun LifecycleOwner.collectLoading(
    state: Lifecycle.State,
    flow: Flow<Boolean>,
    binding: FragmentSignupBinding
) {
    repeatOnLifecycle(state) {
        val collectorMyAccount = LoadingCollector(this, binding)
        flow.collect(collectorMyAccount)
    }
}
