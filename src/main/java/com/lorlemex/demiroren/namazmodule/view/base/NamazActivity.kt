/*
 * Hosts the prayer module's main screen. It inflates the layout, connects the toolbar and bottom
 * navigation to a NavController, and sets the toolbar buttons and title for each destination from
 * that destination's arguments. A stored "slient" flag sets the speaker icon, and on each
 * successful load of PrayerTimeViewModel's prayerTimeList it also drives the sound dialog and the
 * prayer notifications. Connectivity reported by KibleNetworkManager toggles an inline warning and
 * a non-cancelable NetworkErrorBottomSheet, while reconnecting or resuming refreshes the toolbar
 * location from stored preferences. It also fixes the font scale at 1.0 and offers the app
 * settings page when location permission is denied with no rationale to show.
 */
package com.lorlemex.demiroren.namazmodule.view.base

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.google.android.gms.ads.MobileAds
import com.lorlemex.demiroren.namazmodule.R
import com.lorlemex.demiroren.namazmodule.databinding.ActivityNamazBinding
import com.lorlemex.demiroren.namazmodule.model.LocationModel
import com.lorlemex.demiroren.namazmodule.networkModule.Status
import com.lorlemex.demiroren.namazmodule.view.location.WelcomeActivity
import com.lorlemex.demiroren.namazmodule.viewModel.PrayerTimeViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.LocaleStorageManager.getPreferencesBoolVal
import unnamed.LocaleStorageManager.getPreferencesObjVal
import unnamed.LocaleStorageManager.setPreferences

@AndroidEntryPoint
class NamazActivity : Hilt_NamazActivity()
{
    private lateinit var binding: ActivityNamazBinding
    private lateinit var navController: NavController
    private val viewModel: PrayerTimeViewModel by viewModels()
    /**
     * onRequestPermissionsResult reacts only to results carrying this request code and ignores all
     * others.
     */
    private val locationPermissionCode = 2
    /**
     * Set to true when showSettingsDialog builds its dialog and back to false when either of its
     * two buttons is pressed; it is public, so other code can read it.
     */
    var isShowSettingsDialog = false
    private lateinit var kibleNetworkManager: KibleNetworkManager
    private lateinit var networkErrorBottomSheet: NetworkErrorBottomSheet

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        contentResolver.setTest()
        MobileAds.initialize(this) {}
        kibleNetworkManager = KibleNetworkManager(this)
        binding = ActivityNamazBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The cast assumes fragmentContainerView holds a NavHostFragment, and navController must
        // be assigned here before the navigation wiring below uses it.
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        navController = navHostFragment.navController

        scheduleNotification(this, null)

        // A true "slient" value shows the closed speaker icon, and false shows the open one.
        if (getPreferencesBoolVal("slient")) {
            binding.toolbar.speakerIcon.setImageResource(R.drawable.ic_toolbar_speaker_close)
        }
        else {
            binding.toolbar.speakerIcon.setImageResource(R.drawable.ic_toolbar_speaker)
        }

        binding.bottomNavigation.setupWithNavController(navController)
        binding.toolbar.backButton.setOnClickListener {
            navController.navigateUp()
        }
        binding.toolbar.locationLayout.setOnClickListener {
            val intent = Intent(this, WelcomeActivity::class.java)
            intent.putExtra("First", false)
            startActivity(intent)
        }

        // The icon is chosen from the value before it is flipped, so false shows the closed icon
        // and then stores true. The reload that follows makes the SUCCESS branch below call
        // showDialogSound again with the new value.
        binding.toolbar.speakerIcon.setOnClickListener {
            if (getPreferencesBoolVal("slient")) {
                binding.toolbar.speakerIcon.setImageResource(R.drawable.ic_toolbar_speaker)
            }
            else {
                binding.toolbar.speakerIcon.setImageResource(R.drawable.ic_toolbar_speaker_close)
            }
            setPreferences("slient", !getPreferencesBoolVal("slient"))
                viewModel.getPrayerTimeList_2()
        }

        // A null model is ignored. LOADING shows the progress dialog and ERROR or SUCCESS
        // dismisses it, and a SUCCESS with null data stops right after the dismissal without
        // notifying.
        viewModel.prayerTimeList.observe(this, Observer { statusModel ->
            if (statusModel != null) {
                when (statusModel.status) {
                    Status.SUCCESS -> {
                        dismissProgressBarDialog()
                        val commonLifeTimes = statusModel.data ?: return@Observer
                        showDialogSound(this, getPreferencesBoolVal("slient"))
                        prayerTimeNotification(this, commonLifeTimes)
                    }

                    Status.ERROR -> {
                        dismissProgressBarDialog()
                    }

                    Status.LOADING -> {
                        showProgressBarDialog(this)
                    }
                }
            }
        })

        binding.toolbar.closeButton.setOnClickListener {
            finish()
        }

        // This replaces the item listener that setupWithNavController installed, so navigation
        // follows only the branches below. Tapping the tab of the current destination does
        // nothing.
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            val currentDestination = navController.currentDestination
            if (currentDestination?.id == item.itemId) return@setOnItemSelectedListener false

            when (item.itemId) {
                R.id.nav_home -> navigateToHome(navController)

                R.id.nav_pray_time -> {
                    // With inclusive set to false, popBackStack returns true when the destination
                    // is already on the back stack and returns to that entry. Only when it is
                    // absent is a new copy pushed, so repeated taps do not stack duplicates.
                    if (!navController.popBackStack(R.id.nav_pray_time, false)) {
                        navController.navigate(R.id.nav_pray_time)
                    }
                }

                R.id.nav_qible -> {
                    if (!navController.popBackStack(R.id.nav_qible, false)) {
                        navController.navigate(R.id.nav_qible)
                    }
                }

                R.id.nav_quran -> {
                    if (!navController.popBackStack(R.id.nav_quran, false)) {
                        navController.navigate(R.id.nav_quran)
                    }
                }

                R.id.nav_more -> {
                    navController.navigate(R.id.nav_more)
                }
            }
            // Returning false stops this click from marking the item as selected.
            false
        }

        // A missing bundle or key reads as false. For example, arguments with showBackButton=true
        // and no showCloseButton show the back button, hide the close button and hide the bottom
        // navigation. A non-empty "title" replaces the destination label.
        navController.addOnDestinationChangedListener { _, destination, arguments ->
            binding.toolbar.toolbarTitle.text = destination.label
            val showBackButton = arguments?.getBoolean("showBackButton") ?: false
            val showCloseButton = arguments?.getBoolean("showCloseButton") ?: false
            val dynamicTitle = arguments?.getString("title")

            if (!dynamicTitle.isNullOrEmpty()) {
                binding.toolbar.toolbarTitle.text = dynamicTitle
            }
            binding.toolbar.backButton.visibility = if (showBackButton) View.VISIBLE else View.GONE
            binding.toolbar.closeButton.visibility = if (showCloseButton) View.VISIBLE else View.GONE
            binding.bottomNavigation.visibility = if (showBackButton) View.GONE else View.VISIBLE
        }

        createNotificationChannels()

        // 🪬 Bottom sheet oluşturuluyor
        networkErrorBottomSheet = NetworkErrorBottomSheet(
            onPositiveClick = {
                if (kibleNetworkManager.value == true) {
                    // The positive button only dismisses the sheet once the connection is back.
                    // Otherwise it dismisses the sheet and shows it again through
                    // showNetworkErrorBottomSheet, which waits 300 ms while the sheet is still
                    // attached.
                    networkErrorBottomSheet.dismiss()
                } else {
                    networkErrorBottomSheet.dismiss()
                    showNetworkErrorBottomSheet()
                }
            },
            onNegativeClick = {
                finish()
            },
            onNeutralClick = {
                networkErrorBottomSheet.dismiss()
            },
            isCancelable = false
        )

        // Bağlantı durumuna göre uyarı gösterilir veya gizlenir
        kibleNetworkManager.observe(this) { isConnected ->
            if (isConnected) {
                // When connected, this hides the inline warning, dismisses the sheet only if it is
                // attached and refreshes the location text. When disconnected, it shows both the
                // warning and the sheet. The sheet is built above, before this observer is
                // registered, because the observer uses it.
                binding.connectionFailTextview.visibility = View.GONE
                if (networkErrorBottomSheet.isAdded) {
                    networkErrorBottomSheet.dismiss()
                }
                refreshResumeState()
            } else {
                binding.connectionFailTextview.visibility = View.VISIBLE
                showNetworkErrorBottomSheet()
            }
        }

    }

    /**
     * Registers both channels with the application context, so they exist before any notification
     * is posted.
     */
    private fun createNotificationChannels() {
        // 🔔 Dini vakitler için kanal
        createNotificationChannel(applicationContext,
            "Takvim", "Takvim", "Dini Takvim")

        // 📿 Namaz Vakti için kanal
        createNotificationChannel(applicationContext,
            "Vakit", "Namaz Vakti", "Namaz Vakti")
    }

    override fun onResume()
    {
        super.onResume()
        refreshResumeState()
    }

    /**
     * Runs on every resume and on each reconnection, and reads which stored location to display.
     */
    private fun refreshResumeState()
    {
        contentResolver.setTest()
        var selectedLocation: LocationModel? = null
        // When "location_service" is true, the automatically detected location is used; otherwise
        // the manually chosen one is used.
        if(getPreferencesBoolVal("location_service")){
            selectedLocation = getPreferencesObjVal("auto_selected_location", LocationModel::class.java)
        }else{
            selectedLocation = getPreferencesObjVal("manuel_selected_location", LocationModel::class.java)
        }

        // If no location is stored or its name is null, the toolbar keeps its previous text.
        selectedLocation?.let {it1->
            it1.name?.let {
                binding.toolbar.locationText.text = it1.name
            }
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // A fontScale of 1.0 makes the layout ignore the system text-size setting. The override is
        // applied before super.attachBaseContext so that the resources are built with it.
        val configuration = Configuration(newBase?.resources?.configuration)
        configuration.fontScale = 1.0f
        applyOverrideConfiguration(configuration)
        super.attachBaseContext(newBase)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == locationPermissionCode) {
            // An empty result array, as after an interrupted request, counts as a denial. A denial
            // with no rationale to show leads to the settings dialog instead of a new request.
            if ((grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    showSettingsDialog()
                }
            }
        }
    }

    fun showSettingsDialog() {
        isShowSettingsDialog = true
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.permission_dialog))
            .setMessage(getString(R.string.permission_dialog_desc))
            .setPositiveButton(R.string.settings_dialog) { _, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The "package" URI built from packageName opens this app's own details page in
                // the system settings.
                intent.data = Uri.fromParts("package", packageName, null)
                startActivity(intent)
                isShowSettingsDialog = false
            }
            .setNegativeButton(getString(R.string.dialog_reject)) { dialog, _ ->
                dialog.dismiss()
                isShowSettingsDialog = false
            }
            .create()
            .show()
    }

    private fun showNetworkErrorBottomSheet() {
        // Showing a sheet that is still attached would fail. So the sheet is dismissed first, and
        // after 300 ms isAdded is checked again before it is shown, which keeps it from being
        // added twice.
        if (networkErrorBottomSheet.isAdded) {
            networkErrorBottomSheet.dismiss()
            Handler(Looper.getMainLooper()).postDelayed({
                if (!networkErrorBottomSheet.isAdded) {
                    networkErrorBottomSheet.show(supportFragmentManager, networkErrorBottomSheet.tag)
                }
            }, 300)
        } else {
            networkErrorBottomSheet.show(supportFragmentManager, networkErrorBottomSheet.tag)
        }
    }
}
