/*
 * Stores the passed flag in the fragment's interstitial-ad field on each call.
 */
package ralroren.sytaro.ui.pages.home

class InterstitialAdFlagUpdater(
    private val fragment: HomeFragment,
): (Boolean) -> Unit{
    override fun invoke(isShown: Boolean) {
        fragment.isInterstitialAd = isShown
    }


}
