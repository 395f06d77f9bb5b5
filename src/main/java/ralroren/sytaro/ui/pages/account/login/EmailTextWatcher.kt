/*
 * Checks the login email field after each edit and updates the field background, the email error
 * message and the fragment's isEmailActive flag. When the email is valid and the fragment's
 * isPasswordActive flag is already set, the continue button turns red. In the other cases the
 * fragment's changeErrorBackground gets both the email layout and the continue button.
 */
package ralroren.sytaro.ui.pages.account.login

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import androidx.core.content.ContextCompat
import sytaro.mobil.component.R
import ralroren.sytaro.databinding.FragmentLoginBinding

internal class EmailTextWatcher(private val binding: FragmentLoginBinding, private val fragment: LoginFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Only afterTextChanged does work; the other two callbacks are empty.
     */
    override fun afterTextChanged(s: Editable?) {
        // An empty field gets the error background but the message stays hidden, so a cleared
        // field shows no complaint. Non-empty text that fails the platform email pattern shows the
        // message.
        if (s.toString().length > 0) {
            if (Patterns.EMAIL_ADDRESS.matcher(s.toString()).matches()) {
                // This default background comes from the component library's R, while the red
                // button uses the app's own R.
                binding.loginEmailLayout.background = ContextCompat.getDrawable(
                    fragment.requireContext(),
                    R.drawable.default_empty_input_background
                )
                binding.loginTextViewMailErrorMessage.visibility = View.GONE
                fragment.isEmailActive = true
                // If the password flag is not set, the button background is left as it was.
                if (fragment.isPasswordActive) {
                    binding.loginTextViewContinue.background =
                        ContextCompat.getDrawable(
                            fragment.requireContext(),
                            ralroren.sytaro.R.drawable.button_background_red
                        )
                }
            } else {
                fragment.changeErrorBackground(binding.loginEmailLayout, binding.loginTextViewContinue)
                binding.loginTextViewMailErrorMessage.visibility = View.VISIBLE
                fragment.isEmailActive = false
            }
        } else {
            fragment.changeErrorBackground(binding.loginEmailLayout, binding.loginTextViewContinue)
            binding.loginTextViewMailErrorMessage.visibility = View.GONE
            fragment.isEmailActive = false
        }
    }
}
