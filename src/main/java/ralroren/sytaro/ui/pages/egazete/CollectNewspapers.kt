/*
 * Feeds a flow of nullable Part lists into a NewspapersCollector tied to the fragment and its
 * binding.
 */
package ralroren.sytaro.ui.pages.egazete

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import ralroren.sytaro.data.response.egazete.Part
import ralroren.sytaro.databinding.FragmentEGazeteBinding

import kotlinx.coroutines.flow.Flow

suspend fun collectNewspapers(owner: LifecycleOwner, subState: Lifecycle.State, flow: Flow<List<Part>?>, fragment: EGazeteFragment, binding: FragmentEGazeteBinding) {
    // Suspends until the owner is destroyed, cancelling and restarting collection each time
    // subState is left and re-entered.
    owner.repeatOnLifecycle(subState) {
        flow.collect(NewspapersCollector(this, fragment, binding))
    }
}
