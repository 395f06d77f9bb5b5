/*
 * Opens the shorts screen at the tapped card's position.
 */
package ralroren.sytaro.ui.pages.home

import android.os.Bundle
import ralroren.sytaro.R
import ralroren.listeners.OnShortsCardClickListener

/**
 * Opens the shorts screen when a short card is clicked.
 */
class ShortsCardListener(
    private val homeFragment: HomeFragment
) : OnShortsCardClickListener {
    override fun onCardItemClicked(selectedIndex: Int) {
        homeFragment.navigate(
            resId = R.id.shortsFragment,
            bundle = Bundle().apply {
                // The index reaches shortsFragment under the "selectedIndex" key, so both sides
                // must agree on that name.
                putInt("selectedIndex", selectedIndex)
            }
        )
    }
}
