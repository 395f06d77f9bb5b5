/*
 * Sets the fragment's interstitial-ad flag to the value it is called with.
 */
package ralroren.sytaro.ui.pages.home

class InterstitialAdFlagSetter(
    private val fragment: HomeFragment,
): (Boolean) -> Unit{
    override fun invoke(isShown: Boolean) {
        fragment.isInterstitialAd = isShown
    }
}
