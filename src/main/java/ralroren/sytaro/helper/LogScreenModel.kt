package ralroren.sytaro.helper

/**
 * One screen view as it goes to Tag Manager's data layer (every field is a data layer variable)
 * and to the news-type analytics event. The first two are the page path and its type
 * ("main", "listing", "detail"); the rest describe a detail page.
 */
data class LogScreenModel(
    val url: String = "",
    val newsType: String = "",
    val newsAuthor: String? = null,
    val newsTitle: String? = null,
    val firstCategory: String? = null,
    val secondCategory: String? = null,
    val pageCategory: String? = null,
    val newsTags: String? = null,
    val keywords: String? = null,
    val contentType: String? = null,
    val iid: String? = null,
    val eventDate: String? = null,
    val eventTime: String? = null,
    val isContainAudio: String? = null,
    val imageCount: String? = null,
    val isContainVideo: String? = null,
    val videoCount: String? = null,
    val photoCount: String? = null,
    val lastSeenPhotoIndex: String? = null,
    val authorName: String? = null,
    val screenClass: String? = null
) {
    /** The screen name of the Firebase screen view: the page path. */
    val screenName: String get() = url
    val hnewstype: String get() = newsType
    val hnewsid: String? get() = iid
    val htitle: String? get() = newsTitle
    val hcat1: String? get() = firstCategory
    val hcat2: String? get() = secondCategory
    val hcat3: String? get() = newsTags
    val hfotocount: String? get() = photoCount ?: imageCount
    val hvideocount: String? get() = videoCount
    val writer: String? get() = authorName
}
