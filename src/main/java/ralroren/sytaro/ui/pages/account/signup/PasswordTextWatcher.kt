/*
 * Checks the sign-up password after every edit, records the outcome in the fragment's
 * isPasswordCorrect flag, and styles the field, its error message and the continue button. Empty
 * input hides the visibility toggle and resets styling. Any non-empty input shows the toggle and
 * is checked against a regex. A match clears the error and turns the continue button red only when
 * the name, surname and e-mail flags are already true.
 */
package ralroren.sytaro.ui.pages.account.signup

import android.text.Editable
import android.view.View

import androidx.core.content.ContextCompat

import sytaro.mobil.component.R

import ralroren.sytaro.databinding.FragmentSignupBinding

class PasswordTextWatcher(private val binding:FragmentSignupBinding, private val signUpFragment:SignUpFragment) :android.text.TextWatcher{
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(text: Editable?) {
        if (text.toString().isNotEmpty()) {


            // The lookaheads need at least one uppercase letter, one lowercase letter, one digit
            // and one symbol, and .{8,} needs eight or more characters in total. For example,
            // "Abcdef1!" passes and "abcdef1!" fails. Inside the class, *-. forms a range, so +
            // and , also count as symbols.
            val passwordPattern =
                "^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9])(?=.*?[#?!@\$%^&*-.]).{8,}$"

            val password = text.toString()
            val passwordMatcher = Regex(passwordPattern)

            // Valid password
            if (password.matches(passwordMatcher)) {
                binding.signupPasswordLayout.isPasswordVisibilityToggleEnabled = true

                binding.signupPasswordLayout.background = ContextCompat.getDrawable(signUpFragment.requireContext(),R.drawable.default_empty_input_background)
                signUpFragment.isPasswordCorrect = true
                binding.passwordErrorMessage.visibility = View.GONE

                if (signUpFragment.isNameCorrect&&signUpFragment.isSurnameCorrect&&signUpFragment.isEpostaCorrect) {
                    binding.signUpTextViewContinue.background = ContextCompat.getDrawable(
                        signUpFragment.requireContext(),
                        ralroren.sytaro.R.drawable.button_background_red
                    )
                }
            }
            else {
                binding.signupPasswordLayout.isPasswordVisibilityToggleEnabled = true
                signUpFragment.changeErrorBackground(binding.signupPasswordLayout, binding.signUpTextViewContinue)
                signUpFragment.isPasswordCorrect = false
                // The message text is not set here, so the error message shows whatever text it
                // already holds.
                binding.passwordErrorMessage.visibility = View.VISIBLE
            }
        }
        else {
            binding.signupPasswordLayout.isPasswordVisibilityToggleEnabled = false
            signUpFragment.changeBackground(binding.signupPasswordLayout, binding.signUpTextViewContinue)
            signUpFragment.isPasswordCorrect = false
        }
    }
}
