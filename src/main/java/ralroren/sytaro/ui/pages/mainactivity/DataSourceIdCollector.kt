/*
 * Passes each non-empty string a flow emits to the activity's data source id; empty strings are
 * skipped.
 */
package ralroren.sytaro.ui.pages.mainactivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * DataSourceIdCollector
 * Collects non-empty data source ids into [MainActivity.dataSourceId]
 */
internal class DataSourceIdCollector<T>(
    private val scope: CoroutineScope,
    private val activity: MainActivity
): FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        // Null or non-String values make this cast throw.
        value as String
        if (value.isNotEmpty()) {
            activity.setDataSourceId(value)
        }
    }
}
