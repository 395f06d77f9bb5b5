package ralroren.sytaro.core.enums

/**
 * Row types of the detail renderer; value is the RecyclerView view type that binderFactoryMap and
 * holderFactoryMap (ItemTypes.kt) key their binders and holder factories on.
 */
enum class ItemTypes(var value: Int) {
    TYPE_TEXT(0),
    TYPE_IMAGE(1),
    TYPE_WEB_VIEW(2),
    TYPE_VIDEO_CARD(3),
    TYPE_NEWS_RELATED_CONTENT(4),
    TYPE_TABOOLA(5),
    TYPE_ADMOB_ADS(6),
    TYPE_DetailHeader(7),
    TYPE_DetailFeaturNews(8),
    TYPE_NEWS_RELATED_CONTROL(9),
    TYPE_GALLERY_DETAIL_HEADER(10),
    TYPE_GALLERY_IMAGE(11),
    TYPE_COLUMN_DetailHeader(12),
    TYPE_VIDEO_GALLERY(13),
    TYPE_COLUMN_SHOW_ALL_BUTTON(14),
    TYPE_LINK_IMAGE(15),
    TYPE_TIMELINE_LIVE(16),
    TYPE_VERTICAL_VIDEO_CARD(17),
    TYPE_AUDIO(18)
}
