/*
 * Yields ViewModel creation extras from the given producer, falling back to the hosting activity's
 * defaults.
 */
package ralroren.sytaro.ui.pages.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class HomeActivityExtrasProvider(
    private val extrasProducer: kotlin.jvm.functions.Function0<androidx.lifecycle.viewmodel.CreationExtras?>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        // A null producer and a null result both fall back; requireActivity throws when the
        // fragment is detached.
        return (if (extrasProducer != null) extrasProducer() else null) ?: fragment.requireActivity()
            .defaultViewModelCreationExtras
    }
}
