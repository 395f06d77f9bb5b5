/*
 * Checks the sign-up e-mail field after every edit and writes the result into the fragment's
 * isEpostaCorrect flag, which every branch sets. An empty field is reset to normal styling through
 * changeBackground. A value that fails Patterns.EMAIL_ADDRESS gets error styling and a visible
 * message. A matching value clears the error and turns the continue button red only when the name,
 * surname and password flags are already true. Because of this, the button is enabled by whichever
 * field's watcher passes last.
 */
package ralroren.sytaro.ui.pages.account.signup

import android.text.Editable
import android.view.View

import androidx.core.content.ContextCompat

import sytaro.mobil.component.R

import ralroren.sytaro.databinding.FragmentSignupBinding

class EmailTextWatcher(private val binding: FragmentSignupBinding,private val signUpFragment: SignUpFragment):android.text.TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Calling toString() on a null Editable gives the text "null", which is not empty and fails
     * the pattern, so null input lands in the error branch.
     */
    override fun afterTextChanged(text: Editable?) {
        if (text.toString().isNotEmpty()) {
            if (android.util.Patterns.EMAIL_ADDRESS.matcher(text.toString()).matches()) {
                binding.signupEpostaLayout.background = ContextCompat.getDrawable(signUpFragment.requireContext(),
                    R.drawable.default_empty_input_background)
                binding.epostaErrorMessage.visibility = View.GONE
                signUpFragment.isEpostaCorrect = true


                // This branch only ever turns the button red; the other branches pass the button
                // to the fragment's helpers instead.
                if (signUpFragment.isNameCorrect&&signUpFragment.isSurnameCorrect&&signUpFragment.isPasswordCorrect) {
                    binding.signUpTextViewContinue.background = ContextCompat.getDrawable(
                        signUpFragment.requireContext(),
                        ralroren.sytaro.R.drawable.button_background_red
                    )
                }
            }
            else {
                signUpFragment.changeErrorBackground(binding.signupEpostaLayout, binding.signUpTextViewContinue)
                binding.epostaErrorMessage.text = "Lütfen geçerli bir e-posta adresi giriniz."
                binding.epostaErrorMessage.visibility = View.VISIBLE
                signUpFragment.isEpostaCorrect = false
            }
        }
        else {
            signUpFragment.changeBackground(binding.signupEpostaLayout, binding.signUpTextViewContinue)
            binding.epostaErrorMessage.visibility = View.GONE
            signUpFragment.isEpostaCorrect = false
        }
    }
}
