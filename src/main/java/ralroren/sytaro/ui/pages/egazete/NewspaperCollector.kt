/*
 * Turns each newspaper response into the fragment's newspaper list and then asks the view model
 * for the downloaded newspapers of the fragment's current date.
 */
package ralroren.sytaro.ui.pages.egazete

import ralroren.sytaro.data.response.egazete.NewspaperResponseModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class NewspaperCollector(private val scope: CoroutineScope, private val fragment: EGazeteFragment): FlowCollector<NewspaperResponseModel?> {

    override suspend fun emit(value: NewspaperResponseModel?) {
        // A null emission is skipped, so the list and the download request stay unchanged.
        value?.let {
            // The parts are copied into a new ArrayList before the downloaded newspapers are
            // requested.
            fragment.newspapers = ArrayList(it.parts)
            fragment.eGazeteViewModel.getDownloadedNewspapers(fragment.currentFormattedDate)
        }
    }

}
