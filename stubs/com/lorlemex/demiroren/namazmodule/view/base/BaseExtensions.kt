// Stand-in for the missing prayer-times sub-app (namazmodule): the helpers its screens call. The sub-app's notification
// scheduling, sound dialog and ad test set-up are not known here; those helpers do nothing.
package com.lorlemex.demiroren.namazmodule.view.base

import android.app.Activity
import android.app.Dialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ContentResolver
import android.content.Context
import android.os.Build
import android.widget.ProgressBar

import androidx.navigation.NavController

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.lorlemex.demiroren.namazmodule.R
import com.lorlemex.demiroren.namazmodule.model.CalendarModel
import com.lorlemex.demiroren.namazmodule.model.PrayerTimeModel

private var progressBarDialog: Dialog? = null

fun ContentResolver.setTest() {}

fun Activity.createAdView(adSize: AdSize, adUnitPath: String): AdManagerAdView =
    AdManagerAdView(this).apply {
        setAdSizes(adSize)
        adUnitId = adUnitPath
    }

fun showProgressBarDialog(context: Context) {
    if (progressBarDialog?.isShowing == true) return
    progressBarDialog = Dialog(context).apply {
        setContentView(ProgressBar(context))
        setCancelable(false)
        show()
    }
}

fun dismissProgressBarDialog() {
    progressBarDialog?.dismiss()
    progressBarDialog = null
}

fun createNotificationChannel(context: Context, channelId: String, name: String, description: String) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val channel = NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_DEFAULT)
        channel.description = description
        context.getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
    }
}

fun scheduleNotification(context: Context, calendarList: List<CalendarModel>?) {}

fun prayerTimeNotification(context: Context, prayerTimes: List<PrayerTimeModel>) {}

fun showDialogSound(context: Context, isSilent: Boolean) {}

fun navigateToHome(navController: NavController) {
    if (!navController.popBackStack(R.id.nav_home, false)) {
        navController.navigate(R.id.nav_home)
    }
}
