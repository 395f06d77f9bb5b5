/*
 * Shows the sign-up loading overlay when the collected flow emits true and sets it to GONE on
 * false, so each emission replaces the previous visibility.
 */
package ralroren.sytaro.ui.pages.account.signup

import android.view.View

import ralroren.sytaro.databinding.FragmentSignupBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class LoadingCollector(
    private val scope: CoroutineScope,
    private val binding: FragmentSignupBinding
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        binding.signupLoadingLayout.visibility = if (value) View.VISIBLE else View.GONE
    }
}
