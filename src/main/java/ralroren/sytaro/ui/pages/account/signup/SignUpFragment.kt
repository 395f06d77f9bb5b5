/*
 * Runs a sign-up screen that checks name, surname, email and password input as it is typed, sends
 * a manual registration, and offers Google and Facebook sign-in. Per-field boolean flags are the
 * shared state: text watchers set them and recolour the continue button, and the continue click
 * reads them with the terms checkbox before sending a JSON RegisterRequest to the view model. The
 * social paths fill the profile fields from the provider and then ask the view model to check the
 * email. Results return through flows collected on the view lifecycle, and a registration response
 * opens a reused warning dialog.
 */
package ralroren.sytaro.ui.pages.account.signup

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import sytaro.mobil.component.R

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginBehavior
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import ralroren.sytaro.core.utils.getPanteneOpen
import ralroren.sytaro.core.utils.hideKeyboard
import ralroren.sytaro.core.utils.launchAndCollect
import ralroren.sytaro.core.utils.launchAndCollectLatest
import ralroren.sytaro.core.utils.makeLinks
import ralroren.sytaro.core.utils.saveEmail
import ralroren.sytaro.core.utils.saveLoginType
import ralroren.sytaro.core.utils.setFromPantene
import ralroren.sytaro.data.response.login.RegisterRequest
import ralroren.sytaro.databinding.FragmentSignupBinding
import ralroren.sytaro.ui.pages.mainactivity.MainActivity

import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The three constructor flags have defaults and are passed unchanged to the base class, whose type
 * parameter is the binding produced by getViewBinding.
 */
@AndroidEntryPoint
class SignUpFragment @Inject constructor(
    val isShowActionBar: Boolean = true,
    val isBottomNavigation: Boolean = true,
    val isUseInsideViewPager: Boolean = false
) : Hilt_SignUpFragment<FragmentSignupBinding>(
    isShowActionBar,
    isBottomNavigation,
    isUseInsideViewPager
) {
    /**
     * Inflated from the fragment's layoutInflater without a parent; the base class is handed this
     * binding type.
     */
    override fun getViewBinding() = FragmentSignupBinding.inflate(layoutInflater)
    /**
     * Created in initViews before the Facebook button registers against it; onActivityResult
     * forwards every non-Google result here, so initViews must have run before any such result
     * arrives.
     */
    private lateinit var callbackManager: CallbackManager

    /**
     * Validity flags read by the continue click and by each watcher's colour check. Only the name
     * and surname flags are written in this class; the email and password watchers are handed this
     * fragment and its binding.
     */
    var isNameCorrect = false
    var isSurnameCorrect = false
    var isEpostaCorrect = false
    var isPasswordCorrect = false
    /**
     * Mirrors the terms checkbox; it must be true, along with all four field flags, before the
     * continue click sends a registration.
     */
    private var termOfUseBox = false
    /**
     * Mirrors the campaign checkbox and is sent as the campaign-mail choice; unlike the terms box
     * it does not gate registration.
     */
    private var campaignBox = false

    /**
     * Built on the first registration response and reused afterwards, so later responses only
     * rebind its OK button and show it again.
     */
    private var warningDialog: Dialog? = null
    internal val viewModel: SignUpViewModel by viewModels()

    /**
     * Request code for the Google sign-in activity; onActivityResult compares against it to tell
     * Google results from Facebook ones.
     */
    val googlelogin = 123

    // Profile data taken from the social login provider
    var name = ""
    var surname = ""
    var email = ""
    var provider = ""
    /**
     * Holds the provider's account id as text; the Facebook path reads a numeric id as a Long and
     * converts it, so 1234 becomes "1234".
     */
    var providerKey = ""

    override fun initViews(): Unit = with(binding) {
        // The Google sign-in view is hidden when the host reports no Play Store; the cast assumes
        // the host activity is MainActivity.
        if(!(activity as MainActivity).playStoreAvailable()) signupGoogleLoginView.visibility = View.GONE

        callbackManager = CallbackManager.Factory.create()
        signupFacebookButton.setPermissions("email")
        signupFacebookButton.setFragment(this@SignUpFragment)
        signupFacebookButton.loginBehavior = LoginBehavior.NATIVE_WITH_FALLBACK
        signupFacebookButton.loginBehavior = LoginBehavior.NATIVE_ONLY
        // Of the three consecutive assignments, the last one, WEB_ONLY, is the behaviour in
        // effect.
        signupFacebookButton.loginBehavior = LoginBehavior.WEB_ONLY
        signupFacebookButton.registerCallback(callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    // The login type is saved as soon as the SDK reports success, before the
                    // profile request has returned.
                    requireActivity().saveLoginType("Facebook")
                    val accessToken: AccessToken? = result.accessToken

                    // The me request runs asynchronously; its callback copies the profile into the
                    // fragment fields and only then calls fetchCheckUser, keeping the order the
                    // check-user handler relies on.
                    val request: GraphRequest =
                        GraphRequest.newMeRequest(accessToken) { `object`, _ ->
                            try {
                                // A null response object makes the !! throw, and a missing field
                                // makes getString throw; both land in the catch below, so
                                // fetchCheckUser is skipped whenever any field cannot be read.
                                name = `object`!!.getString("first_name")
                                surname = `object`!!.getString("last_name")
                                email = `object`!!.getString("email")
                                provider = "Facebook"
                                providerKey = `object`!!.getLong("id").toString()

                                viewModel.fetchCheckUser(email)


                            } catch (e: Exception) {
                                (requireActivity() as MainActivity).showToast("Beklenmedik bir hata oluştu. Lütfen daha sonra tekrar deneyiniz.")
                                disconnectFromFacebook()
                            }
                        }

                    // The fields parameter limits the returned profile to the names and email that
                    // the callback above reads.
                    val parameters = Bundle()
                    parameters.putString("fields", "last_name,first_name,email")
                    request.parameters = parameters
                    request.executeAsync()
                }

                override fun onCancel() {
                    Log.e("facebook", "cancel")
                }

                override fun onError(error: FacebookException) {
                    (requireActivity() as MainActivity).showToast("Facebook ile bağlantı sırasında bir hata oluştu.")
                }

            });

        // Seeds both box flags from the current checkbox state, since the listeners set further
        // down report only later changes.
        termOfUseBox = signUpCheckBoxTermsOfUseBox.isChecked
        campaignBox = signUpCheckBoxCampaignBox.isChecked

        // Only the latest value matters; any non-null register response opens the warning dialog,
        // while null is skipped.
        viewLifecycleOwner.launchAndCollectLatest(viewModel._registerResponseStateFlow) { response ->
            if (response != null) {
                showWarningDialog()
            }
        }
        // The social chain runs in this order: a check-user result opens the social sign-up for a
        // new user or logs in with the email, provider and providerKey fields saved by the Google
        // or Facebook callback. Those fields must be set before fetchCheckUser is called.
        viewLifecycleOwner.launchAndCollectLatest(viewModel._checkUserStateFlow) { checkUser ->
            handleCheckUserResponse(checkUser)
        }
        // Each collector gets the fragment itself and the STARTED state, so it can work on this
        // fragment's fields and views; each runs in its own coroutine tied to the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            SocialLoginCollector(
                viewLifecycleOwner, Lifecycle.State.STARTED, viewModel._socialLoginStateFlow, this@SignUpFragment
            ).collect()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            ProfileInfoCollector(
                viewLifecycleOwner, Lifecycle.State.STARTED, viewModel._userInfoStateFlow, this@SignUpFragment
            ).collect()
        }
        // Non-null errors are shown as a toast built from their toString.
        viewLifecycleOwner.launchAndCollect(viewModel._authenticationErrorFlow) { error ->
            error?.let { (requireActivity() as MainActivity).showToast(it.toString()) }
        }
        // While a request is in progress the continue view is disabled, so repeated taps do not
        // send another registration meanwhile.
        viewLifecycleOwner.launchAndCollect(viewModel._progressStateFlow) { isLoading ->
            signUpTextViewContinue.isEnabled = !isLoading
        }

        // Name rule, checked in order: empty, then length of 2 or less, then any digit or listed
        // symbol; each failure sets the flag false with its own message, and anything else passes.
        signupEdittextName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                // Both patterns need at least two characters, which the length check already
                // guarantees. In the symbol class, *-. is a range covering * + , - and ., so "Ali"
                // passes, "Al" fails on length and "Al1" or "A.li" fail on content.
                val pattern = "^(?=.*?[0-9]).{2,}\$"
                val spattern = "^(?=.*?[#?!@\$%^&*-.]).{2,}\$"

                if (s.toString().length > 0) {
                    if (s.toString().length > 2) {
                        if (s.toString().matches(pattern.toRegex()) || s.toString()
                                .matches(spattern.toRegex())
                        ) {
                            changeErrorBackground(signupNameLayout, signUpTextViewContinue)
                            nameErrorMessage.text = "Adınız harflerden oluşmalıdır."
                            nameErrorMessage.visibility = View.VISIBLE
                            isNameCorrect = false
                        } else {
                            signupNameLayout.setBackground(
                                ContextCompat.getDrawable(
                                    requireContext(), R.drawable.default_empty_input_background
                                )
                            )
                            nameErrorMessage.visibility = View.GONE
                            isNameCorrect = true
                            // The continue view turns solid red only when this flag and the other
                            // three are true; the terms box is not part of this colour check.
                            if (isSurnameCorrect && isEpostaCorrect && isPasswordCorrect) {
                                signUpTextViewContinue.setBackground(
                                    ContextCompat.getDrawable(
                                        requireContext(),
                                        ralroren.sytaro.R.drawable.button_background_red
                                    )
                                )
                            }
                        }
                    } else {
                        changeErrorBackground(signupNameLayout, signUpTextViewContinue)
                        nameErrorMessage.text = "Adınız alanı 2 karakterden fazla olmalıdır."
                        nameErrorMessage.visibility = View.VISIBLE
                        isNameCorrect = false
                    }
                } else {
                    // Empty input puts the field back on the neutral background and keeps the
                    // button faded; only the message text is replaced here.
                    changeBackground(signupNameLayout, signUpTextViewContinue)
                    nameErrorMessage.text = "Adınız alanı boş olmamalıdır."
                    isNameCorrect = false
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) = Unit

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) = Unit

        })
        signupEdittextSurname.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Same digit and symbol sets as the name check, but with .* instead of a length
                // floor, so any non-empty surname can pass: "Yılmaz" passes while "Y1" or "Y-z"
                // fail.
                val pattern = "^(?=.*?[0-9]).*\$"
                val spattern = "^(?=.*?[#?!@\$%^&*-.]).*\$"

                if (s.toString().length > 0) {
                    if (s.toString().matches(pattern.toRegex()) || s.toString()
                            .matches(spattern.toRegex())
                    ) {
                        changeErrorBackground(signupSurnameLayout, signUpTextViewContinue)
                        surnameErrorMessage.text = "Soyadınız harflerden oluşmalıdır."
                        surnameErrorMessage.visibility = View.VISIBLE
                        isSurnameCorrect = false
                    } else {
                        signupSurnameLayout.setBackground(
                            ContextCompat.getDrawable(
                                requireContext(), R.drawable.default_empty_input_background
                            )
                        )
                        surnameErrorMessage.visibility = View.GONE
                        isSurnameCorrect = true
                        // As with the name, the button turns solid red only once all four field
                        // flags are true.
                        if (isNameCorrect && isEpostaCorrect && isPasswordCorrect) {
                            signUpTextViewContinue.setBackground(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    ralroren.sytaro.R.drawable.button_background_red
                                )
                            )

                        }
                    }
                } else {
                    changeBackground(signupSurnameLayout, signUpTextViewContinue)
                    surnameErrorMessage.text = "Soyadınız alanı boş olmamalıdır."
                    isSurnameCorrect = false
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) = Unit

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) = Unit

        })


        // Email and password checks live in separate watcher classes that receive the binding and
        // this fragment, through which they reach the flags and the background helpers.
        signupEdittextEposta.addTextChangedListener(EmailTextWatcher(binding, this@SignUpFragment))
        signupEdittextPassword.addTextChangedListener(PasswordTextWatcher(binding, this@SignUpFragment))
        signUpCheckBoxTermsOfUseBox.setOnCheckedChangeListener { _, isChecked ->
            termOfUseBox = isChecked
        }

        signUpCheckBoxCampaignBox.setOnCheckedChangeListener { _, isChecked ->
            campaignBox = isChecked
        }


        // Registration goes ahead only when all four flags and the terms box are true; otherwise
        // only the first failing item, in name, surname, email, password, terms order, is
        // highlighted.
        signUpTextViewContinue.setOnClickListener {
            if (isNameCorrect && isSurnameCorrect && isEpostaCorrect && isPasswordCorrect && termOfUseBox) {

                // The login type is stored before the request is sent, so it is already set when
                // the registration response arrives.
                requireActivity().saveLoginType("Voltran")
                hideKeyboard()
                // Fields this screen does not collect are sent as empty strings or fixed values;
                // SMS consent is taken from getPanteneOpen on the activity.
                val centermap = RegisterRequest(
                    IlkisimSoyisim = signupEdittextName.text.toString(),
                    Soyisim = signupEdittextSurname.text.toString(),
                    Eposta = signupEdittextEposta.text.toString(),
                    Sifre = signupEdittextPassword.text.toString(),
                    KampanyaMaili = campaignBox,
                    KullanimSartlari = termOfUseBox,
                    AlakaliSpor = "",
                    AlakaliKokteyl = "",
                    AlakaliKahveMock = "",
                    DogumTarihi = "1990-01-02T00:00:00.533Z",
                    Cinsiyet = 1,
                    SmsOnay = requireActivity().getPanteneOpen(),
                    Telefon = "",
                    SmsGondermeOnayI = ""
                )
                // The view model receives the request as a Gson JSON string rather than as the
                // object.
                val location_map = Gson().toJson(centermap)
                viewModel.fetchRegisterResponse(location_map)
            } else {
                if (!isNameCorrect) {
                    signupNameLayout?.background = ContextCompat.getDrawable(
                        requireContext(), R.drawable.default_error_input_background
                    )
                    nameErrorMessage?.visibility = View.VISIBLE
                } else if (!isSurnameCorrect) {
                    signupSurnameLayout?.background = ContextCompat.getDrawable(
                        requireContext(), R.drawable.default_error_input_background
                    )
                    surnameErrorMessage?.visibility = View.VISIBLE
                } else if (!isEpostaCorrect) {
                    signupEpostaLayout?.background = ContextCompat.getDrawable(
                        requireContext(), R.drawable.default_error_input_background
                    )
                    epostaErrorMessage?.visibility = View.VISIBLE
                } else if (!isPasswordCorrect) {
                    signupPasswordLayout?.background = ContextCompat.getDrawable(
                        requireContext(), R.drawable.default_error_input_background
                    )
                    passwordErrorMessage?.visibility = View.VISIBLE
                } else if (!termOfUseBox) {
                    (requireActivity() as MainActivity).showToast("Kullanıcı Sözleşmesini onaylamanız gerekmektedir.")
                }

            }

        }

        // The intent comes from mGoogleSignInClient, which may be null; then the tap only saves
        // the login type and starts nothing.
        signupGoogleLoginView.setOnClickListener {
            requireActivity().saveLoginType("Google")
            val signInIntent = mGoogleSignInClient?.signInIntent
            if (signInIntent != null) {
                startActivityForResult(signInIntent, googlelogin)
            }
        }

        // disconnectFromFacebook runs first, then callOnClick runs the Facebook button's own click
        // listener, so tapping this text view has the same effect as tapping that button.
        signupFacebookTextview.setOnClickListener {

            disconnectFromFacebook()
            signupFacebookButton.callOnClick()
        }

        // Each pair makes its phrase clickable inside the text; every link opens contractFragment
        // with the id shown as its argument.
        signUpTextViewKvkkDescription.makeLinks(
            requireContext(), arrayOf(
                Pair("Üye Aydınlatma Metni'ni", View.OnClickListener { findNavController().navigate(
                    ralroren.sytaro.R.id.contractFragment, bundleOf("id" to 2)) }),

                Pair("Açık Rıza Metni", View.OnClickListener { findNavController().navigate(
                    ralroren.sytaro.R.id.contractFragment, bundleOf("id" to 9)) }),
            )
        )

        textviewCampaign.makeLinks(
            requireContext(), arrayOf(
                Pair("CNN TÜRK ETK Bilgilendirme Metni", View.OnClickListener { findNavController().navigate(
                    ralroren.sytaro.R.id.contractFragment, bundleOf("id" to 1)) }),
            )
        )

        textviewSozlesme.makeLinks(
            requireContext(), arrayOf(
                Pair("Üyelik Sözleşmesi", View.OnClickListener { findNavController().navigate(
                    ralroren.sytaro.R.id.contractFragment, bundleOf("id" to 4)) }),
                Pair("Kullanım Koşulları", View.OnClickListener { findNavController().navigate(
                    ralroren.sytaro.R.id.contractFragment, bundleOf("id" to 5)) })
            )
        )

        // Observed with the fragment, not viewLifecycleOwner, as owner; a null toastObserver
        // attaches nothing, and a null message falls back to a generic connection-error toast.
        viewModel.toastObserver?.observe(this@SignUpFragment, Observer {
            (requireActivity() as MainActivity).showToast(it ?: "Bağlantı sırasında bir hata oluştu")
        })



    }

    /**
     * Google results are recognised by request code; every other request code is handed to
     * callbackManager for the Facebook SDK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == googlelogin) {
            val task =
                GoogleSignIn.getSignedInAccountFromIntent(data)
            handleResult(task)
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * getResult rethrows a failure as ApiException, which becomes a toast. Account fields are
     * nullable, and toString on null yields the text "null", so a missing family name is stored as
     * "null". On success it starts the same check-user chain as Facebook.
     */
    private fun handleResult(completedTask: Task<GoogleSignInAccount>) {

        try {
            val account: GoogleSignInAccount? = completedTask.getResult(
                ApiException::class.java
            )
            if (account != null) {
                email = account.email.toString()
                name = account.givenName.toString()
                surname = account.familyName.toString()
                provider = "Google"
                providerKey = account.id.toString()
                viewModel.fetchCheckUser(email)
            }

        } catch (e: ApiException) {
            (requireActivity() as MainActivity).showToast("Google ile bağlantı sırasında bir hata oluştu.")
        }
    }

    /**
     * Marks a field invalid and fades the continue view to its half-tone background.
     */
    internal fun changeErrorBackground(layout: TextInputLayout, button: TextView) {
        layout.background = ContextCompat.getDrawable(
            requireContext(), R.drawable.default_error_input_background
        )
        button.background = ContextCompat.getDrawable(
            requireContext(), ralroren.sytaro.R.drawable.button_background_red_50
        )
    }

    /**
     * Puts a field back on the neutral background but still fades the button, since an empty field
     * is never counted as valid.
     */
    internal fun changeBackground(layout: TextInputLayout, button: TextView) {
        layout.background = ContextCompat.getDrawable(
            requireContext(), R.drawable.default_empty_input_background
        )
        button.background = ContextCompat.getDrawable(
            requireContext(), ralroren.sytaro.R.drawable.button_background_red_50
        )
    }

    /**
     * The dialog is built once with no title, wrapped size and a transparent window background;
     * each call sets a new OK listener, replacing the previous one, and shows it again.
     */
    private fun showWarningDialog() {
        if (warningDialog == null) {
            warningDialog = Dialog(requireContext())
            warningDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            warningDialog?.setContentView(ralroren.sytaro.R.layout.dialog_warning)
            warningDialog?.window!!.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            warningDialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // OK saves the email typed in the form, clears the setFromPantene flag, navigates to
        // accountFragment with tabIndex 0 and then dismisses the dialog if it is still showing.
        warningDialog!!.findViewById<TextView>(ralroren.sytaro.R.id.button_ok).setOnClickListener {

            var bundle = Bundle()
            bundle.putInt("tabIndex", 0)
            requireActivity().saveEmail(binding.signupEdittextEposta.text.toString())
            requireActivity().setFromPantene(false)


            navigate(ralroren.sytaro.R.id.accountFragment, bundle)
            warningDialog?.let {
                if (it.isShowing)
                    it.dismiss()
            }
        }

        warningDialog!!.show()

    }

    /**
     * Hides the keyboard through the activity; does nothing when the fragment has no view or is
     * detached from its activity.
     */
    fun Fragment.hideKeyboard() {
        view?.let { activity?.hideKeyboard(it) }
    }

}
