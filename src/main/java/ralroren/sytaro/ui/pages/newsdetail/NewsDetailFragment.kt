/*
 * Shows a swipeable pager of news detail pages built from a list of ids passed as arguments. Each
 * page's detail is fetched when its tab is selected, and pages fill in as responses arrive. A
 * collector on DetailViewModel's flow matches each response to pages by id, records its share URL,
 * saves it as last seen, stores a typed model by contentType and refreshes the adapter. The same
 * collector packs the article HTML as Base64 JSON for a hidden WebView, which passes it to a
 * script function once its local asset page has loaded. newsShareUrl and the shareUrls map link
 * the tab listener, the collector and the share button.
 */
package ralroren.sytaro.ui.pages.newsdetail

import android.content.Intent
import android.net.http.SslError
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import ralroren.sytaro.R
import ralroren.sytaro.data.utils.convertToArticleModel
import ralroren.sytaro.data.utils.convertToColumnModel
import ralroren.sytaro.data.utils.convertToNewsPhotoGalleryModel
import ralroren.sytaro.data.utils.convertToNewsVideoModel
import ralroren.sytaro.data.utils.convertToRecipeModel
import ralroren.sytaro.databinding.FragmentNewsDetailBinding
import ralroren.sytaro.ui.pages.detail.DetailViewModel
import ralroren.sytaro.ui.pages.mainactivity.MainActivity
import ralroren.listeners.OnAuthorDetailPageScrolled
import ralroren.listeners.OnShowAuthorAllArticleClickListener
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The three constructor flags go straight to the base class, which decides what they do.
 */
@AndroidEntryPoint
class NewsDetailFragment @Inject constructor(
    isShowActionBar: Boolean, isBottomNavigation: Boolean,
    isUseInsideViewPager: Boolean
) : Hilt_NewsDetailFragment<FragmentNewsDetailBinding>(
    isShowActionBar, isBottomNavigation, isUseInsideViewPager
) {


    override fun getViewBinding(): FragmentNewsDetailBinding =
        FragmentNewsDetailBinding.inflate(layoutInflater)

    /**
     * Scoped to this fragment, so the fetch calls and the collected flow use one ViewModel
     * instance.
     */
    private val newsDetailViewModel: DetailViewModel by viewModels()
    /**
     * Path of the page on the selected tab, set by the tab listener from cached URLs and by the
     * collector when the selected page's response arrives.
     */
    private var newsShareUrl = ""

    override fun initViews() {
        (requireActivity() as MainActivity).hideBottomNavigation()
        // current is the id of the page to open first; if the items list is missing or empty, a
        // single page is built from current, which must then be non-null or the later !! throws.
        val current = requireArguments().getString("current")
        val itemsList =
            requireArguments().getStringArrayList("items") ?: emptyList<String>().toList()
        binding.apply {

            llBackButton.setOnClickListener {
                popBackStack()
            }
            llShareButton.setOnClickListener {
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                // newsShareUrl is a path appended to the host. Before the selected page's response
                // it is empty, so only the host is shared.
                shareIntent.putExtra(Intent.EXTRA_TEXT, "https://www.newsportal.example${newsShareUrl}")
                shareIntent.type = "text/plain"
                startActivity(Intent.createChooser(shareIntent, "Şununla Paylaş:"))
            }
            // Every page starts with null data, and the tab listener uses that null to decide
            // whether a fetch is still needed.
            val items = mutableListOf<SliderNewsDetailItem>()
            var currentPosition = 0
            val shareUrls = mutableMapOf<String, String>()
            if (itemsList.isNotEmpty()) {
                // Example: ids ["a","b","c"] with current "b" give currentPosition 1; if current
                // matches no id it stays 0, and with duplicate ids the last match wins.
                itemsList.forEachIndexed { index, s ->
                    if (current == s) {
                        currentPosition = index
                    }
                    items.add(SliderNewsDetailItem(s, null))
                }
            } else {
                // A single page needs no tab strip, so the indicator is hidden.
                tabIndicator.isVisible = false
                items.add(SliderNewsDetailItem(current!!, null))
            }
            tabIndicator.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Ids may carry double quotes, which are stripped before any lookup, so
                    // "\"12\"" and "12" are the same key; a page whose response has not arrived
                    // yet has no entry and shares only the host.
                    newsShareUrl = shareUrls[items[tab.position].id.replace("\"", "")] ?: ""
                    // Only pages with no data are fetched, so going back to a loaded page reuses
                    // it; a page whose request is still pending fetches again if its tab is
                    // selected again.
                    if (items[tab.position].data == null) {
                        newsDetailViewModel.fetchNewsDetail(
                            items[tab.position].id.replace(
                                "\"", ""
                            )
                        )

                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
            // The adapter receives the items list, and the collector later writes models into
            // adapter.listNewsItems.
            val adapter =
                NewsDetailViewPagerAdapter(
                    requireActivity(), requireContext(), items, null
                )
            adapter.showAllArticleClickListener = object : OnShowAuthorAllArticleClickListener {
                override fun onShowAllArticleClicked(id: String, image: String, name: String) {
                    val bundle = Bundle().apply {
                        putString("authorImage", image)
                        putString("authorId", id)
                        putString("authorName", name)

                    }
                    navigate(R.id.action_newsDetailFragment_to_writerProfileFragment, bundle)

                }

            }
            screenViewpager.adapter = adapter
            // The 35 px side padding with clipping off lets the neighbouring pages show at the
            // edges, and the 15 px margin separates them; setPadding and pageMargin take pixels,
            // not dp.
            screenViewpager.clipToPadding = false
            screenViewpager.setPadding(35, 0, 35, 0)
            screenViewpager.pageMargin = 15
            adapter.pageScrolledListener = object :
                OnAuthorDetailPageScrolled {
                override fun pageOnBottom(
                    isPageOnBottom: Boolean, recyclerView: NestedScrollView,
                    dx: Int, dy: Int
                ) {
                }

                override fun pageOnBottom(
                    isPageOnTop: Boolean,
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int
                ) {
                }

                // At the top of a page the peeking layout comes back; once the page scrolls away
                // from the top the pager goes full width with no gaps. These values must match the
                // ones set above.
                override fun pageOnTop(isPageOnTop: Boolean) {
                    if (isPageOnTop) {
                        screenViewpager.clipToPadding = false
                        screenViewpager.setPadding(35, 0, 35, 0)
                        screenViewpager.pageMargin = 15
                    } else {
                        screenViewpager.clipToPadding = true
                        screenViewpager.setPadding(0, 0, 0, 0)
                        screenViewpager.pageMargin = 0
                    }

                }

            }

            // Tabs are created from the adapter's pages, so this must come after the adapter is
            // set; selecting the starting tab then goes through the listener added above.
            tabIndicator.setupWithViewPager(screenViewpager)
            tabIndicator.getTabAt(currentPosition)?.select()

            val lifecycleOwner = viewLifecycleOwner
            // The collector is bound to the view lifecycle: it runs while the view is STARTED,
            // stops on STOP and restarts on the next start.
            lifecycleOwner.lifecycleScope.launch {
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    newsDetailViewModel._newsDetailFlow.collect {
                        Log.d("MyTagNewsDetail", "request" + it?.content?.title)

                        if (it != null) {
                            // Each response is matched against every page, so pages with the same
                            // stripped id are all updated.
                            for (i in items.indices) {
                                if (it.content?.id == items[i].id.replace(
                                        "\"", ""
                                    )
                                ) {
                                    // The share URL of each page is kept, and the shown one
                                    // follows the page on the selected tab.
                                    shareUrls[items[i].id.replace("\"", "")] = it.content!!.url.toString()
                                    // Only the selected page updates newsShareUrl, so a late
                                    // response for another page does not change what is shared.
                                    if (i == tabIndicator.selectedTabPosition) {
                                        newsShareUrl = it.content!!.url.toString()
                                    }
                                    saveToLastSeenNews(it.content!!)
                                    val parsedHtmlText = it.content!!.text
                                    // The WebView is set up again for every response that has
                                    // text, so the latest payload replaces the earlier one.
                                    if (parsedHtmlText != null) {
                                        // Line breaks are dropped and the &lt; / &gt; entities are
                                        // decoded so escaped markup reaches the page as real tags.
                                        val htmlDrape = parsedHtmlText.replace("\n", "")
                                            .replace("\r", "").replace("<p>&nbsp;</p>", " ")
                                            .replace("&nbsp;", " ").replace("a href=\\\"/&lt;iframe", ">")
                                            .replace("&lt;", "<")
                                            .replace("&gt;", ">")
                                        // The payload is the JSON object with HtmlText and
                                        // ContentId keys.
                                        val `object` = JSONObject()
                                        `object`.put("HtmlText", htmlDrape)
                                        `object`.put("ContentId", it.content!!.id)
                                        val jsonString = `object`.toString()
                                        // NO_WRAP Base64 has no line breaks or quotes, so the
                                        // payload can sit inside the single-quoted JavaScript
                                        // string built in NewDetailWebViewClient.
                                        val data =
                                            Base64.encodeToString(jsonString.toByteArray(), Base64.NO_WRAP)
                                        setupWebView(data)

                                    }
                                }

                            }
                            // A second pass stores typed models for the pager; HotTopic reuses the
                            // article model, and unknown content types store the whole response
                            // object.
                            val currentItems = adapter.listNewsItems
                            for (i in currentItems.indices) {
                                if (it?.content?.id == currentItems[i].id.replace(
                                        "\"", ""
                                    )
                                ) {
                                    when (it.content!!.contentType) {
                                        "Article" -> {
                                            currentItems[i].data = it.content!!.convertToArticleModel()
                                        }

                                        "NewsVideo" -> {
                                            currentItems[i].data = it.content!!.convertToNewsVideoModel()
                                        }

                                        "PhotoGallery" -> {
                                            currentItems[i].data =
                                                it.content!!.convertToNewsPhotoGalleryModel()
                                        }

                                        "Recipe" -> {
                                            currentItems[i].data = it.content!!.convertToRecipeModel()
                                        }

                                        "HotTopic" -> {
                                            currentItems[i].data = it.content!!.convertToArticleModel()
                                        }

                                        "Column" -> {
                                            currentItems[i].data = it.content!!.convertToColumnModel()
                                        }

                                        else -> {
                                            currentItems[i].data = it
                                        }
                                    }
                                }
                            }
                            // All pages are redrawn, since any number of pages may have changed in
                            // the pass above.
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    /**
     * Each call registers the interface, sets a new client holding this payload and reloads the
     * asset page. The client must be set before loadUrl so that onPageFinished sees this payload.
     */
    private fun setupWebView(htmlData: String) {
        binding.apply {
            wvHidden.addJavascriptInterface(WebAppInterface(), "AndroidInterface")
            val webSetting = wvHidden.settings
            webSetting.domStorageEnabled = true
            webSetting.javaScriptEnabled = true
            wvHidden.webViewClient = NewDetailWebViewClient(htmlData)
            wvHidden.webChromeClient = NewsDetailWebChromeClient()
            wvHidden.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH)
            webSetting.cacheMode = WebSettings.LOAD_NO_CACHE
            // The payload is not part of this load; the client sends it once the page has finished
            // loading.
            wvHidden.loadUrl("file:///android_asset/index.html")
        }
    }

    private class NewsDetailWebChromeClient : WebChromeClient() {
        /**
         * Adds nothing of its own and defers to the default handling.
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }

        // Confirms JS alerts right away so the hidden web view never shows a dialog
        override fun onJsAlert(
            view: WebView,
            url: String,
            message: String,
            result: JsResult?
        ): Boolean {
            result?.confirm()
            return true
        }
    }

    /**
     * Holds one payload per instance, and a new instance is made for every setupWebView call.
     */
    private class NewDetailWebViewClient(var htmlData: String) : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            // Each time a page finishes loading, htmlParseAndroid runs on the payload and its
            // return value is shown through alert, which NewsDetailWebChromeClient confirms
            // without a dialog.
            view.loadUrl("javascript:alert(htmlParseAndroid('$htmlData'))")
        }

        /**
         * This and the two error callbacks below only defer to the default WebViewClient handling.
         */
        override fun onReceivedSslError(
            view: WebView,
            handler: SslErrorHandler,
            error: SslError
        ) {
            super.onReceivedSslError(view, handler, error)
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            super.onReceivedError(view, request, error)
        }

        override fun onReceivedHttpError(
            view: WebView,
            request: WebResourceRequest,
            errorResponse: WebResourceResponse
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
        }
    }

    @Suppress("UNUSED")
    inner class WebAppInterface {
        @JavascriptInterface
        fun htmlResult(result: String) {

        }
    }
}
