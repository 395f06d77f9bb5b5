/*
 * Lists request body kinds as bare constants with no value, so only their name and ordinal tell
 * them apart.
 */
package ralroren.sytaro.core.enums

enum class RequestBodyName {
    NewsQuery,CategoryQuery,ContentListByUrlQuery,GlobalAyarlarQuery,SearchQuery,AuthorsAllArticles,AllAuthors,Authors,AuthorTextDetail,NewsDetail,NewsVideo,UserHelperQuery,NotificationListQuery,NewsSavedStatusQuery,GlobalAyarlar
}
