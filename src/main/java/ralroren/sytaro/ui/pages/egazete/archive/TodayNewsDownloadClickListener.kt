package ralroren.sytaro.ui.pages.egazete.archive

import android.view.View
import ralroren.sytaro.core.utils.OnFileDownloadListener
import ralroren.sytaro.core.utils.downloadImage
import ralroren.sytaro.data.response.egazete.NewspaperResponseModel

/**
 * Download tap of the archive's issue: stores the day's first issue in Room and saves its first
 * page on the device. Only the image download is inside runCatching, so its exceptions are
 * dropped silently.
 */
class TodayNewsDownloadClickListener(
    private val fragment: EGazeteArchiveFragment,
    private val newspaper: NewspaperResponseModel
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.eGazeteArchiveViewModel.downloadNewspaper(newspaper.parts[0])
        kotlin.runCatching {
            fragment.requireContext().downloadImage(newspaper.parts[0].pages[0].name, newspaper.parts[0].pages[0].fullNameUrl!!, object : OnFileDownloadListener {
                override fun onDownloadComplete() {
                }

                override fun onDownloadError() {
                }
            })
        }
    }
}
