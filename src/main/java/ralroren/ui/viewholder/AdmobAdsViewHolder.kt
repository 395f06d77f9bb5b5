/*
 * Binds an ad row to one Ad Manager banner view kept as the first child of the row's container.
 * bind drops the current view when the item differs from the last bound one or asks for a refresh.
 * It then builds a request from the item's targeting fields and loads it into a new view. The
 * request is kept, so the refresh button can load it again into the same view. BinderFactory and
 * HolderFactory let the list adapter create and bind this holder.
 */
package ralroren.ui.viewholder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import ralroren.sytaro.core.ui.recyclerview.DisplayItem
import ralroren.sytaro.core.ui.recyclerview.ViewHolder
import ralroren.sytaro.core.utils.createAdView
import ralroren.ui.model.AdmobAdsDTO
import sytaro.mobil.component.R
import javax.inject.Inject

/**
 * An ad row of a detail. The ad view is made and loaded once, with the row's targeting; the
 * (hidden) refresh button reloads it, and an item flagged haveToRefresh gets a new ad view at its
 * next bind.
 */
class AdmobAdsViewHolder(itemView: View) : ViewHolder<AdmobAdsDTO>(itemView) {

    /**
     * The row's root must be a LinearLayout, or this cast throws when the holder is created.
     */
    private val container = itemView as LinearLayout
    private val refreshButton: Button = itemView.findViewById(R.id.btnRefresh)
    private var adView: AdManagerAdView? = null
    private var adRequest: AdManagerAdRequest? = null
    /**
     * Compared with data class equality, so an equal copy of the bound item keeps the current ad.
     */
    private var boundItem: AdmobAdsDTO? = null

    override fun bind(item: AdmobAdsDTO) {
        if (item.whiteBackground) container.setBackgroundColor(Color.WHITE)
        // On a drop, destroy frees the old view. The flag is cleared on the item itself, so
        // binding the same item again keeps the new ad.
        if (item.haveToRefresh || item != boundItem) {
            adView?.let {
                container.removeView(it)
                it.destroy()
            }
            adView = null
            item.haveToRefresh = false
            boundItem = item
        }
        if (adView == null) {
            // Runs on the first bind and after every drop. The same content id is sent under two
            // keys, contentid and cnn_contentid.
            val view = itemView.context.createAdView(item.adSize, item.adUnitPath)
            val request = AdManagerAdRequest.Builder()
                .addCustomTargeting("sytaro_kategori", item.sytaro_kategori)
                .addCustomTargeting("catlist", item.catlist)
                .addCustomTargeting("keywords", item.keywords)
                .addCustomTargeting("contentid", item.contentid)
                .addCustomTargeting("cnn_contentid", item.contentid)
                .addCustomTargeting("context", item.context)
                .build()
            // Index 0 puts the ad above the refresh button and any other children of the
            // container.
            container.addView(view, 0)
            adView = view
            adRequest = request
            view.loadAd(request)
        }
        // Set again on each bind. A click reloads the stored request into the current view without
        // making a new one.
        refreshButton.setOnClickListener {
            val request = adRequest ?: return@setOnClickListener
            adView?.loadAd(request)
        }
    }

    /**
     * Casts both holder and item. The adapter must pair it only with holders from HolderFactory
     * and AdmobAdsDTO items, or a ClassCastException follows.
     */
    class BinderFactory @Inject constructor() : ViewHolderBinder {
        override fun bind(holder: RecyclerView.ViewHolder, item: DisplayItem) {
            (holder as AdmobAdsViewHolder).bind(item as AdmobAdsDTO)
        }
    }

    class HolderFactory @Inject constructor() : ViewHolderFactory {
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            AdmobAdsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_admob_ads, parent, false))
    }
}
