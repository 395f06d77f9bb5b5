/*
 * Receives each OkHttp response body emitted by the flow given to collectResponseBodies and writes
 * one debug log line per emission.
 */
package ralroren.sytaro.ui.pages.egazete

import android.util.Log

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

import okhttp3.ResponseBody

class ResponseBodyCollector(private val scope: CoroutineScope) : FlowCollector<ResponseBody> {
    override suspend fun emit(value: ResponseBody) {
        val body: ResponseBody? = value
        Log.d("TAG", "onResume: ")
    }
}
