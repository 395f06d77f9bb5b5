/*
 * Shows the login loading overlay while the collected flow emits true and hides it on false.
 */
package ralroren.sytaro.ui.pages.account.login

import android.view.View
import ralroren.sytaro.databinding.FragmentLoginBinding
import kotlinx.coroutines.flow.FlowCollector

internal class LoginVisibilityCollector<T>(private val binding: FragmentLoginBinding) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        binding.loginLoadingLayout.visibility = if (value) View.VISIBLE else View.GONE
    }
}
