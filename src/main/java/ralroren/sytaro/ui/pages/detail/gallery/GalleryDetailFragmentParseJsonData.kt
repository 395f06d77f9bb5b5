/*
 * Builds the rows of the gallery detail screen from galleryModel and hands them to a new recycler
 * adapter. A header row comes first, then one row per gallery file, whether image, social embed or
 * video, with an ad row after every odd-numbered file. After the loop a banner ad is pushed to the
 * very top, and a Taboola row and an optional featured-news row close the list. Besides items, it
 * sets the counters, totalImageCount, pathSplitted, tags and recyclerAdapter, and wires the
 * adapter's full-screen, live-tracking and video analytics callbacks, so galleryModel must be set
 * before it runs.
 */
package ralroren.sytaro.ui.pages.detail.gallery

import androidx.fragment.app.DialogFragment
import com.google.android.gms.ads.AdSize
import ralroren.sytaro.application.SytaroApplication
import ralroren.sytaro.core.utils.orElse
import ralroren.sytaro.managers.AnalyticsManager
import ralroren.sytaro.util.helper.convertToAdDTO
import ralroren.sytaro.util.helper.createInterstitialAd
import ralroren.ui.model.DetailFeatursNewsDTO
import ralroren.ui.model.GalleryDetailHeaderDTO
import ralroren.ui.model.GalleryImageDTO
import ralroren.ui.model.GalleryVideoDTO
import ralroren.ui.model.TaboolaDTO
import ralroren.ui.model.WebViewDTO
import ralroren.ui.recyclerview.DemirorenRecyclerViewAdapter
import java.util.Locale

internal fun GalleryDetailFragment.parseJsonDataBody() {
    itemCount = 0
    photoCount = 0
    videoCount = 0
    galleryModel?.createInterstitialAd(requireActivity(), this)
    // Items is appended to and never cleared here, so any rows it already holds end up between
    // this header and the gallery rows added below.
    items.add(
        0,
        GalleryDetailHeaderDTO(
            galleryModel?.title ?: "",
            galleryModel?.modifiedDate,
            galleryModel?.files,
            galleryModel?.contentTags,
            galleryModel?.writers,
            galleryModel?.writer,
            galleryModel?.description,
            galleryModel?.featuredNews?.contents
                ?: emptyList(),
            galleryModel?.startDate ?: "",
            "",
            ContentTagClickListener(this)
        )
    )
    var imageCount = 0
    var entryCount = 0
    // A file becomes an image row when it has no metadata or an empty embed code; otherwise its
    // embed code decides the row type.
    if (!galleryModel?.files.isNullOrEmpty()) {
        for (i in galleryModel!!.files!!.indices) {
            if (galleryModel?.files?.get(i)?.metadata == null ||
                galleryModel?.files?.get(i)?.metadata?.embedCode.isNullOrEmpty()
            ) {
                imageCount++
                items.add(
                    GalleryImageDTO(
                        galleryModel?.files?.get(i)?.url ?: "",
                        galleryModel?.files?.get(i)?.metadata?.title ?: "",
                        galleryModel?.files?.get(i)?.metadata?.description ?: ""
                    )
                )
            } else {
                val embedCode = galleryModel?.files?.get(i)?.metadata?.embedCode
                if (!embedCode.isNullOrEmpty()) {

                    var videoSytaRoUrl: String? = null

                    // Extract the CNN Türk video id from the embed code
                    val embedIndex = embedCode.indexOf("vid=")
                    val embedURLIndex = embedCode.indexOf("www.sytaro.com/video/embed/")
                    // Both markers are needed: an embed with "vid=" but without the embed URL
                    // gives no id, so videoSytaRoUrl stays null and no fetch starts.
                    if (embedIndex.orElse() > -1 && embedURLIndex.orElse() > -1) {
                        // The id starts 4 characters after "vid=" and runs to the next "&" or quote,
                        // or to the end when there is none. For "vid=123&x" it is "123".
                        val vidEndIndex =
                            embedCode.indexOfAny(charArrayOf('&', '\'', '"'), embedIndex.orElse() + 4)
                        videoSytaRoUrl =
                            embedCode.substring(
                                embedIndex.orElse() + 4,
                                if (vidEndIndex > -1) vidEndIndex else embedCode.length
                            )
                        // The same id goes to GalleryVideoDTO as videoId, while Twitter and
                        // Instagram rows get a null videoId even when an id was found here.
                        galleryDetailViewModel.fetchNewsVideoUrl(videoSytaRoUrl ?: "")
                    }

                    // These are substring tests checked in order, so an embed containing both
                    // "twitter" and "instagram" becomes a Twitter row.
                    if (embedCode.contains("twitter")) {
                        items.add(
                            WebViewDTO(
                                embedCode,
                                isTwitter = true,
                                fragment = this,
                                videoId = null
                            )
                        )
                    } else if (embedCode.contains("instagram")) {
                        items.add(
                            WebViewDTO(
                                embedCode,
                                "",
                                true,
                                true,
                                fragment = this,
                                videoId = null
                            )
                        )
                    } else {
                        items.add(
                            GalleryVideoDTO(
                                embedCode.replace(
                                    "src='//", "src='http://" // TODO review, maybe add "https://"
                                ).replace(
                                    "src=\"//", "src=\"http://"
                                ),
                                galleryModel?.files?.get(i)?.metadata?.title ?: "",
                                galleryModel?.files?.get(i)?.metadata?.description ?: "",
                                fragment = this,
                                videoId = videoSytaRoUrl,
                                springStreams = (requireActivity().application as SytaroApplication).springStreams
                            )
                        )
                    }
                } else {
                    imageCount++
                    items.add(
                        GalleryImageDTO(
                            galleryModel?.files?.get(i)?.url ?: "",
                            galleryModel?.files?.get(i)?.metadata?.title ?: "",
                            galleryModel?.files?.get(i)?.metadata?.description ?: ""
                        )
                    )
                }
            }

            // An ad after every other gallery entry, starting with the first
            entryCount++
            if (entryCount % 2 == 1) {
                // entryCount counts every file, images and embeds alike, so with five files the
                // ads follow files 1, 3 and 5.
                items.add(
                    galleryModel!!.convertToAdDTO(
                        "/diger/300x250",
                        requireActivity()
                    )
                )
            }
        }
    }
    // Only image rows add to this count; Twitter, Instagram and video rows do not.
    totalImageCount = imageCount
    // Empty segments from leading, trailing or doubled slashes are dropped, e.g. "/news/photo/"
    // gives ["news", "photo"].
    pathSplitted =
        galleryModel?.pathString?.split("/")?.filter {
            it.isNotEmpty()
        }
    // Tags are joined, lowercased and have spaces turned into dashes, e.g. ["Sport News",
    // "Football"] gives "sport-news,football".
    tags = galleryModel?.contentTags?.joinToString(",")
        ?.lowercase(Locale.ROOT)?.replace(" ", "-")
    // Inserted at index 0 after everything else, so the banner sits above the header; the final
    // order is banner, header, files and ads, Taboola, featured news.
    items.add(
        0,
        galleryModel!!.convertToAdDTO(
            "/diger/320x50",
            requireActivity(),
            adSize = AdSize.BANNER
        )
    )

    //TABOOLA
    items.add(TaboolaDTO(""))

    // Only a null contents list skips this row; an empty list still adds it.
    if (galleryModel?.featuredNews?.contents != null)
        items.add(
            DetailFeatursNewsDTO(
                galleryModel?.featuredNews?.contents!!.toMutableList(),
                FeaturedNewsListener(this)
            )
        )
    recyclerAdapter = DemirorenRecyclerViewAdapter()
    recyclerAdapter.adapter.update(items)
    binding.galleryDetailRecyclerViewGalleryList.setAdapter(recyclerAdapter.adapter)
    // Up to 2000 off-screen rows are kept in the cache instead of being recycled, so embeds are
    // not rebound when scrolled back into view.
    binding.galleryDetailRecyclerViewGalleryList.setItemViewCacheSize(2000)

    var fullScreenFragment: DialogFragment? = null
    recyclerAdapter.adapter.onVideoFullScreenClickListener = fullScreenClick@{

        // The first dialog fragment passed to the listener is kept and reused on every later
        // click, even if a different one is passed then.
        if (fullScreenFragment == null)
            fullScreenFragment = it

        // Returns early while that fragment is already added, so a repeated click does not add it
        // a second time.
        if (fullScreenFragment?.isAdded.orElse()) return@fullScreenClick
        fullScreenFragment?.show(
            requireActivity().supportFragmentManager,
            "dmPlayerFullscreenFragment"
        )
    }
    // The tracked value is converted to Long and sent with this fragment's class name.
    recyclerAdapter.adapter.onLiveVideoTrackedListener = { l ->
        AnalyticsManager.getInstance()
            .sendWatchLiveTimeEvent(this::class.java.simpleName, l.toLong())
    }
    recyclerAdapter.adapter.videoEventListener = VideoAnalyticsListener(this)
}
