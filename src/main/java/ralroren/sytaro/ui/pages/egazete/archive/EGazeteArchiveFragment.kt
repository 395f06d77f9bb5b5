/*
 * Shows a 45-day calendar of newspaper issues and lets the user pick a day's edition. Online, the
 * edition is fetched with the stored bearer token; offline, the saved first page image is loaded
 * instead. initViews builds the calendar and restores or initializes the selected day kept in the
 * companion object. It then starts one coroutine per view-model flow, each tied to the view
 * lifecycle. Calendar clicks update the header text and the shared selection, and may trigger a
 * fetch; tapping the front-page image hands the selected date back as a fragment result. A flag on
 * MainActivity records whether the archive is open, and every exit path in this fragment clears
 * it.
 */
package ralroren.sytaro.ui.pages.egazete.archive

import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.PagerSnapHelper
import dagger.hilt.android.AndroidEntryPoint
import ralroren.sytaro.R
import ralroren.sytaro.core.utils.getToken
import ralroren.sytaro.core.utils.loadImageFromStorage
import ralroren.sytaro.data.dtos.KeyValueString
import ralroren.sytaro.databinding.FragmentEGazeteArchiveBinding
import ralroren.sytaro.ui.pages.egazete.CalendarClickListener
import ralroren.sytaro.ui.pages.egazete.CalendarRecyclerAdapter
import ralroren.sytaro.ui.pages.mainactivity.MainActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Calendar archive screen; the three constructor flags are passed unchanged to the generated Hilt
 * base class, which controls action bar, bottom navigation and view pager use.
 */
@AndroidEntryPoint
class EGazeteArchiveFragment @Inject constructor(
    val isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean
) : Hilt_EGazeteArchiveFragment<FragmentEGazeteArchiveBinding>(
    isShowActionBar, isBottomNavigation, isUseInsideViewPager
) {

    /**
     * Scoped to this fragment, so the view model and its flows outlive view recreation but not the
     * fragment.
     */
    val eGazeteArchiveViewModel: EGazeteArchiveViewModel by viewModels()
    /**
     * Builds calendar labels such as abbreviated weekday, two-digit day and month name in Turkish;
     * LLLL gives the stand-alone month name.
     */
    val formatter = SimpleDateFormat("EEE-dd-LLLL", Locale("tr", "TR"))
    /**
     * The yyyy-MM-dd form is the key passed to the view model, stored in SelectedDate, compared
     * against stored items and sent as the fragment result.
     */
    val formatterValue = SimpleDateFormat("yyyy-MM-dd", Locale("tr", "TR"))
    /**
     * Header date line; it is paired with dayFormat, which renders the full weekday name.
     */
    val dateFormat = SimpleDateFormat("dd LLLL yyyy", Locale("tr", "TR"))
    val dayFormat = SimpleDateFormat("EEEE", Locale("tr", "TR"))

    // Selected day and its calendar position, kept across fragment instances
    class SelectedDate {
        companion object {
            /**
             * Index into the calendar list; the default 0 matches today, because setupCalendar
             * puts today first.
             */
            var position: Int = 0
            /**
             * Empty until the first selection, which initViews treats as "no day chosen yet".
             */
            var date: String = ""
        }
    }
    /**
     * Created with the fragment instance, so it survives view recreation and keeps its list and
     * selection.
     */
    val adapter = CalendarRecyclerAdapter()
    override fun getViewBinding() = FragmentEGazeteArchiveBinding.inflate(layoutInflater)

    override fun onDetach() {
        super.onDetach()
    }

    override fun initViews() {
        // Must run first so the adapter has its list and is attached before the position and click
        // listener are set below.
        setupCalendar()

        val binding = this.binding

        // Connectivity is read once here; onCalendarClicked checks it again on each click.
        adapter.setHasConnection(isConnected())

        // Registered with the fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                (requireActivity() as MainActivity).isEGazeteArchiveAllList = false
                popBackStack()
            }
        })

        // Empty only on the first open in this process. That branch selects today and leaves
        // position at 0, which is today's index.
        if (SelectedDate.date.isNullOrEmpty()){
            val currentDate = Date(System.currentTimeMillis())
            binding.eGazeteTextViewDay.text = dayFormat.format(currentDate)
            binding.eGazeteTextViewDate.text = dateFormat.format(currentDate)
            val date = formatterValue.format(currentDate)

            SelectedDate.date = date
            // Requires a stored "token" entry; the non-null assertion throws if it is absent.
            val token = "Bearer " + requireContext().getToken()["token"]!!
            eGazeteArchiveViewModel.getNewspapers(token, date)
        }else{
            // If the stored string does not parse as yyyy-MM-dd, the raw string is shown as the
            // date and the weekday is blanked.
            try {
                val date = formatterValue.parse(SelectedDate.date)
                binding.eGazeteTextViewDay.text = dayFormat.format(date)
                binding.eGazeteTextViewDate.text = dateFormat.format(date)
            }catch (e: Exception){
                binding.eGazeteTextViewDate.text = SelectedDate.date
                binding.eGazeteTextViewDay.text = ""
            }

            val token = "Bearer " + requireContext().getToken()["token"]!!
            eGazeteArchiveViewModel.getNewspapers(token, SelectedDate.date)
            adapter.setSelectedPosition(SelectedDate.position)
        }

        // If the flag is already set when the view is built, the archive was still marked open, so
        // it resets the flag and leaves at once. Otherwise it marks the archive as open.
        if ((requireActivity() as MainActivity).isEGazeteArchiveAllList){
            (requireActivity() as MainActivity).isEGazeteArchiveAllList = false
            popBackStack()
        }else{
            (requireActivity() as MainActivity).isEGazeteArchiveAllList = true
        }

        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.eGazeteRecyclerViewCalendar)
        binding.eGazeteImageViewSettingsImage.setOnClickListener {
            (requireActivity() as MainActivity).isEGazeteArchiveAllList = false
            navigate(ralroren.sytaro.R.id.EGazeteSettingFragment)
        }

        binding.todayNewsItemImage.setOnClickListener {
            // The listener for "archiveSelected" receives the selected day under "date" in
            // yyyy-MM-dd form.
            setFragmentResult("archiveSelected", bundleOf("date" to SelectedDate.date))
            (requireActivity() as MainActivity).isEGazeteArchiveAllList = false
            popBackStack()
        }

        binding.eGazeteRecyclerViewCalendar.visibility = View.VISIBLE

        // Each flow is collected while the view lifecycle is at least STARTED
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                eGazeteArchiveViewModel._userPackageFlow.collect {
                    Log.d("TAG", "initViews: ")
                }
            }
        }
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Every insert emission reloads the downloaded list, which is then collected at
                // the next block.
                eGazeteArchiveViewModel._insertNewspapersFlow.collect {
                    eGazeteArchiveViewModel.getDownloadedNewspapers()
                }
            }
        }
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                eGazeteArchiveViewModel._isLoadingFlow.collect { isLoading ->
                    binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
                }
            }
        }
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The collector receives the coroutine scope, this fragment and the binding to
                // render each downloaded-newspaper emission.
                eGazeteArchiveViewModel._downloadedNewspapersFlow.collect(NewsItemsCollector(this, this@EGazeteArchiveFragment, binding))
            }
        }
        lifecycleOwner.lifecycleScope.launch {
            // The click listener is replaced on each emission, so a download always uses the
            // latest response.
            lifecycleOwner.launchAndCollectNewspapers(Lifecycle.State.STARTED, eGazeteArchiveViewModel._newspapersFlow, binding, this@EGazeteArchiveFragment)
        }
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // On an authentication error the archive closes, with the flag cleared as on the
                // other exits.
                eGazeteArchiveViewModel._authenticationErrorFlow.collect {
                    (requireActivity() as MainActivity).isEGazeteArchiveAllList = false
                    popBackStack()
                }
            }
        }
        adapter.setCalendarClickListener(object : CalendarClickListener {
            override fun onCalendarClicked(date: String) {
                try {
                    val date1 = formatterValue.parse(date)
                    binding.eGazeteTextViewDay.text = dayFormat.format(date1)
                    binding.eGazeteTextViewDate.text = dateFormat.format(date1)
                }catch (e: Exception){
                    binding.eGazeteTextViewDate.text = date
                    binding.eGazeteTextViewDay.text = ""
                }

                // Saved in the companion object so a rebuilt view restores this day and position
                // through the else branch above.
                SelectedDate.date = date
                SelectedDate.position = adapter.getSelectedPosition()

                if (isConnected()){
                    val token = "Bearer " + requireContext().getToken()["token"]!!
                    eGazeteArchiveViewModel.getNewspapers(token, date)
                }else{
                    // Offline: show the stored first page of the chosen day
                    val model = adapter.getNewsItems().first { it.date == date }
                    val loadedBitmapImage = requireContext().loadImageFromStorage(model.pages.first().name)
                    if (loadedBitmapImage != null){
                        binding.todayNewsItemImage.setImageBitmap(loadedBitmapImage)
                    }else{
                        // Falls back to the placeholder drawable when no bitmap can be loaded for
                        // the first page name.
                        binding.todayNewsItemImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_gazete_load))
                    }
                }
                // Redraws every cell so the selection highlight follows the click.
                adapter.notifyDataSetChanged()
            }

            // Only the header changes here; the shared selection is not updated and nothing is
            // fetched.
            override fun onEmptyClicked(date: String) {
                try {
                    val date1 = formatterValue.parse(date)
                    binding.eGazeteTextViewDay.text = dayFormat.format(date1)
                    binding.eGazeteTextViewDate.text = dateFormat.format(date1)
                }catch (e: Exception){
                    binding.eGazeteTextViewDate.text = date
                    binding.eGazeteTextViewDay.text = ""
                }
                adapter.notifyDataSetChanged()
            }
        })
        // Initial load of saved issues; the collectors launched above render the result.
        eGazeteArchiveViewModel.getDownloadedNewspapers()
    }

    fun setupCalendar() {
        val calendarArray = mutableListOf<KeyValueString>()
        calendarArray.clear()
        // Today and the 44 days before it
        for (i in 0 downTo -44) {
            val calendar = Calendar.getInstance().clone() as Calendar
            calendar.add(Calendar.DAY_OF_MONTH, i)
            val name = formatter.format(calendar.time)
            val date = formatterValue.format(calendar.time)
            calendarArray.add(KeyValueString(name, date))
        }
        adapter.setCalendarList(calendarArray)
        // Attaching the adapter here means initViews relies on this call having run before it
        // touches the calendar.
        binding.eGazeteRecyclerViewCalendar.adapter = adapter
    }
}
