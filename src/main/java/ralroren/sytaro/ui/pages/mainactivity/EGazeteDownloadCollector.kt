package ralroren.sytaro.ui.pages.mainactivity

import android.content.Context
import android.content.ContextWrapper
import android.net.ConnectivityManager
import com.liulishuo.okdownload.DownloadSerialQueue
import com.liulishuo.okdownload.DownloadTask
import ralroren.sytaro.core.enums.NetworkTypes
import ralroren.sytaro.core.utils.getEGazeteWifiMode
import ralroren.sytaro.core.utils.getNetworkType
import ralroren.sytaro.data.response.egazete.Part
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Receives a list of e-newspaper parts and downloads their pages. For each part we:
 *   1. set `downloadDate` = `System.currentTimeMillis()`
 *   2. enqueue a `DownloadTask` per page into the app's "extra" directory
 *   3. resume the part's serial queue
 * Nothing is downloaded when wifi-only mode is on and the device is on neither
 * wifi nor ethernet.
 */
internal class EGazeteDownloadCollector<T>(
    private val repeatScope: CoroutineScope,
    private val activity: MainActivity
) : FlowCollector<T> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        val parts = value as List<Part>?
        val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // In wifi-only mode, only download over wifi or ethernet.
        if (activity.getEGazeteWifiMode()) {
            val networkType = connectivityManager.getNetworkType()
            if (networkType != NetworkTypes.TYPE_WIFI.value && networkType != NetworkTypes.TYPE_ETHERNET.value) return
        }
        if (parts == null) return

        for (part in parts) {
            val counter = Ref.IntRef()

            part.downloadDate = System.currentTimeMillis()
            val appCache = ContextWrapper(activity.applicationContext).getDir("extra", Context.MODE_PRIVATE)
            val serialQueue = DownloadSerialQueue()

            serialQueue.setListener(PartDownloadListener(counter, part, activity))

            for (page in part.pages) {
                val pageUrl = page.fullNameUrl ?: ""
                val task = DownloadTask.Builder(pageUrl, appCache)
                    .setFilename(page.name)
                    .setMinIntervalMillisCallbackProcess(30)
                    .setPassIfAlreadyCompleted(false)
                    .build()
                serialQueue.enqueue(task)
            }

            serialQueue.resume()
        }
    }
}
