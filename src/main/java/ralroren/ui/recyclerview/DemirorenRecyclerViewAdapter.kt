/*
 * Builds one RecyclerViewAdapter from the shared holder and binder factory maps, and the adapter
 * getter returns that same instance.
 */
package ralroren.ui.recyclerview

import ralroren.sytaro.core.enums.binderFactoryMap
import ralroren.sytaro.core.enums.holderFactoryMap

class DemirorenRecyclerViewAdapter {
    val _adapter = RecyclerViewAdapter(
        viewHolderFactoryMap = holderFactoryMap,
        viewBinderFactoryMap = binderFactoryMap
    )

    val adapter: RecyclerViewAdapter get() = _adapter
}
