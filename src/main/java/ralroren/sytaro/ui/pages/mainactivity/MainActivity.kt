/*
 * Hosts the app's navigation graph and the screen parts around it: a custom action bar, a side
 * drawer of category menus, a bottom tab bar, and one shared live-stream player that can be shown
 * full size, shrunk to a mini bar or closed. onCreate wires these up in a fixed order, then copies
 * each view model stream into this activity's own fields or flows, and exposes the flows
 * read-only. Drawer taps, trend taps, notification taps and tab changes all end in
 * navController.navigate calls. A notification opened while the splash page is showing is parked
 * in preferences until the home destination appears. Helper methods build analytics page tags from
 * the menu tree or from a URL, and choose between the Google and Huawei service checks.
 */
package ralroren.sytaro.ui.pages.mainactivity

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.provider.Settings
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.Log
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.URLUtil
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.tortaren.dmpclient.requests.base.PageViewInfo
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesUtil
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.huawei.hms.api.HuaweiApiAvailability
import com.netmera.Netmera
import com.netmera.NetmeraInbox
import com.netmera.NetmeraPushObject
import com.netmera.NetmeraUser
import com.orhanobut.dialogplus.DialogPlus
import dagger.hilt.android.AndroidEntryPoint
import de.spring.mobile.SpringStreams
import de.spring.mobile.Stream
import ralroren.sytaro.R
import ralroren.sytaro.application.SytaroApplication
import ralroren.sytaro.core.enums.BottomNavBarThemeType
import ralroren.sytaro.core.enums.IxNames
import ralroren.sytaro.core.enums.NetworkTypes
import ralroren.sytaro.core.enums.VideoAdUnits
import ralroren.sytaro.core.models.ApiResponse
import ralroren.sytaro.core.utils.ConnectivityReceiver
import ralroren.sytaro.core.utils.editPref
import ralroren.sytaro.core.utils.getNetworkType
import ralroren.sytaro.core.utils.getNotificationPermission
import ralroren.sytaro.core.utils.getPref
import ralroren.sytaro.core.utils.getThemeMode
import ralroren.sytaro.core.utils.getDrawableByTheme
import ralroren.sytaro.core.utils.getEGazeteWifiMode
import ralroren.sytaro.core.utils.effectOnClick
import ralroren.sytaro.core.utils.makeLinks
import ralroren.sytaro.core.utils.saveNotificationPermission
import ralroren.sytaro.core.utils.show
import ralroren.sytaro.core.utils.uncheckAllItems
import ralroren.sytaro.data.dtos.CategoryMenu
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.sytaro.data.response.dataclasses.Controls
import ralroren.sytaro.data.response.dataclasses.Files
import ralroren.sytaro.data.utils.simplifyContent
import ralroren.sytaro.databinding.ActivityMainBinding
import ralroren.sytaro.managers.AnalyticsManager
import ralroren.sytaro.ui.pages.egazete.EGazeteFragment
import ralroren.sytaro.ui.pages.home.HomeFragment
import ralroren.sytaro.ui.pages.livebroadcast.LiveBroadcastFragment
import ralroren.ui.model.ExoPlayerAds
import ralroren.utils.getVideoAdUrl
import ralroren.videoplayer.ExoVideoPlayer
import ralroren.videoplayer.VideoPlayer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import pl.droidsonroids.gif.GifDrawable
import java.util.Calendar
import kotlin.math.roundToInt

/**
 * Implements four listener interfaces: drawer category clicks, trend tag clicks, connectivity
 * changes, and the live page's requests to start, minimize or maximize the shared player.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(),
    CategoryAdapter.CategoryClickListener,
    TrendsAdapter.TrendClickListener,
    ConnectivityReceiver.ConnectivityReceiverListener, LiveBroadcastFragment.OnLiveStreamVideoPlayerListener {

    val mainViewModel: MainViewModel by viewModels()

    /**
     * onCreate fills contentType, externalUrl and articleId from the launching intent's extras.
     * notificationClickedId and its sibling fields are read here only by the notification check
     * near the end of onCreate.
     */
    var externalUrl: String? = null
    var articleId: String? = null
    private var toastDialog: Dialog? = null
    var notificationClickedId: String? = null
    var notificationClickedUrl: String? = null
    var contentType: String? = null
    var imageUrl: String? = null
    var contentTitle: String? = null
    internal lateinit var binding: ActivityMainBinding
    lateinit var navHostFragment: NavHostFragment
    var springStream: Stream? = null
    var sideMenuData: List<CategoryMenu>? = null
    /**
     * The single list the drawer adapter is given. Each CategoryAdapter built in
     * setupSideMenuCategory receives this same instance, so changes to it appear once the rows are
     * redrawn.
     */
    internal var categorySideMenuList: MutableList<CategoryMenu> = mutableListOf()
    private var searchDialog: DialogPlus? = null
    internal lateinit var adapter: CategoryAdapter
    lateinit var bottomNavigationView: BottomNavigationView
    var pageViewInfo: PageViewInfo? = null
    /**
     * Each mutable flow here has a read-only twin whose name starts with an underscore. The
     * activity writes the mutable flow when the view model emits, and the twin is what outside
     * code collects.
     */
    internal val postTopMenuStateFlow = MutableStateFlow<List<CategoryMenu>>(listOf())
    val _postTopMenuStateFlow: StateFlow<List<CategoryMenu>> = postTopMenuStateFlow

    /**
     * Empty until the view model's data source flow emits, or until the writer-list branch of
     * onCategoryClick stores a fallback id. getDataSourceId reads it back.
     */
    private var firstDataSourceId: String = ""

    val postNotificationStateFlow = MutableStateFlow<NetmeraInbox?>(null)
    val _postNotificationStateFlow: StateFlow<NetmeraInbox?> = postNotificationStateFlow

    private val isNotificationLoadingFlow = MutableStateFlow<Boolean>(false)
    val _isNotificationLoadingFlow: StateFlow<Boolean> = isNotificationLoadingFlow

    var notificationContent: Content? = null
    /**
     * The menu tree that getTargetDatas searches. It is replaced each time the view model's
     * all-menu flow emits a non-null list. While it is still empty, getTargetDatas returns two
     * empty strings.
     */
    var allMenuList: List<Controls?> = listOf()
    lateinit var handler: Handler
    lateinit var runnable: Runnable
    var googleapprating: String = ""
    var springStreams: SpringStreams? = null
    /**
     * The one live-stream player, shared by the full-size and mini layouts. setupVideoPlayer
     * replaces it only when the stream URL changes, and the start and stop callbacks play and
     * pause it.
     */
    private var globalVideoPlayer: VideoPlayer? = null
    var isChangeTheme: Boolean = false

    internal val postAppRateStateFlow = MutableStateFlow<String?>(null)
    val _postAppRateStateFlow: StateFlow<String?> = postAppRateStateFlow
    var previousUrl: String = ""

    var intentUri: Uri? = null
    var refreshHomePage: Boolean = false
    var profilFragmentIsOpen: Boolean = false
    var isWriterAllList: Boolean = false
    var isEGazeteArchiveAllList: Boolean = false
    var allWriterListFragmentIsOpen: Boolean = false
    var clickedPushId: String? = null
    var clickedNotificationObject: NetmeraPushObject? = null
    var clickedPushIdAction: String? = null
    var isFromHomePage: String = ""
    var egazeteRedirect: Boolean = false
    /**
     * Holds -1 until the first destination change, then the id of the current navigation
     * destination, which updatePages checks.
     */
    private var currentFragment: Int = -1
    /**
     * Whether the mini player counts as playing when its button is tapped. It starts true, and
     * changePlayOrPauseStatus flips it on every tap.
     */
    private var miniVideoPlayerPlay: Boolean = true
    var liveStreamUrl: String? = null
    var liveStreamId: String? = null
    private var analyticsManager: AnalyticsManager = AnalyticsManager.getInstance()

    /**
     * Label of the last destination. It is updated at the end of each destination change, so the
     * analytics events sent earlier in that change carry the label of the page being left.
     */
    private var previousBackStackLabel: String = ""
    private var isLiveStreamFragmentOpen: Boolean =  false
    /**
     * closeMiniVideo sets this flag and minimizeLiveStreamVideoPlayer clears it. While it is set,
     * maximizeLiveStreamVideoPlayer does nothing.
     */
    private var miniLiveStreamVideoCloseClicked: Boolean =  false

    /**
     * Registers one high-importance channel. Creating a channel whose id already exists does not
     * add a second channel, so this runs on every onCreate.
     */
    fun createNotificationChannel() {
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(
            NotificationChannel("Sytaro", "cnn", NotificationManager.IMPORTANCE_HIGH)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsManager.getInstance().setFirebaseAnalyticsInstance(FirebaseAnalytics.getInstance(this))
        AnalyticsManager.getInstance().setActivity(this)
        createNotificationChannel()
        // Passes the messaging token to Adjust once the task completes. A failed task, a null
        // result or an empty token is dropped, and nothing retries it.
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            if (!it.isSuccessful || it.result == null || TextUtils.isEmpty(it.result)) {
                return@addOnCompleteListener
            }
            it.result?.let { token ->
                com.adjust.sdk.Adjust.setPushToken(
                    token, this
                )
            }
        }
        // Stores the current system-level notification setting through saveNotificationPermission
        // each time the activity is created.
        val notificationEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled()
        saveNotificationPermission(notificationEnabled)
        // The night mode is applied before the layout is inflated below, so the views are created
        // with the chosen theme.
        checkTheme()
        setNetmeraUser()
        initializeStreamingMeasurement()
        mainViewModel.fetchAppRateData()
        // Copies the view model's rating into this activity's own flow only while the activity is
        // at least started. repeatOnLifecycle cancels the collection on stop and restarts it on
        // the next start.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mainViewModel._postAppRateStateFlow.collectLatest { appRate ->
                    postAppRateStateFlow.value = appRate
                }
            }
        }
        // Registers a receiver for connectivity broadcasts and sets this activity as its listener.
        // That is how the onNetworkConnectionChanged overloads below are reached.
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        val receiver = ConnectivityReceiver()
        this.registerReceiver(receiver, filter)
        ConnectivityReceiver.setConnectivityReceiverListener(this)

        this.contentType = intent.getStringExtra("contentType")
        this.externalUrl = intent.getStringExtra("url")
        this.articleId = intent.getStringExtra("articleId")

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        bottomNavigationView = binding.navigationBottom
        binding.navigationBottom.itemIconTintList = null
        // The container must hold a NavHostFragment; otherwise the cast and the non-null assertion
        // make onCreate throw. Every later navigation in this class goes through its
        // navController.
        navHostFragment =
            (supportFragmentManager.findFragmentById(R.id.main_fragment_container) as NavHostFragment?)!!

        // Once linked, selecting a bottom tab navigates to the destination with the same id. This
        // is why setBottomNavigationItem can navigate just by changing the selected item.
        binding.navigationBottom.setupWithNavController(navHostFragment.navController)

        // When Play services does not report SUCCESS, the e-newspaper tab is removed from the
        // menu.
        if (!playStoreAvailable()) {
            binding.navigationBottom.menu.removeItem(R.id.eGazeteFragment)
        }

       // The order matters. setupActionBar sets the graph's start destination, and
       // setupDrawerLayout creates the adapter that onCategoryClick later refreshes.
       startGmsHmsCheck()
        setupActionBar()
        setupDrawerLayout()
        setupBottomNavigation()

        // Each collector below runs only between onStart and onStop and copies one view model
        // stream into a field or flow of this activity. Null emissions are skipped.
        mainViewModel.fetchMenuData()
        lifecycleScope.launch {
            // Side menu data is copied into the list the drawer adapter shares, and the adapter is
            // redrawn; empty lists keep the last menu.
            SideMenuRepeatOnLifecycle(this@MainActivity, Lifecycle.State.STARTED, mainViewModel._postSideMenuStateFlow, this@MainActivity).collect()
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mainViewModel._postTopMenuStateFlow.collect { topMenu ->
                    topMenu?.let { postTopMenuStateFlow.value = it }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mainViewModel._isLoadingFlow.collect { isLoading ->
                    isNotificationLoadingFlow.value = isLoading
                }
            }
        }
        // A non-null id from the view model replaces whatever setDataSourceId stored before,
        // including the fallback id set in onCategoryClick.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mainViewModel._postDataSourceIdStateFlow.collect { sourceId ->
                    sourceId?.let { setDataSourceId(it) }
                }
            }
        }
        lifecycleScope.launch {
            collectUnreadNotificationsOnLifecycle(this@MainActivity, Lifecycle.State.STARTED, mainViewModel._postNotificationStateFlow, this@MainActivity)
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mainViewModel._postAllMenuStateFlow.collect { allMenu ->
                    allMenu?.let { allMenuList = it }
                }
            }
        }

        // Runs only if notificationClickedId is already non-null at this point. onCreate reads
        // only the contentType, url and articleId extras and never assigns this field.
        if (notificationClickedId != null) {
            navigateToNotification(
                notificationClickedId,
                notificationClickedUrl,
                contentType,
                contentTitle,
                imageUrl
            )
        }

        // Requests notification info through the view model. navigateToNotification requests it
        // again before it opens a detail page.
        fetchNotification()

        // Runs on every navigation change and keeps destination-dependent state in step. It
        // records the current destination id, toggles the profile flag, replays a parked
        // notification on reaching home, closes the mini player outside the tab pages, and sends a
        // bottom-bar analytics event.
        navHostFragment.navController.addOnDestinationChangedListener { controller, destination, arguments ->
                currentFragment = destination.id
                // Arriving at the profile destination while the flag is set pops back and clears
                // the flag; arriving while it is clear only sets it. Successive arrivals therefore
                // alternate between staying and going back.
                if (destination.id == R.id.profileFragment){
                    if (profilFragmentIsOpen){
                        onBackPressed()
                        profilFragmentIsOpen = false
                    } else{
                        profilFragmentIsOpen = true
                    }
                }
                // navigateToNotification parks a notification tapped during the splash page in
                // preferences. It is replayed here on the first arrival at home, and its keys are
                // cleared before navigating, so later home visits do not open it again.
                if (destination.id == R.id.homeFragment) {
                    val notificationId = getPref("notificationId", "")
                    val contentType = getPref("notificationContentType", "")
                    val notificationUrl = getPref("notificationUrl", "")
                    val notificationImageUrl = getPref("notificationImageUrl", "")
                    val notificationTitle = getPref("notificationContentTitle", "")
                    clickedPushIdAction = clickedPushId

                    // An empty stored id means no notification is parked.
                    if(notificationId!!.isNotEmpty()) {
                        editPref("notificationId", "")
                        editPref("notificationContentType", "")
                        editPref("notificationUrl", "")
                        editPref("notificationImageUrl", "")
                        editPref("notificationContentTitle", "")
                        navigateToNotification(
                            notificationId,
                            notificationUrl,
                            contentType,
                            notificationTitle,
                            notificationImageUrl
                        )
                    }

                val selectedLabel = AnalyticsManager.Value.HOME_PAGE_BTN.value

                AnalyticsManager.getInstance().sendBottomNavClickEvent(selectedLabel, previousBackStackLabel ?: "")
                }

            // Any destination outside these five tab-level pages stops the live player and hides
            // the mini bar through closeMiniVideo.
            if (!setOf(R.id.homeFragment, R.id.breakingNewsFragment, R.id.liveBroadcastFragment, R.id.appsFragment, R.id.notificationFragment).contains(destination.id)) {
                closeMiniVideo()
            }

            // Returning to the live page resumes the shared player if it is paused and hides its
            // thumbnail. When there is no player the check is false, because null is not equal to
            // false, so nothing happens.
            if (destination.id == R.id.liveBroadcastFragment) {
                if (globalVideoPlayer?.isPlaying == false) {
                    globalVideoPlayer?.play()
                    globalVideoPlayer?.setThumbnailImageVisibility(false)
                }
            }

            // Home is not listed here because its event is sent inside the home branch above. Any
            // other destination yields an empty label and no event.
            val selectedLabel = when (destination.id) {
                R.id.breakingNewsFragment -> AnalyticsManager.Value.BREAKING_NEWS_BTN.value
                R.id.appsFragment -> AnalyticsManager.Value.APPS_BTN.value
                R.id.notificationFragment -> AnalyticsManager.Value.NOTIFICATIONS_BTN.value
                R.id.liveBroadcastFragment -> AnalyticsManager.Value.LIVEBROADCAST_BTN.value
                else -> ""
            }

            if (selectedLabel.isNotEmpty()) {
                AnalyticsManager.getInstance().sendBottomNavClickEvent(selectedLabel, previousBackStackLabel ?: "")
            }

                //Handle the Status Tracker Label
                destination.label?.let { label ->
                    previousBackStackLabel = label.toString()
                }
        }

        // Tapping the already-selected home or e-newspaper tab navigates to that destination
        // again. Other tabs ignore reselection.
        binding.navigationBottom.setOnItemReselectedListener {
            if (it.itemId == R.id.homeFragment)
                navHostFragment.findNavController().navigate(R.id.homeFragment)
            else if (it.itemId == R.id.eGazeteFragment)
                navHostFragment.findNavController().navigate(R.id.eGazeteFragment)
        }

        binding.actionbarHomeSearch.setOnClickListener {
            searchOptionClick()
        }


        binding.actionbarHomeProfile.setOnClickListener {
            profileOptionClick()
        }

        // The drawer adapter is rebuilt from categorySideMenuList before each open. The drawer is
        // locked closed against swipes, so this button and the home menu item are what open it.
        binding.actionbarHomeImage.setOnClickListener {

            if (!binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                setupSideMenuCategory()
                binding.drawerLayout.openDrawer(GravityCompat.START)
            }
        }

        binding.actionbarHomeLiveBroadcast.setOnClickListener {
            setBottomNavigationItem(R.id.liveBroadcastFragment)
        }

        binding.ivCloseLiveStream.setOnClickListener {
            closeMiniVideo()
        }

        // Passes the current play flag. changePlayOrPauseStatus pauses when the flag is true and
        // plays when it is false.
        binding.ivPlayOrPauseLiveStream.setOnClickListener {
            changePlayOrPauseStatus(miniVideoPlayerPlay)
        }

        binding.clMiniLivestream.setOnClickListener {
            setBottomNavigationItem(R.id.liveBroadcastFragment)
        }

        // Each emission of the download-pages flow goes to an EGazeteDownloadCollector built with
        // this lifecycle-bound scope and the activity.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mainViewModel._downloadPagesStateFlow.collect(EGazeteDownloadCollector(this, this@MainActivity))
            }
        }
        // Two collectors read the same expired-newspapers flow. This one reloads the open
        // e-newspaper page's downloads, and the next passes the emissions to collectDeletedParts.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mainViewModel._expiredNewspapersStateFlow.collect {
                    updatePages()
                }
            }
        }
        lifecycleScope.launch {
            collectDeletedParts(this@MainActivity, Lifecycle.State.STARTED, mainViewModel._expiredNewspapersStateFlow, this@MainActivity)
        }
        // The pages are checked once at startup. The integer overload of
        // onNetworkConnectionChanged checks them again when the network changes.
        mainViewModel.checkEgazetePages()

        analyticsAddUser()

        setMinimizeLiveStreamBySwipingListener()
    }

    /**
     * Handles back in priority order. An open drawer closes first; then a showing search dialog is
     * dismissed; then, on the home destination, the activity finishes. Otherwise the back stack
     * pops, but only while fragment state is not yet saved, since a pop after the state is saved
     * would throw.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else if (searchDialog != null && searchDialog!!.isShowing) {
            searchDialog!!.dismiss()
        } else if (navHostFragment.navController.currentDestination?.id == R.id.homeFragment) {
            finish()
        } else if (!supportFragmentManager.isStateSaved) {
            // On Android 13 and newer the dispatcher handles the pop, so registered callbacks get
            // the event first.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                onBackPressedDispatcher.onBackPressed()
            } else {
                super.onBackPressed()
            }
        }
    }
    /**
     * Returns true without inflating a menu, so the support action bar shows no option items.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return true
    }
    /**
     * The notification option opens the profile page, the same as the profile button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                binding.drawerLayout.openDrawer(GravityCompat.START)
                true
            }
            R.id.action_search_option -> {
                searchOptionClick()
                true
            }
            R.id.action_notification_option -> {
                profileOptionClick()
                true
            }
            else -> {
                // If we got here, the user's action was not recognized.
                // Invoke the superclass to handle it.
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Routes a drawer tap through a series of checks where the first match wins. selectedPosition
     * is the tapped child within categorySideMenu.controls, and lookups use index 0 when it is
     * null. Example: a tap with selectedPosition 2, whose child has its own controls, goes
     * straight to the category page with that child serialized and tab 0.
     */
    override fun onCategoryClick(categorySideMenu: CategoryMenu, selectedPosition: Int?) {
        val bundle = Bundle()
        val gson = Gson()


        // The try block lets an out-of-range selectedPosition fall through to the checks below
        // instead of crashing, because get throws where getOrNull returns null.
        if (!categorySideMenu.controls.isNullOrEmpty()) {
            try {
                if (!categorySideMenu.controls?.get(selectedPosition ?: 0)?.controls.isNullOrEmpty()) {
                    bundle.putInt("selectedTabPosition", 0)
                    bundle.putString("category", gson.toJson(categorySideMenu.controls?.get(selectedPosition ?: 0)))
                    navHostFragment.navController.navigate(R.id.categoryFragment, bundle)
                    binding.drawerLayout.close()
                    return
                }
            } catch (_: Exception) { }
        }

        // The tab position goes into the bundle only when a child was tapped.
        selectedPosition?.let {
            bundle.putInt("selectedTabPosition", it)
        }

        when {
            // Name and URL comparisons are exact, case-sensitive matches against values in the
            // menu data.
            categorySideMenu.controls?.getOrNull(selectedPosition ?: 0)?.name == "TV PROGRAMLARI" -> {
                navHostFragment.navController.navigate(R.id.tvProgramsFragment, bundle)
            }
            categorySideMenu.url == "/app-sayfalari/app-son-dakika-kategori-sayfasi-v2" -> {
                setBottomNavigationItem(R.id.breakingNewsFragment)
            }
            // URLUtil.isValidUrl needs a URL with a scheme, so relative paths like the two
            // compared in this when skip this branch. A full URL opens in the in-app web view.
            URLUtil.isValidUrl(categorySideMenu.url) -> {
                val bundle = bundleOf("url" to categorySideMenu.url)
                navHostFragment.navController.navigate(R.id.webViewFragment, bundle)
            }
            categorySideMenu.controls?.getOrNull(selectedPosition ?: 0)?.name == "CANLI YAYIN" -> {
                setBottomNavigationItem(R.id.liveBroadcastFragment)
            }
            categorySideMenu.controls?.getOrNull(selectedPosition ?: 0)?.name == "YAYIN AKIŞI" -> {
                navHostFragment.navController.navigate(R.id.streamingPlanFragment)
            }
            // Writers are listed for the current data source id. When none is set yet, a fixed id
            // is stored first.
            categorySideMenu.name == "YAZARLAR" -> {
                if (getDataSourceId().isBlank()){
                    setDataSourceId("637fbcbabf773b2a1c5e9ba9")
                }
                navHostFragment.navController.navigate(R.id.writerListFragment)
            }
            categorySideMenu.url == "/app-sayfalari/app-video-kategori-sayfasi-v2" -> {
                navHostFragment.navController.navigate(R.id.videoListFragment, bundleOf(
                    "KEY_VIDEO_PAGE_URL" to categorySideMenu.url
                ))
            }
            // Unlike the name checks above, which fall back to index 0, this branch needs a real
            // selectedPosition.
            selectedPosition != null &&
                    URLUtil.isValidUrl(categorySideMenu.controls?.getOrNull(selectedPosition ?: 0)?.url) -> {
                val bundle = bundleOf("url" to categorySideMenu.controls?.get(selectedPosition ?: 0)?.url)
                navHostFragment.navController.navigate(R.id.webViewFragment, bundle)
            }
            else -> {
                bundle.putString("category", gson.toJson(categorySideMenu))
                navHostFragment.navController.navigate(
                    R.id.categoryFragment, bundle)
            }
        }
        // After any branch that does not return early, the drawer closes and every row of the
        // adapter built by setupSideMenuCategory is redrawn.
        binding.drawerLayout.close()
        adapter.notifyItemRangeChanged(0, adapter.mList.size)
    }

    /**
     * Opens the tag page with the tapped trend text under the "etiket" key and closes the drawer.
     */
    override fun onTrendClick(item: String) {
        val bundle = Bundle()
        bundle.putString("etiket", item)
        navHostFragment.navController.navigate(R.id.EtiketFragment, bundle)
        binding.drawerLayout.closeDrawer(GravityCompat.START)
    }

    private fun profileOptionClick() {
        navHostFragment.navController.navigate(R.id.profileFragment)
    }

    /**
     * Builds a new CategoryAdapter over the shared categorySideMenuList each time it runs: once
     * during setup and again before every drawer open from the action bar. Locking the drawer
     * closed stops edge swipes from opening it, while openDrawer calls still work.
     */
    private fun setupSideMenuCategory() {
        val layoutManager = LinearLayoutManager(this)
        binding.includeHeader.recyclerViewDrawerCategory.layoutManager = layoutManager
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        adapter = CategoryAdapter(this, categorySideMenuList, this)
        binding.includeHeader.recyclerViewDrawerCategory.adapter = adapter
        binding.includeHeader.recyclerViewDrawerCategory.isNestedScrollingEnabled = false

    }

    private fun setupDrawerLayout() {
        setupSideMenuCategory()

        binding.includeHeader.closeDrawer.setOnClickListener {
            it.effectOnClick(this)
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }

        binding.includeFooterSocialMedia.copyrightText.makeLinks(
            this,
            arrayOf(
                Pair(getString(R.string.terms_of_use), View.OnClickListener {
                    if (binding.drawerLayout.isDrawerOpen(GravityCompat.START))
                        binding.drawerLayout.closeDrawer(GravityCompat.START)
                    // Both agreement links open contractFragment and differ only in the id
                    // argument.
                    navHostFragment.navController.navigate(R.id.contractFragment, bundleOf("id" to 5))
                }),
                Pair(getString(R.string.membership_agreement), View.OnClickListener {
                    if (binding.drawerLayout.isDrawerOpen(GravityCompat.START))
                        binding.drawerLayout.closeDrawer(GravityCompat.START)
                    navHostFragment.navController.navigate(R.id.contractFragment, bundleOf("id" to 4))
                }),
                Pair(getString(R.string.contact), View.OnClickListener {
                    // The mail intent starts only when some app can handle it. An exception while
                    // starting it shows a warning toast instead.
                    try {
                        val intent = Intent(Intent.ACTION_SENDTO).apply {
                            data = "mailto:".toUri()
                            putExtra(Intent.EXTRA_EMAIL, arrayOf("reader@mail.example"))
                        }
                        if (intent.resolveActivity(packageManager) != null)
                            startActivity(intent)
                    } catch (ex: Exception) {
                        Toast.makeText(
                            this,
                            getString(R.string.contact_warning_message),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                })
            ),
            R.color.copy_right,
            R.font.inter_medium
        )

        binding.includeFooterSocialMedia.copyrightText.movementMethod =
            LinkMovementMethod.getInstance()

        // This trend list is local to the setup and shared only with this TrendsAdapter and the
        // collector below, which refills it in place.
        val trendItems = mutableListOf<String>()
        mainViewModel.fetchSearchTrendsData()
        val adapter = TrendsAdapter(this, trendItems, this)
        binding.includeHeader.recyclerTrend.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL)
        binding.includeHeader.recyclerTrend.adapter = adapter

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mainViewModel._postSearchTrendsStateFlow.collect { trends ->
                    // The trends are the card titles of the main region's first control.
                    (trends as? ApiResponse.Success)?.data?.superContent?.template?.regions
                        ?.firstOrNull { region -> region.ixName == IxNames.MainRegion.value }
                        ?.controls?.firstOrNull()?.contentViews?.mapNotNull { card -> card.title }?.let {
                        // The list is cleared and refilled in place because the adapter holds this
                        // same instance. A response with no main region or no titles leaves the
                        // previous trends showing.
                        trendItems.clear()
                        trendItems.addAll(it)
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Sets home as the graph's start destination and links the side NavigationView's items to the
     * same controller.
     */
    private fun setupActionBar() {
        val navController = navHostFragment.navController
        val graph = navController.graph
        graph.setStartDestination(R.id.homeFragment)

        val mainNavigationView: NavigationView = binding.mainNavigationView
        mainNavigationView.setupWithNavController(navController)
    }

    private fun searchOptionClick() {
        navHostFragment.navController.navigate(R.id.action_homeFragment_to_searchFragment)
    }

    /**
     * Re-inflates the tab menu from scratch, then enlarges the third tab's icon and gives it an
     * animated icon that matches the theme. It assumes the menu view is the bar's first child and
     * the enlarged tab is at index 2. Example: 40dp at a density of 2.75 gives 110 px.
     */
    fun setupBottomNavigation() {
        binding.navigationBottom.menu.clear()
        binding.navigationBottom.inflateMenu(R.menu.bottom_tabbar_menu)

        val menuView = binding.navigationBottom.getChildAt(0) as BottomNavigationMenuView
        val liveIcon = menuView.getChildAt(2) as BottomNavigationItemView
        val desiredPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, resources.displayMetrics).toInt()
        liveIcon.setIconSize(desiredPx)

        val drawable = getDrawableByTheme(R.drawable.gif_live_broadcast_night, R.drawable.gif_live_broadcast_light)
        binding.navigationBottom.menu.getItem(2).icon = GifDrawable(resources, drawable)
    }

    private fun redirectToUrl(uri: Uri?) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    }

    /**
     * A stored value other than 0, 1 or 2 leaves the default night mode unchanged.
     */
    private fun checkTheme() {
        val theme = getThemeMode()
        // Stored modes: 0 light, 1 dark, 2 follow the system
        when (theme) {
            0 -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                delegate.applyDayNight()
            }

            1 -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                delegate.applyDayNight()
            }

            2 -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                delegate.applyDayNight()
            }
        }
    }

    fun hideBottomNavigation() {
        binding.navigationBottom.visibility = View.GONE
    }

    fun showBottomNavigation() {
        binding.navigationBottom.visibility = View.VISIBLE
    }

    fun hideActionBar() {
        binding.customActionbar.visibility = View.GONE
    }

    fun showActionBar() {
        binding.customActionbar.visibility = View.VISIBLE
    }

    /**
     * Only hides the support action bar's title. When there is no support action bar, nothing
     * happens.
     */
    fun setNavigationIcon() {
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    fun fetchNotification() {
        mainViewModel.getNotificationInfo()
    }

    fun setDataSourceId(dataSourceId: String) {
        this.firstDataSourceId = dataSourceId
    }

    fun getDataSourceId(): String {
        return firstDataSourceId
    }

    /**
     * getOrCreateBadge returns the same badge for the notification tab on every call, so these
     * lines all configure one badge. A count of zero hides the badge without removing it. The
     * offsets are in pixels.
     */
    fun setNotificationCount(number: Int) {
        if (number != 0) {
            binding.navigationBottom.getOrCreateBadge(R.id.notificationFragment).isVisible =
                true
            binding.navigationBottom.getOrCreateBadge(R.id.notificationFragment).number =
                number
            binding.navigationBottom.getOrCreateBadge(R.id.notificationFragment)
                .setBackgroundColor(Color.RED)
            binding.navigationBottom.getOrCreateBadge(R.id.notificationFragment).badgeGravity =
                GravityCompat.START
            binding.navigationBottom.getOrCreateBadge(R.id.notificationFragment).horizontalOffset =
                20
            binding.navigationBottom.getOrCreateBadge(R.id.notificationFragment).verticalOffset =
                15
        } else {
            binding.navigationBottom.getOrCreateBadge(R.id.notificationFragment).isVisible =
                false
        }
    }

    /**
     * Finds the side menu entry for a URL by checking each top-level entry and then its direct
     * children. A child match returns the parent entry, not the child. It searches sideMenuData,
     * not the drawer's list, and returns null when sideMenuData is null or nothing matches.
     * Example: a URL equal to the second child of entry B returns B.
     */
    fun getCategoryBundleData(detailUrl: String): CategoryMenu? {
        val list = this.sideMenuData

        list?.forEach {
            if (it.url == detailUrl) {
                return it
            } else {
                if(!it.controls.isNullOrEmpty()) {
                   if (it.controls?.firstOrNull { item -> detailUrl == item.url } != null){
                        return it
                    }
                }
            }
        }

        return null
    }

    fun unCheckAllItemInBottomNavigationView() {
        binding.navigationBottom.uncheckAllItems()
    }

    /**
     * For the e-newspaper id, tries three targets in turn: the companion app's launch intent, then
     * its store page through the market scheme, then the web store page. getLaunchIntentForPackage
     * returns null when the app is not installed, and starting a null intent throws, which moves
     * on to the store. Other ids do nothing.
     */
    fun onItemClicked(itemId: Int) {
        if (itemId == R.id.eGazeteFragment) {
            try {
                val intent =
                    packageManager.getLaunchIntentForPackage("com.readjournal.cnnturkegazete")
                this.startActivity(intent)
            } catch (e: Exception) {
                try {
                    this.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            "market://details?id=com.readjournal.cnnturkegazete".toUri()
                        )
                    )
                } catch (anfe: ActivityNotFoundException) {
                    this.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            ("https://play.google.com/store/apps/details?id=com.readjournal.cnnturkegazete").toUri()
                        )
                    )
                }
            }
        }
    }

    /**
     * Turns notification fields into a Content and either parks it or opens it. Double quotes are
     * stripped from the id and the content type, so an id written as "42" with its quotes becomes
     * 42. While the splash destination is current, the content is kept in notificationContent and
     * every field is written to preferences for the home branch of the destination listener.
     * Otherwise the detail page opens at once.
     */
    fun navigateToNotification(
        notificationId: String?,
        notificationUrl: String?,
        contentType: String?,
        title: String?,
        imageUrl: String?
    ) {
        var content: Content
            val files = Files(url = imageUrl)
            content = Content(
                contentType = contentType?.replace("\"", ""),
                url = notificationUrl,
                id = notificationId?.replace("\"", ""),
                title = title,
                files = listOf(files)
            )
            // currentDestination must be non-null, which holds once the navigation graph is set.
            val currentBackStackEntry = navHostFragment.navController.currentDestination
            if (currentBackStackEntry!!.id == R.id.splashFragment) {
                notificationContent = content


                editPref("notificationId", notificationId?.replace("\"", "") ?: "")
                editPref("notificationContentType", contentType?.replace("\"", "") ?: "")
                editPref("notificationUrl", notificationUrl?.replace("\"", "") ?: "")
                editPref("notificationContentTitle", title?.replace("\"", "") ?: "")
                editPref("notificationImageUrl", imageUrl?.replace("\"", "") ?: "")
            } else {
                val mBundle = Bundle()
                // The simplified content is cast to Parcelable so it fits in the bundle, under the
                // "current" key.
                mBundle.putParcelable("current", content.simplifyContent() as Parcelable)
                fetchNotification()
                navHostFragment.navController.navigate(R.id.detailFragment, mBundle)
            }
    }

    /**
     * Only keeps the pushed object in clickedNotificationObject.
     */
    fun updateOpendNotificationStatusToReaded(netmeraPushObject: NetmeraPushObject?) {
        clickedNotificationObject = netmeraPushObject
    }

    /**
     * Unlike navigateToNotification, this passes the Content itself rather than a simplified copy,
     * and it does not strip quotes.
     */
    fun navigateToDetailFragment(id: String?, url: String?, contentType: String?) {
        val content = Content(
            id = id,
            contentType = contentType,
            url = url
        )
        val mBundle = Bundle()
        mBundle.putParcelable("current", content as Parcelable)
        navHostFragment.navController.navigate(R.id.detailFragment, mBundle)
    }

    fun navigateToLiveFragment() {
        navHostFragment.navController.navigate(R.id.liveBroadcastFragment)
    }

    fun navigateToWebView(url: String) {
        val bundle = bundleOf("url" to url)
        navHostFragment.navController.navigate(R.id.webViewFragment, bundle)
    }

    /**
     * Called from onResume, so push delivery and in-app popups follow the notification permission
     * check each time the activity comes to the front.
     */
    fun checkUserNotificationPermission() {
        if (getNotificationPermission()) {
            Netmera.enablePush()
            Netmera.enablePopupPresentation()
        } else {
            Netmera.disablePush()
            Netmera.disablePopupPresentation()

        }
    }

    /**
     * Selecting the tab id navigates there through the bar's link to the nav controller. An id of
     * exactly 3 is ignored.
     */
    fun setBottomNavigationItem(id : Int) {
        if(id != 3) {
            binding.navigationBottom.selectedItemId = id
        }
    }

    /**
     * Returns true only when Play services reports SUCCESS. Any other status, such as a missing or
     * outdated install, returns false.
     */
    fun playStoreAvailable(): Boolean {
        val result =  GooglePlayServicesUtil.isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS
        return result
    }

    /**
     * Builds two analytics tag strings from the path that follows the site prefix. The first is
     * the fixed prefix followed by the segments joined with underscores; the second is numbered c
     * pairs joined by commas. Example: a path of spor/futbol/ splits into spor, futbol and an
     * empty segment that the filter drops. After trimming the trailing separators, this gives the
     * prefix plus spor_futbol, and c1_spor,c2_futbol. A URL that is exactly the prefix maps to the
     * fixed anasayfa pair.
     */
    fun getTargetDatasWithWebUrl(target : String) : Pair<String,String> {
        var outputCnn = "cnn_"
        var outputC = ""
        // Only this exact prefix is removed. A URL on any other host keeps its scheme and host,
        // and those become segments too.
        val setOutput = target.replace("https://www.news.example/","")
        if(setOutput.isNotEmpty()) {
            val parts: List<String> = setOutput.split("/")
            val filteredParts = parts.filter { it.isNotEmpty() }
            for (element in filteredParts) {
                outputCnn += "${element}_"
            }
            for (i in 0..(filteredParts.count()-1)) {
                val value = filteredParts[i]
                outputC += "c${i + 1}_${value},"
            }
            if (outputCnn.endsWith("_")) {
                outputCnn = outputCnn.dropLast(1)
            }
            if (outputC.endsWith(",")) {
                outputC = outputC.dropLast(1)
            }
        } else {
            outputCnn = "cnn_anasayfa"
            outputC = "c1_anasayfa"
        }
        return Pair(outputCnn,outputC)
    }

    /**
     * Looks up a URL in allMenuList, up to four levels deep, and builds the same pair of tags from
     * the titles on the path to the match. Each title goes through toEnglishChars, then lowercase,
     * then space removal. Example: a match on a top-level entry titled Dünya Haberleri gives the
     * prefix plus dunyahaberleri, and c1_dunyahaberleri. A second-level match adds the child title
     * and a c2 pair. No match returns two empty strings.
     */
    fun getTargetDatas(target : String) : Pair<String,String> {
        val list = allMenuList
        var outputCnn = ""
        var outputC = ""
        for (category in list) {
            // An entry with children is searched only through its children. Its own Url is
            // compared only when it has none.
            if (!category!!.controls.isNullOrEmpty()) {
                var shouldBreak = false
                for (subcategory in category.controls!!) {
                    if (!subcategory!!.controls.isNullOrEmpty()) {
                        var foundInSubcategory = false
                        for (controls in subcategory.controls!!) {
                            // At the fourth level, entries that still have children are skipped,
                            // so the search never goes below four levels.
                            if (!controls!!.controls.isNullOrEmpty()) {
                                for (control in controls.controls!!) {
                                    if (!control!!.controls.isNullOrEmpty()) continue
                                    // Every entry whose Url or Title is read must have a
                                    // properties list containing that property. Otherwise a
                                    // non-null assertion throws, and the exception leaves this
                                    // method.
                                    val url = control.properties!!.firstOrNull { it!!.ixName == "Url" }!!.value
                                    if (url != target) continue
                                    val first = category.properties!!.firstOrNull { it!!.ixName == "Title" }!!.value ?: ""
                                    val first2 = toEnglishChars(first).lowercase()
                                    val first3 = first2.replace(" ", "")
                                    val second = subcategory.properties!!.firstOrNull { it!!.ixName == "Title" }!!.value ?: ""
                                    val second2 = toEnglishChars(second).lowercase()
                                    val second3 = second2.replace(" ", "")
                                    val third = controls.properties!!.firstOrNull { it!!.ixName == "Title" }!!.value ?: ""
                                    val third2 = toEnglishChars(third).lowercase()
                                    val third3 = third2.replace(" ", "")
                                    val fourth = control.properties!!.firstOrNull { it!!.ixName == "Title" }!!.value ?: ""
                                    val fourth2 = toEnglishChars(fourth).lowercase()
                                    val fourth3 = fourth2.replace(" ", "")

                                    outputCnn = "cnn_${first3}_${second3}_${third3}_${fourth3}"
                                    outputC = "c1_${first3},c2_${second3},c3_${third3},c4_${fourth3}"
                                    foundInSubcategory = true
                                    break
                                }
                            } else {
                                val url = controls.properties!!.firstOrNull { it!!.ixName == "Url" }!!.value
                                if (url == target) {
                                    val first = category.properties!!.firstOrNull { it!!.ixName == "Title" }!!.value ?: ""
                                    val first2 = toEnglishChars(first).lowercase()
                                    val first3 = first2.replace(" ", "")
                                    val second = subcategory.properties!!.firstOrNull { it!!.ixName == "Title" }!!.value ?: ""
                                    val second2 = toEnglishChars(second).lowercase()
                                    val second3 = second2.replace(" ", "")
                                    val third = controls.properties!!.firstOrNull { it!!.ixName == "Title" }!!.value ?: ""
                                    val third2 = toEnglishChars(third).lowercase()
                                    val third3 = third2.replace(" ", "")

                                    outputCnn = "cnn_${first3}_${second3}_${third3}"
                                    outputC = "c1_${first3},c2_${second3},c3_${third3}"
                                    foundInSubcategory = true
                                    break
                                }
                            }
                            // The found flag carries a match out through each enclosing loop,
                            // since a plain break only leaves the innermost loop.
                            if (foundInSubcategory) break
                        }
                        if (foundInSubcategory) {
                            shouldBreak = true
                            break
                        }
                    } else {
                        val url = subcategory.properties!!.firstOrNull { it!!.ixName == "Url" }!!.value
                        if (url == target) {
                            val first = category.properties!!.firstOrNull { it!!.ixName == "Title" }!!.value ?: ""
                            val first2 = toEnglishChars(first).lowercase()
                            val first3 = first2.replace(" ", "")
                            val second = subcategory.properties!!.firstOrNull { it!!.ixName == "Title" }!!.value ?: ""
                            val second2 = toEnglishChars(second).lowercase()
                            val second3 = second2.replace(" ", "")

                            outputCnn = "cnn_${first3}_${second3}"
                            outputC = "c1_${first3},c2_${second3}"
                            shouldBreak = true
                            break
                        }
                    }
                }
                if (shouldBreak) break
            } else {
                val url = category.properties!!.firstOrNull { it!!.ixName == "Url" }!!.value
                if (url == target) {
                    val first = category.properties!!.firstOrNull { it!!.ixName == "Title" }!!.value ?: ""
                    val first2 = toEnglishChars(first).lowercase()
                    val first3 = first2.replace(" ", "")

                    outputCnn = "cnn_${first3}"
                    outputC += "c1_${first3}"
                    break
                }
            }
        }
        return Pair(outputCnn,outputC)
    }

    /**
     * Replaces the six Turkish-specific letters, in both cases, with plain lowercase ASCII
     * letters. Every other character, including a plain capital I, passes through unchanged.
     * Example: Şehir İçi becomes sehir ici.
     */
    fun toEnglishChars(text: String): String {
        return text
            .replace("ı", "i")
            .replace("ğ", "g")
            .replace("ş", "s")
            .replace("ü", "u")
            .replace("ö", "o")
            .replace("ç", "c")
            .replace("İ", "i")
            .replace("Ğ", "g")
            .replace("Ş", "s")
            .replace("Ü", "u")
            .replace("Ö", "o")
            .replace("Ç", "c")
    }

    /**
     * Uses the device's ANDROID_ID as the Netmera user id, the same value analyticsAddUser stores
     * as the analytics UserId property.
     */
    @SuppressLint("Range", "HardwareIds")
    fun setNetmeraUser() {

        val netmeraUser = NetmeraUser()
        val androidId = Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
        Log.d("NETMERA-USERID",androidId)
        netmeraUser.setUserId(androidId)
        Netmera.updateUser(netmeraUser)
    }

    /**
     * Reuses the SpringStreams instance held by the application class. setupVideoPlayer passes it
     * to each live player it builds.
     */
    private fun initializeStreamingMeasurement() {
        springStreams = (application as SytaroApplication).springStreams
    }

    /**
     * The dialog is built once and reused; each call only replaces the text and the close handler.
     * A null description, such as the first error of an empty error list, shows nothing.
     */
    fun showToast(description: String?) {
        if (description == null) return
        if (toastDialog == null) {
            toastDialog = Dialog(this)
            toastDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            toastDialog?.setContentView(R.layout.dialog_toast)
            toastDialog?.window!!.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            toastDialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        }
        // The views are looked up again on every call, so the latest description and a new close
        // handler replace the previous ones on the reused dialog.
        val yesBtn: TextView = toastDialog?.findViewById(R.id.button_close)!!
        val warningDescription = toastDialog?.findViewById<TextView?>(R.id.warning_description)
        warningDescription?.text = description
        yesBtn.setOnClickListener {
            if (toastDialog != null && toastDialog!!.isShowing) {
                toastDialog!!.dismiss()
            }
        }
        toastDialog?.show()
    }

    /**
     * Builds a 16-character string from 62 letters and digits. Each index is the rounded product
     * of a random fraction and 61. Example: a fraction of 0.5 gives 30.5, which rounds to 31, the
     * lowercase f.
     */
    fun getRandomString(): String {
        val allowedChars = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        var number = ""
        for (i in 1..16) {
            val newInt = allowedChars[(Math.random() * (allowedChars.size - 1)).roundToInt()]
            number += newInt
        }
        return number
    }

    fun getAppStoreRating() {
        // The store page is fetched on a new thread, since a network call on the main thread would
        // throw.
        val thread = Thread {
            try {

                //get the doc from url
                val doc: Document =
                    Jsoup.connect("https://play.google.com/store/apps/details?id=sytaro.mobil.android")
                        .get()
                // Takes the first element matching the CSS selector, the string form of its second
                // attribute, and the second space-separated word of that, and stores the word in
                // googleapprating. Any failure, including a missing attribute or word, is caught
                // and printed, and googleapprating keeps its previous value.
                val updatedAt = doc.select("div.TT9eCd").first()
                if (updatedAt != null) {
                    val title = updatedAt.attributes().asList().get(1).toString()
                    val formattedTitle = title.split(" ")
                    googleapprating = formattedTitle[1]
                }

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        thread.start()
    }

    /**
     * While the activity is started, the application keeps a reference to it for notification
     * clicks, and the shared player resumes with its thumbnail hidden.
     */
    override fun onStart() {
        super.onStart()
        (application as SytaroApplication).activityForNotificationclicked = this
        globalVideoPlayer?.play()
        globalVideoPlayer?.setThumbnailImageVisibility(false)
    }

    /**
     * Clears the application's reference, dismisses both dialogs if they are showing, and pauses
     * the shared player.
     */
    override fun onStop() {
        super.onStop()
        (application as SytaroApplication).activityForNotificationclicked = null
        if (toastDialog != null && toastDialog!!.isShowing) {
            toastDialog!!.dismiss()
        }
        if (searchDialog != null && searchDialog!!.isShowing) {
            searchDialog!!.dismiss()
        }
       globalVideoPlayer?.pause()
    }

    /**
     * Sets the reference here as well as in onStart, and re-applies the push settings from the
     * notification permission.
     */
    override fun onResume() {
        super.onResume()
        (application as SytaroApplication).activityForNotificationclicked = this
        checkUserNotificationPermission()
    }

    /**
     * Sets the Firebase UserId user property only when ANDROID_ID is present and not blank.
     */
    fun analyticsAddUser() {
        val androidId = Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
        if (!androidId.isNullOrBlank()) {
            ParametersBuilder().param("UserId", androidId)
            FirebaseAnalytics.getInstance(this).setUserProperty("UserId", androidId)
        }
    }

    /**
     * Any exception while dismissing the dialogs during teardown is swallowed.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            if (searchDialog != null && searchDialog!!.isShowing) {
                searchDialog!!.dismiss()
            }
            if (toastDialog != null && toastDialog!!.isShowing) {
                toastDialog!!.dismiss()
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Chooses which service check to run. Google is checked when it reports available; otherwise
     * Huawei is checked when it reports available; otherwise a Huawei manufacturer gets the Huawei
     * check and every other device the Google one. Example: a Huawei phone where neither reports
     * available runs startHmsCheck.
     */
    fun startGmsHmsCheck() {
        if (isGmsAvailable(this)) {
            startGmsCheck()
        } else {
            if (isHmsAvailable(this))
                startHmsCheck()
            else {
                if (isHuaweiDevice())
                    startHmsCheck()
                else
                    startGmsCheck()
            }
        }
    }


    /**
     * The context must be non-null, or the non-null assertion throws.
     */
    fun isGmsAvailable(context: Context?): Boolean {
        val gmsAvailability = GoogleApiAvailability.getInstance()
        return gmsAvailability.isGooglePlayServicesAvailable(context!!) == ConnectionResult.SUCCESS
    }

    fun isHmsAvailable(context: Context?): Boolean {
        val hmsAvailability = HuaweiApiAvailability.getInstance()
        return hmsAvailability.isHuaweiMobileServicesAvailable(context) == ConnectionResult.SUCCESS
    }

    fun isHuaweiDevice(): Boolean {
        return "huawei".equals(Build.MANUFACTURER, ignoreCase = true)
    }


    /**
     * Result codes passed between the check methods and continueWithGmsOrHmsFeatures. AVAILABLE
     * has the same value, -1, as the platform's RESULT_OK.
     */
    val AVAILABLE = -1
    val UNAVAILABLE = 2
    /**
     * The request codes are also handed to showErrorDialogFragment, so a resolution dialog reports
     * back to onActivityResult with them.
     */
    val REQUEST_CODE_GMS_CHECK = 100
    val REQUEST_CODE_HMS_CHECK = 200

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Check if request code is for GMS or HMS, and result is AVAILABLE
        continueWithGmsOrHmsFeatures(requestCode, resultCode)
    }

    /**
     * Only logs which path succeeded. Every combination other than the two AVAILABLE cases logs
     * that neither service is available.
     */
    fun continueWithGmsOrHmsFeatures(requestCode: Int, resultCode: Int) {
        if (requestCode == REQUEST_CODE_GMS_CHECK && resultCode == AVAILABLE) {
            Log.d("App gallery", "Hms is not available")
        } else if (requestCode == REQUEST_CODE_HMS_CHECK && resultCode == AVAILABLE) {
            Log.d("App gallery", "Hms is available")
        } else {
            Log.d("App gallery", "Hms and GMS is not available")
        }
    }

    /**
     * The result is passed straight to onActivityResult when the status is SUCCESS, when the error
     * cannot be resolved, or when no dialog could be shown. A resolution dialog that is shown
     * reports back later through onActivityResult with REQUEST_CODE_HMS_CHECK.
     */
    fun startHmsCheck() {
        val huaweiApiAvailability = HuaweiApiAvailability.getInstance()

        when (val resultCode = huaweiApiAvailability.isHuaweiMobileNoticeAvailable(this)) {
            ConnectionResult.SUCCESS -> {
                // If Huawei Mobile Services is available, invoke onActivityResult() and continue with HMS features
                onActivityResult(REQUEST_CODE_HMS_CHECK, AVAILABLE, null)
            }
            else -> if (huaweiApiAvailability.isUserResolvableError(resultCode)) {
                if (huaweiApiAvailability.showErrorDialogFragment(this, resultCode, REQUEST_CODE_HMS_CHECK)) {
                    // Do nothing
                } else {
                    onActivityResult(REQUEST_CODE_HMS_CHECK, UNAVAILABLE, null)
                }
            } else {
                onActivityResult(REQUEST_CODE_HMS_CHECK, UNAVAILABLE, null)
            }
        }
    }

    /**
     * Follows the same flow as startHmsCheck, but for Play services and with
     * REQUEST_CODE_GMS_CHECK.
     */
    fun startGmsCheck() {
        val gmsApiAvailability = GoogleApiAvailability.getInstance()
        val gmsResultCode = gmsApiAvailability.isGooglePlayServicesAvailable(this)

        when (gmsResultCode) {
            ConnectionResult.SUCCESS -> {
                onActivityResult(REQUEST_CODE_GMS_CHECK, AVAILABLE, null)
            }
            else -> if (gmsApiAvailability.isUserResolvableError(gmsResultCode)) {
                if (gmsApiAvailability.showErrorDialogFragment(this, gmsResultCode, REQUEST_CODE_GMS_CHECK)) {
                    // Do nothing
                } else {
                    onActivityResult(REQUEST_CODE_GMS_CHECK, UNAVAILABLE, null)
                }
            } else {
                onActivityResult(REQUEST_CODE_GMS_CHECK, UNAVAILABLE, null)
            }
        }
    }

    /**
     * Only the nav host's first child fragment is checked. The no-connection text is toggled only
     * when that fragment is the home fragment.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (navHostFragment.childFragmentManager.fragments[0] is HomeFragment) {
            val homeFragment =
                navHostFragment.childFragmentManager.fragments[0] as HomeFragment
            if (isConnected) {
                homeFragment.binding.homeFragmentTextViewNoConnection.visibility = View.GONE
            } else {
                homeFragment.binding.homeFragmentTextViewNoConnection.visibility = View.VISIBLE
            }
        }
    }

    /**
     * With the e-newspaper Wi-Fi setting on, pages are rechecked only on Wi-Fi or Ethernet; with
     * it off, every network change rechecks them. Example: switching to mobile data with the
     * setting on does nothing here.
     */
    override fun onNetworkConnectionChanged(networkType: Int) {
        if(getEGazeteWifiMode()) {
            val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val currentNetworkType = connectivityManager.getNetworkType()
            if (currentNetworkType == NetworkTypes.TYPE_WIFI.value || currentNetworkType == NetworkTypes.TYPE_ETHERNET.value) {
                mainViewModel.checkEgazetePages()
            }
        } else {
            mainViewModel.checkEgazetePages()
        }
    }

    /**
     * Expects the nav host's first child to be an EGazeteFragment whenever the current destination
     * is the e-newspaper page, and the cast throws if it is not. It reloads the downloaded papers
     * for the date that fragment shows.
     */
    fun updatePages() {
        if (currentFragment != -1) {
            if (currentFragment == R.id.eGazeteFragment) {
                val eGazeteFragment =
                    navHostFragment.childFragmentManager.fragments[0] as EGazeteFragment
                eGazeteFragment.eGazeteViewModel.getDownloadedNewspapers(eGazeteFragment.currentFormattedDate)
            }
        }
    }

    /**
     * FORCED_DARK uses the night animation, the forced-night text colors, the live-broadcast
     * background and a dark gray icon tint. SAME_AS_SYSTEM_THEME picks the animation by theme and
     * clears the tint, as onCreate does, so the icons keep their own colors.
     */
    fun setBottomNavBarTheme(type: BottomNavBarThemeType) {
        val drawableRes: Int
        val textColorRes: Int
        val bgColorRes: Int
        val navTint: ColorStateList?
        when (type) {
            BottomNavBarThemeType.FORCED_DARK -> {
                drawableRes = R.drawable.gif_live_broadcast_night
                textColorRes = R.color.bottom_navigation_text_color_forced_night
                bgColorRes = R.color.bg_livebroadcast
                navTint = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.s_dark_gray))
            }
            BottomNavBarThemeType.SAME_AS_SYSTEM_THEME -> {
                drawableRes = getDrawableByTheme(R.drawable.gif_live_broadcast_night, R.drawable.gif_live_broadcast_light)
                textColorRes = R.color.bottom_navigation_text_color
                bgColorRes = R.color.dark_background
                navTint = null
            }
        }

        binding.navigationBottom.apply {
            // Index 2 is the same tab whose icon setupBottomNavigation replaced.
            val liveBroadCastItem = menu.getItem(2)
            liveBroadCastItem.icon = GifDrawable(resources, drawableRes)

            itemTextColor = ContextCompat.getColorStateList(this@MainActivity, textColorRes)
            setBackgroundColor(ContextCompat.getColor(this@MainActivity, bgColorRes))
            itemIconTintList = navTint
        }
    }

    /**
     * Builds the shared live player on the activity's player container once per stream URL, since
     * the live page calls this on every update; a repeated URL only resumes it. A failed setup is
     * tried again with a new player up to retryCount times.
     */
    fun setupVideoPlayer(videoUrl: String, contentId: String, retryCount: Int = 3) {
        lifecycleScope.launch {
            // A new player is built when none exists or the URL differs from the last one stored.
            // The old player is released before it is replaced.
            if (globalVideoPlayer == null || this@MainActivity.liveStreamUrl != videoUrl) {
                globalVideoPlayer?.release()
                globalVideoPlayer = ExoVideoPlayer(
                    this@MainActivity,
                    this@MainActivity,
                    binding.videoContainerPlayerPage,
                    videoUrl,
                    true,
                    getVideoEventListenerForExoPlayer(),
                    springStreams,
                    isLive = true,
                    videoEventsListener = object : VideoPlayer.VideoEventsListener {
                        override fun onTimeElapsed(currentTime: Int) {
                            sendLiveBroadcastElapsedTimeEvent(currentTime, contentId)
                        }
                        override fun onVideoProgress(currentProgress: Int) {}
                        override fun onDurationCalculated(duration: Long) {}
                    },
                    contentId = contentId
                )
                // Ads for the stream are requested through getVideoAds with fixed category and
                // keyword values.
                globalVideoPlayer?.setupWithAds(
                    setupListener = object : VideoPlayer.SetupListener {
                        override fun onSetupSuccess() {}
                        // Each retry sets the player to null so the recursive call's check
                        // rebuilds it. With the default of 3, a stream gets up to three rebuilds
                        // after the first failure, and later failures are ignored.
                        override fun onSetupFailed() {
                            if (retryCount > 0) {
                                globalVideoPlayer?.release()
                                globalVideoPlayer = null
                                setupVideoPlayer(videoUrl, contentId, retryCount - 1)
                            }
                        }
                    },
                    adsModel = getVideoAds(videoUrl, contentId, "c1_canli-yayin", "cnn_canli-yayin", "pagetype_other")
                )
            }
            // The URL and id are stored after setup on both paths, so a later call with the same
            // URL only resumes playback.
            this@MainActivity.liveStreamUrl = videoUrl
            this@MainActivity.liveStreamId = contentId
            globalVideoPlayer?.play()
        }
    }

    /**
     * Builds the ad tag for VideoAdUnits.LIVEROLL from the stream URL, the content id and the
     * targeting strings. The other two ExoPlayerAds fields are left null.
     */
    fun getVideoAds(url: String, contentId: String, catsList: String, sytaroKategories: String, keywords: String): ExoPlayerAds {
        val tag = getVideoAdUrl(VideoAdUnits.LIVEROLL, url, contentId, catsList, sytaroKategories, keywords)
        return ExoPlayerAds(tag, null, null)
    }

    /**
     * Returns a listener that only logs player and ad events and ignores seek events.
     */
    fun getVideoEventListenerForExoPlayer(): VideoPlayer.VideoEventListener {
        return object : VideoPlayer.VideoEventListener {

            override fun onSeekStarted(position: Long) {}

            override fun onSeekEnded(position: Long) {}

            override fun onInitialized() {
                Log.e("EXO", "onInitialized: ")
                ralroren.sytaro.data.dtos.VideoInitEventModel(
                    liveStreamId,
                    Calendar.getInstance(),
                    "SYTARO Canlı Yayın"
                )
            }

            override fun onAdStarted(adType: String) {
                Log.e("EXO", "onAdStarted: ")
            }

            override fun onAdPaused() {
                Log.e("EXO", "onAdPaused: ")
            }

            override fun onAdPlayed() {
                Log.e("EXO", "onAdPlayed: ")
            }

            override fun onAdEnded() {
                Log.e("EXO", "onAdEnded:")
            }

            override fun onVideoStarted() {
                Log.e("EXO", "onVideoStarted: ")
            }

            override fun onVideoPaused() {
                Log.e("EXO", "onVideoPaused: ")
            }

            override fun onVideoPlayed() {
                Log.e("EXO", "onVideoPlayed: ")
            }

            override fun onVideoEnded() {
                Log.e("EXO", "onVideoEnded: ")
            }

            override fun onVideoBuffering() {
                Log.e("EXO", "onVideoBuffering: ")
            }
        }
    }

    /**
     * Forwards each elapsed-time tick from the live player to analytics, with the content id the
     * player was built with.
     */
    fun sendLiveBroadcastElapsedTimeEvent(timeInterval: Int, contentId: String) {
        AnalyticsManager.getInstance().sendVideoTimeTrackEvent(contentId, timeInterval)
    }


    /**
     * The argument is the state before the tap. True means playing, so the player pauses, shows
     * its thumbnail and reports false to the view model; false does the reverse. The button then
     * shows the opposite action, which is the play icon after a pause. The flag and icon change
     * even when there is no player.
     */
    private fun changePlayOrPauseStatus(playOrPauseStatus : Boolean) {
        miniVideoPlayerPlay = !playOrPauseStatus

        if (globalVideoPlayer != null) {
            if (playOrPauseStatus) {
                globalVideoPlayer!!.pause()
                globalVideoPlayer!!.setThumbnailImageVisibility(true)
                mainViewModel.setGlobalVideoPlayerPlayStatus(false)
            } else {
                globalVideoPlayer!!.play()
                globalVideoPlayer!!.setThumbnailImageVisibility(false)
                mainViewModel.setGlobalVideoPlayerPlayStatus(true)
            }
        }

        val drawable = if (playOrPauseStatus) R.drawable.ic_play else R.drawable.ic_pause
        binding.ivPlayOrPauseLiveStream.setImageDrawable(ContextCompat.getDrawable(applicationContext, drawable))

        globalVideoPlayer?.hideController()
    }

    /**
     * The live page calls this to show the player full size with its controls, and the view model
     * is told the player is playing.
     */
    override fun startLiveStreamingVideoPlayer(liveStreamUrl: String, liveStreamId: String?) {
        globalVideoPlayer?.setThumbnailImageVisibility(false)
        isLiveStreamFragmentOpen = true
        setupVideoPlayer(liveStreamUrl, liveStreamId ?: "")
        binding.videoContainerPlayerPage.useController = true
        binding.clMaxLiveStream.show()
        binding.mlMaxOrMiniVideoAnimation.transitionToState(R.id.maximizeVideoLiveStream)
        globalVideoPlayer?.showController()
        mainViewModel.setGlobalVideoPlayerPlayStatus(true)
    }

    /**
     * Shrinks the player into the mini bar. The icon and the view model status follow whether the
     * player is actually playing, and a missing player counts as paused. Clearing the close flag
     * lets a later maximize work again.
     */
    override fun minimizeLiveStreamVideoPlayer(liveStreamTitle: String? ) {
        val bottomNavStatus = globalVideoPlayer?.isPlaying ?: false
        globalVideoPlayer?.setThumbnailImageVisibility(!bottomNavStatus)
        miniLiveStreamVideoCloseClicked = false
        binding.videoContainerPlayerPage.useController = false
        globalVideoPlayer?.hideController()
        binding.mlMaxOrMiniVideoAnimation.transitionToState(R.id.minimizeVideoLiveStream)
        binding.tvTitleLiveStream.text = liveStreamTitle
        val drawable = if (bottomNavStatus) R.drawable.ic_pause else sytaro.mobil.component.R.drawable.ic_play
        binding.ivPlayOrPauseLiveStream.setImageDrawable(ContextCompat.getDrawable(applicationContext, drawable))
        mainViewModel.setGlobalVideoPlayerPlayStatus(bottomNavStatus)
    }

    /**
     * Skipped after the mini player has been closed, until the next minimize clears the flag.
     */
    override fun maximizeLiveStreamVideoPlayer() {
        if (!miniLiveStreamVideoCloseClicked) {
            globalVideoPlayer?.setThumbnailImageVisibility(false)
            this.globalVideoPlayer?.play()
            this.binding.clMaxLiveStream.show()
            this.binding.mlMaxOrMiniVideoAnimation.transitionToState(R.id.maximizeVideoLiveStream)
            this.binding.videoContainerPlayerPage.useController = true
            this.globalVideoPlayer?.showController()
            mainViewModel.setGlobalVideoPlayerPlayStatus(true)
        }
    }

    /**
     * Stops the player rather than pausing it and marks the mini player closed. The player object
     * is kept, so setupVideoPlayer with the same URL reuses it and only calls play.
     */
    fun closeMiniVideo() {
        miniLiveStreamVideoCloseClicked = true
        this.binding.mlMaxOrMiniVideoAnimation.transitionToState(R.id.closeMiniVideo)
        this.globalVideoPlayer?.stop()
        mainViewModel.setGlobalVideoPlayerPlayStatus(false)
    }

    /**
     * Mutes the shared live player when called.
     */
    fun onHomePlayerUnMuted() {
        globalVideoPlayer?.mute()
    }

    /**
     * initialTouchY is declared outside the listener so the down position survives between touch
     * events. A downward move of more than 320 pixels from that position selects the home tab.
     * Example: touching at y 100 and moving to 430 gives 330, so home is selected, while moving to
     * 400 gives 300 and nothing happens.
     */
    private fun setMinimizeLiveStreamBySwipingListener() {
        var initialTouchY = 0f
        val activity = this
        // Swiping down on the player far enough returns to the home tab
        binding.videoContainerPlayerPage.setOnTouchListener { view, event ->
            var isVerticalSwiping = false
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    initialTouchY = event.y
                    return@setOnTouchListener true
                }
                MotionEvent.ACTION_UP -> {
                    // Touches are consumed on down and up, and up is turned into performClick so
                    // click handling and accessibility still see a click.
                    view.performClick()
                    return@setOnTouchListener true
                }
                MotionEvent.ACTION_MOVE -> {
                    val swipingHeightValue = 320
                    if (event.y - initialTouchY > swipingHeightValue) {
                        isVerticalSwiping = true
                        activity.setBottomNavigationItem(R.id.homeFragment)
                    }
                    return@setOnTouchListener isVerticalSwiping
                }
                else -> {
                    return@setOnTouchListener isVerticalSwiping
                }
            }
        }
    }

    /**
     * Returns the title of the selected bottom tab as text. The selected id must be in the current
     * menu, otherwise findItem returns null and reading the title throws.
     */
    fun getCurrentSelectedTabLabel(): String {

        return binding.navigationBottom.let { navBar ->
            val selectedId = navBar.selectedItemId
            val item = navBar.menu.findItem(selectedId)
            item.title.toString()
        }
    }
}
