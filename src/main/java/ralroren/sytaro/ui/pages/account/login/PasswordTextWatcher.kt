/*
 * Validates the login password field after every edit and keeps the fragment's isPasswordActive
 * flag in step with it. A non-empty value that matches the rule gets the default background and,
 * when isEmailActive is also set, turns the continue button red. Any other value gets the error
 * look through changeErrorBackground, which also receives the button. The visibility toggle is
 * turned off only while the field is empty.
 */
package ralroren.sytaro.ui.pages.account.login

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import sytaro.mobil.component.R
import ralroren.sytaro.databinding.FragmentLoginBinding

class PasswordTextWatcher(
    private val binding: FragmentLoginBinding,
    private val fragment: LoginFragment
) : TextWatcher {

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s.toString().isNotEmpty()) {
            // For example "Abc12!" passes with exactly six characters, while "abc12!" fails for
            // lack of an upper-case letter and "Ab1!" fails on length.
            val password = s.toString()

            // Needs an upper-case letter, a lower-case letter, a digit, a symbol and at least 6 characters
            if (
                Regex("^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9])(?=.*?[#?!@\$%^&*-.]).{6,}$")
                    .matches(password)
            ) {
                binding.loginPasswordLayout.isPasswordVisibilityToggleEnabled = true

                binding.loginPasswordLayout.background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.default_empty_input_background)
                fragment.isPasswordActive = true

                // The button is styled active only when both flags are set, so the order in which
                // email and password become valid does not matter.
                if (fragment.isEmailActive) {
                    binding.loginTextViewContinue.background =
                        ContextCompat.getDrawable(fragment.requireContext(), ralroren.sytaro.R.drawable.button_background_red)
                }
            } else {
                binding.loginPasswordLayout.isPasswordVisibilityToggleEnabled = true
                fragment.changeErrorBackground(binding.loginPasswordLayout, binding.loginTextViewContinue)
                fragment.isPasswordActive = false
            }
        } else {
            // An empty field also clears isPasswordActive, so an empty password never counts as
            // valid.
            binding.loginPasswordLayout.isPasswordVisibilityToggleEnabled = false
            fragment.changeErrorBackground(binding.loginPasswordLayout, binding.loginTextViewContinue)
            fragment.isPasswordActive = false
        }
    }
}
