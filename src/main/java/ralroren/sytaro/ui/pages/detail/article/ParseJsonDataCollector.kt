/*
 * Collector for detail responses that only logs a debug line for each emitted value, null
 * included.
 */
package ralroren.sytaro.ui.pages.detail.article

import android.util.Log
import ralroren.sytaro.data.response.newsdetail.DetailResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ParseJsonDataCollector(private val scope: CoroutineScope): FlowCollector<DetailResponse?> {

    override suspend fun emit(value: DetailResponse?) {
        Log.d("TAG", "parseJsonData: ")
    }
}
