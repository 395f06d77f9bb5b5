/*
 * Runs a sign-in screen that offers email and password, Google and Facebook login, and sends each
 * attempt to LoginViewModel, whose state flows drive the UI. The Google and Facebook paths first
 * fill the name, surname, email, provider and providerKey fields, then ask the view model to check
 * the user by email. The reply to that check goes to handleCheckUserResponse, and socialLoginFlow
 * turns the same values into a social register request. Google results come back through
 * onActivityResult under request code googlelogin, and every other code is forwarded to the
 * Facebook callbackManager. onResume leaves the screen whenever a non-empty token is stored.
 */
package ralroren.sytaro.ui.pages.account.login

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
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
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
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
import ralroren.sytaro.R
import ralroren.sytaro.core.utils.getEmail
import ralroren.sytaro.core.utils.getPanteneOpen
import ralroren.sytaro.core.utils.getToken
import ralroren.sytaro.core.utils.hideKeyboard
import ralroren.sytaro.core.utils.makeLinks
import ralroren.sytaro.core.utils.saveEmail
import ralroren.sytaro.core.utils.saveLoginType
import ralroren.sytaro.core.utils.setFromPantene
import ralroren.sytaro.data.response.login.LoginRequest
import ralroren.sytaro.data.response.login.SocialRegisterRequest
import ralroren.sytaro.databinding.FragmentLoginBinding
import ralroren.sytaro.ui.pages.mainactivity.MainActivity
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The three constructor flags go unchanged to the generated base class, which receives them as its
 * own display options.
 */
@AndroidEntryPoint
 class LoginFragment @Inject constructor(
    val isShowActionBar:Boolean,
    val isBottomNavigation:Boolean,
    val isUseInsideViewPager:Boolean
)  : Hilt_LoginFragment<FragmentLoginBinding>(isShowActionBar,isBottomNavigation,isUseInsideViewPager){
   /**
    * Created through viewModels(), so the view model is scoped to this fragment and every
    * collector below reads the same instance.
    */
   val loginViewModel: LoginViewModel by viewModels()
   /**
    * Assigned in initViews. onActivityResult dereferences it for non-Google request codes, so a
    * result that arrives before initViews runs would throw UninitializedPropertyAccessException.
    */
   lateinit var callbackManager: CallbackManager
   /**
    * Built lazily by showWarningDialog, reused on later calls, and dismissed in onDestroy.
    */
   private var warningDialog: Dialog? = null
   /**
    * Together with isPasswordActive, this gates the continue button. It is set here when a saved
    * email is prefilled; otherwise the text watchers that receive this fragment update it.
    */
   var isEmailActive = false
   var isPasswordActive = false
   // Request code for the Google sign-in activity result
   val googlelogin = 111
   /**
    * These profile fields are written by the Facebook and Google callbacks before fetchCheckUser
    * is called. They stay on the fragment so later steps, such as the warning dialog saving email,
    * can read them.
    */
   var name = ""
   var surname = ""
   var email = ""
   var provider = ""
   var providerKey = ""
   var authToken = ""
override fun getViewBinding(): FragmentLoginBinding =
    FragmentLoginBinding.inflate(layoutInflater)
override fun initViews() {
        // Holds the stored token in Authorization header form, for example "Bearer abc" for the
        // token abc.
        authToken = "Bearer " + requireContext().getToken().get("token").toString()
        val mainActivity = (activity as MainActivity)
        if (!mainActivity.playStoreAvailable()) {
           binding.googleLogin.visibility = View.GONE
        }
        val savedEmail = requireActivity().getEmail()
        // A saved email is prefilled and marked active, so the user only needs to type a password
        // to enable login.
        if (!savedEmail.isNullOrEmpty()) {
           binding.loginEditTextEmail.setText(requireActivity().getEmail())
            isEmailActive = true
        }
        // Must be created before registerCallback and before any activity result is forwarded to
        // it.
        callbackManager = CallbackManager.Factory.create()
        // The email permission is required because the Graph callback below reads the email field.
        binding.facebookButton.setPermissions("email")
        // Attaching the fragment routes the SDK's activity result to this fragment's
        // onActivityResult, which passes it on to callbackManager.
        binding.facebookButton.setFragment(this)
        // Only the last assigned login behavior takes effect
        binding.facebookButton.loginBehavior = LoginBehavior.NATIVE_WITH_FALLBACK
        binding.facebookButton.loginBehavior = LoginBehavior.NATIVE_ONLY
        binding.facebookButton.loginBehavior = LoginBehavior.WEB_ONLY
        binding.facebookButton.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) { //Facebook callback was succesful
                    requireActivity().saveLoginType("Facebook")
                    val accessToken = loginResult.accessToken
                    val request = GraphRequest.newMeRequest(
                        accessToken
                    ) { `object`, _ ->
                        try {
                            // If the response object is null, or if first_name, last_name, email
                            // or id is missing, an exception is thrown. The catch block then shows
                            // a toast and clears the Facebook session.
                            name = `object`!!.getString("first_name")
                            surname = `object`.getString("last_name")
                            email = `object`.getString("email")
                            provider = "Facebook"
                            providerKey = `object`.getLong("id").toString()
                            // The answer arrives on _checkUserStateFlow and is handled by
                            // handleCheckUserResponse.
                            loginViewModel.fetchCheckUser(email)
                        } catch (e: Exception) {
                            (requireActivity() as MainActivity).showToast("Beklenmedik bir hata oluştu. Lütfen daha sonra tekrar deneyiniz.")
                            disconnectFromFacebook()
                        }
                    }
                    val parameters = Bundle()
                    parameters.putString("fields", "last_name,first_name,email")
                    request.parameters = parameters
                    request.executeAsync()
                }

                override fun onCancel() {
                    Log.e("facebook", "error")
                    disconnectFromFacebook()
                }

                override fun onError(exception: FacebookException) {
                    (requireActivity() as MainActivity).showToast("Facebook ile bağlantı sırasında bir hata oluştu.")
                    disconnectFromFacebook()
                }
            })
        // While a request is in progress, the continue button is disabled, so repeated taps cannot
        // send a second login.
        lifecycleScope.launchWhenStarted {
            loginViewModel._progressStateFlow.collect { isLoading ->
                binding.loginTextViewContinue.isEnabled = !isLoading
            }
        }
        lifecycleScope.launchWhenStarted {
            // collectLatest cancels an unfinished handler when a newer value arrives, so only the
            // latest response is handled.
            loginViewModel._loginInfoStateFlow.collectLatest { loginInfo ->
                handleLoginResponse(binding, this@LoginFragment, loginInfo)
            }
        }
        lifecycleScope.launchWhenStarted {
            loginViewModel._checkUserStateFlow.collectLatest { checkUser ->
                handleCheckUserResponse(this@LoginFragment, checkUser)
            }
        }

        // The collector is tied to the view lifecycle and restarted on each STARTED state, and it
        // stops when the view drops below STARTED.
        val socialLoginOwner = viewLifecycleOwner
        socialLoginOwner.lifecycleScope.launch {
            socialLoginOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                LatestFlowCollector(loginViewModel._socialLoginStateFlow, this@LoginFragment).run()
            }
        }

        lifecycleScope.launchWhenStarted {
            loginViewModel._userInfoStateFlow.collectLatest { userInfo ->
                if (userInfo != null) {
                    // The password field is cleared only once non-null user info arrives. A null
                    // value is still passed to the handler.
                    binding.loginEditTextPassword.text?.clear()
                }
                handleUserProfileResponse(this@LoginFragment, binding, userInfo)
            }
        }
        val authenticationErrorOwner = viewLifecycleOwner
        authenticationErrorOwner.lifecycleScope.launch {
            authenticationErrorOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The emitted value is ignored; every emission paints the password field and the
                // continue button with error backgrounds.
                loginViewModel._authenticationErrorFlow.collect { _ ->
                    changeErrorBackground(binding.loginPasswordLayout, binding.loginTextViewContinue)
                }
            }
        }
        binding.loginEditTextEmail.addTextChangedListener(EmailTextWatcher(binding, this))
        binding.loginEditTextPassword.addTextChangedListener(PasswordTextWatcher(binding, this))
        binding.loginTextViewContinue.setOnClickListener {
            // Taps are ignored until both fields are marked active by the watchers.
            if (isEmailActive && isPasswordActive) {
                hideKeyboard()
                requireActivity().saveLoginType("Voltran")
               val email = binding.loginEditTextEmail.text.toString()
                val password = binding.loginEditTextPassword.text.toString()
                // The request is serialized to a JSON string here, because the view model takes a
                // string rather than the object.
                val json = Gson().toJson(
                    LoginRequest(
                        email = email,
                        password = password,
                        PanteneOpen = requireActivity().getPanteneOpen()
                    )
                )
                loginViewModel.fetchLoginResponse(json)
            }
        }
        binding.googleLogin.setOnClickListener {
            try {
                requireActivity().saveLoginType("Google")
                // The login type is saved even when the client is null; in that case no intent is
                // started.
                val signInIntent = mGoogleSignInClient?.signInIntent
                if (signInIntent != null) {
                    // The result comes back to onActivityResult with request code 111.
                    startActivityForResult(signInIntent, googlelogin)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.facebookLogin.setOnClickListener {
            // The custom button triggers the Facebook SDK button, which performs the actual login.
            binding.facebookButton.callOnClick()
        }
        binding.loginTextViewForgotPassword.setOnClickListener {
            findNavController().navigate(R.id.passwordFragment)
        }
        // Each listed phrase in the warning text becomes a link to the contract screen, with ids
        // 2, 4 and 9 respectively.
        binding.loginWarning.makeLinks(requireContext(), arrayOf(
            Pair("Aydınlatma Metni", View.OnClickListener { findNavController().navigate(R.id.contractFragment, bundleOf("id" to 2)) }),
            Pair("Üyelik Sözleşmesi", View.OnClickListener { findNavController().navigate(R.id.contractFragment, bundleOf("id" to 4)) }),
            Pair("Açık Rıza Metni", View.OnClickListener { findNavController().navigate(R.id.contractFragment, bundleOf("id" to 9)) })
        ))
       // The fragment itself, not viewLifecycleOwner, is the observer owner. A null message falls
       // back to the generic connection error text.
       loginViewModel.toastObserver?.observe(this, Observer {
            (requireActivity() as MainActivity).showToast(it ?: "Bağlantı sırasında bir hata oluştu")
        })
    }

   override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == googlelogin) {
            // The returned task is already complete, so handleResult reads it synchronously.
            val task: Task<GoogleSignInAccount> = GoogleSignIn
                .getSignedInAccountFromIntent(data)
            handleResult(task)
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

   private fun handleResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult rethrows a failed sign-in, including a user cancel, as ApiException, which
            // the catch block turns into a toast.
            val account = completedTask.getResult(
                ApiException::class.java
            )
            if (account != null) {
                name = account.givenName.toString()
                surname = account.familyName.toString()
                email = account.email.toString()
                provider = "Google"
                providerKey = account.id.toString()
                loginViewModel.fetchCheckUser(email)
            }
        } catch (e: ApiException) {
            (requireActivity() as MainActivity).showToast("Google ile bağlantı sırasında bir hata oluştu.")
            e.printStackTrace()
        }
    }

   /**
    * The parameters shadow the fields of the same names, so the caller passes values explicitly.
    * The passwords are sent empty, and RegisterPantene is fixed at 4.
    */
   fun socialLoginFlow(
        name: String,
        surname: String,
        email: String,
        provider: String,
        providerKey: String,
    ) {
        val json = Gson().toJson(
            SocialRegisterRequest(
                name = name,
                surname = surname,
                mail = email,
                provider = provider,
                providerKey = providerKey,
                PasswordConfirm = "",
                Password = "",
                PanteneOpen = requireActivity().getPanteneOpen(),
                RegisterPantene = 4L
            )
        )
        loginViewModel.fetchSocialLoginResponse(json)
    }
    /**
     * The error drawables are swapped in here, and nothing in this fragment restores the normal
     * backgrounds.
     */
    fun changeErrorBackground(layout: TextInputLayout, button: TextView) {
        layout.background = ContextCompat.getDrawable(
            requireContext(),
            sytaro.mobil.component.R.drawable.default_error_input_background
        )
        button.background = ContextCompat.getDrawable(requireContext(), R.drawable.button_background_red_50)
    }

     /**
      * This is a member extension visible only inside this fragment. It does nothing when the view
      * is already gone.
      */
     fun Fragment.hideKeyboard() {
        view?.let { activity?.hideKeyboard(it) }
    }

     /**
      * The dialog is built once, but the OK listener is reassigned on every show. OK saves the
      * email from the last social attempt, clears the setFromPantene flag, opens accountFragment
      * at tab 0 and dismisses the dialog.
      */
     private fun showWarningDialog() {
        if (warningDialog == null) {
            warningDialog = Dialog(requireContext())
            warningDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            warningDialog!!.setContentView(R.layout.dialog_warning)
            warningDialog!!.window!!.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            warningDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        warningDialog!!.findViewById<TextView>(R.id.button_ok).setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("tabIndex", 0)
            requireActivity().saveEmail(this@LoginFragment.email)
            requireActivity().setFromPantene(false)
            navigate(R.id.accountFragment, bundle)
            if (warningDialog != null) {
                if (warningDialog!!.isShowing) {
                    warningDialog!!.dismiss()
                }
            }
        }
        warningDialog!!.show()
    }

     override fun onResume() {
        super.onResume()
        // A non-empty stored token means a login has completed, so the screen pops itself,
        // including when returning from another screen.
        val token = requireActivity().getToken().get("token").toString()
        if (token.isNotEmpty()) {
            popBackStack()
        }
    }

     /**
      * A dialog still showing is dismissed so its window is not left attached to a destroyed
      * fragment. Any exception during dismissal is swallowed.
      */
     override fun onDestroy() {
        super.onDestroy()
        try {
            if (warningDialog != null) {
                if (warningDialog!!.isShowing) {
                    warningDialog!!.dismiss()
                }
            }
        } catch (_: Exception) {
        }
    }
}
