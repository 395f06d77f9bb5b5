package ralroren.sytaro.ui.base;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Base of the screens' view models: a loading flag that the subclass sets while a request runs
 * and the screen reads (as {@code _isLoadingFlow}) to show its progress.
 */
public class BaseViewModel extends ViewModel {
    protected final MutableStateFlow<Boolean> isLoadingFlow = StateFlowKt.MutableStateFlow(false);

    public final StateFlow<Boolean> get_isLoadingFlow() {
        return isLoadingFlow;
    }
}
