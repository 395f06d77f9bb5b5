/*
 * Maps each detail row view type to the objects that build and fill its view holder.
 * binderFactoryMap gives a ViewHolderBinder and holderFactoryMap gives a ViewHolderFactory, and
 * both are keyed by ItemTypes.value rather than by the enum constant. All 19 ItemTypes constants
 * have an entry in both maps, so any key found in one is also found in the other. Both maps are
 * top-level mutable vals built once, when the file is first used, and every caller shares the
 * factory instances they hold, so adding or replacing an entry changes lookups everywhere. A key
 * missing from a map gives null from get.
 */
package ralroren.sytaro.core.enums

import ralroren.ui.viewholder.AdmobAdsViewHolder
import ralroren.ui.viewholder.AudioViewHolder
import ralroren.ui.viewholder.ColumnDetailHeaderViewHolder
import ralroren.ui.viewholder.ColumnShowAllButtonViewHolder
import ralroren.ui.viewholder.DetailFeatuerNewsViewHolder
import ralroren.ui.viewholder.DetailHeaderViewHolder
import ralroren.ui.viewholder.GalleryDetailHeaderViewHolder
import ralroren.ui.viewholder.GalleryImageViewHolder
import ralroren.ui.viewholder.GalleryVideoViewHolder
import ralroren.ui.viewholder.ImageViewHolder
import ralroren.ui.viewholder.LinkImageViewHolder
import ralroren.ui.viewholder.ParagraphViewHolder
import ralroren.ui.viewholder.RelatedContentViewHolder
import ralroren.ui.viewholder.RelatedControlViewHolder
import ralroren.ui.viewholder.TaboolaViewHolder
import ralroren.ui.viewholder.TimelineLiveViewHolder
import ralroren.ui.viewholder.VerticalVideoCardViewHolder
import ralroren.ui.viewholder.VideoCardViewHolder
import ralroren.ui.viewholder.ViewHolderBinder
import ralroren.ui.viewholder.ViewHolderFactory
import ralroren.ui.viewholder.WebViewHolder

// Item type value -> binder used to bind the matching view holder
val binderFactoryMap: MutableMap<Int, ViewHolderBinder> = mutableMapOf<Int, ViewHolderBinder>(
    ItemTypes.TYPE_TEXT.value to ParagraphViewHolder.BinderFactory(),
    ItemTypes.TYPE_IMAGE.value to ImageViewHolder.BinderFactory(),
    ItemTypes.TYPE_WEB_VIEW.value to WebViewHolder.BinderFactory(),
    ItemTypes.TYPE_VIDEO_CARD.value to VideoCardViewHolder.BinderFactory(),
    ItemTypes.TYPE_NEWS_RELATED_CONTENT.value to RelatedContentViewHolder.BinderFactory(),
    ItemTypes.TYPE_TABOOLA.value to TaboolaViewHolder.BinderFactory(),
    ItemTypes.TYPE_ADMOB_ADS.value to AdmobAdsViewHolder.BinderFactory(),
    ItemTypes.TYPE_DetailHeader.value to DetailHeaderViewHolder.BinderFactory(),
    ItemTypes.TYPE_DetailFeaturNews.value to DetailFeatuerNewsViewHolder.BinderFactory(),
    ItemTypes.TYPE_NEWS_RELATED_CONTROL.value to RelatedControlViewHolder.BinderFactory(),
    ItemTypes.TYPE_GALLERY_DETAIL_HEADER.value to GalleryDetailHeaderViewHolder.BinderFactory(),
    ItemTypes.TYPE_GALLERY_IMAGE.value to GalleryImageViewHolder.BinderFactory(),
    ItemTypes.TYPE_COLUMN_DetailHeader.value to ColumnDetailHeaderViewHolder.BinderFactory(),
    ItemTypes.TYPE_VIDEO_GALLERY.value to GalleryVideoViewHolder.BinderFactory(),
    ItemTypes.TYPE_COLUMN_SHOW_ALL_BUTTON.value to ColumnShowAllButtonViewHolder.BinderFactory(),
    ItemTypes.TYPE_LINK_IMAGE.value to LinkImageViewHolder.BinderFactory(),
    ItemTypes.TYPE_TIMELINE_LIVE.value to TimelineLiveViewHolder.BinderFactory(),
    ItemTypes.TYPE_VERTICAL_VIDEO_CARD.value to VerticalVideoCardViewHolder.BinderFactory(),
    ItemTypes.TYPE_AUDIO.value to AudioViewHolder.BinderFactory()
)

// Item type value -> factory that creates the matching view holder
val holderFactoryMap: MutableMap<Int, ViewHolderFactory> = mutableMapOf<Int, ViewHolderFactory>(
    ItemTypes.TYPE_TEXT.value to ParagraphViewHolder.HolderFactory(),
    ItemTypes.TYPE_IMAGE.value to ImageViewHolder.HolderFactory(),
    ItemTypes.TYPE_WEB_VIEW.value to WebViewHolder.HolderFactory(),
    ItemTypes.TYPE_VIDEO_CARD.value to VideoCardViewHolder.HolderFactory(),
    ItemTypes.TYPE_NEWS_RELATED_CONTENT.value to RelatedContentViewHolder.HolderFactory(),
    ItemTypes.TYPE_TABOOLA.value to TaboolaViewHolder.HolderFactory(),
    ItemTypes.TYPE_ADMOB_ADS.value to AdmobAdsViewHolder.HolderFactory(),
    ItemTypes.TYPE_DetailHeader.value to DetailHeaderViewHolder.HolderFactory(),
    ItemTypes.TYPE_DetailFeaturNews.value to DetailFeatuerNewsViewHolder.HolderFactory(),
    ItemTypes.TYPE_NEWS_RELATED_CONTROL.value to RelatedControlViewHolder.HolderFactory(),
    ItemTypes.TYPE_GALLERY_DETAIL_HEADER.value to GalleryDetailHeaderViewHolder.HolderFactory(),
    ItemTypes.TYPE_GALLERY_IMAGE.value to GalleryImageViewHolder.HolderFactory(),
    ItemTypes.TYPE_COLUMN_DetailHeader.value to ColumnDetailHeaderViewHolder.HolderFactory(),
    ItemTypes.TYPE_VIDEO_GALLERY.value to GalleryVideoViewHolder.HolderFactory(),
    ItemTypes.TYPE_COLUMN_SHOW_ALL_BUTTON.value to ColumnShowAllButtonViewHolder.HolderFactory(),
    ItemTypes.TYPE_LINK_IMAGE.value to LinkImageViewHolder.HolderFactory(),
    ItemTypes.TYPE_TIMELINE_LIVE.value to TimelineLiveViewHolder.HolderFactory(),
    ItemTypes.TYPE_VERTICAL_VIDEO_CARD.value to VerticalVideoCardViewHolder.HolderFactory(),
    ItemTypes.TYPE_AUDIO.value to AudioViewHolder.HolderFactory()
)

/**
 * Row types of the detail renderer; value is the RecyclerView view type that binderFactoryMap and
 * holderFactoryMap key their binders and holder factories on.
 */
enum class ItemTypes(var value: Int) {
    // Values run from 0 to 18 with no gaps or repeats, and they must stay unique because the maps
    // key on the Int: two constants with the same value would collapse into one map entry, and the
    // later pair would win. The maps copy each Int when they are built, so assigning a new value
    // to the var later does not move an entry. For example, TYPE_AUDIO(18) keys both the binder
    // and the holder factory of AudioViewHolder under 18. A new type needs an unused value and an
    // entry in both maps.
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
