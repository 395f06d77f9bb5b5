/*
 * Runs a forgot-password screen. Each edit of the email field is checked, and only a valid address
 * lets the submit button send a reset request built from the reset_password.json asset. The
 * request goes through PasswordViewModel, and the fragment collects its result and progress flows
 * while its view is at least STARTED. On success the input panel is swapped for the activation
 * panel and a five-minute CountDownTimer starts. While that timer runs, submit only reopens the
 * activation panel and resend stays blocked through sendAgain.
 */
package ralroren.sytaro.ui.pages.account.password

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import sytaro.mobil.component.R
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import ralroren.sytaro.core.utils.getJsonDataFromAsset
import ralroren.sytaro.core.utils.hideKeyboard
import ralroren.sytaro.databinding.FragmentPasswordBinding
import ralroren.sytaro.ui.pages.mainactivity.MainActivity
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Passes its three display flags unchanged to the Hilt_PasswordFragment base, together with the
 * binding type it inflates.
 */
@AndroidEntryPoint
class PasswordFragment @Inject constructor(
    val isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean,

    ): Hilt_PasswordFragment<FragmentPasswordBinding>(isShowActionBar, isBottomNavigation, isUseInsideViewPager)
{

    /**
     * Gates the resend button: it becomes false after a successful send and only the countdown's
     * onFinish sets it back to true.
     */
    private var sendAgain = true
    /**
     * Only the email text watcher sets this, and submit does nothing while it is false.
     */
    private var isCorrectMail = false
    /**
     * True while the activation panel is shown, so the back arrow returns to the input panel
     * instead of leaving the screen.
     */
    private var countVisible = false

 private     val viewModel: PasswordViewModel by viewModels()
    private var query = ""
    /**
     * Holds the collector for the latest request so that submit or resend can cancel it before
     * launching a new one; otherwise an older collector would also run the success branch again.
     */
    private var resetPasswordJob: Job? = null


    override fun getViewBinding() = FragmentPasswordBinding.inflate(layoutInflater)

    override fun initViews(): Unit = with(binding) {

        // Close always leaves the screen, whichever panel is showing.
        loginImageViewCloseImage.setOnClickListener {
            findNavController().popBackStack()
        }
        loginImageViewBackImage.setOnClickListener {
            if (countVisible) {
                binding.passwordLinearLayout.visibility = View.VISIBLE
                binding.activationLinearLayout.visibility = View.GONE
                countVisible = false
            }
            else{
                findNavController().popBackStack()
            }
        }




        edittextForgotPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {

               if (s.toString().isNotEmpty()) {
                   if (Patterns.EMAIL_ADDRESS.matcher(s.toString()).matches()) {
                       forgotPasswordLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.default_empty_input_background)

                       forgotPasswordErrorMessage.visibility = View.INVISIBLE
                       isCorrectMail = true
                       passwordTextViewLogin.background = ContextCompat.getDrawable(requireContext(), ralroren.sytaro.R.drawable.button_background_red)

                   } else {
                       changeErrorBackground(forgotPasswordLayout, passwordTextViewLogin)
                       forgotPasswordErrorMessage.text = "Lütfen geçerli bir e-posta adresi giriniz."
                       forgotPasswordErrorMessage.visibility = View.VISIBLE
                       isCorrectMail = false
                   }
               }
                else{
                   changeErrorBackground(forgotPasswordLayout, passwordTextViewLogin)
                   forgotPasswordErrorMessage.visibility = View.INVISIBLE
                   isCorrectMail = false
                }

            }
        })

        passwordTextViewLogin.setOnClickListener {


            if (isCorrectMail){

                hideKeyboard()
                // A running countdown means a mail was already sent, so the button only reopens
                // the activation panel instead of sending again.
                if (isCounterRunning)
                {
                    binding.passwordLinearLayout.visibility = View.GONE
                    binding.activationLinearLayout.visibility = View.VISIBLE
                    countVisible = true
                }
                else{


                    // The <<email>> placeholder is replaced with the raw field text; if the asset
                    // yields null, the query falls back to an empty string.
                    query = requireContext().getJsonDataFromAsset("reset_password.json")
                        ?.replace("<<email>>", edittextForgotPassword.text.toString()) ?: ""

                    // The request is fired before its result flow is collected; the collector
                    // below then reacts to whatever the flow emits.
                    viewModel.fetchResetPassword(query)
                    val resetPasswordStateFlow = viewModel._resetPasswordStateFlow

                    resetPasswordJob?.cancel()
                    resetPasswordJob = viewLifecycleOwner.lifecycleScope.launch {
                        // Collection stops when the view drops below STARTED and restarts on
                        // return, and collectLatest abandons handling of an older value when a
                        // newer one arrives.
                        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                            resetPasswordStateFlow.collectLatest {
                                if (it != null) {
                                    // Null emissions are skipped, and only hasError == false
                                    // counts as success. A null hasError goes to the error branch,
                                    // which toasts the first error if there is one.
                                    if (it.hasError == false) {

                                        val emailString = "Şifre Yenileme e-maili “${binding.edittextForgotPassword.text}” adresinize gönderilmiştir."

                                        binding.passwordLinearLayout.visibility = View.GONE
                                        binding.activationLinearLayout.visibility = View.VISIBLE
                                        binding.passwordTextviewWarning.text = emailString
                                        sendAgain = false
                                        countVisible = true
                                        // Five minutes gives a 300000 ms countdown that ticks once
                                        // per second.
                                        startTimer(5)
                                    } else {

                                        (requireActivity() as MainActivity).showToast(it.errors?.firstOrNull())

                                    }
                                }
                            }
                        }


                    }

                }

            }

        }

        btnSendAgain.setOnClickListener {


                // Resend runs only after the previous countdown has finished; unlike submit, a
                // success here keeps the current panel and only restarts the timer.
                if (sendAgain){
                    query = requireContext().getJsonDataFromAsset("reset_password.json")
                        ?.replace("<<email>>", edittextForgotPassword.text.toString()) ?: ""

                    viewModel.fetchResetPassword(query)
                    val resetPasswordStateFlow = viewModel._resetPasswordStateFlow

                    resetPasswordJob?.cancel()
                    resetPasswordJob = viewLifecycleOwner.lifecycleScope.launch {
                        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                            resetPasswordStateFlow.collectLatest {
                                if (it != null) {
                                    if (it.hasError == false) {

                                        sendAgain = false
                                        startTimer(5)
                                    } else {

                                        (requireActivity() as MainActivity).showToast(it.errors?.firstOrNull())

                                    }
                                }
                            }
                        }


                    }

            }

        }






        // Drives the loading overlay from the view model's progress flow for as long as the view
        // is STARTED.
        val progressStateFlow = viewModel._progressStateFlow

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                progressStateFlow.collect {
                    binding.passwordLoadingLayout.visibility = if (it) View.VISIBLE else View.GONE

                }
            }


        }


        // A null toast message falls back to a generic connection error text.
        viewModel
            .toastObserver?.observe(this@PasswordFragment) { toast ->
                (requireActivity() as MainActivity).showToast(toast ?: "Bağlantı sırasında bir hata oluştu")
            }

    }

    lateinit var countDownTimer: CountDownTimer
    /**
     * Lets submit tell whether a mail was recently sent without touching the timer object.
     */
    private var isCounterRunning = false

    /**
     * Marks the input with the error outline and gives the button the other red drawable, the one
     * not used when the address is valid.
     */
    private fun changeErrorBackground(inputId: TextInputLayout, buttonId: TextView)
    {
        inputId.background = ContextCompat.getDrawable(requireContext(), R.drawable.default_error_input_background)
        buttonId.background =  ContextCompat.getDrawable(requireContext(), ralroren.sytaro.R.drawable.button_background_red_50)
    }


    /**
     * Any earlier timer is cancelled first, so only one countdown ever drives the label and the
     * flags.
     */
    fun startTimer(minute : Long)
    {



        if (::countDownTimer.isInitialized) countDownTimer.cancel()
        isCounterRunning = true

        countDownTimer = object :
            CountDownTimer(minute * 60 * 1000, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                val minutes = millisUntilFinished / 1000 / 60
                val seconds = millisUntilFinished / 1000 - (60 * minutes)
                // Example: with 125000 ms left, minutes is 2 and seconds is 125 − 120 = 5, so the
                // label shows "2:5" with no zero padding.
                binding.textviewTimer.text = "$minutes:$seconds"
                // This flag is set when the timer is started and stays true until onFinish.
                isCounterRunning = true

            }
            // Only resend is re-enabled here; the panel and countVisible stay as they are, so the
            // user stays on the activation view.
            override fun onFinish() {
                sendAgain = true

                isCounterRunning = false
            }
        }
        countDownTimer.start()



    }

    override fun onDestroy() {
        // Cancelling here stops further onTick and onFinish calls once the fragment is destroyed.
        if (::countDownTimer.isInitialized) countDownTimer.cancel()
        super.onDestroy()
    }

    /**
     * Does nothing when the view or activity is null; otherwise it passes the fragment's root view
     * to the activity's hideKeyboard.
     */
    fun Fragment.hideKeyboard() {
        view?.let { activity?.hideKeyboard(it) }
    }

}
