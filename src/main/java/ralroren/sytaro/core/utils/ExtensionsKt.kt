/*
 * Gathers top-level Android extension helpers: small key-value persistence over private
 * SharedPreferences files, unit and colour conversions, view and pager tweaks, ad view creation,
 * HTML styling for WebViews, notification-permission requests and moving a Dailymotion
 * PlayerWebView in and out of full screen. Each save/get pair uses the same preference file and
 * key. Saves use apply, so a later read through the same file name in the process sees the new
 * value at once, while the disk write finishes in the background. The only mutable top-level state
 * is the private permission launcher: cretateActivityResultLuncher sets it and
 * requestNotificationPermission reads it, so a fragment must register before asking. Generic
 * conversion goes through Gson: convert serializes to JSON and parses back into the target type,
 * and serializeToMap and toDataClass are both built on it.
 */
package ralroren.sytaro.core.utils

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.MarginLayoutParams
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import sytaro.mobil.core.R
import com.dailymotion.android.player.sdk.PlayerWebView
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ralroren.sytaro.core.enums.NetworkTypes
import java.io.IOException
import java.util.Locale
import org.json.JSONObject

/**
 * Holds the launcher from the most recent cretateActivityResultLuncher call. It stays null until
 * then, and while it is null requestNotificationPermission does nothing on Android 13 and later.
 */
private var pushNotificationPermissionLauncher: ActivityResultLauncher<String>? = null

/**
 * Multiplies by density and truncates toward zero: 3 at density 2.625 is 7.875, giving 7.
 */
fun Int.dpToPx(displayMetrics: DisplayMetrics) = (this * displayMetrics.density).toInt()

/**
 * Divides by density and truncates: 10 px at density 2.625 is about 3.8, giving 3.
 */
fun Int.pxToDp(displayMetrics: DisplayMetrics) = (this / displayMetrics.density).toInt()

/**
 * requireContext throws if the fragment is not attached, so call this only while the fragment is
 * attached.
 */
fun Fragment.getColor(source: Int) : Int = ContextCompat.getColor(requireContext(), source)
fun View.getColor(source: Int) : Int = ContextCompat.getColor(context, source)

fun Fragment.getDrawable(source: Int): Drawable? = ContextCompat.getDrawable(requireContext(), source)

/**
 * Writes to the "loginInfo" file, which saveLoginAuthKEy and getGoogleKey also use. Their keys
 * differ, so neither save clears the other's values.
 */
fun Context.saveLogin(usermail: String, password: String, isRemember: Boolean) {
    val sharedPreference = getSharedPreferences("loginInfo", Context.MODE_PRIVATE)
    val editor = sharedPreference.edit()
    editor.putString("usermail", usermail)
    editor.putString("password", password)
    editor.putBoolean("isRemember", isRemember)
    editor.apply()
}

/**
 * The "userInfo" file is separate from "loginInfo", so the usermail stored here is a second copy.
 * getUserInfo reads this copy, while getLogin reads the one written by saveLogin.
 */
fun Context.saveUserInfo(username: String, usersurname: String, usermail: String, userId: String) {
    val sharedPreference = getSharedPreferences("userInfo", Context.MODE_PRIVATE)
    val editor = sharedPreference.edit()
    editor.putString("username", username)
    editor.putString("usersurname", usersurname)
    editor.putString("usermail", usermail)
    editor.putString("userId", userId)
    editor.apply()
}

fun Context.saveLoginType(loginType: String){
    val sharedPreference = getSharedPreferences("loginType", Context.MODE_PRIVATE)
    val editor = sharedPreference.edit()
    editor.putString("logintype", loginType)
    editor.apply()
}

/**
 * Read back by getFirstLogin, which treats a missing value as true.
 */
fun Context.saveFirstLogin(firstLogin: Boolean) {
    val sharedPreference = getSharedPreferences("firstLoginInfo", Context.MODE_PRIVATE)
    val editor = sharedPreference.edit()
    editor.putBoolean("firstLogin", firstLogin)
    editor.apply()
}

fun Context.saveEmail(email: String) {
    val sharedPreference = getSharedPreferences("emailInfo", Context.MODE_PRIVATE)
    val editor = sharedPreference.edit()
    editor.putString("email", email)
    editor.apply()
}

/**
 * Shares "loginInfo" with saveLogin. All three keys are rewritten on every call, so passing an
 * empty string for one provider overwrites its stored key with "".
 */
fun Context.saveLoginAuthKEy(googleKey: String, facebookKey: String, appleKey: String) {
    val sharedPreference = getSharedPreferences("loginInfo", Context.MODE_PRIVATE)
    val editor = sharedPreference.edit()
    editor.putString("googleKey", googleKey)
    editor.putString("facebookKey", facebookKey)
    editor.putString("appleKey", appleKey)
    editor.apply()
}

fun Context.getGoogleKey(): String {
    val sharedPreference = getSharedPreferences("loginInfo", Context.MODE_PRIVATE)
    // With nothing saved this returns the literal text "googleKey", not an empty string, so an
    // emptiness check will not detect a missing key.
    return sharedPreference.getString("googleKey", "googleKey").toString()
}

fun Context.getLogin(): HashMap<String, String> {
    val sharedPreference = getSharedPreferences("loginInfo", Context.MODE_PRIVATE)
    // Every value comes back as a string. Booleans become "true" or "false" through toString, and
    // missing strings become "". The "loginLogin" entry reads the key "firstLogin" from this file,
    // with a default of true.
    return hashMapOf(
        "usermail" to sharedPreference.getString("usermail", "").toString(),
        "password" to sharedPreference.getString("password", "").toString(),
        "isRemember" to sharedPreference.getBoolean("isRemember", false).toString(),
        "loginLogin" to sharedPreference.getBoolean("firstLogin", true).toString()
    )
}

fun Context.getUserInfo(): HashMap<String, String> {
    val sharedPreference = getSharedPreferences("userInfo", Context.MODE_PRIVATE)
    // Each missing field becomes "", so callers always get a map with all four keys, whatever was
    // saved.
    return hashMapOf(
        "username" to sharedPreference.getString("username", "").toString(),
        "usersurname" to sharedPreference.getString("usersurname", "").toString(),
        "usermail" to sharedPreference.getString("usermail", "").toString(),
        "userId" to sharedPreference.getString("userId", "").toString()
    )
}

fun Context.getLoginType(): String {
    val sharedPreference = getSharedPreferences("loginType", Context.MODE_PRIVATE)
    // Returns "" when no login type has been saved.
    return sharedPreference.getString("logintype", "").toString()
}

fun Context.getFirstLogin(): Boolean {
    val sharedPreference = getSharedPreferences("firstLoginInfo", Context.MODE_PRIVATE)
    // Defaults to true, so a fresh install counts as a first login until saveFirstLogin(false)
    // runs.
    return sharedPreference.getBoolean("firstLogin", true)
}

/**
 * True only when both a non-empty access token and a non-empty stored usermail exist. getToken
 * always puts the "token" key, so the !! lookup finds an entry.
 */
fun Activity.hasLoggedIn(): Boolean = getToken()["token"]!!.isNotEmpty() && getLogin()["usermail"].toString().isNotEmpty()

/**
 * Paired with getPanteneOpen through the "panteneStatus" file and the "isFromPantene" key.
 */
fun Activity.setFromPantene(isPanteneOpen : Boolean) {
    val sharedPreference = getSharedPreferences("panteneStatus", Context.MODE_PRIVATE)
    val editor = sharedPreference.edit()
    editor.putBoolean("isFromPantene", isPanteneOpen)
    editor.apply()
}

/**
 * Returns false when the flag was never written.
 */
fun Activity.getPanteneOpen() : Boolean {
    val sharedPreference = getSharedPreferences("panteneStatus", Context.MODE_PRIVATE)
    return sharedPreference.getBoolean("isFromPantene", false)
}

fun Context.getEmail(): String {
    val sharedPreference = getSharedPreferences("emailInfo", Context.MODE_PRIVATE)
    return sharedPreference.getString("email", "").toString()
}

/**
 * The access token lives in its own file, apart from the refresh token written by
 * saveRefreshToken.
 */
fun Context.saveToken(token: String) {
    val sharedPreference = getSharedPreferences("accessTokenInfo", Context.MODE_PRIVATE)
    val editor = sharedPreference.edit()
    editor.putString("token", token)
    editor.apply()
}

/**
 * Returns a one-entry map whose "token" value is "" when no token was saved.
 */
fun Context.getToken(): HashMap<String, String> {
    val sharedPreference = getSharedPreferences("accessTokenInfo", Context.MODE_PRIVATE)
    return hashMapOf(
        "token" to sharedPreference.getString("token", "").toString()
    )
}

fun Context.saveUserId(userId: String) {
    val sharedPreference = getSharedPreferences("userId", Context.MODE_PRIVATE)
    val editor = sharedPreference.edit()
    editor.putString("userId", userId)
    editor.apply()
}

/**
 * The elvis covers a null from getString, so callers always receive a String, "" when unset.
 */
fun Context.getUserId() : String = getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "") ?: ""

fun Context.saveRefreshToken(token: String) {
    val sharedPreference = getSharedPreferences("refreshTokenInfo", Context.MODE_PRIVATE)
    val editor = sharedPreference.edit()
    editor.putString("refreshToken", token)
    editor.apply()
}

/**
 * Returns "" when no refresh token was saved.
 */
fun Context.getRefreshToken(): String {
    val sharedPreference = getSharedPreferences("refreshTokenInfo", Context.MODE_PRIVATE)
    return sharedPreference.getString("refreshToken", "").toString()
}

/**
 * Paired with getEGazeteAppUserId in the "eGazeteInfo" file.
 */
fun Context.setEGazeteAppUserId(id: String) {
    val sharedPreference = getSharedPreferences("eGazeteInfo", Context.MODE_PRIVATE)
    val editor = sharedPreference.edit()
    editor.putString("appUserId", id)
    editor.apply()
}

fun Context.getEGazeteAppUserId(): String {
    val sharedPreference = getSharedPreferences("eGazeteInfo", Context.MODE_PRIVATE)
    return sharedPreference.getString("appUserId", "").toString()
}


/**
 * The offline and Wi-Fi modes share the "EGazete" file, which is a different file from
 * "eGazeteInfo" that holds the app user id. Both modes default to false.
 */
fun Context.getEGazeteOfflineMode(): Boolean {
    val sharedPreference = getSharedPreferences("EGazete", Context.MODE_PRIVATE)
    return sharedPreference.getBoolean("OfflineMode",false)
}

fun Context.setEGazeteOfflineMode(offline: Boolean){
    val sharedPreference = getSharedPreferences("EGazete", Context.MODE_PRIVATE)
    val editor = sharedPreference.edit()
    editor.putBoolean("OfflineMode", offline)
    editor.apply()
}

fun Context.getEGazeteWifiMode(): Boolean {
    val sharedPreference = getSharedPreferences("EGazete", Context.MODE_PRIVATE)
    return sharedPreference.getBoolean("WifiMode",false)
}

fun Context.setEGazeteWifiMode(wifi: Boolean){
    val sharedPreference = getSharedPreferences("EGazete", Context.MODE_PRIVATE)
    val editor = sharedPreference.edit()
    editor.putBoolean("WifiMode", wifi)
    editor.apply()
}

/**
 * Read by getNotificationPermission, which treats a missing value as true.
 */
fun Context.saveNotificationPermission(permission: Boolean) {
    val sharedPreference = getSharedPreferences("notificationPermissionInfo", Context.MODE_PRIVATE)
    val editor = sharedPreference.edit()
    editor.putBoolean("permission", permission)
    editor.apply()
}

fun Context.getNotificationPermission(): Boolean {
    val sharedPreference = getSharedPreferences("notificationPermissionInfo", Context.MODE_PRIVATE)
    return sharedPreference.getBoolean("permission", true)
}

fun Context.saveThemeMode(status: Int) {
    val sharedPreference = getSharedPreferences("appThemeMode", Context.MODE_PRIVATE)
    val editor = sharedPreference.edit()
    editor.putInt("mode", status)
    editor.apply()
}

/**
 * Returns 0 when no mode has been saved.
 */
fun Context.getThemeMode(): Int {
    val sharedPreference = getSharedPreferences("appThemeMode", Context.MODE_PRIVATE)
    return sharedPreference.getInt("mode", 0)
}

// SharedPreferences'tan son görülen haberler listesini al
fun Context.getLastSeenNews(): String {
    val sharedPref = getSharedPreferences("lastSeenNews", Context.MODE_PRIVATE)
    // The non-null default means the !! does not throw for a missing key. An empty string means no
    // list has been stored yet.
    return sharedPref.getString("lastSeenNewsList", "")!!
}

// Haber listesini SharedPreferences'a kaydet
fun Context.saveLastSeenNews(listString: String) {
    // Stores the list as one opaque string; splitting and joining are left to the caller.
    getSharedPreferences("lastSeenNews", Context.MODE_PRIVATE).edit().putString("lastSeenNewsList", listString).apply()
}

/**
 * Uses the focused view's window token, or the token of a fresh, unattached View when nothing has
 * focus.
 */
fun Context.hideKeyboard(activity: Activity) {
    val inputMethodManager: InputMethodManager =
        activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(
        (activity.currentFocus ?: View(activity)).windowToken, 0
    )
}

/**
 * Resolves the theme's selectableItemBackground attribute from the given context and sets it as
 * this view's background, giving the standard touch feedback. getResourceId falls back to 0 when
 * the attribute is missing.
 */
fun View.effectOnClick(context: Context) {
    context.obtainStyledAttributes(intArrayOf(android.R.attr.selectableItemBackground))
        .apply {
            val resourceId = getResourceId(0, 0)
            setBackgroundResource(resourceId)
        }
}

/**
 * Reads the whole asset as one string, and use closes the reader whether reading succeeds or
 * throws. An IOException, such as from a missing file, is printed and turns into null.
 */
fun Context.getJsonDataFromAsset(fileName: String): String? {
    return try {
        assets.open(fileName).bufferedReader().use {
            it.readText()
        }
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }
}

/**
 * The text as the content of a JSON string, for a placeholder inside quotes in an asset template:
 * JSONObject.quote escapes it and wraps it in quotes, which are stripped, so a"b gives a\"b.
 */
fun String.toJsonStringContent(): String = JSONObject.quote(this).let { it.substring(1, it.length - 1) }

fun Context.capitalizeAllWord(string: String): String {
    val transformMap = mapOf('i' to 'İ', 'ı' to 'I')
    return string.lowercase(Locale("tr", "TR")).toCharArray().also { chars ->
        var capitalizeNext = true
        for (i in chars.indices) {
            if (capitalizeNext && chars[i].isLetter()) {
                chars[i] = transformMap[chars[i]] ?: chars[i].uppercaseChar()
                capitalizeNext = false
            } else if (chars[i].isWhitespace() || chars[i] == '.' || chars[i] == '\'') {
                capitalizeNext = true
            }
        }
    }.let(::String)
}

fun Context.createAdView(adsize: AdSize, url: String): AdManagerAdView {
    val adView = AdManagerAdView(this)

    // For BANNER the view accepts four sizes, one of them a custom 320x200, and the served ad
    // chooses among them. Any other size is set as the only allowed size.
    if (adsize == AdSize.BANNER) {
        val regularBanner = AdSize.BANNER
        val largeBanner = AdSize.LARGE_BANNER
        val mediumRectangle = AdSize.MEDIUM_RECTANGLE
        val wideSkyScraper = AdSize(320, 200)
        adView.setAdSizes(regularBanner, largeBanner, mediumRectangle, wideSkyScraper)
    } else {
        adView.adSize = adsize
    }

    // url is appended directly after the fixed prefix with no separator, so it must carry its own
    // remaining path.
    adView.adUnitId = "/AD_MANAGER_NETWORK_CODE/AD_UNIT_PREFIX$url"

    val layoutParams = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
        // The weight takes effect only when the parent is a LinearLayout.
        weight = 1.0f
        gravity = Gravity.CENTER
    }
    adView.layoutParams = layoutParams

    // No-op context menu listener
    adView.setOnCreateContextMenuListener { _, _, _ -> }

    // The caller adds the view and loads an ad. removeAdViews later destroys and detaches it.
    return adView
}

/**
 * Destroys and removes the ad views that createAdView made and an earlier bind added to this
 * container, so a rebound row holds only its new ad.
 */
fun ViewGroup.removeAdViews() {
    // Walks from the last child to the first, so removing index i does not shift the children
    // still to be visited.
    for (i in childCount - 1 downTo 0) {
        (getChildAt(i) as? AdManagerAdView)?.let {
            it.destroy()
            removeViewAt(i)
        }
    }
}

fun BottomNavigationView.uncheckAllItems() {
    // Exclusive checking is switched off while every item is cleared, then switched back on so
    // later taps again check only one item.
    menu.setGroupCheckable(0, true, false)
    for (i in 0 until menu.size()) {
        menu.getItem(i).isChecked = false
    }
    menu.setGroupCheckable(0, true, true)
}

/**
 * Keeps three pages on each side laid out and lets them draw outside the padding, so neighbouring
 * pages show at the edges.
 */
fun ViewPager2.setShowSideItems(pageMarginPx: Int, offsetPx: Int) {
    clipToPadding = false
    clipChildren = false
    offscreenPageLimit = 3
    setPageTransformer { page, position ->
        val offset = position * -(2 * offsetPx + pageMarginPx)
        if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            // In right-to-left layouts the sign is flipped, because the next page sits to the left
            // there.
            if (ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                page.translationX = -offset
            } else {
                page.translationX = offset
            }
        } else {
            page.translationY = offset
        }
    }
}

/**
 * Returns null unless both arguments are non-null. Otherwise it strips CR and LF, turns &nbsp;
 * into spaces and &lt;/&gt; into angle brackets. It then wraps the text and id as
 * {"HtmlText":…,"ContentId":…} JSON, which is taken as UTF-8 bytes and Base64-encoded.
 */
fun Fragment.contentToBase64(html: String?, contentId: String?): String? {
    var contentToBase64: String? = null
    if (html != null && contentId != null) {
        val htmlText = html.replace("\n", "")
            .replace("\r", "")
            .replace("&nbsp;", " ")
            .replace("<p>&nbsp;</p>", " ")
            .replace("&lt;", "<")
            .replace("&gt;", ">")
            .replace("a href=\\\"/&lt;iframe", "<iframe")

        val jsonObject = JSONObject()
        jsonObject.put("HtmlText", htmlText)
        jsonObject.put("ContentId", contentId)

        val jsonString = jsonObject.toString()
        val bytes = jsonString.toByteArray()

        // Base64.DEFAULT inserts line breaks into long output, so the receiver must accept wrapped
        // Base64.
        contentToBase64 = Base64.encodeToString(bytes, Base64.DEFAULT)
    }

    return contentToBase64
}

/**
 * Sets the bundle on the given fragment and returns that same instance; the adapter receiver
 * itself is not used.
 */
fun FragmentPagerAdapter.setFragment(arguments: Bundle?, fragment: Fragment): Fragment = fragment.also { it.arguments = arguments}

/**
 * Same as the FragmentPagerAdapter overload, for ViewPager2 adapters.
 */
fun FragmentStateAdapter.setFragment(arguments: Bundle?, fragment: Fragment): Fragment = fragment.also { it.arguments = arguments}

/**
 * For each (phrase, listener) pair, finds the phrase in this view's text and gives that range an
 * underlined click span, a colour span and, when highlightedPartFont loads, a font span. The
 * search starts one past the previous match, so links must be listed in their order in the text,
 * and a repeated phrase maps to its successive occurrences.
 */
fun TextView.makeLinks(context: Context, links: Array<Pair<String, View.OnClickListener>>, @ColorRes clickableColor : Int = R.color.link_color, @FontRes highlightedPartFont : Int? = null) {

    val spannableString = SpannableString(this.text)
    var startIndexOfLink = -1
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.isUnderlineText = true
            }
            override fun onClick(view: View) {
                // Prevent default type of clicking with TextView to stay the cursor focused by start of the clickable text
                Selection.setSelection((view as TextView).text as Spannable, 0)
                view.invalidate()
                link.second.onClick(view)
            }
        }
        // Each phrase must occur after the previous match; otherwise indexOf gives -1 and setSpan
        // throws.
        startIndexOfLink = this.text.toString().indexOf(link.first, startIndexOfLink + 1)
        spannableString.setSpan(
            clickableSpan, startIndexOfLink,
            startIndexOfLink + link.first.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // this.getColor is the View extension above, which resolves the colour resource through
        // the view's context.
        spannableString.setSpan(
            ForegroundColorSpan(this.getColor(clickableColor)), startIndexOfLink,
            startIndexOfLink + link.first.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        highlightedPartFont?.let {
            ResourcesCompat.getFont(context, it)?.let { typeFace ->
                CustomTypefaceSpan(typeFace).let { typeFaceSpan ->
                    spannableString.setSpan(
                        typeFaceSpan,startIndexOfLink,
                        startIndexOfLink + link.first.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
    }
    // LinkMovementMethod is what routes touches to ClickableSpan.onClick. Setting the text as
    // SPANNABLE keeps the cast to Spannable inside onClick valid.
    this.movementMethod = LinkMovementMethod.getInstance()
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}

/**
 * Unlike the Activity overload, the caller chooses whose window token is used.
 */
fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Each non-null argument is a dp value converted to px for that side; null leaves that side
 * unchanged. Nothing happens unless the current params are MarginLayoutParams.
 */
fun View.margin(
    left: Float? = null,
    top: Float? = null,
    right: Float? = null,
    bottom: Float? = null,
) = layoutParams<MarginLayoutParams> {
    left?.run { leftMargin = dpToPx(this) }
    top?.run { topMargin = dpToPx(this) }
    right?.run { rightMargin = dpToPx(this) }
    bottom?.run { bottomMargin = dpToPx(this) }
}

/**
 * Round-trips through Gson: the receiver is serialized to JSON, then parsed as O. The anonymous
 * TypeToken keeps O's generic arguments, such as those of Map<String, Any>, which a plain class
 * reference would lose.
 */
inline fun <I, reified O> I.convert(): O = Gson().run { fromJson(toJson(this@convert), object : TypeToken<O>() {}.type) }

/**
 * Runs block on the current params only when they are of type T. When they are of another type, or
 * null, nothing happens.
 */
inline fun <reified T : ViewGroup.LayoutParams> View.layoutParams(block: T.() -> Unit) {
    if (layoutParams is T) block(layoutParams as T)
}

fun View.dpToPx(dp: Float): Int = context.dpToPx(dp)

/**
 * applyDimension multiplies by density and toInt truncates, so 5.5 dp at density 3 is 16.5, giving
 * 16.
 */
fun Context.dpToPx(dp: Float): Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    dp,
    resources.displayMetrics
).toInt()

/**
 * Shows src in a title-less dialog that fills the window over a transparent background; the close
 * button dismisses it. Loading the image is left to loadImage.
 */
fun zoomImage(src: String, context: Context) {
    val dialog = Dialog(context)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(R.layout.dialog_big_photo)
    dialog.window!!.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.findViewById<ImageView>(R.id.bigPhoto_close).setOnClickListener { dialog.dismiss() }
    val imageView: ImageView = dialog.findViewById(R.id.bigPhoto_image)
    imageView.loadImage(src)
    dialog.show()
}

/**
 * Reaches ViewPager2's internal RecyclerView and its touch-slop field by reflection, then
 * multiplies the slop by 6. A drag must therefore travel six times as far before paging starts: a
 * slop of 16 px becomes 96 px. getDeclaredField throws NoSuchFieldException if either field name
 * is absent.
 */
fun ViewPager2.reduceDragSensitivity() {
    val slideField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
    slideField.isAccessible = true

    val recyclerView = slideField.get(this) as RecyclerView

    val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
    touchSlopField.isAccessible = true

    val touchSlop = touchSlopField.get(recyclerView) as Int
    touchSlopField.set(recyclerView, touchSlop * 6)
}

fun Activity.setFullscreen(isFullscreen: Boolean) {
    if (isFullscreen) {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_FULLSCREEN
    } else {
        // Setting VISIBLE replaces every flag, so leaving full screen also clears any other system
        // UI flags on the decor view.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    }
}

/**
 * Returns false until setNotificationPermissionRequested stores true.
 */
fun Context.getNotificationPermissionRequested(): Boolean {
    val sharedPreference = getSharedPreferences("notificationPermission", Context.MODE_PRIVATE)
    return sharedPreference.getBoolean("notificationRequested", false)
}

fun Context.setNotificationPermissionRequested(requested: Boolean) {
    val sharedPreference = getSharedPreferences("notificationPermission", Context.MODE_PRIVATE)
    val editor = sharedPreference.edit()
    editor.putBoolean("notificationRequested", requested)
    editor.apply()
}

// Each fragment that asks registers its own launcher, so the one kept is never tied to a
// fragment that is gone.
fun Fragment.cretateActivityResultLuncher() {
    // registerForActivityResult must run before the fragment is started, typically in onCreate, or
    // it throws. The result callback is empty, so the grant or refusal is not recorded here.
    pushNotificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {}
}

fun Fragment.requestNotificationPermission() {
    // From Android 13 (TIRAMISU), notifications need the POST_NOTIFICATIONS runtime permission, so
    // the launcher asks for it. Earlier versions have no such permission, and the app's
    // notification settings screen is opened instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        pushNotificationPermissionLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
    } else {
        val intent = Intent()
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Both the app_package/app_uid extras and the provider's APP_PACKAGE extra are set, so the
        // settings screen finds the app through whichever it reads.
        intent.putExtra("app_package", requireContext().packageName)
        intent.putExtra("app_uid", requireContext().applicationInfo.uid)
        intent.putExtra("android.provider.extra.APP_PACKAGE", requireContext().packageName)
        startActivity(intent)
    }
}

/**
 * Offers the same notification-settings screen behind a confirm dialog; the negative button only
 * closes the dialog.
 */
private fun showSettingDialog(context: Context) {
    MaterialAlertDialogBuilder(
        context,
        com.google.android.material.R.style.MaterialAlertDialog_Material3
    )
        .setTitle("Bildirim izini")
        .setMessage("Bildirimleri aktif yapmak için lütfen izin verin.")
        .setPositiveButton(
            "Tamam"
        ) { _, _ ->
            val intent = Intent()
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("app_package", context.packageName)
            intent.putExtra("app_uid", context.applicationInfo.uid)
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
            context.startActivity(intent)
        }
        .setNegativeButton("Vazgeç", null)
        .show()
}

/**
 * Explains the request, then launches the passed launcher on confirm, and only on Android 13 and
 * later. A null launcher makes confirm do nothing.
 */
private fun showNotificationPermissionRationale(context: Context, pushNotificationPermissionLauncher: ActivityResultLauncher<String>?) {
    MaterialAlertDialogBuilder(
        context,
        com.google.android.material.R.style.MaterialAlertDialog_Material3
    )
        .setTitle("Uyarı")
        .setMessage("Bildirimleri aktif yapmak için lütfen izin verin.")
        .setPositiveButton(
            "Tamam"
        ) { _, _ ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                pushNotificationPermissionLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
        .setNegativeButton("Vazgeç", null)
        .show()
}

/**
 * Toggles full screen for the player. If a PlayerWebView is already a direct child of the root,
 * the call exits: it moves the player back into videoParentView, restores portrait and the hidden
 * views, rebuilds layout params by item kind and returns null. Otherwise it enters: it detaches
 * the player, stretches it over the root, hides the given views, forces landscape and returns the
 * old parent, which the caller passes back as videoParentView on exit.
 */
fun Activity.dailymotionFullscreen(rootView: View, dailymotionView: PlayerWebView, parentVideoLayout: View, viewsNeedToHide: ArrayList<View> = arrayListOf(), videoParentView: ViewGroup?, isVideoItem: Boolean = false, isCategoryVideo: Boolean = false, layoutParam: ViewGroup.LayoutParams? = null, isVerticalVideoItem: Boolean = false): ViewGroup? {
    // rootView must be a ConstraintLayout or a LinearLayout; any other type fails the second cast.
    val rootLayout: ViewGroup = rootView as? ConstraintLayout ?: rootView as LinearLayout
    for (i in 0 until rootLayout.childCount) {
        // Only the type is checked, not whether the child is dailymotionView itself.
        if (rootLayout.getChildAt(i) is PlayerWebView) {
            // Exit full screen
            rootLayout.removeViewAt(i)

            // Set the initial layout parameters
            dailymotionView.layoutParams = parentVideoLayout.layoutParams

            // Vertical items keep their orientation on both entry and exit.
            if (!isVerticalVideoItem) requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            setFullscreen(false)

            viewsNeedToHide.forEach {
                it?.visibility = View.VISIBLE
            }

            if (isCategoryVideo) {
                val scale = resources.displayMetrics.density
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
                dailymotionView.layoutParams = params
            }

            if (isVideoItem) {
                // Convert dp to pixels
                val scale = resources.displayMetrics.density
                // Heights are fixed dp values times density: at density 2, 215 dp gives 430 px,
                // and a vertical item's 645 dp gives 1290 px.
                val height = if (isVerticalVideoItem) (645 * scale).toInt() else (215 * scale).toInt()
                val params = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    height
                )
                params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                dailymotionView.layoutParams = params
            } else if (!isCategoryVideo) {
                // For ordinary items in a ConstraintLayout, height 0 with ratio 16:9 lets the
                // layout derive the height from the width. In a LinearLayout the player fills its
                // parent instead.
                if (videoParentView is ConstraintLayout) {
                    dailymotionView.layoutParams = parentVideoLayout.layoutParams
                    val params = dailymotionView.layoutParams as ConstraintLayout.LayoutParams
                    params.height = 0
                    params.dimensionRatio = "16:9"
                    dailymotionView.layoutParams = params
                } else if (videoParentView is LinearLayout) {
                    val params = dailymotionView.layoutParams as LinearLayout.LayoutParams
                    params.height = MATCH_PARENT
                    params.width = MATCH_PARENT
                    dailymotionView.layoutParams = params
                }
            }

            // With existing children the player goes in at index 1, after the first child; an
            // empty parent takes it at index 0. videoParentView must be non-null here, or the !!
            // throws.
            if (videoParentView!!.childCount > 0) {
                videoParentView.addView(dailymotionView, 1)
            } else {
                videoParentView.addView(dailymotionView, 0)
            }
            // Use a Handler to add a delay before calling the play method
            val handler = Handler(Looper.getMainLooper())
            // Play is posted 100 ms later on the main looper instead of being called at once,
            // after the view has moved to its new parent.
            handler.postDelayed({
                dailymotionView.play()
            }, 100)// Adjust the delay time as needed
            return null
        }
    }
    // Enter full screen
    if (dailymotionView.layoutParams is LinearLayout.LayoutParams) {
        val params = dailymotionView.layoutParams as LinearLayout.LayoutParams
        params.width = MATCH_PARENT
        params.height = MATCH_PARENT
        params.setMargins(0, 0, 0, 0)
        dailymotionView.layoutParams = params
    } else {
        val params = dailymotionView.layoutParams as ConstraintLayout.LayoutParams
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        params.width = MATCH_PARENT
        params.height = MATCH_PARENT
        params.setMargins(0, 0, 0, 0)
        dailymotionView.layoutParams = params
    }
    // The parent is captured before removal because addView throws if the child still has a
    // parent, so the player must be detached before it joins the root.
    val returnView: ViewGroup = (dailymotionView.parent) as ViewGroup
    returnView.removeView(dailymotionView) // Remove the PlayerWebView from its current parent

    viewsNeedToHide.forEach {
        it?.visibility = View.GONE
    }

    if (!isVerticalVideoItem) requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    setFullscreen(true)

    // Index 0 makes the player the root's first child, where the exit branch later finds it by
    // type.
    rootLayout.addView(dailymotionView, 0)

    // Use a Handler to add a delay before calling the play method
    val handler = Handler(Looper.getMainLooper())
    handler.postDelayed({
        dailymotionView.play()
    }, 100)
    // Callers keep this parent for the next call; the exit branch returns null instead.
    return returnView
}

/**
 * Returns -1 when there is no active network, no capabilities or none of the three transports.
 * Wi-Fi is tested first, so a network that reports both Wi-Fi and cellular counts as Wi-Fi.
 */
fun ConnectivityManager.getNetworkType(): Int {
    val network = this.activeNetwork ?: return -1
    val capabilities = getNetworkCapabilities(network) ?: return -1

    return when {
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkTypes.TYPE_WIFI.value
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkTypes.TYPE_CELLULAR.value
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkTypes.TYPE_ETHERNET.value
        else -> -1
    }
}

/**
 * XML'deki renk kodunu String olarak hex formatında döndürür
 * Örn: "#000000"
 */
fun Int.convertColorToHexString(): String = String.format("#%06X", (0xFFFFFF and this))

/**
 * Dışarıdan html'ye load edilecek HTML styling fonksiyonu
 */
fun String.addStylingToHtml(
    textColor: String,
    textLinkColor: String = textColor,
    fontSize: Int = 20,
    fontWeight: String = "Regular",
    lineSpacingExtra: Float = 0f,
    letterSpacing: String = "1.2%"
): String {
    return """
        <style>
            @import url('https://fonts.googleapis.com/css2?family=Inter:wght@300;400;500;700;800&display=swap');
              img {
                display: inline;
                height: auto !important;
                max-width: 100%;
                object-fit: contain;
              }
              a {
                word-wrap: break-word;
                word-break: break-all;
                color: $textLinkColor !important;
              }
              div, p, span {
                font-family: 'Inter $fontWeight', sans-serif !important;
                font-weight: ${fontWeight.lowercase(Locale.ENGLISH)};
                font-size: ${fontSize}px !important;
                color: $textColor !important;
                line-height: ${lineSpacingExtra}px !important;
                letter-spacing: $letterSpacing
              }
        </style>
        <div>
            $this
        </div>
    """.trimIndent()
}

fun String.addStylingToHtmlForGalleryDetail(
    textColor: String,
    textLinkColor: String = textColor,
    fontSize: Int = 20,
    fontWeight: String = "Regular",
    lineSpacingExtra: Float = 0f,
    letterSpacing: String = "1.2%",
    backgroundColor: String
): String {
    // Same template as addStylingToHtml, with backgroundColor also applied to body and to div, p
    // and span, so both the page and its text blocks take that colour.
    return """
        <style>
            @import url('https://fonts.googleapis.com/css2?family=Inter:wght@300;400;500;700;800&display=swap');
              body {
                background-color: $backgroundColor !important;
              }
              img {
                display: inline;
                height: auto !important;
                max-width: 100%;
                object-fit: contain;
              }
              a {
                word-wrap: break-word;
                word-break: break-all;
                color: $textLinkColor !important;
              }
              div, p, span {
                font-family: 'Inter $fontWeight', sans-serif !important;
                font-weight: ${fontWeight.lowercase(Locale.ENGLISH)};
                font-size: ${fontSize}px !important;
                color: $textColor !important;
                background-color: $backgroundColor !important;
                line-height: ${lineSpacingExtra}px !important;
                letter-spacing: $letterSpacing
              }
        </style>
        <div>
            $this
        </div>
    """.trimIndent()
}

/**
 * WebView ayarlarını yapıp HTML içeriğini yükler
 */
fun WebView.loadHtml(html: String) {
    // JavaScript and overview mode are turned on before the load.
    with(this.settings) {
        loadWithOverviewMode = true
        javaScriptEnabled = true
    }
    isVerticalScrollBarEnabled = false
    isHorizontalScrollBarEnabled = false
    // Relative URLs in the HTML resolve against the fixed https base, and about:blank is the URL
    // kept in history.
    loadDataWithBaseURL("https://mobileapi.newsportal.example", html,"text/html", "utf-8", "about:blank")
}

/**
 * Treats positions 0 and listSize−1 as edge pages. When a scroll settles on the last page the
 * pager jumps, without animation, to 1; when it settles on 0 it jumps to listSize−2. With listSize
 * 5, idle at 4 goes to 1 and idle at 0 goes to 3.
 */
fun ViewPager2.onInfinitePageChangeCallback(tabLayout: TabLayout, listSize: Int) {
    // The pager keeps its callback in its tag, so a rebound row replaces the one of its earlier
    // bind, which may know another list size.
    (tag as? ViewPager2.OnPageChangeCallback)?.let { unregisterOnPageChangeCallback(it) }
    // The trailing also stores the callback in tag before registering it, which is the value the
    // lines above read on the next call.
    this.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                val currentItem = currentItem
                if (currentItem == listSize - 1) {
                    setCurrentItem(1, false)
                } else if (currentItem == 0) {
                    setCurrentItem(listSize - 2, false)
                }
            }
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // The tab index is position−1, so pages 1 to listSize−2 select tabs 0 to listSize−3.
            // Edge pages leave the tab unchanged until the jump selects the matching inner page.
            if (position != 0 && position != listSize - 1) {
                tabLayout.selectTab(tabLayout.getTabAt(position - 1))
            }
        }
    }.also { tag = it })
}

/**
 * Here O is inferred as Map<String, Any>. Gson reads JSON numbers into Any as Double, so an Int
 * field 3 appears in the map as 3.0.
 */
fun <T>T.serializeToMap(): Map<String, Any> {
    return convert()
}

/**
 * Reverse of serializeToMap: the map is written to JSON and parsed as T, so the map's keys must
 * match T's field names for the values to be filled.
 */
inline fun <reified T>Map<String, Any>.toDataClass(): T {
    return convert()
}
