/*
 * Collects a flow of OkHttp response bodies with a ResponseBodyCollector, restarting collection
 * each time the owner's lifecycle re-enters the given state.
 */
package ralroren.sytaro.ui.pages.egazete

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

import okhttp3.ResponseBody

suspend fun collectResponseBodies(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<ResponseBody>
) {
    owner.repeatOnLifecycle(state) {
        flow.collect(ResponseBodyCollector(this))
    }
}
