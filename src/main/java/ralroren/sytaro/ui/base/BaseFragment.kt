/*
 * Provides a shared base for the app's screens. It inflates a view binding once and reuses the
 * same root view whenever the fragment's view is recreated, and it runs initViews only on the
 * first view creation. Screen data passed to sendAnalyticsData goes into a state flow, which a
 * view-lifecycle coroutine forwards to gtmHelper; the same data is also logged to Firebase
 * directly. On resume it sets the host MainActivity's action bar and bottom navigation from the
 * constructor flags, and the other members are helpers that subclasses call.
 */
package ralroren.sytaro.ui.base

import android.animation.Animator
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.tortaren.dmpclient.DMP
import com.tortaren.dmpclient.requests.PageViewRequest
import com.tortaren.dmpclient.requests.base.PageViewInfo
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.HttpMethod
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ralroren.sytaro.R
import ralroren.sytaro.core.utils.getLastSeenNews
import ralroren.sytaro.core.utils.saveLastSeenNews
import ralroren.sytaro.data.dtos.ShareEventModel
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.sytaro.databinding.FragmentAllAuthorListBinding
import ralroren.sytaro.helper.GTMHelper
import ralroren.sytaro.helper.LogScreenModel
import ralroren.sytaro.managers.AnalyticsManager
import ralroren.sytaro.ui.pages.mainactivity.MainActivity
import ralroren.sytaro.util.helper.oneButtonDialog
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The three flags are fixed per subclass and are read only in onResume. When isUseInViewPager is
 * true, the action bar and bottom navigation flags are ignored.
 */
abstract class BaseFragment<VB : ViewBinding>(
    val isActionBar: Boolean,
    val isBottomNav: Boolean,
    val isUseInViewPager: Boolean
) : Fragment() {
    /**
     * Assigned only on the first onCreateView call. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
    /**
     * Starts as null so that nothing is logged until sendAnalyticsData runs. Because it is a
     * StateFlow, a value equal to the current one is not emitted again.
     */
    private val gtmDataFlow = MutableStateFlow<LogScreenModel?>(null)
    /**
     * Never cleared here, so it outlives the fragment's view and is handed back on every later
     * onCreateView.
     */
    var savedInstanceView: View? = null
    private var isFirst = true
    var mGoogleSignInClient: GoogleSignInClient? = null
    private var loadingDialog: Dialog? = null
    @Inject lateinit var gtmHelper: GTMHelper
    var pageViewInfo: PageViewInfo? = null

    abstract fun getViewBinding(): VB
    abstract fun initViews()
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A second creation, such as a return from the back stack, reuses the old root instead of
        // inflating a new binding. Subclass state in the binding survives this way.
        if (savedInstanceView == null) {
            binding = getViewBinding()
            savedInstanceView = binding.root
        }
        return savedInstanceView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with the reused view, this stops initViews from wiring the same views twice.
        if (isFirst) {
            initViews()
            isFirst = false
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The collector is tied to the view lifecycle, so it stops when the view is destroyed
            // and starts again with the next view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // collectLatest cancels the block still running for an older value when a newer
                // one arrives. The null initial value is skipped by the let below.
                gtmDataFlow.collectLatest {
                    it?.let { i ->
                        gtmHelper.logPage(i)
                    }
                }
            }
        }

        // Builds a client that asks for email and profile. It is rebuilt on each view creation and
        // replaces any earlier client.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestProfile()
            .build()

        mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
    }

    fun sendAnalyticsData(data : LogScreenModel){
        try {
            // Feeds the collector started in onViewCreated. Any exception, such as requireContext
            // on a detached fragment, is printed and swallowed.
            gtmDataFlow.value = data

            FirebaseAnalytics.getInstance(requireContext()).logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW,
                bundleOf(FirebaseAnalytics.Param.SCREEN_NAME to data.screenName))

        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    fun navigate(resId : Int){
        findNavController().navigate(resId)
    }

    fun navigate(resId : Int, bundle : Bundle){
        findNavController().navigate(resId, bundle)
    }

    fun setDmpPageView(url: String, title: String) {
        // The same url is passed as both url and path. The result is kept for subclasses to read.
        pageViewInfo = DMP.pageView(requireActivity(), PageViewRequest(url = url, path = url, title = title))
    }

    fun popBackStack(){
        findNavController().popBackStack()
    }

    override fun onResume() {
        super.onResume()
        if (!isUseInViewPager) {
            // Casts the activity to MainActivity, so this throws if the fragment is hosted by any
            // other activity.
            if (!isActionBar) (requireActivity() as MainActivity).hideActionBar() else (requireActivity() as MainActivity).showActionBar()
            if (!isBottomNav) (requireActivity() as MainActivity).hideBottomNavigation() else (requireActivity() as MainActivity).showBottomNavigation()
        }
    }

    /**
     * Returns false when there is no active network or when any exception is thrown along the way.
     */
    fun isConnected(): Boolean {
        try {
            val connManager = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connManager.activeNetworkInfo
            if (activeNetwork != null) {
                return activeNetwork.isConnected
            }
        } catch (ignored: java.lang.Exception) { }
        return false
    }

    override fun onStop() {
        super.onStop()
        val currentDestinationId =
            (requireActivity() as MainActivity).navHostFragment.navController.currentDestination?.id
        // Applies only when this fragment uses the author-list binding and the user has moved to
        // one of the three top-level destinations. The writer list back stack is then popped
        // inclusively and its saved state cleared.
        if (binding is FragmentAllAuthorListBinding && (currentDestinationId == R.id.homeFragment || currentDestinationId == R.id.extraFragment || currentDestinationId == R.id.notificationFragment)) {
            (requireActivity() as MainActivity).navHostFragment.navController.popBackStack(R.id.writerListFragment, true)
            (requireActivity() as MainActivity).navHostFragment.navController.clearBackStack(R.id.writerListFragment)
        }
    }

    /**
     * Opens a chooser with the url as plain text. The share event is sent right after the chooser
     * starts, whatever the user picks.
     */
    fun shareUrl(url: String, shareEventModel: ShareEventModel? = null) {
        val sharingIntent = Intent()
        sharingIntent.action = Intent.ACTION_SEND
        sharingIntent.putExtra(Intent.EXTRA_TEXT, url)
        sharingIntent.type = "text/plain"
        startActivity(Intent.createChooser(sharingIntent, "CNN TÜRK"))
        AnalyticsManager.getInstance().sendShareEvent(url, shareEventModel)
    }

    fun checkVersion(arguments: Bundle) {
        // A missing or empty update_version returns without a prompt.
        if (arguments.getString("update_version").isNullOrEmpty()) return
        // compareTo compares the strings character by character, not as numbers. For example,
        // "3.1.0" is greater than "3.0.1" because at the third character '1' sorts after '0'.
        if (arguments.getString("update_version", "").compareTo("3.0.1") > 0) {
            val dialog = Dialog(requireContext())
            val desc = arguments.getString("description", "Yeni bir güncelleme mevcut.")
            // The button opens the store listing with a new_window extra set to true.
            oneButtonDialog(dialog, desc, "Güncelle", {
                val marketIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=sytaro.mobil.android")
                )
                val bundle = Bundle()
                bundle.putBoolean("new_window", true)
                marketIntent.putExtras(bundle)
                startActivity(marketIntent)
            }, false)
        }
    }

    fun showLoadingProgress() {
        // The dialog is built once and reused on later calls. Its transparent background leaves
        // only the loading layout visible.
        if (loadingDialog == null) {
            loadingDialog = Dialog(requireContext())
            loadingDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            loadingDialog?.setContentView(R.layout.dialog_loading)
            loadingDialog?.window?.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            loadingDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        loadingDialog?.show()
    }

    fun hideLoadingProgress() {
        // Does nothing if the loader was never shown or is already dismissed.
        loadingDialog?.let {
            if (it.isShowing) it.dismiss()
        }
    }

    fun disconnectFromFacebook() {
        // With no current token there is nothing to revoke, so the method returns early.
        if (AccessToken.getCurrentAccessToken() == null) {
            return
        }
        // Sends a DELETE to /me/permissions/, which revokes the app's permissions, and then logs
        // out in the callback whatever the response is. executeAndWait blocks the calling thread
        // until the request completes.
        GraphRequest(
            AccessToken.getCurrentAccessToken(), "/me/permissions/",
            null, HttpMethod.DELETE,
            object : GraphRequest.Callback {
                override fun onCompleted(response: GraphResponse) {
                    LoginManager.getInstance().logOut()
                }
            }
        ).executeAndWait()
    }

    fun saveToLastSeenNews(content: Content) {
        val typeToken = object : TypeToken<List<Content>?>() {}.type
        // Gson returns null when nothing has been stored yet, and the next line replaces that with
        // an empty list.
        var items: MutableList<Content>? = Gson().fromJson(requireActivity().getLastSeenNews(), typeToken)
        if (items == null) items = mutableListOf()
        if (items.isNotEmpty()) {
            // An item whose id is already in the list is neither added again nor moved.
            if (items.firstOrNull { it.id == content.id } == null) {
                // Keeps at most three items and drops the oldest at index 0. For example, [A, B,
                // C] plus D becomes [B, C, D].
                if (items.size == 3) {
                    items.removeAt(0)
                }
                items.add(content)
            }
        } else {
            items.add(content)
        }
        requireActivity().saveLastSeenNews(Gson().toJson(items))
    }

    fun showNoConnection(view : View){
        // Resets alpha in case an earlier fade left the view transparent.
        view.alpha = 1f
        view.visibility = View.VISIBLE
        val handler = Handler(Looper.getMainLooper())
        // After 4500 ms the view fades over 500 ms and is then set to GONE, about five seconds
        // after the call.
        handler.postDelayed({
            view.animate().apply {
                alpha(0f)
                setDuration(500)
                setListener(object : Animator.AnimatorListener{
                    override fun onAnimationEnd(animation: Animator) {
                        view.visibility = View.GONE
                    }

                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}

                })
            }
        }, 4500) // 4.5 second
    }
}
