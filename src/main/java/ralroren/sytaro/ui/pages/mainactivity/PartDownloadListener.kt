package ralroren.sytaro.ui.pages.mainactivity

import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.DownloadListener2
import ralroren.sytaro.data.response.egazete.Part
import kotlin.jvm.internal.Ref

/**
 * The serial queue's listener for one part: it counts the pages that finish downloading, and when
 * the part's last page is done the part is stored as downloaded and the e-newspaper page refreshed.
 */
internal class PartDownloadListener(
    private val counter: Ref.IntRef,
    private val part: Part,
    private val activity: MainActivity
) : DownloadListener2() {
    override fun taskStart(task: DownloadTask) {}

    override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?) {
        if (cause == EndCause.COMPLETED && ++counter.element == part.pages.size) {
            activity.mainViewModel.updateNewspaperDB(part)
            activity.updatePages()
        }
    }
}
