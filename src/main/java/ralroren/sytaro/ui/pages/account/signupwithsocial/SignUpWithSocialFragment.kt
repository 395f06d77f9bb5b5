/*
 * Runs the last step of signing up through Google or Facebook. It reads the email, names, provider
 * key and type from the arguments, lets the user correct the names, requires the terms checkbox,
 * and sends a social register request through SignupWithSocialViewModel. Two TextWatchers keep
 * isNameCorrect and isSurnameCorrect in step with the fields, and the continue button reads those
 * flags plus termOfUseBox before building the request. On success the reply stores tokens and user
 * data, asks for user info and leaves the page; on error it shows a toast and signs the provider
 * out. A separate collector mirrors the view model's progress flow onto a loading overlay.
 */
package ralroren.sytaro.ui.pages.account.signupwithsocial

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import ralroren.sytaro.R
import ralroren.sytaro.core.utils.getPanteneOpen
import ralroren.sytaro.core.utils.getToken
import ralroren.sytaro.core.utils.makeLinks
import ralroren.sytaro.core.utils.saveFirstLogin
import ralroren.sytaro.core.utils.saveLogin
import ralroren.sytaro.core.utils.saveRefreshToken
import ralroren.sytaro.core.utils.saveToken
import ralroren.sytaro.core.utils.saveUserInfo
import ralroren.sytaro.data.response.login.SocialRegisterRequest
import ralroren.sytaro.databinding.FragmentSignupWithSocialBinding
import ralroren.sytaro.ui.pages.mainactivity.MainActivity
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The three flags are handed unchanged to the base fragment; the binding comes from
 * getViewBinding, and initViews wires every view.
 */
@AndroidEntryPoint
class SignUpWithSocialFragment @Inject constructor(
    val isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean
) : Hilt_SignUpWithSocialFragment<FragmentSignupWithSocialBinding>(
    isShowActionBar,
    isBottomNavigation,
    isUseInsideViewPager
) {

    /**
     * 1 means Google and 2 means Facebook in every branch here. Any other value gives an empty
     * title and provider string, and skips the sign-out in onPause and on error.
     */
    internal var loginType: Int = 0
    internal val viewModel: SignupWithSocialViewModel by viewModels()
    /**
     * Read from the arguments in initViews and sent as-is in the request; it stays empty when the
     * argument is missing.
     */
    var providerKey: String = ""

    override fun getViewBinding() = FragmentSignupWithSocialBinding.inflate(layoutInflater)

    /**
     * Mirror the two checkboxes through their change listeners; termOfUseBox must be true before
     * the request is sent.
     */
    private var termOfUseBox = false
    private var campaignBox = false
    /**
     * Each is true when its field last passed its check, or when a non-empty value came in the
     * arguments. Both must be true for the button to get its full red background and for a click
     * to send.
     */
    private var isNameCorrect = false
    private var isSurnameCorrect = false
    /**
     * Holds the collector of the social login result, so repeated clicks reuse a still-active
     * collector instead of starting another.
     */
    private var socialLoginJob: Job? = null

    override fun initViews() {
        binding.loginImageViewBackImage.setOnClickListener {
            findNavController().popBackStack()
        }

        // Seeds the flags from the initial checkbox state, because the listeners below only fire
        // on later changes.
        termOfUseBox = binding.signUpCheckBoxTermsOfUseBox.isChecked
        campaignBox = binding.signUpCheckBoxCampaignBox.isChecked

        // getString with a default yields the default when the key is absent, so a missing email
        // becomes an empty string in the field and in the request.
        val email = requireArguments().getString("email", "")
        val name = requireArguments().getString("name", "")
        val surname = requireArguments().getString("surname", "")
        providerKey = requireArguments().getString("providerKey", "")
        loginType = requireArguments().getInt("type", 0)
        binding.txtMail.setText(email)

        var loginTypeText = ""
        loginTypeText = when (loginType) {
            1 -> "Google ile Hesabını Oluşturmaya Devam Et"
            2 -> "Facebook ile Hesabını Oluşturmaya Devam Et"
            else -> ""
        }
        binding.loginTitle.text = loginTypeText

        // The watchers are attached after these setText calls, so prefilled names skip the digit
        // and symbol checks and the flags are set true directly. Only the first character is
        // title-cased in the default locale, e.g. abc becomes Abc.
        if (!name.isNullOrEmpty()) {
            isNameCorrect = true
            binding.signupEdittextName.setText(
                name.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(
                        Locale.getDefault()
                    ) else it.toString()
                })
        }
        if (!surname.isNullOrEmpty()) {
            isSurnameCorrect = true
            binding.signupEdittextSurname.setText(
                surname.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(
                        Locale.getDefault()
                    ) else it.toString()
                })
        }
        // With both names prefilled, the continue button starts in its enabled look; otherwise it
        // keeps the layout's background until both watchers report valid input.
        if (isNameCorrect && isSurnameCorrect) {
            binding.signUpTextViewContinue.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.button_background_red
            )
        }

        binding.signUpCheckBoxTermsOfUseBox.apply {
            setOnCheckedChangeListener { _, b ->
                termOfUseBox = b
            }
            // Each pair couples a phrase of the checkbox text with a handler passed to makeLinks.
            // Each handler navigates to contractFragment with its own id, 4 and 5 here, 1 for the
            // campaign box and 2 and 9 for the description.
            makeLinks(
                requireContext(), arrayOf(
                    Pair("Üyelik Sözleşmesi", View.OnClickListener {
                        val action = R.id.contractFragment
                        val bundle = bundleOf("id" to 4)
                        findNavController().navigate(action, bundle)
                    }),
                    Pair("Kullanım Koşulları", View.OnClickListener {
                        val action = R.id.contractFragment
                        val bundle = bundleOf("id" to 5)
                        findNavController().navigate(action, bundle)
                    }),
                )
            )
        }

        binding.signUpCheckBoxCampaignBox.apply {
            setOnCheckedChangeListener { _, b ->
                campaignBox = b
            }
            makeLinks(
                requireContext(), arrayOf(
                    Pair("CNN TÜRK ETK Bilgilendirme Metni", View.OnClickListener {
                        val action = R.id.contractFragment
                        val bundle = bundleOf("id" to 1)
                        findNavController().navigate(action, bundle)
                    }),
                )
            )
        }

        binding.signUpTextViewKvkkDescription.apply {
            makeLinks(
                requireContext(), arrayOf(
                    Pair("Üye Aydınlatma Metni'ni", View.OnClickListener {
                        val action = R.id.contractFragment
                        val bundle = bundleOf("id" to 2)
                        findNavController().navigate(action, bundle)
                    }),
                    Pair("Açık Rıza Metni", View.OnClickListener {
                        val action = R.id.contractFragment
                        val bundle = bundleOf("id" to 9)
                        findNavController().navigate(action, bundle)
                    }),
                )
            )
        }

        binding.signupEdittextName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i2: Int,
                i3: Int
            ) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {

            }

            // Checks run in order: empty, then length, then characters. Length must be at least 3,
            // so ab fails with the length message, while abc moves on to the character check.
            override fun afterTextChanged(editable: Editable?) {
                if (editable.toString().isNotEmpty()) {
                    if (editable.toString().length > 2) {
                        // A name containing a digit or a symbol is rejected
                        val notHasDigit = editable.toString().matches("^(?=.*?[0-9]).{2,}$".toRegex())
                        // Each value is true when the text contains a digit or one of the listed
                        // symbols. The .{2,} part is always met here because the length is already
                        // above 2. Inside the class, *-. is a range, so plus, comma and hyphen
                        // also count as symbols; a hyphenated double name is rejected.
                        val notHasSymbol = editable.toString().matches("^(?=.*?[#?!@\$%^&*-.]).{2,}$".toRegex())

                        // changeErrorBackground dims the button; it turns full red again only when
                        // this field passes and the other flag is already true.
                        if (notHasDigit || notHasSymbol) {
                            changeErrorBackground(binding.signupNameLayout, binding.signUpTextViewContinue)
                            binding.nameErrorMessage.text = "Adınız harflerden oluşmalıdır."
                            binding.nameErrorMessage.visibility = View.VISIBLE
                            isNameCorrect = false
                        } else {
                            binding.signupNameLayout.background = ContextCompat.getDrawable(
                                requireContext(),
                                sytaro.mobil.component.R.drawable.default_empty_input_background
                            )
                            binding.nameErrorMessage.visibility = View.GONE
                            isNameCorrect = true
                            if (isSurnameCorrect)
                                binding.signUpTextViewContinue.background =
                                    ContextCompat.getDrawable(
                                        requireContext(),
                                        R.drawable.button_background_red
                                    )
                        }
                    } else {
                        changeErrorBackground(binding.signupNameLayout, binding.signUpTextViewContinue)
                        binding.nameErrorMessage.text = "Adınız alanı 2 karakterden fazla olmalıdır."
                        binding.nameErrorMessage.visibility = View.VISIBLE
                        isNameCorrect = false
                    }
                } else {
                    changeErrorBackground(binding.signupNameLayout, binding.signUpTextViewContinue)
                    binding.nameErrorMessage.text = "Adınız alanı boş olmamalıdır."
                    binding.nameErrorMessage.visibility = View.VISIBLE
                    isNameCorrect = false
                }
            }
        })

        binding.signupEdittextSurname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i2: Int,
                i3: Int
            ) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {

            }

            // Unlike the name, any non-empty surname goes straight to the character check, so a
            // single letter such as A is accepted.
            override fun afterTextChanged(editable: Editable?) {

                if (editable.toString().isNotEmpty()) {
                    // A surname containing a digit or a symbol is rejected
                    val notHasDigit = editable.toString().matches("^(?=.*?[0-9]).*$".toRegex())
                    // The .* tail lets one-character input match as well. As above, *-. is a
                    // range, so a plus sign or a comma is rejected as a symbol.
                    val notHasSymbol = editable.toString().matches("^(?=.*?[#?!@\$%^&*-.]).*$".toRegex())

                    if (notHasDigit || notHasSymbol) {
                        changeErrorBackground(binding.signupSurnameLayout, binding.signUpTextViewContinue)
                        binding.surnameErrorMessage.text = "Soyadınız harflerden oluşmalıdır."
                        binding.surnameErrorMessage.visibility = View.VISIBLE
                        isSurnameCorrect = false
                    } else {
                        binding.signupSurnameLayout.background = ContextCompat.getDrawable(
                            requireContext(),
                            sytaro.mobil.component.R.drawable.default_empty_input_background
                        )
                        binding.surnameErrorMessage.visibility = View.GONE
                        isSurnameCorrect = true
                        if (isNameCorrect)
                            binding.signUpTextViewContinue.background = ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.button_background_red
                            )
                    }
                } else {
                    changeErrorBackground(binding.signupSurnameLayout, binding.signUpTextViewContinue)
                    binding.surnameErrorMessage.text = "Soyadınız alanı boş olmamalıdır."
                    binding.surnameErrorMessage.visibility = View.VISIBLE
                    isSurnameCorrect = false
                }
            }
        })

        // Checks run in the order name, surname, terms, and only the first failing one is
        // reported: a bad name shows its field error even when the surname is also bad.
        binding.signUpTextViewContinue.setOnClickListener {
            if (!isNameCorrect) {
                binding.signupNameLayout.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        sytaro.mobil.component.R.drawable.default_error_input_background
                    )
                binding.nameErrorMessage.visibility = View.VISIBLE
            } else if (!isSurnameCorrect) {
                binding.signupSurnameLayout.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        sytaro.mobil.component.R.drawable.default_error_input_background
                    )
                binding.surnameErrorMessage.visibility = View.VISIBLE
            } else if (!termOfUseBox) {
                (requireActivity() as MainActivity).showToast("Kullanıcı Sözleşmesi'ni onaylamanız gerekmektedir.")
            } else {
                // Maps loginType to the provider string the request carries; other values send an
                // empty string.
                val loginTypeFinalStr = when(loginType){
                    1 -> "Google"
                    2 -> "Facebook"
                    else -> ""
                }

                // The name, surname and email come from the current field text, not from the
                // arguments, so edits made on this page are what gets sent.
                val loginRequest =
                    SocialRegisterRequest(
                        binding.signupEdittextName.text.toString(),
                        binding.signupEdittextSurname.text.toString(),
                        binding.txtMail.text.toString(),
                        loginTypeFinalStr,
                        providerKey,
                        4,
                        requireActivity().getPanteneOpen(),
                        "",
                        ""
                    )
                // The request goes out as JSON built by Gson before the collector below is
                // ensured. The result lands on the state flow whether or not a collector is
                // already running.
                viewModel.fetchSocialLoginResponse(Gson().toJson(loginRequest))

                // An earlier click's collector is reused while it is active; otherwise a new one
                // is launched in the view lifecycle. repeatOnLifecycle restarts the collection
                // each time the view reaches STARTED and cancels it below that state, so the job
                // stays active until the view is destroyed.
                socialLoginJob = socialLoginJob?.takeIf { it.isActive } ?: viewLifecycleOwner.lifecycleScope.launch {
                    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        viewModel._socialLoginStateFlow.collectLatest {
                            // A null value is ignored. hasError must be exactly false for success,
                            // so a null hasError takes the error branch.
                            it?.let {
                                if (it.hasError == false) {
                                    // Both tokens are forced with !!, so a success reply without
                                    // them throws here. Tokens, login data, the first-login flag
                                    // and user info are all saved before the user info request,
                                    // which reads the token back through getToken rather than from
                                    // the reply.
                                    requireActivity().saveToken(it.result?.token!!)
                                    requireActivity().saveRefreshToken(it.result?.refreshToken!!)
                                    requireActivity().saveLogin(binding.txtMail.text.toString(),
                                        "",
                                        true
                                    )
                                    requireActivity().saveFirstLogin(true)
                                    // email is the value read from the arguments in initViews, not
                                    // the field text, and is forced non-null here.
                                    requireActivity().saveUserInfo(binding.signupEdittextName.text.toString(), binding.signupEdittextSurname.text.toString(), email!!, "")
                                    val prefs = requireContext().getToken()
                                    val token = prefs["token"]

                                    // The token read back is sent with a Bearer prefix together
                                    // with the activity. The page is left right after, without
                                    // waiting for that reply.
                                    viewModel.fetchUserInfoResponse("Bearer ${token!!}", requireActivity())

                                    popBackStack()
                                } else {
                                    (requireActivity() as MainActivity).showToast(it.errors?.firstOrNull())
                                    if (loginType == 1)
                                        mGoogleSignInClient?.signOut()
                                    else if (loginType == 2)
                                        disconnectFromFacebook()
                                }
                            }
                        }
                    }
                }
            }
        }

        // Launched once per initViews and independent of any click. It shows the loading overlay
        // whenever the progress flow emits true and hides it otherwise.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel._progressStateFlow.collect { loading ->
                    if (loading)
                        binding.signupLoadingLayout.visibility = View.VISIBLE
                    else
                        binding.signupLoadingLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Used by both watchers for every failure. The given layout gets the error input background
     * and the button gets its dimmed red background, regardless of the other field's state.
     */
    private fun changeErrorBackground(
        textInputLayout: TextInputLayout,
        textView: TextView
    ) {
        textInputLayout.background =
            ContextCompat.getDrawable(requireContext(), sytaro.mobil.component.R.drawable.default_error_input_background)
        textView.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.button_background_red_50)
    }

    /**
     * Runs on every pause, including after a successful sign-up: type 1 signs out of Google, type
     * 2 disconnects Facebook, and other types do nothing.
     */
    override fun onPause() {
        super.onPause()
        if (loginType == 1)
            mGoogleSignInClient?.signOut()
        else if (loginType == 2)
            disconnectFromFacebook()
    }
}
