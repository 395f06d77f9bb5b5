/*
 * An empty view model with an injectable constructor that takes no dependencies.
 */
package ralroren.sytaro.ui.pages.onboarding

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OnboardingViewModel @Inject constructor() : ViewModel()
