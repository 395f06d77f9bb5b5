/*
 * Logs ad load success or failure under one debug tag, without reading the error details or
 * changing any view.
 */
package ralroren.sytaro.ui.pages.home

import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class HomeListAdapterCustomAdListener : AdListener() {
    override fun onAdFailedToLoad(p0: LoadAdError) {
        super.onAdFailedToLoad(p0)
        Log.d("adLoadError","Error")
    }

    override fun onAdLoaded() {
        Log.d("adLoadError","Loaded")
        super.onAdLoaded()
    }
}
