/*
 * Collects a flow of newspapers while the lifecycle owner is at least in the given state. For each
 * non-null newspaper it shows the first page thumbnail and sets up the download button.
 */
package ralroren.sytaro.ui.pages.egazete.archive

import androidx.annotation.NonNull
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import ralroren.sytaro.core.utils.loadImage
import ralroren.sytaro.data.response.egazete.NewspaperResponseModel
import ralroren.sytaro.databinding.FragmentEGazeteArchiveBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
suspend fun <T : Any?> LifecycleOwner.launchAndCollectNewspapers(
    @NonNull state: Lifecycle.State,
    @NonNull flow: Flow<T>,
    @NonNull binding: FragmentEGazeteArchiveBinding,
    @NonNull fragment:  EGazeteArchiveFragment

) = this.repeatOnLifecycle(state) {
    // repeatOnLifecycle cancels this collection when the lifecycle drops below the state and
    // starts it again on return, so the image and listener are set again after each restart.
    flow.collect(object : FlowCollector<NewspaperResponseModel?> {
        override suspend fun emit(newspaper: NewspaperResponseModel?) {
            // Show the first page thumbnail of the first part once the newspaper is loaded
            if (newspaper != null) {
                // Null emissions are skipped and leave the previous image and listener in place.
                // This index chain needs at least one part that holds at least one page.
                binding.todayNewsItemImage.loadImage(newspaper.parts[0].pages[0].fullThumbNameUrl)
                binding.todayNewsItemDownloadImage.setOnClickListener(TodayNewsDownloadClickListener(fragment,newspaper))
            }
        }
    } as FlowCollector<T>)
}
