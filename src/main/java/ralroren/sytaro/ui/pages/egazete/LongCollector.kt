/*
 * Receives each Long emitted by the flow passed to collectLongs, one value per emit call.
 */
package ralroren.sytaro.ui.pages.egazete

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class LongCollector(private val scope: CoroutineScope) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        val downloadId = value
    }
}
