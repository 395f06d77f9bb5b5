/*
 * Shows the news list for the tag passed in the "etiket" argument, with a header row first and
 * feed ad rows mixed in, and requests an interstitial ad targeted on that tag. initViews wires the
 * back and share buttons and starts collecting the view model's list flow. It then asks the view
 * model to fetch data for a slug made from the tag, and a second collector toggles the progress
 * bar from the loading flow. Each non-empty list emission builds a fresh adapter and row list that
 * replace the previous ones. Tag taps open this same screen for the tapped tag, and card taps open
 * the detail screen with the simplified items of the last response.
 */
package ralroren.sytaro.ui.pages.etiket

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.google.android.gms.ads.admanager.AdManagerAdRequest

import dagger.hilt.android.AndroidEntryPoint

import ralroren.sytaro.R
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.sytaro.data.utils.simplifyContent
import ralroren.sytaro.databinding.FragmentEtiketBinding
import ralroren.sytaro.helper.LogScreenModel
import ralroren.sytaro.ui.base.BaseFragment
import ralroren.sytaro.ui.pages.mainactivity.MainActivity
import ralroren.sytaro.util.helper.createInterstitialAd
import ralroren.listeners.OnCardItemsClickListener

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * The three flags are handed unchanged to the generated Hilt base class.
 */
@AndroidEntryPoint
class EtiketFragment @Inject constructor(
    val isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean
) : Hilt_EtiketFragment<FragmentEtiketBinding>(isShowActionBar,isBottomNavigation,isUseInsideViewPager) {
    override fun getViewBinding() = FragmentEtiketBinding.inflate(layoutInflater)

    private val viewModel: EtiketViewModel by viewModels()
    lateinit var etiketAdapter: EtiketResultAdapter
    /**
     * Set by the createInterstitialAd callback in initAds.
     */
    var isInterstitialAd = false
    /**
     * Last non-null response as received, without the header or ad rows; onCardClicked passes it
     * to the detail screen.
     */
    var resultList: List<Content>? = null
    /**
     * Both targeting values come from the tag, and the page type keyword is fixed.
     */
    private fun initAds(sytaroKategori :String, catList : String) {
        val adRequest = AdManagerAdRequest.Builder().apply {
            addCustomTargeting("sytaro_kategori", sytaroKategori)
            addCustomTargeting("catlist", catList)
            addCustomTargeting("keywords", "pagetype_other")
        }.build()

        requireActivity().createInterstitialAd(adRequest, "/diger/interstitial_320x480") {
            isInterstitialAd = it
        }
    }
    override fun onResume() {
        super.onResume()
        // isVisible needs the fragment added, not hidden and its view shown, so a resumed but
        // hidden instance sends no screen event.
        if(isVisible) {
            sendAnalyticsData(LogScreenModel("etiket", "detail"))
        }
    }

    override fun initViews() {
        // A missing argument becomes an empty string, and the share button then does nothing.
        val etiketAdını = requireArguments().getString("etiket")?:""


        // Slug example: "Dünya Kupası" lowercases with the Turkish locale to "dünya kupası", gets
        // hyphens as "dünya-kupası" and becomes "dunya-kupasi".
        val etiketCategory = etiketAdını.lowercase(Locale("TR","tr")).trim().replace(" ","-").toEnglishChars()
        binding.apply {
            llBackButton.setOnClickListener {
                requireActivity().onBackPressed()
            }
            llShareButton.setOnClickListener {
                if(etiketAdını.isNotEmpty()) {
                    shareUrl("https://www.sytaro.com/haberleri/$etiketCategory")
                }
            }
        }

        // Collect results only while the view is at least STARTED
        val listOwner = viewLifecycleOwner
        listOwner.lifecycleScope.launch {
            listOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Null emissions are ignored. An empty list updates resultList but leaves the
                // previous adapter on screen.
                viewModel._controlsListFlow.collect { response ->
                    if(response != null) {
                        resultList = response
                        if(response.isNotEmpty()) {
                            etiketAdapter = EtiketResultAdapter(requireActivity())
                            // Same slug steps as etiketCategory but lowercased with Locale.ROOT,
                            // then prefixed with cnn_ here and c1_ below.
                            etiketAdapter.sytaro_kategori = "cnn_"+ etiketAdını.lowercase(Locale.ROOT).trim().replace(" ","-").toEnglishChars()
                            etiketAdapter.catlist = "c1_"+ etiketAdını.lowercase(Locale.ROOT).trim().replace(" ","-").toEnglishChars()


                            initAds(etiketAdapter.sytaro_kategori,etiketAdapter.catlist)

                            val finalList = ArrayList<Content>()
                            // The header row carries the raw tag text, not the slug.
                            val header = Content(title = etiketAdını, contentType = "Header")
                            finalList.add(header)

                            // A feed ad after every third item, at most five ads
                            var newsBannerCounter = 0
                            var bannerVersion  = 0
                            response.forEachIndexed { index, item ->
                                finalList.add(item)
                                newsBannerCounter += 1

                                // The counter resets after each ad, so ads follow items 3, 6, 9,
                                // 12 and 15; when bannerVersion reaches 5 no more are added. With
                                // 7 items the rows are header, 1, 2, 3, feed1, 4, 5, 6, feed2, 7.
                                if(bannerVersion != 5 && newsBannerCounter == 3) {
                                    bannerVersion +=1
                                    val bannerContent = Content(
                                        contentType = "FeedAd",
                                        url = "/diger/feed${bannerVersion}_300x250"
                                    )
                                    finalList.add(bannerContent)
                                    newsBannerCounter = 0
                                }
                            }


                            etiketAdapter.searchResultList = finalList
                            etiketAdapter.onCardItemsClickListener = object : OnCardItemsClickListener {
                                override fun onTagClicked(tag: String?) {
                                    val bundle = Bundle()
                                    bundle.putString("etiket",tag)
                                    // Opens another instance of this destination, which fetches
                                    // data for the tapped tag.
                                    navigate(R.id.EtiketFragment,bundle)
                                }

                                override fun onShareClicked(url: String?) {
                                    if(!url.isNullOrEmpty()) {
                                        // The url is appended directly to the site host, so it is
                                        // expected to start with a slash.
                                        shareUrl("https://www.sytaro.com$url")
                                    }
                                }

                                override fun onCardClicked(type:String?,content: Content, listOfContents: List<Content>) {
                                    val cnnCard = content.simplifyContent()
                                    // Live content switches the bottom navigation tab instead of
                                    // opening detail. The cast requires the host activity to be
                                    // MainActivity.
                                    if(cnnCard.contentType =="Live") {
                                        (activity as MainActivity).setBottomNavigationItem(R.id.liveBroadcastFragment)
                                    }else {
                                        val bundle = Bundle()
                                        bundle.putParcelable("current",cnnCard)
                                        // The detail screen gets the tapped card as "current" and
                                        // every item of the last response, simplified, as "items".
                                        if(resultList != null) {
                                            val simpleItems = ArrayList<Content>()
                                            resultList!!.forEach { item ->
                                                simpleItems.add(item!!.simplifyContent())
                                            }
                                            bundle.putParcelableArrayList("items",simpleItems)
                                        }
                                        navigate(R.id.detailFragment,bundle)
                                    }
                                }

                                override fun onBookmarkClicked() {

                                }

                                override fun onVideoClicked(view: View,content: Content) {

                                }
                            }

                            binding.etiketRecyclerViewNews.apply {
                                this.adapter = etiketAdapter
                                // Keeps up to 20 off-screen item views ready for reuse.
                                setHasFixedSize(true)
                                setItemViewCacheSize(20)
                            }
                        }
                    }
                }
            }
        }
        // Runs after the list collector is set up. The results arrive through _controlsListFlow.
        viewModel.fetchEtiketData(etiketCategory)


        val loadingOwner = viewLifecycleOwner
        loadingOwner.lifecycleScope.launch {
            loadingOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The progress bar is shown while loading is true and removed from layout
                // otherwise.
                viewModel._isLoadingFlow.collect { isLoading ->
                    if (isLoading) {
                        binding.apply {
                            homeProgressBar.visibility = View.VISIBLE
                        }
                    } else {
                        binding.apply {
                            homeProgressBar.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps only the six lowercase Turkish letters. Callers lowercase first, so the capital forms
     * are not expected here.
     */
    fun String.toEnglishChars() : String {
        return this.replace("ı","i").replace("ğ","g").replace("ş","s").replace("ü","u").replace("ö","o").replace("ç","c")
    }
}
