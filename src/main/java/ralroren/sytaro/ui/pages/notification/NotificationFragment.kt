package ralroren.sytaro.ui.pages.notification

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import ralroren.sytaro.R
import ralroren.sytaro.core.utils.gone
import ralroren.sytaro.core.utils.show
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.sytaro.data.response.dataclasses.Files
import ralroren.sytaro.data.response.notification.Notification
import ralroren.sytaro.databinding.FragmentNotificationBinding
import ralroren.sytaro.ui.pages.mainactivity.MainActivity
import ralroren.sytaro.util.compareNotifications
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class NotificationFragment @Inject constructor(
    val isShowActionBar: Boolean, val isBottomNavigation: Boolean, val isUseInsideViewPager: Boolean
) : Hilt_NotificationFragment<FragmentNotificationBinding>(isShowActionBar, isBottomNavigation, isUseInsideViewPager) {

    private lateinit var notificationAdapter: NotificationAdapter
    private val viewModel by viewModels<NotificationViewModel>()
    override fun getViewBinding(): FragmentNotificationBinding = FragmentNotificationBinding.inflate(layoutInflater)

    override fun initViews() {
        // This throws if the host activity is not MainActivity.
        val mainActivity = requireActivity() as MainActivity
        setupMainActivity(mainActivity)
        observeViewModel(mainActivity)
        setupNotificationRecyclerView()
        setupSwipeRefreshLayout()
        viewModel.getNotifications()
    }

    private fun setupMainActivity(mainActivity: MainActivity) {
        mainActivity.hideActionBar()
        mainActivity.refreshHomePage = true
    }

    private fun observeViewModel(mainActivity: MainActivity) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null value is skipped. Otherwise the list passed through compareNotifications
                // replaces the whole adapter list.
                viewModel._postNotificationStateFlow.collect { it?.run { updateNotifications(mainActivity, Notifications.compareNotifications(requireContext())) } }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // first: the updated notification list, second: the unread count to show
                viewModel._setNotificationStateFlow.collect { newList ->
                    var mutableList = mutableListOf<Notification>()
                    var newListCount = 0
                    newList?.let {
                        mutableList = newList.first?.toMutableList() ?: mutableListOf()
                        newListCount = newList.second
                    }
                    // This call sets the count from the unread items, and the next line then
                    // overrides it with the count the flow sent, so keep this order. A null
                    // emission clears the list and sets the count to 0.
                    updateNotifications(mainActivity, mutableList)
                    mainActivity.setNotificationCount(newListCount)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                mainActivity._isNotificationLoadingFlow.collect { binding.homeProgressBar.setVisibility(if (it) View.VISIBLE else View.GONE) }
            }
        }
    }

    private fun updateNotifications(mainActivity: MainActivity, notifications: List<Notification>) {
        // Unread is counted from isRead, so an empty list gives 0.
        mainActivity.setNotificationCount(notifications.filter { !it.isRead }.size)
        notificationAdapter.notificationList = notifications.toMutableList()
        notificationAdapter.notifyDataSetChanged()
        toggleNotificationVisibility(notifications.isEmpty())
    }

    private fun setupNotificationRecyclerView() {
        notificationAdapter = NotificationAdapter()
        binding.notificationRecyclerView.adapter = notificationAdapter
        notificationAdapter.onNotificationClickListener = object : NotificationAdapter.OnNotificationClickListener {
            override fun onNotificationClickListener(pushId: String?, s: String?, contentType: String?, url: String?, title: String?, description: String?, imageUrl: String?) {
                handleNotificationClick(pushId, s, contentType, url, title, imageUrl)
            }
        }
    }

    private fun handleNotificationClick(pushId: String?, s: String?, contentType: String?, url: String?, title: String?, imageUrl: String?) {
        pushId?.run {
            // This marks the item read inside the adapter's own list, then redraws it so the
            // unread count is recounted. Nothing is marked when pushId is null.
            viewModel.setReadNotification(notificationAdapter.notificationList, pushId, requireContext())
            updateNotifications((requireActivity() as MainActivity), notificationAdapter.notificationList)
        }
        // Only the fields taken from the push are filled, and any double quotes are stripped from
        // s.
        val content = Content(null, null, null, null, null, null, null, null, s?.replace("\"", ""), null, title, null, null, contentType, 0L, null, null, url, null, listOf(Files(null, imageUrl, null, null, null)))
        // A null or unmatched contentType goes to the detail screen.
        when (contentType) {
            "Live" -> (activity as MainActivity).setBottomNavigationItem(R.id.liveBroadcastFragment)

            "WebView" -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Nothing starts if the fragment has no context.
                context?.startActivity(intent)
            }

            else -> {
                navigate(R.id.action_notificationFragment_to_detailFragment, Bundle().apply {
                    putParcelable("current", content)
                })
            }
        }
    }

    private fun setupSwipeRefreshLayout() {
        binding.notificationSwipeRefreshLayout.setOnRefreshListener {
            // The swipe spinner is hidden at once, and loading is shown by homeProgressBar through
            // the activity's loading flow.
            binding.notificationSwipeRefreshLayout.isRefreshing = false
            viewModel.getNotifications()
        }
    }

    /**
     * An empty list shows the no-notification view instead of the list.
     */
    private fun toggleNotificationVisibility(isEmpty: Boolean) = if (isEmpty) {
        binding.notificationRecyclerView.gone()
        binding.clNoNotificationFound.show()
    } else {
        binding.notificationRecyclerView.show()
        binding.clNoNotificationFound.gone()
    }

    override fun onResume() {
        super.onResume()
        // The page view is only reported while the fragment is visible.
        if (isVisible) {
            setDmpPageView("https://www.news-site.example/bildirimler/?utm_source=androidApp&utm_medium=AppBildirimler", "B\u0130LD\u0130R\u0130MLER")
        }
    }
}
