/*
 * Extensions on View, EditText, Activity and Context for visibility, screen position, soft
 * keyboard, editor-action and debounced click listeners, snackbars, theme-based resource choice,
 * status bar styling and color parsing. Each function acts on its receiver at once and keeps no
 * state of its own. The theme helpers treat a mode of 0 as light and any other value as dark.
 */
package ralroren.sytaro.core.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
import android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
import android.view.View.VISIBLE
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import sytaro.mobil.core.R
import com.google.android.material.snackbar.Snackbar

fun View.show() {
    visibility = VISIBLE
}

fun View.gone() {
    visibility = GONE
}
fun View.invisible(){
    visibility = INVISIBLE
}
/**
 * The block runs only when the view is not already visible, so a costly condition is skipped and
 * no redundant visibility change is made.
 */
inline fun View.visibleIf(block: () -> Boolean){
    if(visibility != VISIBLE && block()){
        visibility = VISIBLE
    }
}

inline fun View.goneIf(block: () -> Boolean){
    if(visibility !=  GONE && block()){
        visibility = GONE
    }
}

inline fun View.invisibleIf(block: () -> Boolean){
    if(visibility != INVISIBLE && block()){
        visibility = INVISIBLE
    }
}

fun View.absX() : Int{
    val coords = IntArray(2)
    getLocationOnScreen(coords)
    return coords[0]
}

fun View.absY() : Int{
    val coords = IntArray(2)
    getLocationOnScreen(coords)
    return coords[1]
}

fun View.hideKeyboard(): Boolean {
    clearFocus()
    val inputMethodManager =
        context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    return inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

fun EditText.showKeyboard(): Boolean {
    requestFocus()
    val inputMethodManager =
        context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    return inputMethodManager.showSoftInput(this, 0)
}

/**
 * INFO : Add & Consume OnEditorActionListener for EditText.
 */
fun EditText.setImeActionDoneListener(onImeActionDone: (EditText) -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        when (actionId) {
            // Only the Done action is consumed; other actions return false, so their default
            // handling still runs.
            EditorInfo.IME_ACTION_DONE -> {
                onImeActionDone(this)
                true
            }
            else -> false
        }
    }

}

/**
 * The block configures the Snackbar before show(), so any actions or styling it adds are present
 * when the Snackbar appears.
 */
inline fun View.showSnackbar(messageRes: Int, length: Int = Snackbar.LENGTH_LONG, f: Snackbar.() -> Unit) {
    Snackbar.make(this, resources.getString(messageRes), length)
        .apply {
            f()
            show()
        }
}
/**
 * NOTE : Extension function that allows to setup a debounced click listener on the View.
 */
fun View.onClickWithDebounce(debounceDuration: Long = 300L, action: (v: View?) -> Unit) {
    // setOnClickListener replaces any listener set earlier on this view.
    setOnClickListener(DebouncedOnClickListener(debounceDuration) { action(it) })
}

fun Context.getDrawableByTheme(darkModeResource: Int, lightModeResource: Int): Int {
    return when (getThemeMode()) {
        // Mode 0 picks the light resource; any other value, even an unexpected one, picks the dark
        // resource.
        0 -> lightModeResource
        else -> darkModeResource
    }
}

fun Activity.changeStatusBarColor(
    @ColorRes color: Int = android.R.color.transparent,
    themeMode: Int,
    isTransparent: Boolean = false
) {
    val window: Window = this.window
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    // For any mode other than 0, the translucent flag is still cleared, but the color and UI flags
    // stay as they were.
    if (themeMode == 0) {
        val colorValue: Int = if (isTransparent) android.R.color.transparent else color
        // systemUiVisibility is replaced, not combined. The transparent branch sets only the
        // light-status-bar flag, and the other branch sets only LAYOUT_STABLE, which drops that
        // flag.
        if (isTransparent) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.decorView.systemUiVisibility = SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            window.decorView.systemUiVisibility = SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        window.statusBarColor = ContextCompat.getColor(this, colorValue)
    }
}

fun Context.safeParseColor(hexColor: String?, @ColorRes defaultColor: Int = R.color.card_title_default_color): Int {
    if (hexColor.isNullOrBlank()) {
        return ContextCompat.getColor(this, defaultColor)
    }

    // A missing "#" is added, so "FF0000" becomes "#FF0000".
    val finalColor = if (hexColor.startsWith("#")) hexColor else "#$hexColor"

    // parseColor throws IllegalArgumentException for input it cannot read, such as "#12". The
    // stack trace is printed and the default color is returned.
    return try {
        Color.parseColor(finalColor)
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
        ContextCompat.getColor(this, defaultColor)
    }
}
