/*
 * Routes a tapped application item to a destination chosen by its viewType string: an in-app web
 * view through the NavController, the device browser, or a sub-app activity chosen by ixName.
 * Activities are started from the application context, so their intents carry
 * FLAG_ACTIVITY_NEW_TASK. setNavController must run before web-view items are handled, or those
 * taps do nothing. Items whose viewType or ixName matches no case are ignored.
 */
package ralroren.sytaro.managers

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle

import androidx.navigation.NavController

import com.lorlemex.demiroren.namazmodule.view.location.WelcomeActivity
import com.melvatec.pharmacysubapp.ui.view.PermissionActivity

import dagger.hilt.android.qualifiers.ApplicationContext

import ralroren.sytaro.R
import ralroren.sytaro.core.enums.ApplicationViewType
import ralroren.sytaro.core.enums.InAppActionType
import ralroren.sytaro.data.response.dataclasses.ApplicationItem
import ralroren.sytaro.util.getPackageInfoCompat

import javax.inject.Inject

class ApplicationActionManager @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    companion object {
        /**
         * These are the argument keys placed in the Bundle passed to the web view destination;
         * from here, KEY_NAVIGATION is always set to true.
         */
        const val KEY_URL = "url"
        const val KEY_NAVIGATION = "from_super_apps"
    }

    /**
     * This keeps whatever controller was last set; it is not cleared when that screen goes away.
     */
    private var navController: NavController? = null

    fun setNavController(navController: NavController) {
        this.navController = navController
    }

    /**
     * viewType is compared with each enum value in order, and the first match wins; a value that
     * matches none falls through without any action.
     */
    fun handleApplicationAction(item: ApplicationItem) {
        val url = item.url
        val viewType = item.viewType
        when {
            viewType == ApplicationViewType.WEBVIEW.value -> {
                navigateToWebview(url)
            }
            viewType == ApplicationViewType.INAPP.value -> {
                handleInAppAction(item.ixName)
            }
            viewType == ApplicationViewType.BROWSER.value -> {
                openBrowser(url)
            }
            // A landing-page item opens its url in the browser unchanged, just as BROWSER does.
            viewType == ApplicationViewType.EXTERNAL_APP_LANDING_PAGE.value -> {
                handleExternalAppLandingPage(url)
            }
            viewType == ApplicationViewType.INAPP_DEEPLINK.value -> {
                openInAppDeeplink(url)
            }
        }
    }

    private fun handleExternalAppLandingPage(url: String?) {
        openBrowser(url)
    }

    /**
     * ixName is compared with each action name; a null or unknown name starts nothing.
     */
    private fun handleInAppAction(appType: String?) {
        when {
            appType == InAppActionType.PHARMACY_APP.actionName -> navigateToPharmacyApp()
            appType == InAppActionType.QIBLA_FINDER_APP.actionName -> navigateToQiblaFinderApp()
        }
    }

    private fun isApplicationInstalled(packageName: String): Boolean {
        return try {
            context.packageManager.getPackageInfoCompat(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun openExternalApp(url: String?, appPackageName: String) {
        try {
            val redirectionUrl = Uri.parse(url).getQueryParameter("redirect")
            val pm: PackageManager = context.packageManager
            if (isApplicationInstalled(appPackageName)) {
                val launchIntent: Intent? = pm.getLaunchIntentForPackage(appPackageName)
                if (launchIntent != null) {
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(launchIntent)
                }
            } else if (redirectionUrl != null) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(redirectionUrl))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun navigateToWebview(url: String?) {
        // A null or blank url returns before navigating, so an empty web view is never opened.
        if (url.isNullOrBlank()) return
        val bundle = Bundle()
        bundle.putString(KEY_URL, url)
        bundle.putBoolean(KEY_NAVIGATION, true)
        // The destination must be reachable from the controller's current graph; otherwise
        // navigate throws IllegalArgumentException.
        navController?.navigate(R.id.webViewFragment, bundle)
    }

    private fun navigateToPharmacyApp() {
        val intent = Intent(context, PermissionActivity::class.java)
        // This flag is needed because context is the application context, not an activity; without
        // it, startActivity throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    private fun navigateToQiblaFinderApp() {
        val intent = Intent(context, WelcomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    private fun openInAppDeeplink(url: String?) {

    }

    private fun openBrowser(url: String?) {
        // A null or blank url returns early; if no app can handle the parsed Uri, startActivity
        // throws ActivityNotFoundException, and nothing here catches it.
        if (url.isNullOrBlank()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
