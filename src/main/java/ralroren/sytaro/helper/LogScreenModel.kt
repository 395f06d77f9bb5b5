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
    /** The listing form: the page path split into its first three levels. */
    constructor(url: String, pageType: String, category: String, subCategory: String, target: String) :
        this(url = url, newsType = pageType, firstCategory = category, secondCategory = subCategory, newsTags = target)

    /** The gallery form, its data layer variables numbered in the order of the primary constructor. */
    constructor(
        contentTitle: String, contentCat1: String, contentCat2: String, contentCat3: String,
        number0: String, number1: String, number2: String, number3: String, number4: String,
        number5: String, number6: String, number7: String, number8: String, type: String,
        number9: String, number10: String, number11: String
    ) : this(
        url = number9, newsType = type, newsTitle = contentTitle, firstCategory = contentCat1,
        secondCategory = contentCat2, newsTags = contentCat3, keywords = number0, contentType = number1,
        iid = number2, eventDate = number3, eventTime = number4, isContainAudio = number5,
        imageCount = number6, isContainVideo = number7, videoCount = number8,
        lastSeenPhotoIndex = number10, authorName = number11
    )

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
