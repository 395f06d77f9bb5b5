/*
 * Shows the profile page: a header that switches between the stored user's name and email and a
 * sign-in prompt, a preview of the first notifications, and a list of recently viewed news read
 * from stored JSON. initViews reads the login state, wires the click handlers, starts collecting
 * notification state, builds the last-seen list and then fills the header; onResume re-reads the
 * login state and refills the header. NotificationViewModel's two state flows feed both the
 * notification adapter and MainActivity's unread badge. Each handler that navigates away sets
 * MainActivity.profilFragmentIsOpen to false, while initViews and onResume set it back to true.
 */
package ralroren.sytaro.ui.pages.profile

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.core.graphics.drawable.toDrawable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import ralroren.sytaro.R
import ralroren.sytaro.core.utils.changeStatusBarColor
import ralroren.sytaro.core.utils.getFirstLogin
import ralroren.sytaro.core.utils.getLastSeenNews
import ralroren.sytaro.core.utils.getLogin
import ralroren.sytaro.core.utils.getThemeMode
import ralroren.sytaro.core.utils.getUserInfo
import ralroren.sytaro.core.utils.gone
import ralroren.sytaro.core.utils.hasLoggedIn
import ralroren.sytaro.core.utils.saveFirstLogin
import ralroren.sytaro.core.utils.setFromPantene
import ralroren.sytaro.core.utils.show
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.sytaro.data.response.dataclasses.ContentTags
import ralroren.sytaro.data.response.dataclasses.Files
import ralroren.sytaro.data.utils.simplifyContent
import ralroren.sytaro.databinding.FragmentProfileBinding
import ralroren.sytaro.ui.pages.lastseennews.LastSeenNewsAdapter
import ralroren.sytaro.ui.pages.mainactivity.MainActivity
import ralroren.sytaro.ui.pages.notification.NotificationAdapter
import ralroren.sytaro.ui.pages.notification.NotificationViewModel
import ralroren.sytaro.util.compareNotifications
import java.lang.reflect.Type
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The three constructor flags are kept as properties and passed unchanged to the
 * Hilt_ProfileFragment base.
 */
@AndroidEntryPoint
class ProfileFragment @Inject constructor(
    val isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean,
) : Hilt_ProfileFragment<FragmentProfileBinding>(
    isShowActionBar,
    isBottomNavigation,
    isUseInsideViewPager
) {

    /**
     * Scoped to this fragment through viewModels(), so it lives as long as the fragment, not the
     * view.
     */
    private val viewModel: NotificationViewModel by viewModels()
    /**
     * Read from the activity on first access, which needs the fragment to be attached, then cached
     * for the fragment's lifetime.
     */
    private val themeMode: Int by lazy {
        requireActivity().getThemeMode()
    }
    companion object {
        // Number of notifications previewed on the profile page
        private const val NOTIFICATION_ITEM_COUNT = 2
    }

    /**
     * Assigned only when the stored last-seen list is non-empty.
     */
    private lateinit var lastNewsAdapter: LastSeenNewsAdapter
    /**
     * Both notification collectors use this adapter, so it must be assigned before either flow
     * emits.
     */
    private lateinit var notificationAdapter: NotificationAdapter
    /**
     * Built once on first use and reused for later calls.
     */
    private var welcomeDialog: Dialog? = null
    /**
     * Overwritten from hasLoggedIn() in initViews and onResume before the header click handler
     * reads it.
     */
    private var isUserLoggedIn = true
    /**
     * These four fields stay empty while logged out and are filled by getUserInfoFromApi; the
     * header and settings clicks pass them on in bundles.
     */
    private var userName = ""
    private var userLastName = ""
    private var userEmail = ""
    private var userId = ""

    override fun getViewBinding(): FragmentProfileBinding =
        FragmentProfileBinding.inflate(layoutInflater)

    override fun initViews() {
        val activity = requireActivity() as MainActivity
        isUserLoggedIn = requireActivity().hasLoggedIn()

        activity.unCheckAllItemInBottomNavigationView()
        activity.profilFragmentIsOpen = true

        // Handlers are set first and the header is filled last, after isUserLoggedIn has been
        // read.
        setClickActions()
        setNotificationsList()
        setLastSeenNewsList()
        setViewsByLoginStatus()
    }

    /**
     * The flag is set before super.onResume, and the login state is read again so that returning
     * from the sign-in screen refreshes the header.
     */
    override fun onResume() {
        (requireActivity() as MainActivity).profilFragmentIsOpen = true
        super.onResume()
        requireActivity().changeStatusBarColor(R.color.red, themeMode)
        isUserLoggedIn = requireActivity().hasLoggedIn()
        setViewsByLoginStatus()
    }
    /**
     * Reads the four values from the getUserInfo() map, calling it once per key; a missing key
     * becomes the text "null" through toString().
     */
    private fun getUserInfoFromApi() {
        userName = requireActivity().getUserInfo()["username"].toString()
        userLastName = requireActivity().getUserInfo()["usersurname"].toString()
        userEmail = requireActivity().getUserInfo()["usermail"].toString()
        userId = requireActivity().getUserInfo()["userId"].toString()
        binding.tvEmail.text = userEmail
        // The full name is the first name and surname joined by one space.
        binding.tvUserFullName.text = "$userName $userLastName"
        binding.rlGoToProfileContainer.show()
        binding.tvLogin.gone()
    }
    /**
     * A blank stored string and a parsed empty list both lead to the same state: list hidden and
     * not-found text shown.
     */
    private fun setLastSeenNewsList(){
        if (requireActivity().getLastSeenNews().isNotBlank()) {
            // The TypeToken keeps the generic List<Content> type so Gson can build Content objects
            // and not plain maps.
            val listType: Type = object : TypeToken<List<Content>>() {}.type
            val gson = Gson()
            val lastSeenNewsList = gson.fromJson<MutableList<Content>>(requireActivity().getLastSeenNews(), listType)
            // Reversed in place, so the item stored last is shown first.
            lastSeenNewsList.reverse()
            if (lastSeenNewsList.isNotEmpty()) {
                binding.rvLastSeenNews.show()
                binding.tvLastSeenNewsNotFound.gone()
                lastNewsAdapter = LastSeenNewsAdapter()
                lastNewsAdapter.setLastSeenNewsList(lastSeenNewsList)
                lastNewsAdapter.setOnLastNewsClickListener(object :
                    LastSeenNewsAdapter.OnLastNewsCardClick {
                    override fun onLastNewsClickListener(content: Content) {
                        val bundle = Bundle()
                        // The simplified content goes under "current", the same key the
                        // notification path uses for the detail page.
                        bundle.putParcelable("current", content.simplifyContent())
                        (requireActivity() as MainActivity).profilFragmentIsOpen = false
                        navigate(
                            R.id.action_profileFragment_to_detailFragment,
                            bundle
                        )
                    }
                })
                lastNewsAdapter.setOnTicketClickListener(object :
                    LastSeenNewsAdapter.OnTicketClick {
                    override fun onTicketClickListener(ticket: ContentTags) {
                        val bundle = Bundle()
                        // The tag's name is passed under "etiket" to EtiketFragment.
                        bundle.putString("etiket", ticket.name)
                        (requireActivity() as MainActivity).profilFragmentIsOpen = false
                        navigate(
                            R.id.EtiketFragment,
                            bundle
                        )
                    }
                })
                binding.rvLastSeenNews.adapter = lastNewsAdapter
            } else {
                binding.rvLastSeenNews.gone()
                binding.tvLastSeenNewsNotFound.show()
            }
        } else {
            binding.rvLastSeenNews.gone()
            binding.tvLastSeenNewsNotFound.show()
        }
    }
    private fun setClickActions() {
        // Only navigates while logged in; logged-out users sign in through tvLogin.
        binding.clUserInfo.setOnClickListener {
            if (isUserLoggedIn) {
                val bundle = Bundle()
                bundle.putString("userName", userName)
                bundle.putString("userLastName", userLastName)
                bundle.putString("userEmail", userEmail)
                bundle.putString("userId", userId)
                (requireActivity() as MainActivity).profilFragmentIsOpen = false
                navigate(
                    R.id.accountSettingFragment,
                    bundle
                )
            }
        }
        // Opens settings whatever the login state; when logged out, all four values are empty
        // strings.
        binding.ivSettings.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("userName", userName)
            bundle.putString("userLastName", userLastName)
            bundle.putString("userEmail", userEmail)
            bundle.putString("userId", userId)
            (requireActivity() as MainActivity).profilFragmentIsOpen = false
            navigate(
                R.id.changeMySettings,
                bundle
            )
        }
        binding.tvLogin.setOnClickListener {
            // Navigates through the nav host's controller directly, with bottom-slide animations
            // for both entering and popping.
            val options = NavOptions.Builder()
                .setEnterAnim(R.anim.slide_in_bottom)   // Giriş animasyonu
                .setExitAnim(R.anim.slide_out_bottom)    // Çıkış animasyonu
                .setPopEnterAnim(R.anim.slide_in_bottom) // Geri dönüş giriş animasyonu
                .setPopExitAnim(R.anim.slide_out_bottom)  // Geri dönüş çıkış animasyonu
                .build()
            (requireActivity() as MainActivity).profilFragmentIsOpen = false
            val bundle = Bundle().apply {
                putInt("tabIndex", 0)
            }
            // Clears this flag before the account screen opens.
            requireActivity().setFromPantene(false)
            (requireActivity() as MainActivity).navHostFragment.navController.navigate(R.id.accountFragment, bundle, options)
        }
        // Clears the saved back stack state for the profile destination, pops it inclusive, then
        // clicks the notifications item in the bottom navigation so that view handles the switch.
        binding.rlShowAllNotificationsContainer.setOnClickListener {
            ((requireActivity() as MainActivity)).navHostFragment.navController.clearBackStack(R.id.profileFragment)
            ((requireActivity() as MainActivity)).navHostFragment.navController.popBackStack(R.id.profileFragment, true)
                (requireActivity() as MainActivity).profilFragmentIsOpen = false
            (requireActivity() as MainActivity).bottomNavigationView.findViewById<View>(R.id.notificationFragment).performClick()
        }
    }
    private fun setNotificationsList() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null emission is skipped. The badge counts unread items in the whole list, but
                // the adapter gets only the first NOTIFICATION_ITEM_COUNT; for example, 5
                // notifications with 3 unread give a badge of 3 and a preview of 2.
                viewModel._postNotificationStateFlow.collect { response ->
                    response?.let {
                        val notifications =
                            response.Notifications.compareNotifications(requireContext())
                        val unreadNotifications = notifications.filter { !it.isRead }
                        (requireActivity() as MainActivity).setNotificationCount(unreadNotifications.size)
                        notificationAdapter.notificationList =
                            notifications.take(NOTIFICATION_ITEM_COUNT).toMutableList()
                        notificationAdapter.notifyDataSetChanged()
                        // Views are only ever hidden here, never shown again
                        if (binding.tvNotificationsNotFound.visibility != View.GONE && notifications.isNotEmpty()) {
                            binding.tvNotificationsNotFound.visibility = View.GONE
                        }
                        if (binding.rlShowAllNotificationsContainer.visibility != View.GONE && notifications.isEmpty()) {
                            binding.rlShowAllNotificationsContainer.visibility = View.GONE
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The emitted pair supplies the list and the badge count directly; a null pair
                // clears the list and sets the count to 0.
                viewModel._setNotificationStateFlow.collect {
                    notificationAdapter.notificationList =
                        (it?.first ?: emptyList()).toMutableList()
                    notificationAdapter.notifyDataSetChanged()
                    (requireActivity() as MainActivity).setNotificationCount(it?.second ?: 0)
                }
            }
        }

        notificationAdapter = NotificationAdapter()

        // Requests notifications; the result arrives through _postNotificationStateFlow above.
        viewModel.getNotifications()

        notificationAdapter.onNotificationClickListener = object :
            NotificationAdapter.OnNotificationClickListener {
            override fun onNotificationClickListener(
                pushId: String?,
                appPageId: String?,
                contentType: String?,
                urlDeepLink: String?,
                titleDetailText: String?,
                desDetailText: String?,
                singleImage: String?
            ) {
                // Marking as read needs a pushId; afterwards the badge is recounted from the
                // adapter's list.
                if (pushId != null) {
                    viewModel.setReadNotification(
                        notificationAdapter.notificationList,
                        pushId,
                        requireContext()
                    )
                    setNotificationCount()
                }
                // "Live" switches to the live broadcast tab and "WebView" opens the URL outside
                // the app; any other type, including null, opens the detail page when appPageId is
                // non-null.
                if (contentType == "Live") {
                    (activity as MainActivity).setBottomNavigationItem(R.id.liveBroadcastFragment)
                }else if(contentType == "WebView"){
                    // Opens urlDeepLink in an external activity; NEW_TASK lets the start work from
                    // a non-activity context, and nothing starts if the fragment has no context.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlDeepLink))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context?.startActivity(intent)
                } else if (appPageId != null) {
                    val bundle = Bundle()
                    // The id is appPageId with all double quotes removed.
                    bundle.putParcelable(
                        "current", Content(
                            id = appPageId.replace("\"", ""),
                            title = titleDetailText,
                            contentType = contentType,
                            url = urlDeepLink,
                            files = listOf(Files(url = singleImage))
                        )
                    )
                    (requireActivity() as MainActivity).profilFragmentIsOpen = false
                    navigate(
                        R.id.action_profileFragment_to_detailFragment,
                        bundle
                    )
                }
            }
        }
        binding.rvNotifications.adapter = notificationAdapter
    }
    /**
     * Counts unread items in the adapter's current list only, so with a two-item preview where one
     * is unread the badge becomes 1. The list is then copied into a new MutableList and the
     * adapter redrawn to show the changed read state.
     */
    private fun setNotificationCount() {
        (requireActivity() as MainActivity).setNotificationCount(notificationAdapter.notificationList
            .filter { !it.isRead }.size)
        notificationAdapter.notificationList = notificationAdapter.notificationList.toMutableList()
        notificationAdapter.notifyDataSetChanged()
    }
    /**
     * The dialog is built without a title bar, sized to its content, with a transparent background
     * from a color drawable of 0. The email text is set again on every call before showing.
     */
    private fun showWelcomeDialog(email: String) {
        if (welcomeDialog == null) {
            val dialog = Dialog(requireContext()).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(R.layout.dialog_welcome)
                window?.setLayout(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                window?.setBackgroundDrawable(0.toDrawable())
            }

            welcomeDialog = dialog
        }
        welcomeDialog?.apply {
            val textview_eposta = findViewById<TextView>(R.id.textview_eposta)
            textview_eposta.text = email
            show()
        }
    }
    private fun setViewsByLoginStatus() {
        val activity = requireActivity() as MainActivity
        if (isUserLoggedIn) {
            getUserInfoFromApi()
            // The welcome dialog takes its email from getLogin(), not getUserInfo(), and the
            // first-login flag is cleared right away so the dialog appears only on the first pass
            // after login.
            if (requireActivity().getFirstLogin()) {
                showWelcomeDialog(requireActivity().getLogin()["usermail"].toString())
                activity.saveFirstLogin(false)
            }
        } else {
            // Cleared so the header and settings bundles carry empty strings and not the previous
            // user's data.
            userName = ""
            userLastName = ""
            userEmail = ""
            userId = ""
            // While logged out, the email and name views show the sign-in prompts, and the
            // go-to-profile row is replaced by the login label.
            binding.tvEmail.text = getString(R.string.profile_fragment_sign_in_label)
            binding.tvUserFullName.text = getString(R.string.profile_fragment_are_you_already_member)
            binding.rlGoToProfileContainer.gone()
            binding.tvLogin.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses a showing dialog so it does not outlive the fragment; any exception thrown
        // here is ignored.
        try {
            welcomeDialog?.apply {
                if (isShowing) {
                    dismiss()
                }
            }
        } catch (e: Exception) {
        }
    }
}
