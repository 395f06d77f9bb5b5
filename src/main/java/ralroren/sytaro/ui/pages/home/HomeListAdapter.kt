/*
 * Builds the home screen as one RecyclerView whose rows are chosen by the runtime class of each
 * entry in items: ad slots, special bands and HTML iframes, economy rates, news feeds and modules,
 * a looping slider, a live broadcast player and an application list. getItemViewType maps each
 * entry to a ModuleTypes value, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder passes the holder to one set...ViewHolder helper that casts it back and fills
 * it, usually with a newly built child adapter. Three child adapters live as long as this adapter
 * and are fed through the public set... methods, which may run before or after their row binds.
 * The live broadcast row stores its callbacks in adapter fields when it binds, so
 * setBroadcastingPlan, setLiveBroadcastUrl and setThumbnailVisibility reach a row only after it
 * has been bound.
 */
package ralroren.sytaro.ui.pages.home

import android.app.Activity
import android.content.Context
import android.os.Message
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.AbsListView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.material.tabs.TabLayout

import ralroren.sytaro.BuildConfig
import ralroren.sytaro.R
import ralroren.sytaro.core.enums.EnvType
import ralroren.sytaro.core.enums.IxNames
import ralroren.sytaro.core.enums.ModuleTypes
import ralroren.sytaro.core.enums.Values
import ralroren.sytaro.core.utils.createAdView
import ralroren.sytaro.core.utils.getColor
import ralroren.sytaro.core.utils.gone
import ralroren.sytaro.core.utils.loadImage
import ralroren.sytaro.core.utils.safeParseColor
import ralroren.sytaro.core.utils.show
import ralroren.sytaro.data.dtos.CustomAdHomePage
import ralroren.sytaro.data.dtos.DFPAdvertorialHomePage
import ralroren.sytaro.data.dtos.EconomyControlHomePage
import ralroren.sytaro.data.dtos.FeedNewsHomePage
import ralroren.sytaro.data.dtos.GADAdSizeBannerHomePage
import ralroren.sytaro.data.dtos.GADAdSizeMediumRectangleHomePage
import ralroren.sytaro.data.dtos.IframeItem
import ralroren.sytaro.data.dtos.NewsModuleHomePage
import ralroren.sytaro.data.dtos.SliderHomePage
import ralroren.sytaro.data.dtos.SpecialBandItem
import ralroren.sytaro.data.dtos.SuperAppsHomePage
import ralroren.sytaro.data.response.dataclasses.ApplicationItem
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.sytaro.data.response.dataclasses.ContentViews
import ralroren.sytaro.data.response.dataclasses.TwoContents
import ralroren.sytaro.data.response.economydatacalss.EconomyDataItem
import ralroren.sytaro.data.response.livebroadcast.Item
import ralroren.sytaro.databinding.ItemAdSizeBannerBinding
import ralroren.sytaro.databinding.ItemAdSizeCustomAdBinding
import ralroren.sytaro.databinding.ItemAdSizeMediumRectangleBinding
import ralroren.sytaro.databinding.ItemDfpAdvertorialBinding
import ralroren.sytaro.databinding.ItemEconomyControlBinding
import ralroren.sytaro.databinding.ItemEmptyBinding
import ralroren.sytaro.databinding.ItemFeedNewsBinding
import ralroren.sytaro.databinding.ItemHomeLivebroadcastBinding
import ralroren.sytaro.databinding.ItemHomeSliderBinding
import ralroren.sytaro.databinding.ItemHomeSuperAppBinding
import ralroren.sytaro.databinding.ItemIframeSpecialBandBinding
import ralroren.sytaro.databinding.ItemNewsModuleAstrologyBinding
import ralroren.sytaro.databinding.ItemNewsModuleBinding
import ralroren.sytaro.databinding.ItemNewsModuleColorfulBinding
import ralroren.sytaro.databinding.ItemNewsModuleShortsBinding
import ralroren.sytaro.databinding.ItemNewsModuleWritersBinding
import ralroren.sytaro.databinding.ItemSpecialBandBinding
import ralroren.sytaro.ui.pages.category.BigNewsVideoAdapter
import ralroren.sytaro.ui.pages.home.economy.CurrenciesListAdapter
import ralroren.sytaro.ui.pages.home.newsfeed.BigNewsFeedAdapter
import ralroren.sytaro.ui.pages.home.newsfeed.HorizontalNewsFeedAdapter
import ralroren.sytaro.ui.pages.home.newsmodule.AstrologyNewsModuleAdapter
import ralroren.sytaro.ui.pages.home.newsmodule.ColorfulBgNewsModuleAdapter
import ralroren.sytaro.ui.pages.home.newsmodule.ShortsNewsModuleAdapter
import ralroren.sytaro.ui.pages.home.newsmodule.TitleLineNewsModuleAdapter
import ralroren.sytaro.ui.pages.home.newsmodule.WriterNewsModuleAdapter
import ralroren.sytaro.ui.pages.home.newsmodule.livebroadcast.HomeBroadcastPlanListAdapter
import ralroren.sytaro.ui.pages.home.slider.NewSliderAdapter
import ralroren.sytaro.ui.pages.home.superapp.HomeApplicationsListAdapter
import ralroren.sytaro.ui.pages.mainactivity.MainActivity
import ralroren.listeners.HoroscopeSelectListener
import ralroren.listeners.MoreClickListener
import ralroren.listeners.OnAstrologyCardItemsClickListener
import ralroren.listeners.OnAuthorCardClickListener
import ralroren.listeners.OnCardItemsClickListener
import ralroren.listeners.OnShortsCardClickListener
import ralroren.listeners.OnTitleClickListener
import ralroren.listeners.SliderItemClickListener

import kotlin.math.roundToInt

/**
 * Rows that navigate (special band, iframe) cast this to MainActivity, so those clicks throw
 * unless it is one; it also supplies the context for ad views, child adapters and the UI-thread
 * hop made by the iframe bridge.
 */
class HomeListAdapter(
    val activity: Activity,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigned from the parent in every onCreateViewHolder call, so it is set before any bind
     * helper reads it; reading it before the first holder is created throws because it is
     * lateinit.
     */
    private lateinit var context: Context

    /**
     * Sent as the sytaro_kategori targeting value with every banner, medium rectangle, custom and
     * advertorial ad request; "-1" goes out when the caller never assigns it.
     */
    var sytaro_kategori: String = "-1"
    /**
     * Sent as the catlist targeting value; in any build whose type differs from EnvType.RELEASE
     * the bind appends ",cct_app-test", so "sports" goes out as "sports,cct_app-test".
     */
    var catlist: String = "-1"
    /**
     * Slider start offset: the bind opens the pager at this value plus one because page 0 is the
     * extra leading page, so 0 shows the first real slide and 2 shows the third.
     */
    var lastSliderItemClickedPosition: Int = 0

    /** HOME TAB ITEMS */
    var items: List<Any> = listOf()
    var appFeedNewsItems: List<Any> = listOf()

    /**
     * Read at feed bind time: true makes TekBuyukGorunum feeds use BigNewsVideoAdapter, false
     * BigNewsFeedAdapter; YatayKucukGorunum feeds get HorizontalNewsFeedAdapter either way.
     * Changing it affects only feed rows bound afterwards.
     */
    var isVideo:Boolean = false

    /**
     * Copied into the big-card feed adapters when a feed row binds; horizontal feed adapters never
     * receive it.
     */
    var isShowTag: Boolean = true

    /**
     * One currencies adapter reused by every economy row bind, so a list passed to
     * setEconomyControl survives rebinding and may arrive before the row is first bound.
     */
    private val currenciesListAdapter = CurrenciesListAdapter()

    /**
     * Shared plan adapter for the live broadcast row; setBroadcastingPlan fills it whether or not
     * that row is on screen.
     */
    private val broadcastPlanListAdapter = HomeBroadcastPlanListAdapter()

    /**
     * Shared adapter for the super app row; its click hook is reassigned on each bind of that row.
     */
    private val applicationsListAdapter = HomeApplicationsListAdapter()

    /**
     * Holds the last position at which getItemViewType met an EconomyControlHomePage; -1 until
     * such an entry is typed.
     */
    private var economyPosition: Int = -1

    /**
     * Position of the most recently bound live broadcast row, -1 until one binds; a row without
     * liveVideoUrl returns before this is written, and only this class can change it.
     */
    var liveVideoPlayerPosition: Int = -1
        private set

    /**
     * Copied into currenciesListAdapter each time an economy row binds, so a value assigned later
     * reaches the currency items only after the next bind.
     */
    var onCurrenciesClickListener: ((url: String) -> Unit)? = null

    /**
     * Read when the economy footer is tapped, so a later assignment takes effect at once without a
     * rebind.
     */
    var onCurrenciesFooterClickListener: (() -> Unit)? = null

    /**
     * Read when the broadcast plan title of the live row is tapped.
     */
    var onBroadcastTitleClickListener: (() -> Unit)? = null

    /**
     * Called with the live row's PlayerView and a stream URL, either through
     * onBroadcastUrlLoadedListener when setLiveBroadcastUrl runs or directly at bind when
     * tempLiveUrlWithToken is not blank; building and owning the player is left to whoever assigns
     * this.
     */
    var onCreateLiveBroadcastPlayer: ((playerView: PlayerView, url: String) -> Unit)? = null

    /**
     * Replaced by each live broadcast bind with a closure over that row's binding;
     * setLiveBroadcastUrl only invokes it, so a URL passed before any live row has bound reaches
     * no player.
     */
    var onBroadcastUrlLoadedListener: ((url: String) -> Unit)? = null

    /**
     * Replaced by each live broadcast bind; setBroadcastingPlan fires it only for a non-empty
     * plan, which shows the plan title of the last bound live row.
     */
    var onBroadcastPlanLoadedListener: (() -> Unit)? = null

    /**
     * Replaced by each live broadcast bind; setThumbnailVisibility forwards its flag here to show
     * or hide that row's thumbnail.
     */
    var onThumbnailVisibilityChangeListener: ((isVisible: Boolean) -> Unit)? = null

    /**
     * Fired by taps on both the player view and the thumbnail of the live row; read at tap time.
     */
    var onThumbnailClickListener: (() -> Unit)? = null

    /**
     * Read when the title container of the super app row is tapped.
     */
    var onApplicationsTitleClickListener: (() -> Unit)? = null

    /**
     * Wrapped, not copied, into the applications adapter hook, so a later assignment still reaches
     * taps on application items.
     */
    var onApplicationItemClickListener: ((applicationItem: ApplicationItem) -> Unit)? = null

    /**
     * These listeners are passed into child adapters or module views when their rows bind, so they
     * must be assigned before those rows bind; rows already bound keep the value they were given.
     */
    var onAuthorCardClickListener: OnAuthorCardClickListener? = null
    var onShortsTitleClickListener: OnTitleClickListener? = null
    var onShortsCardClickListener: OnShortsCardClickListener? = null
    var onTitleClickListener: OnTitleClickListener? = null
    var onModuleTitleClickListener: OnTitleClickListener? = null
    var moreClickListener: MoreClickListener? = null
    var astrologyNewsClickListener: OnAstrologyCardItemsClickListener? = null
    var horoscopeSelectListener: HoroscopeSelectListener? = null
    /**
     * Shared by the big, video, horizontal, title-line and colorful news adapters created at bind
     * time.
     */
    var cardItemsClickListener : OnCardItemsClickListener? = null

    /**
     * Given to each new NewSliderAdapter, one per slider bind.
     */
    var sliderItemClickListener: SliderItemClickListener? = null

    /**
     * When true, the next banner bind adds its AdView without loading it; that bind then clears
     * the flag, so exactly one banner load is skipped. Only setAdSizeViewHolder reads it, and only
     * when the banner has an ad unit path, so medium rectangle, custom and advertorial rows always
     * load.
     */
    var ignoreAdRequest: Boolean = false

    /**
     * When it holds a non-blank URL at live bind, the player is created with it right away and the
     * thumbnail hidden, so a row bound after the URL arrived still gets a player without another
     * setLiveBroadcastUrl call.
     */
    var tempLiveUrlWithToken: String? = null

        override fun getItemCount(): Int = items.size

        /**
         * Each branch tests one DTO class; any class not listed yields -1, which
         * onCreateViewHolder turns into an empty row and onBindViewHolder skips. Feed and news
         * module entries are split further by a DTO field, so one class can yield several view
         * types.
         */
        override fun getItemViewType(position: Int): Int {
            return when {
                items[position] is GADAdSizeBannerHomePage -> ModuleTypes.AD_SIZE_BANNER.value
                items[position] is GADAdSizeMediumRectangleHomePage -> {
                    ModuleTypes.AD_SIZE_MEDIUM_RECTANGLE.value
                }
                items[position] is DFPAdvertorialHomePage -> {
                    ModuleTypes.ADVERTORIAL.value
                }
                items[position] is CustomAdHomePage -> {
                    ModuleTypes.CUSTOM_AD.value
                }
                items[position] is SpecialBandItem -> {
                    ModuleTypes.SPECIAL_BAND.value
                }
                items[position] is IframeItem -> {
                    ModuleTypes.IFRAME.value
                }
                items[position] is EconomyControlHomePage -> {
                    // Side effect of typing: the economy position is recorded every time
                    // RecyclerView asks for that row's type.
                    economyPosition = position
                    ModuleTypes.ECONOMY_CONTROL.value
                }
                items[position] is FeedNewsHomePage -> {
                    // A feed whose data source ixName equals IxNames.Shorts becomes the shorts
                    // strip; any other ixName, a null one or a null dataSource gives the plain
                    // feed layout.
                    when ((items[position] as FeedNewsHomePage).dataSource?.ixName) {
                        IxNames.Shorts.value -> ModuleTypes.SHORTS.value
                        else -> ModuleTypes.FEED_NEWS.value
                    }
                }
                items[position] is NewsModuleHomePage -> {
                    // Only the first displayType entry is read; a null or empty list or an
                    // unmatched value falls back to NEWS_MODULE, the same result as
                    // BaslikLineRenkli. The live broadcast row is also a NewsModuleHomePage,
                    // selected by CanliYayinGorunum.
                    when ((items[position] as NewsModuleHomePage).displayType?.getOrNull(0)?.value) {
                        Values.ArkaPlanRenkli.value -> ModuleTypes.NEWS_MODULE_COLORFUL.value
                        Values.BaslikLineRenkli.value -> ModuleTypes.NEWS_MODULE.value
                        Values.YazarlarGorunum.value -> ModuleTypes.NEWS_MODULE_WRITERS.value
                        Values.AstrolojiGorunumu.value -> ModuleTypes.NEWS_MODULE_ASTROLOGY.value
                        Values.CanliYayinGorunum.value -> ModuleTypes.LIVE_BROADCAST.value

                        else -> ModuleTypes.NEWS_MODULE.value
                    }
                }
                items[position] is SliderHomePage -> ModuleTypes.SLIDER.value
                items[position] is SuperAppsHomePage -> ModuleTypes.SUPER_APP.value

                else -> -1
            }
        }

        /**
         * Each view type gets its own binding and holder class, and the set helpers cast back to
         * that class, so a new type needs matching branches here, in getItemViewType and in
         * onBindViewHolder. Every layout is inflated with attachToParent false because
         * RecyclerView attaches item views itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Refreshed on every creation so the bind helpers that use the field have the list's
            // own context.
            context = parent.context
            return when (viewType) {
                ModuleTypes.AD_SIZE_BANNER.value -> {
                    val binding = ItemAdSizeBannerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    AdSizeBannerViewHolder(binding)
                }
                ModuleTypes.AD_SIZE_MEDIUM_RECTANGLE.value -> {
                    val binding = ItemAdSizeMediumRectangleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    AdSizeMediumRectangleViewHolder(binding)
                }
                ModuleTypes.CUSTOM_AD.value -> {
                    val binding = ItemAdSizeCustomAdBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    CustomAdViewHolder(binding)
                }
                ModuleTypes.ADVERTORIAL.value -> {
                    val binding = ItemDfpAdvertorialBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    DfpAdvertorialViewHolder(binding)
                }
                ModuleTypes.ECONOMY_CONTROL.value -> {
                    val binding =
                        ItemEconomyControlBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    EconomyControlViewHolder(binding)
                }
                ModuleTypes.SPECIAL_BAND.value -> {
                    val binding =
                        ItemSpecialBandBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    SpecialBandViewHolder(binding)
                }
                ModuleTypes.IFRAME.value -> {
                    val binding =
                        ItemIframeSpecialBandBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    IframeViewHolder(binding)
                }
                ModuleTypes.FEED_NEWS.value -> {
                    val binding =
                        ItemFeedNewsBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    FeedNewsViewHolder(binding)
                }
                ModuleTypes.NEWS_MODULE.value -> {
                    val binding = ItemNewsModuleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    NewsModuleViewHolder(binding)
                }
                ModuleTypes.NEWS_MODULE_COLORFUL.value -> {
                    val binding = ItemNewsModuleColorfulBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    NewsModuleColorfulViewHolder(binding)
                }
                ModuleTypes.NEWS_MODULE_WRITERS.value -> {
                    val binding = ItemNewsModuleWritersBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    NewsModuleWritersViewHolder(binding)
                }
                ModuleTypes.NEWS_MODULE_ASTROLOGY.value -> {
                    val binding = ItemNewsModuleAstrologyBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    NewsModuleAstrologyViewHolder(binding)
                }
                ModuleTypes.SLIDER.value -> {
                    val binding = ItemHomeSliderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    SliderViewHolder(binding)
                }
                ModuleTypes.LIVE_BROADCAST.value -> {
                    val binding = ItemHomeLivebroadcastBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    LiveBroadcastViewHolder(binding)
                }
                ModuleTypes.SHORTS.value -> {
                    val binding = ItemNewsModuleShortsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    NewsModuleShortsViewHolder(binding)
                }
                ModuleTypes.SUPER_APP.value -> {
                    val binding = ItemHomeSuperAppBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    SuperAppViewHolder(binding)
                }
                else -> {
                    val binding = ItemEmptyBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    EmptyViewHolder(binding)
                }
            }
        }

        /**
         * Dispatch uses holder.itemViewType, the type the holder was created for, so it always
         * agrees with the cast inside each helper. An EmptyViewHolder has no branch and keeps its
         * inflated layout; the economy helper takes no position because its data comes from
         * setEconomyControl.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when {
                holder.itemViewType == ModuleTypes.AD_SIZE_BANNER.value -> {
                    /** AdSizeBannerHomePage VIEW HOLDER */
                    setAdSizeViewHolder(
                        holder, position
                    )
                }
                holder.itemViewType == ModuleTypes.AD_SIZE_MEDIUM_RECTANGLE.value -> {
                    /** AdSizeMediumRectangleHomePage VIEW HOLDER */
                    setAdSizeMediumRectangleViewHolder(
                        holder, position
                    )
                }
                holder.itemViewType == ModuleTypes.CUSTOM_AD.value -> {
                    /** CustomAdHomePage VIEW HOLDER */
                    setCustomAdViewHolder(
                        holder, position
                    )
                }
                holder.itemViewType == ModuleTypes.ADVERTORIAL.value -> {
                    /** DFPAdvertorialHomePage VIEW HOLDER */
                    setAdvertorialViewHolder(
                        holder, position
                    )
                }
                holder.itemViewType == ModuleTypes.ECONOMY_CONTROL.value -> {
                    /** EconomyControlHomePage VIEW HOLDER */
                    setEconomyControlViewHolder(holder)
                }
                holder.itemViewType == ModuleTypes.SPECIAL_BAND.value -> {
                    /** SpecialBandItem VIEW HOLDER */
                    setSpecialBandViewHolder(holder, position)
                }
                holder.itemViewType == ModuleTypes.IFRAME.value -> {
                    /** IframeItem VIEW HOLDER */
                    setIframeViewHolder(holder, position)
                }
                holder.itemViewType == ModuleTypes.SHORTS.value -> {
                    setNewsModuleShortsViewHolder(holder, position)
                }
                holder.itemViewType == ModuleTypes.FEED_NEWS.value -> {
                    setFeedNewsViewHolder(holder, position)
                }
                holder.itemViewType == ModuleTypes.NEWS_MODULE.value -> {
                    setNewsModuleViewHolder(holder, position)
                }
                holder.itemViewType == ModuleTypes.NEWS_MODULE_ASTROLOGY.value -> {
                    setNewsModuleAstrologyViewHolder(holder, position)
                }
                holder.itemViewType == ModuleTypes.NEWS_MODULE_COLORFUL.value -> {
                    setNewsModuleColorfulViewHolder(holder, position)
                }
                holder.itemViewType == ModuleTypes.NEWS_MODULE_WRITERS.value -> {
                    setNewsModuleWritersViewHolder(holder, position)
                }
                holder.itemViewType == ModuleTypes.SLIDER.value -> {
                    setSliderViewHolder(holder, position)
                }
                holder.itemViewType == ModuleTypes.LIVE_BROADCAST.value -> {
                    setLiveBroadcastViewHolder(holder, position)
                }
                holder.itemViewType == ModuleTypes.SUPER_APP.value -> {
                    setSuperAppViewHolder(holder, position)
                }
            }
        }

        /**
         * Builds a new banner AdView from the first ad unit path on every bind, replaces whatever
         * the row held, and loads it with the targeting below. When adUnitPath is null or empty
         * the let is skipped and the row keeps the children of its previous bind.
         */
        private fun setAdSizeViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = (holder as AdSizeBannerViewHolder).binding
            val item = (items[position] as GADAdSizeBannerHomePage)
            item.adUnitPath?.firstOrNull()?.let { adSizeBannerObject ->
                val adView = activity.createAdView(AdSize.BANNER, adSizeBannerObject.value ?: "")
                // Registered before the view is added and loaded, so a failure of this request is
                // always seen.
                adView.adListener = object : AdListener() {
                    override fun onAdFailedToLoad(error: LoadAdError) {
                        super.onAdFailedToLoad(error)
                        // Only this AdView is removed on failure, leaving the container with no
                        // child.
                        binding.root.removeView(adView)
                    }
                }
                // Clearing first keeps a recycled holder from stacking the previous bind's AdView
                // beside the new one.
                binding.root.removeAllViews()
                binding.root.addView(adView)
                val adRequest = AdManagerAdRequest.Builder().apply {
                    // Targeting values are read from adapter fields at bind time, so set
                    // sytaro_kategori and catlist before ad rows bind.
                    addCustomTargeting("sytaro_kategori", sytaro_kategori)
                    // The content id is sent only when the item carries one; otherwise that key is
                    // left out of the request.
                    item.hrContentId?.let { contentId ->
                        addCustomTargeting("cnn_contentid", contentId)
                    }
                    // catlist is read from the adapter field at this moment; with catlist "-1" a
                    // non-release build sends "-1,cct_app-test".
                    addCustomTargeting(
                        "catlist",
                        if (EnvType.RELEASE.value != BuildConfig.BUILD_TYPE) {
                            "$catlist,cct_app-test"
                        } else {
                            catlist
                        }
                    )
                    // Fixed values sent with every banner request, whatever the item.
                    addCustomTargeting("keywords", "pagetype_other")
                    addCustomTargeting("contentid", "1")
                }.build()
                // With the flag set, the AdView stays in the row unloaded; the reset below runs
                // either way.
                if (!ignoreAdRequest)
                    adView.loadAd(adRequest)
                ignoreAdRequest = false
            }
        }

        /**
         * Same flow as the banner, but the view is sized to the medium rectangle height and the
         * whole body is in try/catch: any exception, such as a null unit value at the !! or a
         * holder of another class, is logged at debug level and the row stays as it was at that
         * point.
         */
        private fun setAdSizeMediumRectangleViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            try {
                val binding = (holder as AdSizeMediumRectangleViewHolder).binding
                val item = (items[position] as GADAdSizeMediumRectangleHomePage)
                item.adUnitPath?.firstOrNull()?.let { adSizeBannerObject ->
                    val adView = activity.createAdView(AdSize.MEDIUM_RECTANGLE, adSizeBannerObject.value!!)
                    adView.adListener = object : AdListener() {
                        override fun onAdFailedToLoad(error: LoadAdError) {
                            super.onAdFailedToLoad(error)
                            // On failure every child is removed, not only this AdView.
                            binding.root.removeAllViews()
                        }
                    }
                    // Converts the ad height from dp to pixels: AdSize.MEDIUM_RECTANGLE is 250 dp
                    // tall, so at density 2.75 this gives 687.5, rounded to 688 px; width fills
                    // the parent.
                    val height = (AdSize.MEDIUM_RECTANGLE.height * context.resources.displayMetrics.density).roundToInt()
                    adView.layoutParams =
                        AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height)
                    // Cleared after the params are set and before adding, so a recycled holder
                    // shows only the new ad.
                    binding.root.removeAllViews()
                    binding.root.addView(adView)

                    val adRequest = AdManagerAdRequest.Builder().apply {
                        addCustomTargeting("sytaro_kategori", sytaro_kategori)
                        item.hrContentId?.let { contentId ->
                            addCustomTargeting("cnn_contentid", contentId)
                        }
                        addCustomTargeting(
                            "catlist",
                            if (EnvType.RELEASE.value != BuildConfig.BUILD_TYPE) {
                                "$catlist,cct_app-test"
                            } else {
                                catlist
                            }
                        )
                        addCustomTargeting("keywords", "pagetype_other")
                        addCustomTargeting("contentid", "1")
                    }.build()

                    // No ignoreAdRequest check here: this row requests an ad on every bind.
                    adView.loadAd(adRequest)
                }
            } catch (ex: Exception) {
                Log.d("TAG", "onBindViewHolder: ")
            }
        }

    /**
     * Loads a native custom-format ad for item.id from item.adUnitPath and draws it into the row's
     * own views instead of adding an AdView. The row is shown only when the ad carries an image;
     * without one the row and the ad view are hidden. Errors thrown while building the loader or
     * the request are logged and not rethrown.
     */
    private fun setCustomAdViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        try {
            val binding = (holder as CustomAdViewHolder).binding
            val item = (items[position] as CustomAdHomePage)

            // The format callback fires when the ad arrives, after this method has returned, and
            // writes into the holder captured here.
            val adLoader =
                AdLoader.Builder(context, item.adUnitPath)
                    .forCustomFormatAd(
                        item.id,
                        { nativeCustomFormatAd ->

                            val title = nativeCustomFormatAd.getText("Title")
                            // "Title" and "CreativeSourceImage" are asset names of the custom
                            // format; getText and getImage return null when the ad has no asset of
                            // that name.
                            val image = nativeCustomFormatAd.getImage("CreativeSourceImage")

                            image?.let {
                                binding.nativeAdView.image.setImageDrawable(it.drawable)
                                binding.nativeAdView.title.text = title
                                // The tag shows a fixed label text, not a value from the ad.
                                binding.nativeAdView.tag_2.text = "İLANDIR"
                                binding.nativeAdView.isVisible = true
                                binding.root.isVisible = true
                                // The impression is recorded only on this path, once the image and
                                // title are on screen.
                                nativeCustomFormatAd.recordImpression()
                                // performClick receives the name of the tapped asset: the image
                                // reports "CreativeSourceImage", the title reports "Title".
                                binding.nativeAdView.image.setOnClickListener {
                                    nativeCustomFormatAd.performClick("CreativeSourceImage")
                                }
                                binding.nativeAdView.title.setOnClickListener {
                                    nativeCustomFormatAd.performClick("Title")
                                }

                                holder.binding.root.isVisible = true
                            } ?: run {
                                // No image means nothing to show: the row root and the ad view are
                                // hidden and no impression is recorded.
                                holder.binding.root.isVisible = false
                                binding.nativeAdView.root.isVisible = false
                            }
                        },
                        null
                    )
                    .withAdListener(
                        object : AdListener() {}
                    )
                    .build()

            // Same targeting keys and values as the banner request.
            val adRequest = AdManagerAdRequest.Builder().apply {
                addCustomTargeting("sytaro_kategori", sytaro_kategori)
                item.hrContentId?.let { contentId ->
                    addCustomTargeting("cnn_contentid", contentId)
                }
                addCustomTargeting(
                    "catlist",
                    if (EnvType.RELEASE.value != BuildConfig.BUILD_TYPE) {
                        "$catlist,cct_app-test"
                    } else {
                        catlist
                    }
                )
                addCustomTargeting("keywords", "pagetype_other")
                addCustomTargeting("contentid", "1")
            }.build()
            // Starts the request; results arrive later through the format callback above.
            adLoader.loadAd(adRequest)
        } catch (ex: Exception) {
            Log.d("TAG", "onBindViewHolder: ")
        }
    }

        /**
         * Uses a FLUID AdView from the first ad unit path, cleared and re-added on every bind.
         * Unlike the other ad rows it sends only the sytaro_kategori, content id and catlist keys,
         * and it has no failure listener, so a failed ad view stays in the container.
         */
        private fun setAdvertorialViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = (holder as DfpAdvertorialViewHolder).binding
            val item = (items[position] as DFPAdvertorialHomePage)
            (item).adUnitPath?.firstOrNull()?.let { adViewObject ->
                val adView = activity.createAdView(AdSize.FLUID, adViewObject.value ?: "")
                binding.root.removeAllViews()
                binding.root.addView(adView)
                val adRequest = AdManagerAdRequest.Builder().apply {
                    addCustomTargeting("sytaro_kategori", sytaro_kategori)
                    item.hrContentId?.let { contentId ->
                        addCustomTargeting("cnn_contentid", contentId)
                    }
                    addCustomTargeting(
                        "catlist",
                        if (EnvType.RELEASE.value != BuildConfig.BUILD_TYPE) {
                            "$catlist,cct_app-test"
                        } else {
                            catlist
                        }
                    )
                }.build()
                adView.loadAd(adRequest)
            }
        }

        /**
         * Attaches the shared currencies adapter on each bind; the currency list itself comes from
         * setEconomyControl, which may run at any time.
         */
        private fun setEconomyControlViewHolder(holder: RecyclerView.ViewHolder) {
            val binding = (holder as EconomyControlViewHolder).binding
            binding.economyControlRecyclerView.adapter = currenciesListAdapter
            // A copy taken at bind time, so the adapter keeps this value until the row binds
            // again.
            currenciesListAdapter.onCurrencyClickListener = onCurrenciesClickListener

            // The footer looks up onCurrenciesFooterClickListener at tap time.
            binding.flCurrenciesFooter.setOnClickListener {
                onCurrenciesFooterClickListener?.invoke()
            }
        }

        /**
         * Sizes the image by the item's aspect ratio, loads it, and makes it open clickedUrl in
         * the app's web view screen when the item is clickable.
         */
        private fun setSpecialBandViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = (holder as SpecialBandViewHolder).binding
            val specialBand = items[position] as SpecialBandItem
            (binding.specialBandItemImage.layoutParams as ConstraintLayout.LayoutParams)
                .apply {
                    // ConstraintLayout sizes the image's free side from this ratio; a size of
                    // width 320 and height 100 gives "320:100".
                    dimensionRatio = "${specialBand.size.width}:${specialBand.size.height}"
                }
            binding.specialBandItemImage.loadImage(specialBand.specialBandUrl)

            // Navigation goes through MainActivity's nav host to webViewFragment with the URL
            // under the "url" key.
            if (specialBand.isClickable) {
                binding.specialBandItemImage.setOnClickListener {
                    (activity as MainActivity).navHostFragment
                        .navController.navigate(
                            R.id.webViewFragment,
                            bundleOf("url" to specialBand.clickedUrl)
                        )
                }
            }
        }

        /**
         * Shows the item's HTML code inside a WebView: sets the aspect ratio, installs the
         * JavaScript bridge, sends every link to the in-app web view screen, and loads a wrapper
         * page whose script reports the frame height through Sytaro.resize so WebAppInterface can
         * resize the WebView.
         */
        private fun setIframeViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = (holder as IframeViewHolder).binding
            val specialBand = items[position] as IframeItem

            (binding.itemIframeWebView.layoutParams as ConstraintLayout.LayoutParams)
                .apply {
                    dimensionRatio = "${specialBand.size.width}:${specialBand.size.height}"
                }

            val webView = binding.itemIframeWebView
            // The name "Sytaro" must match the object the injected script calls as
            // Sytaro.resize.
            webView.addJavascriptInterface(WebAppInterface(webView), "Sytaro")

            // JavaScript must be on for the onload handler and the bridge call; DOM storage is
            // enabled for the embedded content.
            webView.settings.domStorageEnabled = true
            webView.settings.javaScriptEnabled = true
            // Rendering settings: a hardware layer, high render priority and LOAD_NO_CACHE, so
            // each load fetches the content instead of using the WebView cache.
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
            webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE

            //this part is for new tab links
            binding.itemIframeWebView.webChromeClient = object : WebChromeClient() {
                override fun onCreateWindow(
                    view: WebView?,
                    isDialog: Boolean,
                    isUserGesture: Boolean,
                    resultMsg: Message?
                ): Boolean {
                    // The new WebView takes the context of the view that asked for the window;
                    // when view or its context is null the transport gets null.
                    val newWebView = view?.context?.let {
                        WebView(it)
                    }
                    (resultMsg?.obj as WebView.WebViewTransport).webView = newWebView
                    // The transport's webView is set before the message is sent, since the WebView
                    // reads it when the message is delivered.
                    resultMsg?.sendToTarget()

                    newWebView?.let {
                        it.webViewClient = object : WebViewClient() {
                            override fun shouldOverrideUrlLoading(
                                view: WebView?,
                                request: WebResourceRequest?
                            ): Boolean {
                                (activity as MainActivity).navHostFragment
                                    .navController.navigate(
                                        R.id.webViewFragment,
                                        bundleOf("url" to "${request?.url}")
                                    )
                                // Returning true cancels the load in the helper WebView, so the
                                // page opens only in webViewFragment.
                                return true
                            }
                        }
                    }
                    // true tells the WebView that a window was supplied through resultMsg.
                    return true
                }
            }

            //this part is for internal webview links
            binding.itemIframeWebView.webViewClient = object : WebViewClient() {
                // Link navigations in this WebView are not loaded in place; each one opens in
                // webViewFragment, and returning true cancels the in-frame load.
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    (activity as MainActivity).navHostFragment
                        .navController.navigate(
                            R.id.webViewFragment,
                            bundleOf("url" to "${request?.url}")
                        )
                    return true
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                }
            }

            // 40 is added to the item height before it reaches resize. With a size height of 250,
            // the script calls Sytaro.resize(290).
            val thirtyPixelScreen = 40

            // The wrapper pins every iframe to the full viewport and defines onMyFrameLoad, which
            // passes size.height plus thirtyPixelScreen to the bridge. The replace is
            // case-sensitive and hits each "<iframe" occurrence, so an uppercase "<IFRAME" tag
            // gets no onload handler and triggers no resize.
            val data = "<!DOCTYPE html><html>  <head><meta name=\"viewport\" content=\"width=device-width, user-scalable=no, initial-scale=1, maximum-scale=1.0\"> <style> iframe {position:fixed; top:0; left:0; bottom:0; right:0; width:100%; height:100%; border:none; margin:0; padding:0; overflow:hidden; z-index:999999; }</style>    <title>My Page</title><script>\nfunction onMyFrameLoad(e) {\n  Sytaro.resize(${specialBand.size.height + (thirtyPixelScreen)});\n};\n</script>  </head>  <body>" +
                    specialBand.code.replace(
                        "<iframe",
                        "<iframe  onload=\"onMyFrameLoad(this)\" ",
                        false
                    ) + "  </body></html>"
            // A clickable item turns on the overlay view, whose taps open clickedUrl in
            // webViewFragment.
            if (specialBand.isClickable){
                binding.itemIframeView.visibility = View.VISIBLE
                binding.itemIframeView.setOnClickListener {
                    (activity as MainActivity).navHostFragment
                        .navController.navigate(
                            R.id.webViewFragment,
                            bundleOf("url" to specialBand.clickedUrl)
                        )
                }
            }

            // The wrapper is loaded as HTML with a fixed base URL, which gives relative URLs and
            // storage in the page that origin; history URL is null.
            binding.itemIframeWebView.loadDataWithBaseURL(
                "https://www.newschannel.example",
                data,
                "text/html",
                "UTF-8",
                null
            )
        }

        /**
         * Builds a new child adapter on every bind, picked by isVideo and by the first viewType
         * value; when that value matches neither TekBuyukGorunum nor YatayKucukGorunum, or is
         * absent, the recycler keeps the adapter of its previous bind. Curated contentViews, when
         * present, take priority over the data source contents.
         */
        private fun setFeedNewsViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if(!isVideo){
                val binding = (holder as FeedNewsViewHolder).binding
                val feedNewsItem = items[position] as FeedNewsHomePage
                when (feedNewsItem.viewType?.getOrNull(0)?.value) {
                    Values.TekBuyukGorunum.value -> {
                        val adapter = BigNewsFeedAdapter(
                            type = IxNames.AppFeedNews.value,
                            activity = activity,
                            cardItemsClickListener = cardItemsClickListener
                        )
                        adapter.isShowTag = isShowTag
                        // For curated views, each entry's content gets pathUrl from the entry url
                        // and, when that url is non-empty, url as well. Entries with null content
                        // are left out of the news list but still add a title, empty when null, so
                        // 3 views with a null middle content give 2 news items and 3 titles.
                        if (!feedNewsItem.contentViews.isNullOrEmpty()) {
                            adapter.isContentView = true
                            val feedBigNewsList = arrayListOf<Content>()
                            val feedBigNewsTitleList = arrayListOf<String>()
                            feedNewsItem.contentViews.orEmpty()
                                .forEach { item ->
                                    val content = item.content?.apply {
                                        // This writes into the Content object held by items, so
                                        // the change stays on the DTO for later binds.
                                        pathUrl = item.url
                                    }

                                    if (!item.url.isNullOrEmpty() && content != null) {
                                        content.url = item.url
                                    }

                                    content?.let(feedBigNewsList::add)
                                    feedBigNewsTitleList.add(item.title ?: "")

                                }
                            adapter.contentViewTitleList = feedBigNewsTitleList
                            adapter.newsItems = feedBigNewsList
                        } else {
                            // Without curated views the data source contents are shown as they
                            // are; a null source or null contents gives an empty adapter.
                            val newsList = feedNewsItem.dataSource?.contents.orEmpty()
                            adapter.newsItems = newsList
                        }
                        binding.homeNewsRecyclerView.adapter = adapter
                    }
                    // The horizontal layout uses the same curated-versus-source selection as the
                    // big layout above.
                    Values.YatayKucukGorunum.value -> {
                        val adapter = HorizontalNewsFeedAdapter(
                            context = activity,
                            ixNames = IxNames.AppFeedNews.value,
                            cardClickList = cardItemsClickListener,
                        )
                        if (!feedNewsItem.contentViews.isNullOrEmpty()) {
                            adapter.isContentView = true
                            val feedHorizontalNewsList = arrayListOf<Content>()
                            val feedHorizontalNewsTitleList = arrayListOf<String>()
                            feedNewsItem.contentViews.orEmpty()
                                .forEach { item ->
                                    val content = item.content?.apply {
                                        pathUrl = item.url
                                    }

                                    if (!item.url.isNullOrEmpty() && content != null) {
                                        content.url = item.url
                                    }

                                    content?.let(feedHorizontalNewsList::add)
                                    feedHorizontalNewsTitleList.add(item.title ?: "")

                                }
                            adapter.contentViewTitleList = feedHorizontalNewsTitleList
                            adapter.newsItems = feedHorizontalNewsList
                        } else {
                            adapter.newsItems = (feedNewsItem.dataSource?.contents
                                ?: listOf())
                        }
                        binding.homeNewsRecyclerView.adapter = adapter
                    }
                }
            }else{
                // Video mode repeats the same selection and transform; only the TekBuyukGorunum
                // branch differs, using BigNewsVideoAdapter.
                val binding = (holder as FeedNewsViewHolder).binding
                val feedNewsItem = items[position] as FeedNewsHomePage
                when (feedNewsItem.viewType?.getOrNull(0)?.value) {
                    Values.TekBuyukGorunum.value -> {
                        val adapter = BigNewsVideoAdapter(
                            activity = activity,
                            type = IxNames.AppFeedNews.value,
                            cardItemsClickListener = cardItemsClickListener,

                            )
                        adapter.isShowTag = isShowTag
                        if (!feedNewsItem.contentViews.isNullOrEmpty()) {
                            adapter.isContentView = true
                            val feedBigNewsList = arrayListOf<Content>()
                            val feedBigNewsTitleList = arrayListOf<String>()
                            feedNewsItem.contentViews.orEmpty()
                                .forEach { item ->
                                    val content = item.content?.apply {
                                        pathUrl = item.url
                                    }

                                    if (!item.url.isNullOrEmpty() && content != null) {
                                        content.url = item.url
                                    }

                                    content?.let(feedBigNewsList::add)
                                    feedBigNewsTitleList.add(item.title ?: "")

                                }
                            adapter.contentViewTitleList = feedBigNewsTitleList
                            adapter.newsItems = feedBigNewsList
                        } else {
                            adapter.newsItems = (feedNewsItem.dataSource?.contents
                                ?: listOf())
                        }
                        binding.homeNewsRecyclerView.adapter = adapter
                    }
                    Values.YatayKucukGorunum.value -> {
                        val adapter = HorizontalNewsFeedAdapter(
                            context = activity,
                            ixNames = IxNames.AppFeedNews.value,
                            cardClickList = cardItemsClickListener,

                            )
                        if (!feedNewsItem.contentViews.isNullOrEmpty()) {
                            adapter.isContentView = true
                            val feedHorizontalNewsList = arrayListOf<Content>()
                            val feedHorizontalNewsTitleList = arrayListOf<String>()
                            feedNewsItem.contentViews.orEmpty()
                                .forEach { item ->
                                    val content = item.content?.apply {
                                        pathUrl = item.url
                                    }

                                    if (!item.url.isNullOrEmpty() && content != null) {
                                        content.url = item.url
                                    }

                                    content?.let(feedHorizontalNewsList::add)
                                    feedHorizontalNewsTitleList.add(item.title ?: "")

                                }
                            adapter.contentViewTitleList = feedHorizontalNewsTitleList
                            adapter.newsItems = feedHorizontalNewsList
                        } else {
                            adapter.newsItems = (feedNewsItem.dataSource?.contents
                                ?: listOf())
                        }
                        binding.homeNewsRecyclerView.adapter = adapter
                    }
                }
            }



        }

        /**
         * Fills the title-line module: curated contentViews win over the data source, and
         * isContentView plus a title list are set only for the curated path. The module view then
         * receives the redirect URL, line color, titles, title click listener and the new adapter.
         */
        private fun setNewsModuleViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val newsModuleItem = items[position] as NewsModuleHomePage

            val binding = (holder as NewsModuleViewHolder).binding
            val adapter = TitleLineNewsModuleAdapter(
                activity = activity,
                cardItemsClickListener = cardItemsClickListener
            )

            val newsList: List<Content> = if (!newsModuleItem.contentViews.isNullOrEmpty()) {
                adapter.isContentView = true
                val newsTitlesList = arrayListOf<String>()
                val newsContentList = arrayListOf<Content>()
                // Same transform as the feed rows: content tagged with the entry url, null
                // contents skipped, one title per entry.
                newsModuleItem.contentViews.orEmpty().forEach { item ->
                    val content = item.content?.apply {
                        pathUrl = item.url
                    }

                    if (!item.url.isNullOrEmpty() && content != null) {
                        content.url = item.url
                    }
                    content?.let(newsContentList::add)
                    newsTitlesList.add(item.title ?: "")
                }
                adapter.contentViewTitleList = newsTitlesList
                newsContentList
            } else {
                // A null dataSource and a null contents list both give an empty list.
                if (newsModuleItem.dataSource != null) {
                    newsModuleItem.dataSource.contents ?: listOf<Content>()
                } else {
                    listOf<Content>()
                }
            }

            adapter.titleLineNewsList = newsList
            binding.newsModuleRecyclerView.apply {
                // Inside apply these names resolve to the module view's own members, so url, line,
                // mainTitle and subTitle belong to newsModuleRecyclerView.
                url = newsModuleItem.redirectUrl ?: ""
                line.setBackgroundColor(
                    context.safeParseColor(newsModuleItem.cardColor)
                )
                mainTitle.text = newsModuleItem.cardTitle ?: ""
                subTitle.text = newsModuleItem.cardSubTitle ?: ""
                setOnTitleClickListener(
                    onModuleTitleClickListener
                )
                this.adapter = adapter
            }
        }

        /**
         * Fills the astrology module with the same curated-versus-source selection but without
         * titles or isContentView. Listeners are set, the adapter is attached, and
         * setHoroscopeList runs last, once the adapter and listeners are in place.
         */
        private fun setNewsModuleAstrologyViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val newsModuleItem = items[position] as NewsModuleHomePage

            val binding = (holder as NewsModuleAstrologyViewHolder).binding
            val adapter = AstrologyNewsModuleAdapter(
                context = activity
            )

            val newsList: List<Content> = if (!newsModuleItem.contentViews.isNullOrEmpty()) {
                val newsContentList = arrayListOf<Content>()
                newsModuleItem.contentViews.orEmpty().forEach { item ->
                    val content = item.content?.apply {
                        pathUrl = item.url
                    }

                    if (!item.url.isNullOrEmpty() && content != null) {
                        content.url = item.url
                    }
                    content?.let(newsContentList::add)
                }
                newsContentList
            } else {
                newsModuleItem.dataSource?.contents ?: listOf<Content>()
            }

            adapter.setAstrologyNewsItems(newsList)
            binding.newsModuleAstrologyRecyclerView.apply {
                url = newsModuleItem.redirectUrl ?: ""
                setHoroscopeClickListener(
                    this@HomeListAdapter.horoscopeSelectListener
                )
                // Here adapter is the local AstrologyNewsModuleAdapter, since the module view is
                // addressed through setAdapter below.
                adapter.setCardClickListener(
                    this@HomeListAdapter.astrologyNewsClickListener
                )
                line.setBackgroundColor(
                    context.safeParseColor(newsModuleItem.cardColor)
                )
                mainTitle.text = newsModuleItem.cardTitle ?: ""
                subTitle.text = newsModuleItem.cardSubTitle ?: ""
                setAdapter(adapter)
                setHoroscopeList()
            }
        }

        /**
         * The colorful module takes contentViews as they are, without the Content transform, and
         * never looks at dataSource; a null list gives an empty adapter. Its background comes from
         * categoryBackgroundColor, not cardColor.
         */
        private fun setNewsModuleColorfulViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val newsModuleItem = items[position] as NewsModuleHomePage

            val binding = (holder as NewsModuleColorfulViewHolder).binding
            val adapter = ColorfulBgNewsModuleAdapter(
                context = activity,
                cardClickList = cardItemsClickListener
            )
            adapter.colorfulNewsList = newsModuleItem.contentViews.orEmpty()
            binding.newsModuleColorfulRecyclerView.apply {
                url = newsModuleItem.redirectUrl ?: ""
                changeBackgroundColor(
                    context.safeParseColor(newsModuleItem.categoryBackgroundColor)
                )
                mainTitle.text = newsModuleItem.cardTitle ?: ""
                subTitle.text = newsModuleItem.cardSubTitle ?: ""
                setMoreClickListener(this@HomeListAdapter.moreClickListener)
                this.adapter = adapter
            }
        }

        /**
         * Shows writer contents two per adapter item. The row is filled only when at least one
         * content has a writer; otherwise this bind sets no adapter, titles or listener on the
         * view.
         */
        private fun setNewsModuleWritersViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val newsModuleItem = items[position] as NewsModuleHomePage

            val binding = (holder as NewsModuleWritersViewHolder).binding
            val adapter = WriterNewsModuleAdapter(
                cardItemClickListener = onAuthorCardClickListener
            )

            // Same curated-versus-source selection as the other modules, without titles.
            val newsList: List<Content> = if (!newsModuleItem.contentViews.isNullOrEmpty()) {
                val newsContentList = arrayListOf<Content>()
                newsModuleItem.contentViews.orEmpty().forEach { item ->
                    val content = item.content?.apply {
                        pathUrl = item.url
                    }

                    if (!item.url.isNullOrEmpty() && content != null) {
                        content.url = item.url
                    }
                    content?.let(newsContentList::add)
                }
                newsContentList
            } else {
                newsModuleItem.dataSource?.contents ?: listOf<Content>()
            }

            // Keeps contents with a single writer or a non-empty writers list.
            val authorList = newsList
                .filter { it.writer != null || !it.writers.isNullOrEmpty() }
                .map { it }

            val finalAuthorList = newsModuleItem.contentViews?.let {
                it.mapNotNull { twoContents ->
                    twoContents.content
                }
            } ?: newsModuleItem.dataSource?.contents ?: listOf()

            if (authorList.isNotEmpty()) {
                val twoContentList = arrayListOf<TwoContents>()
                val firstRawColumn = arrayListOf<Content>()
                val secondRawColumn = arrayListOf<Content>()

                // Even indices go to the first column and odd ones to the second: authors A, B, C,
                // D, E give [A, C, E] and [B, D].
                for (index in authorList.indices) {
                    if (index % 2 == 0) firstRawColumn.add(authorList[index])
                    else secondRawColumn.add(authorList[index])
                }
                // Pairs are made by column index, so the example yields (A, B), (C, D) and (E,
                // null); an odd count always leaves the last pair without a second content.
                for (index in firstRawColumn.indices) {
                    val content1 = firstRawColumn[index]
                    val content2 = if (index < secondRawColumn.size) {
                        secondRawColumn[index]
                    } else null

                    if (content2 == null) {
                        twoContentList.add(
                            TwoContents(
                                firstContent = content1,
                                secondContent = null,
                            )
                        )
                    } else {
                        twoContentList.add(
                            TwoContents(
                                firstContent = content1,
                                secondContent = content2,
                            )
                        )
                    }
                }

                adapter.authorItems = twoContentList
                binding.newsModuleAuthorsRecyclerView.apply {
                    setOnTitleClickListener(
                        this@HomeListAdapter.onTitleClickListener
                    )
                    line.setBackgroundColor(
                        context.safeParseColor(newsModuleItem.cardColor)
                    )
                    // An empty string is passed when the module has no data source.
                    setDataSourceId(newsModuleItem.dataSource?.id ?: "")
                    mainTitle.text = newsModuleItem.cardTitle ?: ""
                    subTitle.text = newsModuleItem.cardSubTitle ?: ""
                    setAdapter(adapter)
                }
            }
        }

        /**
         * The shorts strip is a FeedNewsHomePage whose ixName is IxNames.Shorts; only dataSource
         * contents are shown, contentViews are ignored, and the title and line color are fixed.
         */
        private fun setNewsModuleShortsViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val newsModuleItem = items[position] as FeedNewsHomePage

            val binding = (holder as NewsModuleShortsViewHolder).binding
            val adapter = ShortsNewsModuleAdapter(
                cardItemClickListener = onShortsCardClickListener
            )

            val newsList: List<Content> = newsModuleItem.dataSource?.contents
                .orEmpty()

            adapter.shortsItems = newsList
            binding.newsModuleShortsRecyclerView.apply {
                setOnShortsTitleClickListener(
                    onShortsTitleClickListener
                )
                setDataSourceId(newsModuleItem.dataSource?.id ?: "")
                // getColor here resolves to the view-scoped helper inside apply, giving the red
                // resource.
                line.setBackgroundColor(getColor(R.color.red))
                mainTitle.text = "Shorts"
                setAdapter(adapter)
            }
        }

        /**
         * Builds the looping slider: one tab per slide, a pager callback that jumps across the
         * extra end pages, and a start page taken from lastSliderItemClickedPosition.
         */
        private fun setSliderViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = (holder as SliderViewHolder).binding
            val sliderItem = items[position] as SliderHomePage
            val adapter = NewSliderAdapter(this.sliderItemClickListener)

            // A slider with null contentViews returns here and leaves the holder as its previous
            // bind left it.
            val newsList: List<ContentViews> = sliderItem.contentViews ?: return

            binding.homeTabLayout.apply {
                // Tabs are rebuilt so tab i always stands for real slide i, which is pager page i
                // + 1.
                removeAllTabs()
                for (index in newsList.indices) {
                    addTab(newTab())
                }
            }

            // listSize counts the two extra pages: 5 slides give 7 pages, 0 to 6.
            binding.homeViewPager.onInfinitePageChangeCallback(
                tabLayout = binding.homeTabLayout,
                listSize = newsList.size + 2
            )

            adapter.setItems(newsList)
            binding.homeViewPager.adapter = adapter
            // Jumps without animation; lastSliderItemClickedPosition 2 opens page 3, which
            // onPageSelected maps to tab 2.
            binding.homeViewPager.setCurrentItem(lastSliderItemClickedPosition + 1, false)
            // Keeps up to five pages on each side of the current one built.
            binding.homeViewPager.offscreenPageLimit = 5

            // Disabling the tab strip's touchable views makes the tabs an indicator only; pages
            // change through the pager alone.
            binding.homeTabLayout.touchables.forEach {
                it.isEnabled = false
            }
        }

        /**
         * Shows the live broadcast row only when the item has a liveVideoUrl, attaches the shared
         * plan adapter, and stores closures over this binding in the adapter's callback fields so
         * the public setters can update this row later.
         */
        private fun setLiveBroadcastViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val liveBroadcastItem = items[position] as NewsModuleHomePage
            val binding = (holder as LiveBroadcastViewHolder).binding
            // A row without liveVideoUrl is hidden and returns before any callback field is
            // replaced, so closures from an earlier live bind stay in place.
            if (liveBroadcastItem.liveVideoUrl == null) {
                binding.root.gone()
                return
            }
            binding.root.show()

            binding.rvBroadcastingPlan.adapter = broadcastPlanListAdapter
            liveVideoPlayerPosition = position
            binding.tvTitle.text = liveBroadcastItem.title
            binding.ivTitleIndicator.setBackgroundColor(
                context.safeParseColor(liveBroadcastItem.cardColor)
            )
            // These closures capture this holder's binding, so each later setter call updates the
            // views of the live row bound last.
            onBroadcastPlanLoadedListener = {
                binding.tvBroadcastPlanTitle.show()
            }
            onBroadcastUrlLoadedListener = { url ->
                onCreateLiveBroadcastPlayer?.invoke(binding.pvLiveVideoPlayer, url)
                binding.ivThumbnail.gone()
            }
            onThumbnailVisibilityChangeListener = { isVisible ->
                binding.ivThumbnail.isVisible = isVisible
            }
            binding.pvLiveVideoPlayer.setOnClickListener {
                onThumbnailClickListener?.invoke()
            }
            binding.ivThumbnail.setOnClickListener {
                onThumbnailClickListener?.invoke()
            }
            // A stored token URL starts the player at bind and shows the plan title without
            // waiting for setBroadcastingPlan; a null or blank value leaves the thumbnail in
            // place.
            tempLiveUrlWithToken?.let { urlWithToken ->
                if (urlWithToken.isNotBlank()) {
                    onCreateLiveBroadcastPlayer?.invoke(
                        binding.pvLiveVideoPlayer,
                        urlWithToken
                    )
                    binding.ivThumbnail.gone()
                    binding.tvBroadcastPlanTitle.show()
                }
            }
            binding.tvBroadcastPlanTitle.setOnClickListener {
                onBroadcastTitleClickListener?.invoke()
            }
        }

        /**
         * The safe cast means an entry of another class binds only the title click; otherwise the
         * shared adapter gets a fresh click hook and the entry's appList.
         */
        private fun setSuperAppViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val applicationItem = items[position] as? SuperAppsHomePage
            val binding = (holder as SuperAppViewHolder).binding

            applicationItem?.let {
                binding.rvApplications.let { recyclerView ->
                    applicationsListAdapter.onApplicationClickedListener = { item ->
                        onApplicationItemClickListener?.invoke(item)
                    }
                    recyclerView.adapter = applicationsListAdapter
                    applicationsListAdapter.submitList(applicationItem.appList)
                }
            }

            binding.clTitleContainer.setOnClickListener {
                onApplicationsTitleClickListener?.invoke()
            }
        }

    /** Loops the slider: [listSize] includes one extra page at each end. */
    private fun ViewPager2.onInfinitePageChangeCallback(
            tabLayout: TabLayout,
            listSize: Int,
        ) {
            // The pager keeps its callback in its tag, so a rebound slider replaces the one of its
            // earlier bind, which may know another list size.
            (tag as? ViewPager2.OnPageChangeCallback)?.let { unregisterOnPageChangeCallback(it) }
            // The callback is also stored in the pager's tag through also, so the next bind can
            // find and unregister it.
            registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrollStateChanged(state: Int) {
                        super.onPageScrollStateChanged(state)
                        // Jumps happen only once scrolling has settled: with listSize 7, resting
                        // on page 6 jumps to 1 and resting on page 0 jumps to 5, each the same
                        // slide one step inside.
                        if (state == ViewPager2.SCROLL_STATE_IDLE) {
                            when (this@onInfinitePageChangeCallback.currentItem) {
                                listSize - 1 -> this@onInfinitePageChangeCallback.setCurrentItem(1, false)
                                0 -> this@onInfinitePageChangeCallback.setCurrentItem(listSize - 2, false)
                            }
                        }
                    }

                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Extra pages select no tab; a real page p selects tab p - 1, so page 3
                        // selects tab 2, and the jump from an extra page selects the tab again on
                        // its real page.
                        if (position != 0 && position != listSize - 1) {
                            tabLayout.selectTab(tabLayout.getTabAt(position - 1))
                        }
                    }
                }.also { tag = it }
            )
        }

        /**
         * Submits to the shared currencies adapter; works whether or not the economy row has been
         * bound.
         */
        fun setEconomyControl(
            currencyList: List<EconomyDataItem>,
        ) {
            currenciesListAdapter.submitList(currencyList)
        }

        /**
         * The list, null included, goes straight to the shared plan adapter; only a non-empty list
         * fires onBroadcastPlanLoadedListener, and that does nothing until a live row has bound.
         */
        fun setBroadcastingPlan(
            broadcastingPlanList: List<Item>?
        ) {
            broadcastPlanListAdapter.submitList(broadcastingPlanList)
            broadcastingPlanList?.let {
                if (it.isNotEmpty()) {
                    onBroadcastPlanLoadedListener?.invoke()
                }
            }
        }

        /**
         * Forwards to the closure of the last bound live row; before any live bind it does
         * nothing.
         */
        fun setLiveBroadcastUrl(url: String) {
            onBroadcastUrlLoadedListener?.invoke(url)
        }

        /**
         * Forwards to the last bound live row; before any live bind it does nothing.
         */
        fun setThumbnailVisibility(isVisible: Boolean) {
            onThumbnailVisibilityChangeListener?.invoke(isVisible)
        }

        /**
         * Each holder only keeps its binding so a set helper can reach the views after casting;
         * the casts hold because onCreateViewHolder builds exactly this class for the matching
         * view type.
         */
        class AdSizeBannerViewHolder(
            val binding: ItemAdSizeBannerBinding
        ) : RecyclerView.ViewHolder(binding.root)

        class AdSizeMediumRectangleViewHolder(
            val binding: ItemAdSizeMediumRectangleBinding
        ) : RecyclerView.ViewHolder(binding.root)

        class CustomAdViewHolder(
            val binding: ItemAdSizeCustomAdBinding
        ) : RecyclerView.ViewHolder(binding.root)

        class DfpAdvertorialViewHolder(
            val binding: ItemDfpAdvertorialBinding
        ) : RecyclerView.ViewHolder(binding.root)

        class EconomyControlViewHolder(
            val binding: ItemEconomyControlBinding
        ) : RecyclerView.ViewHolder(binding.root)

        class SpecialBandViewHolder(
            val binding: ItemSpecialBandBinding
        ) : RecyclerView.ViewHolder(binding.root)

        class IframeViewHolder(
            val binding: ItemIframeSpecialBandBinding
        ) : RecyclerView.ViewHolder(binding.root)

        class FeedNewsViewHolder(
            val binding: ItemFeedNewsBinding
        ) : RecyclerView.ViewHolder(binding.root)

        class NewsModuleViewHolder(
            val binding: ItemNewsModuleBinding
        ) : RecyclerView.ViewHolder(binding.root)

        class NewsModuleColorfulViewHolder(
            val binding: ItemNewsModuleColorfulBinding
        ) : RecyclerView.ViewHolder(binding.root)

        class NewsModuleAstrologyViewHolder(
            val binding: ItemNewsModuleAstrologyBinding
        ) : RecyclerView.ViewHolder(binding.root)

        class NewsModuleWritersViewHolder(
            val binding: ItemNewsModuleWritersBinding
        ) : RecyclerView.ViewHolder(binding.root)

        class NewsModuleShortsViewHolder(
            val binding: ItemNewsModuleShortsBinding
        ) : RecyclerView.ViewHolder(binding.root)

        class SliderViewHolder(
            val binding: ItemHomeSliderBinding
        ) : RecyclerView.ViewHolder(binding.root)

        class LiveBroadcastViewHolder(
            val binding: ItemHomeLivebroadcastBinding
        ) : RecyclerView.ViewHolder(binding.root)

        class SuperAppViewHolder(
            val binding: ItemHomeSuperAppBinding
        ) : RecyclerView.ViewHolder(binding.root)

        /**
         * Holder for unmapped view types; onBindViewHolder has no branch for it, so it keeps its
         * inflated layout.
         */
        class EmptyViewHolder(
            val binding: ItemEmptyBinding
        ) : RecyclerView.ViewHolder(binding.root)

    /** WEB APP INTERFACE */
    inner class WebAppInterface(val webView: WebView) {

        // Called from the page script through the Sytaro bridge, which runs off the main thread,
        // so the layout change is posted to the UI thread.
        @JavascriptInterface
        fun resize(height: Float) {
            activity.runOnUiThread {
                resizeLayout(height, this@HomeListAdapter, this);
            }
        }

        // Converts the CSS pixel height from the script to device pixels using densityDpi over
        // DENSITY_DEFAULT (160): 290 at 440 dpi is 290 × 2.75 = 797.5, truncated to 797. Width is
        // the full screen width in pixels.
        private fun resizeLayout(
            height: Float,
            homeListAdapter: HomeListAdapter,
            wai: HomeListAdapter.WebAppInterface
        ) {
            val webviewHeight =
                (height * (homeListAdapter.activity.resources.displayMetrics.densityDpi
                    .toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt()
            val density = homeListAdapter.activity.resources.displayMetrics.density
            // New LayoutParams replace the ones from bind, so the dimensionRatio set there no
            // longer applies and the script's height decides the WebView size.
            wai.webView.layoutParams = ConstraintLayout.LayoutParams(
                homeListAdapter.activity.resources.displayMetrics.widthPixels,
                webviewHeight
            )
        }
    }


}
