/*
 * Shows one day's e-newspaper issues in a snapping horizontal list and lets users read, download,
 * browse the archive or open settings only after logging in with an active membership. initViews
 * either hands off to an external app, when the host activity asks for a redirect, or sets up
 * RevenueCat lookups, the list adapter, collectors for the view model's flows and a network
 * callback. onResume then requests the user's package and the day's issues. A successful issue
 * load fills the adapter and triggers a lookup of stored copies. Blocked clicks save the intended
 * action in preferences and open the membership dialog; after login or a purchase attempt, a
 * delayed replay reads those preferences to repeat the action, and clearPrefs then resets them.
 * Fields such as hasMembership, membershipTypes, revenuecatSubscription and justSubscribed are
 * written by asynchronous callbacks and read by click handlers, so what a click does depends on
 * which callbacks have already arrived.
 */
package ralroren.sytaro.ui.pages.egazete

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.graphics.drawable.toDrawable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.liulishuo.okdownload.DownloadSerialQueue
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.DownloadListener2
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.purchaseWith

import dagger.hilt.android.AndroidEntryPoint

import ralroren.sytaro.R
import ralroren.sytaro.core.enums.NetworkTypes
import ralroren.sytaro.core.utils.ConnectivityReceiver
import ralroren.sytaro.core.utils.UiEvent
import ralroren.sytaro.core.utils.editPref
import ralroren.sytaro.core.utils.getEGazeteAppUserId
import ralroren.sytaro.core.utils.getEGazeteOfflineMode
import ralroren.sytaro.core.utils.getEGazeteWifiMode
import ralroren.sytaro.core.utils.getNetworkType
import ralroren.sytaro.core.utils.getPref
import ralroren.sytaro.core.utils.getToken
import ralroren.sytaro.core.utils.getUserId as getSavedUserId
import ralroren.sytaro.core.utils.hasLoggedIn
import ralroren.sytaro.core.utils.setEGazeteAppUserId
import ralroren.sytaro.core.utils.setFromPantene
import ralroren.sytaro.data.dtos.LoadPackageRequest
import ralroren.sytaro.data.response.ResponseWrapper
import ralroren.sytaro.data.response.egazete.Part
import ralroren.sytaro.data.response.egazete.Result
import ralroren.sytaro.databinding.FragmentEGazeteBinding
import ralroren.sytaro.ui.pages.egazete.listner.MembershipSelectedListener
import ralroren.sytaro.ui.pages.egazete.listner.RefreshListener
import ralroren.sytaro.ui.pages.mainactivity.MainActivity

import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Hilt-injected screen whose three constructor flags are passed straight to the generated base
 * class. The class also receives payment choices from its own membership dialog and connectivity
 * changes from ConnectivityReceiver.
 */
@AndroidEntryPoint
class EGazeteFragment @Inject constructor(
    val isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean
) : Hilt_EGazeteFragment<FragmentEGazeteBinding>(isShowActionBar, isBottomNavigation, isUseInsideViewPager),
    MembershipSelectedListener, ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Scoped to this fragment through the viewModels delegate, so every flow collected below
     * belongs to a single view model instance.
     */
    val eGazeteViewModel by viewModels<EGazeteViewModel>()

    /**
     * Assigned only in the non-redirect branch of initViews; any member that reads it before that
     * point throws UninitializedPropertyAccessException.
     */
    lateinit var todaysNewsAdapter: TodaysNewsRecyclerAdapter

    /**
     * Produces the yyyy-MM-dd keys sent to the backend and used for the "is this today" check. The
     * archive listener parses incoming dates with this same pattern.
     */
    val formatterValue = SimpleDateFormat("yyyy-MM-dd", Locale("tr", "TR"))
    /**
     * LLLL is the stand-alone month name, so with the Turkish locale the header shows the day
     * number, the spelled-out month and the year.
     */
    val dateFormat = SimpleDateFormat("dd LLLL yyyy", Locale("tr", "TR"))
    val dayFormat = SimpleDateFormat("EEEE", Locale("tr", "TR"))

    /**
     * Kept in step with currentDate: initViews formats it from currentDate, and the archive
     * listener updates both together.
     */
    var currentFormattedDate = ""
    /**
     * Starts at the time the fragment instance was created. Only the archive result listener
     * changes it afterwards.
     */
    var currentDate: Date = Date(System.currentTimeMillis())

    /**
     * Worked out again on each download click: false while Wi-Fi-only mode is on and the current
     * network is neither Wi-Fi nor Ethernet, true otherwise.
     */
    private var canDownload = false

    /**
     * Replaced as a whole on each successful newspapers event. A null payload becomes an empty
     * list.
     */
    var newspapers = arrayListOf<Part>()
    /**
     * First entry of the user-package response. onMembershipSelected uses its orderArrivalChannel
     * to block an upgrade through a different store.
     */
    private var membership: Result? = null
    /**
     * Sorted offering packages. It stays empty when no current offering exists, and a blocked item
     * click then shows googleLoginError instead of the membership dialog.
     */
    private var membershipTypes: List<Package> = listOf()

    /**
     * Set to true when a user-package Success carries non-null data. Nothing in this class sets it
     * back to false. Together with hasLoggedIn() it gates detail, download, archive and settings.
     */
    var hasMembership = false
    /**
     * Each of the three dialogs is built on first use and then reused; later calls only rebind
     * listeners and show it again.
     */
    private var hasMembershipDialog: Dialog? = null

    /**
     * Set to true only after a purchase whose "Subscription" entitlement is active. While true, a
     * blocked item click shows the refresh dialog instead of the membership dialog.
     */
    private var justSubscribed = false
    private var justSubscribedDialog: Dialog? = null

    private var membershipDialog: Dialog? = null

    /**
     * Filled from the "fromLogin" fragment result. onResume consumes it once and resets it to
     * false.
     */
    private var fromLogin = false

    /**
     * Toast text for a blocked item click when no packages are loaded. Only the purchases error
     * with code 3 assigns it.
     */
    private var googleLoginError: String = ""
    /**
     * Stays -1 until a registered network callback's onAvailable stores the result of
     * getNetworkType.
     */
    private var networkType = -1
    /**
     * Held so that onDestroy can unregister the same callback object that initViews registered.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    /**
     * First active subscription identifier reported by RevenueCat. When a logged-in user is
     * blocked from an item, null or empty opens the membership dialog and any other value opens
     * the has-membership dialog.
     */
    var revenuecatSubscription: String? = null

    /**
     * Package picked in the membership dialog before logging in. Every replay block runs only
     * while this is null, so choosing a package before login suppresses the replay of the stored
     * action.
     */
    var selectedPackage: Package? = null

    /**
     * Reset on every view creation so that onResume fetches the day's issues once per view while
     * online, not on every resume.
     */
    private var isFirst = true

    override fun initViews() {
        // The redirect branch never builds the list. It tries to open another app and always
        // leaves this screen.
        if ((activity as MainActivity).egazeteRedirect) {
            try {
                // getLaunchIntentForPackage returns null when the app is not installed. The !! on
                // the next line then throws NullPointerException, which the catch below turns into
                // a store lookup.
                val intent: Intent? = requireContext().packageManager.getLaunchIntentForPackage("com.readjournal.cnnturkegazete")
                startActivity(intent!!)
            } catch (e: Exception) {
                try {
                    // The market: scheme needs an installed store app. When none can handle it,
                    // ActivityNotFoundException falls through to the web listing.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.readjournal.cnnturkegazete")))
                } catch (e: ActivityNotFoundException) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.readjournal.cnnturkegazete")))
                }
            } finally {
                // Runs whichever launch succeeded. If the web intent also throws, the back stack
                // is still popped before the exception leaves initViews.
                popBackStack()
            }
        } else {
            // Clears any pending replay keys and selectedPackage left by an earlier visit, so that
            // a later login replay only sees actions recorded on this view.
            clearPrefs()

            // Captured once so that the lambdas below all refer to this view's binding.
            val binding = binding

            // After this call, a reconnect reaches onNetworkConnectionChanged(true), which reloads
            // the screen through a self-navigation.
            ConnectivityReceiver.setConnectivityReceiverListener(this)

            isFirst = true

            currentFormattedDate = formatterValue.format(currentDate)
            binding.eGazeteSwitchDownloadSwitch.visibility = View.VISIBLE

            // Runs asynchronously. onResume may call loadPackage before this callback stores the
            // new app user id, in which case that first call uses whatever id was stored earlier.
            Purchases.sharedInstance.getCustomerInfo(object : ReceiveCustomerInfoCallback {
                override fun onError(error: PurchasesError) {
                    // On failure, revenuecatSubscription stays null and the stored app user id is
                    // left unchanged.
                    Log.d("TAG", "onError: ")
                }

                override fun onReceived(customerInfo: CustomerInfo) {
                    // activeSubscriptions is a set. With several entries, elementAt(0) takes
                    // whichever one the set iterates first.
                    if (!customerInfo.activeSubscriptions.isNullOrEmpty()) {
                        revenuecatSubscription = customerInfo.activeSubscriptions.elementAt(0)
                    }

                    // Saved on the activity so that later loadPackage calls link the backend
                    // account to this purchases user.
                    requireActivity().setEGazeteAppUserId(customerInfo.originalAppUserId)
                }
            })

            Purchases.sharedInstance.getOfferingsWith(onError = {
                // Code 3: purchases are not allowed on this device / account
                if (it.code.code == 3) {
                    // Any other error code leaves this text unchanged, and membershipTypes keeps
                    // its previous value.
                    googleLoginError =
                        "Üyelik tipi seçebilmek için bir google hesabına giriş yapmalısınız."

                }
            }) {
                // Sorting by identifier string fixes the display order of the dialog. For example,
                // an identifier starting with "a" is listed before one starting with "m".
                it.current?.let { offerings ->
                    membershipTypes = offerings.availablePackages.sortedBy { pg -> pg.identifier }
                } ?: run {
                    membershipTypes = listOf()
                }
            }

            // The adapter receives the display width in pixels, read from the default display's
            // metrics.
            val metrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(metrics)

            // The adapter gets the date and the hasMembership value as they are at this moment;
            // later changes to these fields are not passed to it here.
            todaysNewsAdapter =
                TodaysNewsRecyclerAdapter(metrics.widthPixels, currentFormattedDate, hasMembership)
            todaysNewsAdapter.onNewsClicked = { pos, item -> onTodayNewsItemClicked(pos, item) }

            todaysNewsAdapter.onDownloadClicked = { posi, it ->
                onTodaysNewsDownloadClicked(posi, it)
            }

            // Lets the adapter mark an issue as stored in the view model after it finishes a
            // download by itself.
            todaysNewsAdapter.onDownloadCompleted = {
                eGazeteViewModel.updateNewspaper(it.id, it.date)
            }

            // repeatOnLifecycle(STARTED) starts collecting each time the view reaches STARTED and
            // cancels on STOP, so events are handled only while the screen is visible.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    eGazeteViewModel._userPackageFlow.collect { event ->
                        when (event) {

                            is UiEvent.Loading -> {
                                if (event.loading) {
                                    Log.d("test", "loading")
                                } else {
                                    Log.d("test", "not loading")
                                }
                            }
                            is UiEvent.Success<*> -> {
                                (event.data as ResponseWrapper<ArrayList<Result>>).data?.let { data ->
                                    membership = data[0]

                                    // Becomes true whenever the response has data. An empty list
                                    // would make data[0] throw before this line runs.
                                    hasMembership = true
                                }
                            }
                            is UiEvent.Error -> {
                                // The error body is read once into body so that both JSON lookups
                                // below parse the same text. runCatching turns a failed read into
                                // the "" fallback.
                                event.error?.let { error ->
                                    val body = runCatching { error.errorBody()?.string()?.trim() }.getOrNull() ?: ""
                                    // Looks for a "message" key first, then an "error" key. If
                                    // neither parses, a generic line is logged. The outcome is
                                    // only logged; the UI does not change.
                                    try {
                                        val errorMessage =
                                            JSONObject(body).getString(
                                                "message"
                                            )
                                        Log.d("errorMessage", errorMessage)
                                    } catch (exOne: Exception) {
                                        error.let {
                                            try {
                                                val errorMessage = JSONObject(
                                                    body
                                                ).getString("error")
                                                Log.d("errorMessage", errorMessage)
                                            } catch (exTwo: java.lang.Exception) {
                                                Log.d("errorMessage", "Something went wrong.")
                                            }
                                        }
                                    }
                                } ?: kotlin.run {
                                    Log.d("errorMessage", "Something went wrong.")
                                }
                            }
                        }
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Package loading, triggered from onResume and after purchases, is only logged
                    // here. The screen's state comes from the user-package flow instead.
                    eGazeteViewModel._loadPackageFlow.collect { event ->
                        when (event) {
                            is UiEvent.Loading -> {
                                if (event.loading) {
                                    Log.d("test", "loading")
                                } else {
                                    Log.d("test", "not loading")
                                }
                            }
                            is UiEvent.Success<*> -> {
                                (event.data as ResponseWrapper<String>).message.let {
                                    Log.d("test", "success $it")
                                }
                            }
                            is UiEvent.Error -> {
                                event.error?.let { error ->
                                    try {
                                        val errorMessage =
                                            JSONObject(error.errorBody()?.string()?.trim() ?: "").getString(
                                                "message"
                                            )
                                        Log.d("errorMessage", errorMessage)
                                    } catch (exOne: Exception) {
                                        error.let {
                                            try {
                                                val errorMessage = JSONObject(
                                                    error.errorBody()?.string()?.trim() ?: ""
                                                ).getString("error")
                                                Log.d("errorMessage", errorMessage)
                                            } catch (exTwo: java.lang.Exception) {
                                                Log.d("errorMessage", "Something went wrong.")
                                            }
                                        }
                                    }
                                } ?: kotlin.run {
                                    Log.d("errorMessage", "Something went wrong.")
                                }
                            }
                        }
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Insert results are only logged.
                    eGazeteViewModel._insertNewspapersFlow.collect { event ->
                        when (event) {
                            is UiEvent.Loading -> {
                                if (event.loading) {
                                    Log.d("test", "loading")
                                } else {
                                    Log.d("test", "not loading")
                                }
                            }
                            is UiEvent.Success<*> -> {
                                (event.data as ResponseWrapper<ArrayList<Result>>).message.let {
                                    Log.d("test", "success $it")
                                }
                            }
                            is UiEvent.Error -> {
                                event.error?.let { error ->
                                    try {
                                        val errorMessage =
                                            JSONObject(error.errorBody()?.string()?.trim() ?: "").getString(
                                                "message"
                                            )
                                        Log.d("errorMessage", errorMessage)
                                    } catch (exOne: Exception) {
                                        error.let {
                                            try {
                                                val errorMessage = JSONObject(
                                                    error.errorBody()?.string()?.trim() ?: ""
                                                ).getString("error")
                                                Log.d("errorMessage", errorMessage)
                                            } catch (exTwo: java.lang.Exception) {
                                                Log.d("errorMessage", "Something went wrong.")
                                            }
                                        }
                                    }
                                } ?: kotlin.run {
                                    Log.d("errorMessage", "Something went wrong.")
                                }
                            }
                        }
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // Passes only Success events, mapped to their possibly null list of stored parts,
                // to collectNewspapers together with this fragment and the binding.
                collectNewspapers(viewLifecycleOwner, Lifecycle.State.STARTED,
                    eGazeteViewModel._downloadedNewspapersFlow.filterIsInstance<UiEvent.Success<*>>()
                        .map { (it.data as ResponseWrapper<ArrayList<Part>>).data }, this@EGazeteFragment, binding)
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Main data path: getNewspapers, called from onResume or the archive listener,
                    // ends here.
                    eGazeteViewModel._newspapersFlow.collect { event ->
                        when (event) {
                            is UiEvent.Loading -> {
                                if (event.loading) {
                                    Log.d("test", "loading")
                                } else {
                                    Log.d("test", "not loading")
                                }
                            }
                            is UiEvent.Success<*> -> {
                                // The unchecked cast trusts the view model to wrap a list of Part
                                // in this flow's Success events.
                                newspapers =
                                    (event.data as ResponseWrapper<ArrayList<Part>>).data ?: arrayListOf()

                                todaysNewsAdapter.newsItems = newspapers

                                // The stored copies of the day go to NewspapersCollector, which
                                // merges them in, attaches the adapter and sets the switch.
                                eGazeteViewModel.getDownloadedNewspapers(currentFormattedDate)
                            }
                            is UiEvent.Error -> {
                                event.error?.let { error ->
                                    try {
                                        val errorMessage =
                                            JSONObject(error.errorBody()?.string()?.trim() ?: "").getString(
                                                "message"
                                            )
                                        Log.d("errorMessage", errorMessage)
                                    } catch (exOne: Exception) {
                                        error.let {
                                            try {
                                                val errorMessage = JSONObject(
                                                    error.errorBody()?.string()?.trim() ?: ""
                                                ).getString("error")
                                                Log.d("errorMessage", errorMessage)
                                            } catch (exTwo: java.lang.Exception) {
                                                Log.d("errorMessage", "Something went wrong.")
                                            }
                                        }
                                    }
                                } ?: kotlin.run {
                                    Log.d("errorMessage", "Something went wrong.")
                                }
                            }
                        }
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // A Success event on this flow carries an authentication error message as a
                    // String, not data.
                    eGazeteViewModel._authenticationErrorFlow.collect { event ->
                        when (event) {
                            is UiEvent.Loading -> {
                                if (event.loading) {
                                    Log.d("test", "loading")
                                } else {
                                    Log.d("test", "not loading")
                                }
                            }
                            is UiEvent.Success<*> -> {
                                (event.data as String).let { msg ->
                                    Log.d("test", "error: $msg")
                                }

                                // After an authentication error, the screen falls back to the
                                // stored copies for the current date.
                                eGazeteViewModel.getDownloadedNewspapers(currentFormattedDate)
                            }
                            is UiEvent.Error -> {
                                event.error?.let { error ->
                                    try {
                                        val errorMessage =
                                            JSONObject(error.errorBody()?.string()?.trim() ?: "").getString(
                                                "message"
                                            )
                                        Log.d("errorMessage", errorMessage)
                                    } catch (exOne: Exception) {
                                        error.let {
                                            try {
                                                val errorMessage = JSONObject(
                                                    error.errorBody()?.string()?.trim() ?: ""
                                                ).getString("error")
                                                Log.d("errorMessage", errorMessage)
                                            } catch (exTwo: java.lang.Exception) {
                                                Log.d("errorMessage", "Something went wrong.")
                                            }
                                        }
                                    }
                                } ?: kotlin.run {
                                    Log.d("errorMessage", "Something went wrong.")
                                }
                            }
                        }
                    }
                }
            }

            // The archive screen returns a yyyy-MM-dd date. A missing key falls back to the
            // current date.
            setFragmentResultListener("archiveSelected") { _, bundle ->
                val selectedDate = bundle.getString("date", currentFormattedDate)

                // Empties the list at once so that the previous day's pages are not shown while
                // the new request runs.
                todaysNewsAdapter.newsItems = arrayListOf()
                todaysNewsAdapter.notifyDataSetChanged()

                // Reads the "token" entry of the saved token map. A missing entry makes !! throw.
                eGazeteViewModel.getNewspapers(
                    "Bearer ${requireContext().getToken()["token"]!!}",
                    selectedDate!!
                )

                currentFormattedDate = selectedDate
                // SimpleDateFormat.parse throws ParseException for text that does not match
                // yyyy-MM-dd.
                currentDate = formatterValue.parse(selectedDate)!!

                // Both dates are formatted with the day-only pattern, so the time of day is
                // ignored. Any date earlier than today hides the offline-download switch.
                val calendar: Calendar = Calendar.getInstance()
                calendar.timeInMillis = System.currentTimeMillis()

                val selectedString = formatterValue.format(currentDate)
                val todayString = formatterValue.format(calendar.time)

                if (selectedString == todayString) {
                    binding.eGazeteSwitchDownloadSwitch.visibility = View.VISIBLE
                } else {
                    binding.eGazeteSwitchDownloadSwitch.visibility = View.GONE
                }
            }

            setFragmentResultListener("fromLogin") { _, bundle ->
                fromLogin = bundle.getBoolean("fLogin", false)
            }

            // Snaps the list so that one issue page settles in view after each fling.
            PagerSnapHelper().attachToRecyclerView(binding.eGazeteRecyclerViewTodayNews)

            // Online, settings open only for a logged-in member; otherwise the click is recorded
            // for replay and the dialog opens. Offline, being logged in is enough, because
            // hasMembership is not checked on that path.
            binding.eGazeteImageViewSettingsImage.setOnClickListener {
                if (isConnected()) {
                    if (requireActivity().hasLoggedIn() && hasMembership) {
                        navigate(R.id.EGazeteSettingFragment)
                    } else {
                        // Read by the replay in onResume or after a purchase, which then clicks
                        // the settings icon again.
                        requireContext().editPref("egazete-setting-clicked", true)
                        showMembershipDialog(this)
                    }
                } else {
                    if (requireActivity().hasLoggedIn()) {
                        navigate(R.id.EGazeteSettingFragment)
                    } else {
                        showNoConnection(binding.eGazeteTextViewNoConnection)
                    }
                }
            }

            // Same gating as settings. Here the online navigation is wrapped in a try block, and a
            // navigation exception is only logged.
            binding.eGazeteLinearLayoutArchiveLayout.setOnClickListener {
                if (isConnected()) {
                    if (requireActivity().hasLoggedIn() && hasMembership) {
                        try {
                            navigate(R.id.EGazeteArchiveFragment)
                        } catch (e: Exception) {
                            Log.d("test", "${e.message}")
                        }
                    } else {
                        // Recorded so that the replay can click the archive row again once access
                        // is granted.
                        requireContext().editPref("egazete-archive", true)
                        showMembershipDialog(this)
                    }
                } else {
                    if (requireActivity().hasLoggedIn()) {
                        navigate(R.id.EGazeteArchiveFragment)
                    } else {
                        showNoConnection(binding.eGazeteTextViewNoConnection)
                    }
                }
            }

            val connectivityManager =
                requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // API 24 and above can follow the system default network. Older versions register for
            // any network matching an empty request.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                connectivityManager.registerDefaultNetworkCallback(
                    object : ConnectivityManager.NetworkCallback() {
                        // Called on a connectivity thread, not the main thread. It only stores the
                        // type number and touches no views.
                        override fun onAvailable(network: Network) {
                            networkType = connectivityManager.getNetworkType()
                        }
                    }.also { networkCallback = it }
                )
            } else {
                val builder = NetworkRequest.Builder().build()
                connectivityManager.registerNetworkCallback(
                    builder,
                    object : ConnectivityManager.NetworkCallback() {
                        override fun onAvailable(network: Network) {
                            networkType = connectivityManager.getNetworkType()
                        }
                    }.also { networkCallback = it }
                )
            }
        }
    }

    override fun getViewBinding(): FragmentEGazeteBinding {
        // Uses the fragment's layoutInflater with no parent; attaching the view is left to the
        // caller.
        return FragmentEGazeteBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        // Unregisters the callback from initViews. Clearing the field afterwards avoids a second
        // unregister, which ConnectivityManager rejects with IllegalArgumentException.
        networkCallback?.let {
            (requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(it)
        }
        networkCallback = null
        super.onDestroy()
    }

    /**
     * i is the item reported by the adapter. While online, an item without a second page URL is
     * swapped for the adapter's entry at pos, so the check uses the freshest data.
     */
    fun onTodayNewsItemClicked(pos: Int, i: Part) {
        var newsItem: Part? = i
        if (isConnected()) {
            // getOrNull(1) is null both for an issue with fewer than two pages and for a second
            // page without fullNameUrl. Either case triggers the swap when pos is non-negative.
            if (newsItem!!.pages.getOrNull(1)?.fullNameUrl == null) {
                if (pos >= 0) {
                    newsItem = todaysNewsAdapter.newsItems[pos]
                }
            }

            // Opening the detail screen needs at least two pages, a URL on page 2, a login and a
            // membership. Any missing condition leads to the dialog branch below.
            if (newsItem!!.pages.size > 1 && newsItem!!.pages[1].fullNameUrl != null && requireActivity().hasLoggedIn() && hasMembership) {
                val bundle = Bundle()
                // The detail screen receives the whole Part as Gson JSON under "newspaper_detail".
                // The offline branch sends only its id and date.
                bundle.putString("newspaper_detail", Gson().toJson(newsItem))
                navigate(R.id.action_eGazeteFragment_to_EGazeteDetailFragment, bundle)
            } else {
                // Stores the clicked position so that a replay can scroll to it and tap the same
                // item.
                requireContext().editPref("egazete-adapter-item-pos", pos)

                // Empty membershipTypes means offerings never loaded, so no dialog can offer a
                // package.
                if (membershipTypes.isNotEmpty()) {
                    if (!justSubscribed) {
                        if (requireActivity().hasLoggedIn()) {
                            if (revenuecatSubscription.isNullOrEmpty()) {
                                showMembershipDialog(this)
                            } else {
                                showHasMembershipDialog()
                            }
                        } else {
                            showMembershipDialog(this)
                        }
                    } else {
                        // Right after a purchase the backend may not yet report the package. The
                        // refresh button asks for the user package again.
                        showJustSubscribedDialog(object : RefreshListener {
                            override fun refreshPage() {
                                eGazeteViewModel.getUserPackage("Bearer ${requireContext().getToken()["token"]!!}")
                            }
                        })
                    }
                } else {
                    Toast.makeText(requireContext(), googleLoginError, Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            // Offline, any non-empty list allows opening the detail screen by id and date, with no
            // login or membership check. The detail screen is left to find the stored copy.
            if (todaysNewsAdapter.newsItems.isNotEmpty()) {

                val bundle = Bundle()
                bundle.putInt("newspaper_id", i.id)
                bundle.putString("date", i.date)
                navigate(R.id.action_eGazeteFragment_to_EGazeteDetailFragment, bundle)
            } else {
                showNoConnection(binding.eGazeteTextViewNoConnection)
            }
        }
    }

    /**
     * A null item is treated like being offline and only shows the no-connection notice.
     */
    fun onTodaysNewsDownloadClicked(posi: Int, it: Part?) {
        var item = it
        if (isConnected() && item != null) {
            // Same swap as in onTodayNewsItemClicked: without a page 2 URL, the adapter's entry at
            // posi replaces the reported item.
            if (item!!.pages.getOrNull(1)?.fullNameUrl == null) {
                if (posi >= 0) {
                    item = todaysNewsAdapter.newsItems[posi]
                }
            }

            if (requireActivity().hasLoggedIn() && hasMembership) {
                // downloadNewspaper is called before the Wi-Fi check, so the issue is handed to
                // the view model even when the file download is postponed.
                item!!.downloadDate = System.currentTimeMillis()

                eGazeteViewModel.downloadNewspaper(item!!)

                // In Wi-Fi-only mode the download proceeds only on Wi-Fi or Ethernet. canDownload
                // is worked out again on each click and is cleared when a page download ends with an error.
                canDownload = false
                if (requireActivity().getEGazeteWifiMode()) {
                    val connectivityManager =
                        requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    // For example, with Wi-Fi-only mode on and a mobile-data network type,
                    // canDownload stays false and the Wi-Fi toast is shown.
                    val nType = connectivityManager.getNetworkType()

                    if (nType == NetworkTypes.TYPE_WIFI.value || nType == NetworkTypes.TYPE_ETHERNET.value) {
                        canDownload = true
                    }
                } else {
                    canDownload = true
                }

                if (canDownload) {
                    item!!.downloadDate = System.currentTimeMillis()

                    // getDir creates the app-private "extra" directory when it is missing. Every
                    // page file of every issue is written there under its page name.
                    val dirFile = ContextWrapper(context).getDir("extra", Context.MODE_PRIVATE)

                    // Each click builds a new serial queue, so the pages of this issue download
                    // one after another, in the order of item.pages.
                    val queueSet = DownloadSerialQueue()
                    queueSet.setListener(object : DownloadListener2() {
                        override fun taskStart(task: DownloadTask) {

                        }

                        override fun taskEnd(
                            task: DownloadTask,
                            cause: EndCause,
                            realCause: Exception?
                        ) {
                            // Called once for each page task. Only completed tasks whose filename
                            // contains "a" mark the issue as downloaded, so the other pages finish
                            // without changing any state.
                            if (cause == EndCause.COMPLETED) {
                                if (task.filename!!.contains("a")) {
                                    // Creates a folder named after the issue id under cacheFolder.
                                    // A null cacheFolder makes !! throw inside the download
                                    // callback.
                                    val file =
                                        File(item!!.cacheFolder!!.absolutePath + "/" + item!!.id)

                                    if (!file.isDirectory) {
                                        file.mkdir()
                                    }

                                    // The downloaded issue is also marked as a favorite. The
                                    // matching adapter entry is flagged too, because it may be a
                                    // different object from item.
                                    item!!.isDownloadedNewspaper = true
                                    item!!.isFavorite = true

                                    (todaysNewsAdapter.newsItems.firstOrNull { itemm -> itemm.id == item!!.id })?.isDownloadedNewspaper = true

                                    eGazeteViewModel.updateNewspaper(item!!.id, item!!.date)
                                }
                            } else if (cause == EndCause.ERROR) {
                                // Only an error end clears canDownload. Cancelled or other end
                                // causes leave it as it is.
                                canDownload = false
                            }
                        }
                    })

                    for (page in item!!.pages) {
                        // A page without a URL gets an empty URL. Progress callbacks are throttled
                        // to one every 30 ms, and setPassIfAlreadyCompleted(false) downloads again
                        // even if the file is already complete.
                        val task =
                            DownloadTask.Builder(page.fullNameUrl ?: "", dirFile!!)
                                .setFilename(page.name)
                                .setMinIntervalMillisCallbackProcess(30)
                                .setPassIfAlreadyCompleted(false).build()

                        queueSet.enqueue(task)
                    }

                    // Nothing is fetched until resume starts the queue.
                    queueSet.resume()
                } else {
                    Toast.makeText(
                        requireContext(),
                        "İndirme işleminiz WIFI'ye bağlandığınızda başlayacaktır.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                // Stored so that the replay can scroll back to this position and tap its download
                // icon again.
                requireContext().editPref("egazete-adapter-download-click-pos", posi)
                showMembershipDialog(this)
            }
        } else {
            showNoConnection(binding.eGazeteTextViewNoConnection)
        }
    }

    override fun onResume() {
        super.onResume()

        val binding = binding

        // The switch is first set from the saved offline-mode preference, or to false when
        // offline.
        binding.eGazeteSwitchDownloadSwitch.isChecked = if (isConnected()) requireContext().getEGazeteOfflineMode() else false

        binding.eGazeteTextViewDay.text = dayFormat.format(currentDate)
        binding.eGazeteTextViewDate.text = dateFormat.format(currentDate)

        // This second assignment is the one that remains, so the switch shows the saved
        // offline-mode preference whether or not a connection exists.
        binding.eGazeteSwitchDownloadSwitch.isChecked = requireContext().getEGazeteOfflineMode()

        // Runs on every resume. It links the saved backend user with the purchases user id stored
        // by the customer-info callback.
        eGazeteViewModel.loadPackage(
            "Bearer ${requireContext().getToken()["token"]!!}",
            LoadPackageRequest(
                requireActivity().getSavedUserId(),
                requireActivity().getEGazeteAppUserId()
            )
        )

        // The user package is requested again on every resume. Its Success event sets membership
        // and hasMembership.
        eGazeteViewModel.getUserPackage("Bearer ${requireContext().getToken()["token"]!!}")

        // Offline, the screen goes straight to stored copies for the current date; online, it
        // fetches the day's issues only on the first resume after initViews.
        if (!isConnected()) {
            showNoConnection(binding.eGazeteTextViewNoConnection)
            eGazeteViewModel.getDownloadedNewspapers(currentFormattedDate)
        } else {
            if (isFirst) {
                eGazeteViewModel.getNewspapers(
                    "Bearer ${requireContext().getToken()["token"]!!}",
                    currentFormattedDate
                )
                isFirst = false
            }
        }

        // The stored action is replayed one second later, giving the list time to load after
        // returning from login.
        if (fromLogin) {
            // Replay the action the user started before logging in
            Handler(Looper.getMainLooper()).postDelayed({
                // Skips everything, clearPrefs included, if the fragment has been detached while
                // the delay ran.
                if (!isAdded) return@postDelayed
                // Checked in a fixed order and only the first match runs: download all, download
                // at a position, open at a position, archive, then settings.
                if (selectedPackage == null) {
                    if (requireContext().getPref("egazete-download-all", false)) {
                        // Turning the switch on is expected to start the bulk download through the
                        // switch's own handling.
                        binding.eGazeteSwitchDownloadSwitch.isChecked = true
                    } else if (requireContext().getPref("egazete-adapter-download-click-pos", -1) != -1) {
                        val pos = requireContext().getPref("egazete-adapter-download-click-pos", -1)
                        binding.eGazeteRecyclerViewTodayNews.scrollToPosition(
                            pos
                        )

                        // The 250 ms wait lets the scroll bind the view holder. If it is still not
                        // laid out, findViewHolderForAdapterPosition returns null and the click is
                        // skipped.
                        Handler(Looper.getMainLooper()).postDelayed({
                            binding.eGazeteRecyclerViewTodayNews.findViewHolderForAdapterPosition(
                                pos
                            )?.itemView?.findViewById<ImageView>(R.id.todayNewsItem_downloadImage)?.performClick()
                        }, 250)
                    } else if (requireContext().getPref("egazete-adapter-item-pos", -1) != -1) {
                        val pos = requireContext().getPref("egazete-adapter-item-pos", -1)
                        binding.eGazeteRecyclerViewTodayNews.scrollToPosition(pos)

                        // After a purchase, the entitlement is checked again and the package is
                        // reloaded instead of reopening the item.
                        if (justSubscribed) {
                            Purchases.sharedInstance.getCustomerInfo(object : ReceiveCustomerInfoCallback {
                                override fun onReceived(customerInfo: CustomerInfo) {
                                    if (customerInfo.entitlements["Subscription"]?.isActive == true) {
                                        justSubscribed = true

                                        eGazeteViewModel.loadPackage(
                                            "Bearer ${requireContext().getToken()["token"]!!}",
                                            LoadPackageRequest(
                                                requireActivity().getSavedUserId(),
                                                customerInfo.originalAppUserId
                                            )
                                        )
                                    }
                                }

                                override fun onError(error: PurchasesError) {

                                }
                            })
                        } else {
                            Handler(Looper.getMainLooper()).postDelayed({
                                binding.eGazeteRecyclerViewTodayNews.findViewHolderForAdapterPosition(
                                    pos
                                )?.itemView?.findViewById<ImageView>(R.id.todayNewsItem_image)?.performClick()
                            }, 250)
                        }
                    } else if (requireContext().getPref("egazete-archive", false)) {
                        binding.eGazeteLinearLayoutArchiveLayout.performClick()
                    } else if (requireContext().getPref("egazete-setting-clicked", false)) {
                        binding.eGazeteImageViewSettingsImage.performClick()
                    }
                }

                // Each stored intent is replayed at most once, because the keys are cleared right
                // after the attempt.
                clearPrefs()
            }, 1000)

            // Reset at once, not inside the delayed block, so a quick second resume does not
            // schedule a second replay.
            fromLogin = false
        }
    }

    /**
     * Only entries not yet marked as downloaded are queued. Unlike the single download, this path
     * does not check membership, Wi-Fi-only mode or the connection.
     */
    fun downloadAllItems() {
        val todaysNewsList = todaysNewsAdapter.newsItems
        val list = arrayListOf<Part>()

        for (i in todaysNewsList.indices) {
            if (!todaysNewsList[i].isDownloadedNewspaper) {
                list.add(todaysNewsList[i])
            }
        }

        // Each issue gets its own serial queue and listener, so the pages of one issue download in
        // order, queue by queue.
        for (item in list) {
            item.downloadDate = System.currentTimeMillis()

            eGazeteViewModel.downloadNewspaper(item)

            val dirFile = ContextWrapper(context).getDir("extra", Context.MODE_PRIVATE)

            val queueSet = DownloadSerialQueue()
            queueSet.setListener(object : DownloadListener2() {
                override fun taskStart(task: DownloadTask) {

                }

                override fun taskEnd(
                    task: DownloadTask,
                    cause: EndCause,
                    realCause: Exception?
                ) {
                    if (cause == EndCause.COMPLETED) {
                        // Same filename rule as the single download. This path marks the issue as
                        // downloaded but not as a favorite.
                        if (task.filename!!.contains("a")) {
                            val file = File(item.cacheFolder!!.absolutePath + "/" + item.id)

                            if (!file.isDirectory) {
                                file.mkdir()
                            }

                            item.isDownloadedNewspaper = true

                            (todaysNewsAdapter.newsItems
                                .firstOrNull { itemm -> itemm.id == item.id })?.isDownloadedNewspaper = true

                            eGazeteViewModel.updateNewspaper(item.id, item.date)
                        }
                    } else if (cause == EndCause.ERROR) {
                        // Any page error turns download-all mode off: the switch is unchecked and
                        // the saved flag is cleared, after a toast.
                        Toast.makeText(
                            requireContext(),
                            "İndirme işlemi sırasında hata oluştu.",
                            Toast.LENGTH_SHORT
                        ).show()

                        binding.eGazeteSwitchDownloadSwitch.isChecked = false

                        requireContext().editPref("egazete-download-all", false)
                    }
                }
            })

            for (page in item.pages) {
                // Uses the same task settings as the single download: empty URL for a missing page
                // URL, 30 ms progress throttle, and a fresh download even when the file already
                // exists.
                val task =
                    DownloadTask.Builder(page.fullNameUrl ?: "", dirFile!!).setFilename(page.name)
                        .setMinIntervalMillisCallbackProcess(30)
                        .setPassIfAlreadyCompleted(false).build()

                queueSet.enqueue(task)
            }

            queueSet.resume()
        }
    }

    /**
     * The dialog is built once. Gravity and the close listener are set again on every show.
     */
    private fun showHasMembershipDialog() {
        if (hasMembershipDialog == null) {
            hasMembershipDialog = Dialog(requireContext())
            hasMembershipDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            hasMembershipDialog!!.setContentView(R.layout.dialog_has_membership)
            hasMembershipDialog!!.window!!.attributes.windowAnimations = R.style.dialog_animation
            hasMembershipDialog!!.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            hasMembershipDialog!!.window!!.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        }
        hasMembershipDialog!!.window!!.setGravity(Gravity.CENTER)

        val tvClose = hasMembershipDialog!!.findViewById<TextView>(R.id.hasMembership_close)

        tvClose.setOnClickListener {
            hasMembershipDialog!!.dismiss()
        }

        hasMembershipDialog!!.show()
    }

    /**
     * The refresh button runs the caller's refresh before dismissing; cancel only dismisses.
     */
    private fun showJustSubscribedDialog(refreshListener: RefreshListener) {
        if (justSubscribedDialog == null) {
            justSubscribedDialog = Dialog(requireContext())
            justSubscribedDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            justSubscribedDialog!!.setContentView(R.layout.dialog_just_subscribed)
            justSubscribedDialog!!.window!!.attributes.windowAnimations = R.style.dialog_animation
            justSubscribedDialog!!.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            justSubscribedDialog!!.window!!.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        }
        justSubscribedDialog!!.window!!.setGravity(Gravity.CENTER)

        val tvRefresh = justSubscribedDialog!!.findViewById<TextView>(R.id.justSubscribed_refreshText)
        val tvCancel = justSubscribedDialog!!.findViewById<TextView>(R.id.justSubscribed_cancelText)

        tvCancel.setOnClickListener {
            justSubscribedDialog!!.dismiss()
        }

        tvRefresh.setOnClickListener {
            refreshListener.refreshPage()

            justSubscribedDialog!!.dismiss()
        }

        justSubscribedDialog!!.show()
    }

    /**
     * Each show builds a new list adapter from the current membershipTypes, so packages loaded
     * since the last show appear.
     */
    fun showMembershipDialog(listener: MembershipSelectedListener) {
        if (membershipDialog == null) {
            membershipDialog = Dialog(requireContext())
            membershipDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            membershipDialog!!.setContentView(R.layout.dialog_egazete_membership)
            membershipDialog!!.window!!.attributes.windowAnimations = R.style.dialog_animation
            membershipDialog!!.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            membershipDialog!!.window!!.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        }
        // Unlike the two centered dialogs, this one opens from the bottom.
        membershipDialog!!.window!!.setGravity(Gravity.BOTTOM)

        val imgClose = membershipDialog!!.findViewById<ImageView>(R.id.membership_closeImage)
        val recyclerView = membershipDialog!!.findViewById<RecyclerView>(R.id.membership_list)
        val tvContinue = membershipDialog!!.findViewById<TextView>(R.id.membership_continue)
        val layLogin = membershipDialog!!.findViewById<LinearLayout>(R.id.membership_login)

        // Closing with the X also drops the stored intent, so no replay happens later.
        imgClose.setOnClickListener {
            clearPrefs()

            membershipDialog!!.dismiss()
        }

        val adapter = EGazeteMembershipListAdapter()
        adapter.setMembershipList(membershipTypes)

        recyclerView.adapter = adapter

        // A logged-in user goes straight to purchase with the selected item, which may be null;
        // onMembershipSelected ignores null. A guest's choice is kept in selectedPackage, and the
        // app opens the account screen on tab 0.
        tvContinue.setOnClickListener {
            if (requireActivity().hasLoggedIn()) {
                listener.onMembershipSelected(adapter.selectedItem)
            } else {
                selectedPackage = adapter.selectedItem

                (requireActivity() as MainActivity).profilFragmentIsOpen = false
                val extras = bundleOf("tabIndex" to 0)

                requireActivity().setFromPantene(false)
                (requireActivity() as MainActivity).navHostFragment.navController.navigate(
                    R.id.accountFragment,
                    extras
                )
            }

            membershipDialog!!.dismiss()
        }

        // INVISIBLE rather than GONE keeps the login row's space in the layout for logged-in
        // users.
        layLogin.visibility = if (requireActivity().hasLoggedIn()) View.INVISIBLE else View.VISIBLE
        // Opens the same account screen without remembering a package, so the stored intent can
        // still be replayed after login.
        layLogin.setOnClickListener {
            (requireActivity() as MainActivity).profilFragmentIsOpen = false
            val extras = bundleOf("tabIndex" to 0)

            requireActivity().setFromPantene(false)
            (requireActivity() as MainActivity).navHostFragment.navController.navigate(
                R.id.accountFragment,
                extras
            )

            membershipDialog!!.dismiss()
        }

        // Back or an outside tap cancels the dialog and clears the intent. Dismissing through
        // continue or login does not call this listener, so the intent is kept.
        membershipDialog!!.setOnCancelListener {
            clearPrefs()
        }

        membershipDialog!!.show()
    }

    /**
     * Resets the five replay keys to the values that every replay treats as "nothing pending": -1
     * for positions and false for flags.
     */
    private fun clearPrefs() {
        requireContext().editPref("egazete-download-all", false)
        requireContext().editPref("egazete-adapter-download-click-pos", -1)
        requireContext().editPref("egazete-adapter-item-pos", -1)
        requireContext().editPref("egazete-archive", false)
        requireContext().editPref("egazete-setting-clicked", false)

        selectedPackage = null
    }

    override fun onMembershipSelected(membership: Package?) {
        // Null comes from the continue button when no package is selected.
        if (membership == null) return

        // The check ignores case, so "PlayStore" becomes "playstore" and passes. Any other channel
        // shows the toast naming that channel and stops, and with no known membership the purchase
        // goes ahead.
        if (this.membership != null && this.membership!!.orderArrivalChannel.lowercase() != "playstore") {
            Toast.makeText(
                requireContext(),
                "Sadece mevcut paketini satın aldığın platformdan yükseltme gerçekleştirebilirsin (${this.membership!!.orderArrivalChannel}).",
                Toast.LENGTH_LONG
            ).show()

            return
        }

        // On error, a toast shows either the library message or a cancellation notice. The stored
        // intent is then replayed one second later, with the same order of checks as in onResume.
        Purchases.sharedInstance.purchaseWith(
            PurchaseParams.Builder(requireActivity(), membership).build(),
            onError = { error, userCancelled ->
                if (!userCancelled) {
                    Toast.makeText(requireContext(), error.message, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(
                        requireContext(),
                        "Abonelik isteğiniz üzerine iptal edilmiştir.",
                        Toast.LENGTH_SHORT
                    ).show()
                }

                Handler(Looper.getMainLooper()).postDelayed({
                    // With an unchanged membership, a replayed click will normally be blocked
                    // again and reopen the dialog.
                    if (selectedPackage == null) {
                        if (requireContext().getPref("egazete-download-all", false)) {
                            binding.eGazeteSwitchDownloadSwitch.isChecked = true
                        } else if (requireContext().getPref("egazete-adapter-download-click-pos", -1) != -1) {
                            val pos =
                                requireContext().getPref("egazete-adapter-download-click-pos", -1)
                            binding.eGazeteRecyclerViewTodayNews.scrollToPosition(pos)

                            Handler(Looper.getMainLooper()).postDelayed({
                                binding.eGazeteRecyclerViewTodayNews.findViewHolderForAdapterPosition(
                                    pos
                                )?.itemView?.findViewById<ImageView>(R.id.todayNewsItem_downloadImage)?.performClick()
                            }, 250)
                        } else if (requireContext().getPref("egazete-adapter-item-pos", -1) != -1) {
                            val pos = requireContext().getPref("egazete-adapter-item-pos", -1)
                            binding.eGazeteRecyclerViewTodayNews.scrollToPosition(pos)

                            if (justSubscribed) {
                                Purchases.sharedInstance.getCustomerInfo(object : ReceiveCustomerInfoCallback {
                                    override fun onReceived(customerInfo: CustomerInfo) {
                                        if (customerInfo.entitlements["Subscription"]?.isActive == true) {
                                            justSubscribed = true

                                            eGazeteViewModel.loadPackage(
                                                "Bearer ${requireContext().getToken()["token"]!!}",
                                                LoadPackageRequest(
                                                    requireActivity().getSavedUserId(),
                                                    customerInfo.originalAppUserId
                                                )
                                            )
                                        }
                                    }

                                    override fun onError(error: PurchasesError) {

                                    }
                                })
                            } else {
                                Handler(Looper.getMainLooper()).postDelayed({
                                    binding.eGazeteRecyclerViewTodayNews.findViewHolderForAdapterPosition(
                                        pos
                                    )?.itemView?.findViewById<ImageView>(R.id.todayNewsItem_image)?.performClick()
                                }, 250)
                            }
                        } else if (requireContext().getPref("egazete-archive", false)) {
                            binding.eGazeteLinearLayoutArchiveLayout.performClick()
                        } else if (requireContext().getPref("egazete-setting-clicked", false)) {
                            binding.eGazeteImageViewSettingsImage.performClick()
                        }
                    }

                    // Clears the replay keys once the delayed error-path replay has run.
                    clearPrefs()
                }, 1000)
            },
            onSuccess = { _, customerInfo ->
                if (customerInfo.entitlements["Subscription"]?.isActive == true) {
                    // Nothing happens on success unless the "Subscription" entitlement is active;
                    // then later blocked item clicks show the refresh dialog.
                    justSubscribed = true

                    Toast.makeText(requireContext(), "Satın alma başarılı.", Toast.LENGTH_SHORT).show()

                    // Tells the backend about the new purchase using the purchases user id from
                    // this result, not the stored one.
                    eGazeteViewModel.loadPackage(
                        "Bearer ${requireContext().getToken()["token"]!!}",
                        LoadPackageRequest(
                            requireActivity().getSavedUserId(),
                            customerInfo.originalAppUserId
                        )
                    )

                    // Replays the stored intent after one second. An item-position intent runs the
                    // entitlement recheck here, because justSubscribed is now true.
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (selectedPackage == null) {
                            if (requireContext().getPref("egazete-download-all", false)) {
                                binding.eGazeteSwitchDownloadSwitch.isChecked = true
                            } else if (requireContext().getPref(
                                    "egazete-adapter-download-click-pos",
                                    -1
                                ) != -1
                            ) {
                                val pos =
                                    requireContext().getPref("egazete-adapter-download-click-pos", -1)
                                binding.eGazeteRecyclerViewTodayNews.scrollToPosition(pos)

                                Handler(Looper.getMainLooper()).postDelayed({
                                    binding.eGazeteRecyclerViewTodayNews.findViewHolderForAdapterPosition(
                                        pos
                                    )?.itemView?.findViewById<ImageView>(R.id.todayNewsItem_downloadImage)?.performClick()
                                }, 250)
                            } else if (requireContext().getPref("egazete-adapter-item-pos", -1) != -1) {
                                val pos = requireContext().getPref("egazete-adapter-item-pos", -1)
                                binding.eGazeteRecyclerViewTodayNews.scrollToPosition(pos)

                                if (justSubscribed) {
                                    Purchases.sharedInstance.getCustomerInfo(object : ReceiveCustomerInfoCallback {
                                        override fun onReceived(customerInfo: CustomerInfo) {
                                            if (customerInfo.entitlements["Subscription"]?.isActive == true) {
                                                justSubscribed = true

                                                eGazeteViewModel.loadPackage(
                                                    "Bearer ${requireContext().getToken()["token"]!!}",
                                                    LoadPackageRequest(
                                                        requireActivity().getSavedUserId(),
                                                        customerInfo.originalAppUserId
                                                    )
                                                )
                                            }
                                        }

                                        override fun onError(error: PurchasesError) {

                                        }
                                    })
                                } else {
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        binding.eGazeteRecyclerViewTodayNews.findViewHolderForAdapterPosition(
                                            pos
                                        )?.itemView?.findViewById<ImageView>(R.id.todayNewsItem_image)?.performClick()
                                    }, 250)
                                }
                            } else if (requireContext().getPref("egazete-archive", false)) {
                                binding.eGazeteLinearLayoutArchiveLayout.performClick()
                            } else if (requireContext().getPref("egazete-setting-clicked", false)) {
                                binding.eGazeteImageViewSettingsImage.performClick()
                            }
                        }

                        // Clears the replay keys once the delayed success-path replay has run.
                        clearPrefs()
                    }, 1000)
                }
            }
        )
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (isConnected) {
            // Navigates to this same destination on reconnect, rebuilding the screen and its
            // online data. Disconnects are ignored here.
            navigate(R.id.action_eGazeteFragment_self)
        }
    }

    override fun onNetworkConnectionChanged(networkType: Int) {
        // The network-type notification is only logged and does not change networkType.
        Log.d("TAG", "onNetworkConnectionChanged: ")
    }
}
