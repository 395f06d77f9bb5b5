/*
 * Holds typed references to 23 views of the item_author_detail layout under a RelativeLayout root.
 * inflate builds the tree and calls bind. bind looks each id up in a fixed order and stops at the
 * first one missing, throwing with that id's resource name. Only when all are found does it build
 * the binding through the private constructor. Several views come in pairs, a plain one and one
 * with a Top or CollapsedCard suffix. Each is resolved from its own id, so the pair members are
 * separate objects and changing one leaves the other as it was.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ralroren.sytaro.R;

public final class ItemAuthorDetailBinding implements ViewBinding {
  /**
   * Root returned by getRoot. topViewCard and showAuthorArticles are further RelativeLayouts found
   * beneath it, not this object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First view checked in bind, so a layout without adViewLayout fails before any other id is
   * tried.
   */
  @NonNull
  public final LinearLayout adViewLayout;

  /**
   * Bound from id author_article_title. Snake_case ids map to camelCase fields here, and a failure
   * message carries the id form, not the field name.
   */
  @NonNull
  public final TextView authorArticleTitle;

  /**
   * Separate TextView from authorArticleTitle, taken from author_article_title_top.
   */
  @NonNull
  public final TextView authorArticleTitleTop;

  @NonNull
  public final ImageView authorDetailImageViewBackImage;

  @NonNull
  public final ImageView authorImage;

  /**
   * A MaterialCardView from author_image_card_collapsed_card. authorImageCollapsedCard below is a
   * different ImageView with its own id.
   */
  @NonNull
  public final MaterialCardView authorImageCardCollapsedCard;

  @NonNull
  public final ImageView authorImageCollapsedCard;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView authorNameCollapsedCard;

  /**
   * Button from btn_author_fallow. Its CollapsedCard counterpart is a separate Button resolved
   * from another id.
   */
  @NonNull
  public final Button btnAuthorFallow;

  @NonNull
  public final Button btnAuthorFallowCollapsedCard;

  @NonNull
  public final ImageButton btnAuthorMenu;

  @NonNull
  public final ImageButton btnAuthorMenuCollapsedCard;

  @NonNull
  public final ImageButton btnAuthorNotification;

  @NonNull
  public final ImageButton btnAuthorNotificationCollapsedCard;

  @NonNull
  public final TextView modifiedDate;

  @NonNull
  public final TextView modifiedDateTop;

  /**
   * Typed as the androidx NestedScrollView, so the layout must use that class or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView showAllPost;

  @NonNull
  public final RelativeLayout showAuthorArticles;

  /**
   * Bound as a TextView. Any other view type under text_detail_webview makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final TextView textDetailWebview;

  @NonNull
  public final LinearLayout titleCardTop;

  @NonNull
  public final RelativeLayout topViewCard;

  /**
   * Arguments follow the field order, 24 in all with the root. Each is non-null because bind
   * reaches this only after every lookup succeeds.
   */
  private ItemAuthorDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adViewLayout, @NonNull TextView authorArticleTitle,
      @NonNull TextView authorArticleTitleTop,
      @NonNull ImageView authorDetailImageViewBackImage, @NonNull ImageView authorImage,
      @NonNull MaterialCardView authorImageCardCollapsedCard,
      @NonNull ImageView authorImageCollapsedCard, @NonNull TextView authorName,
      @NonNull TextView authorNameCollapsedCard, @NonNull Button btnAuthorFallow,
      @NonNull Button btnAuthorFallowCollapsedCard, @NonNull ImageButton btnAuthorMenu,
      @NonNull ImageButton btnAuthorMenuCollapsedCard,
      @NonNull ImageButton btnAuthorNotification,
      @NonNull ImageButton btnAuthorNotificationCollapsedCard, @NonNull TextView modifiedDate,
      @NonNull TextView modifiedDateTop, @NonNull NestedScrollView nestedScroll,
      @NonNull TextView showAllPost, @NonNull RelativeLayout showAuthorArticles,
      @NonNull TextView textDetailWebview, @NonNull LinearLayout titleCardTop,
      @NonNull RelativeLayout topViewCard) {
    this.rootView = rootView;
    this.adViewLayout = adViewLayout;
    this.authorArticleTitle = authorArticleTitle;
    this.authorArticleTitleTop = authorArticleTitleTop;
    this.authorDetailImageViewBackImage = authorDetailImageViewBackImage;
    this.authorImage = authorImage;
    this.authorImageCardCollapsedCard = authorImageCardCollapsedCard;
    this.authorImageCollapsedCard = authorImageCollapsedCard;
    this.authorName = authorName;
    this.authorNameCollapsedCard = authorNameCollapsedCard;
    this.btnAuthorFallow = btnAuthorFallow;
    this.btnAuthorFallowCollapsedCard = btnAuthorFallowCollapsedCard;
    this.btnAuthorMenu = btnAuthorMenu;
    this.btnAuthorMenuCollapsedCard = btnAuthorMenuCollapsedCard;
    this.btnAuthorNotification = btnAuthorNotification;
    this.btnAuthorNotificationCollapsedCard = btnAuthorNotificationCollapsedCard;
    this.modifiedDate = modifiedDate;
    this.modifiedDateTop = modifiedDateTop;
    this.nestedScroll = nestedScroll;
    this.showAllPost = showAllPost;
    this.showAuthorArticles = showAuthorArticles;
    this.textDetailWebview = textDetailWebview;
    this.titleCardTop = titleCardTop;
    this.topViewCard = topViewCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching happens only through the explicit addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_author_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    // Any failed lookup breaks here and falls through to the throw. With adViewLayout present but
    // both author_image and author_name absent, the message names author_image, the earlier of the
    // two.
    missingId: {
      id = R.id.adViewLayout;
      LinearLayout adViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (adViewLayout == null) {
        break missingId;
      }

      id = R.id.author_article_title;
      TextView authorArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (authorArticleTitle == null) {
        break missingId;
      }

      id = R.id.author_article_title_top;
      TextView authorArticleTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (authorArticleTitleTop == null) {
        break missingId;
      }

      // This id mixes camel and snake case, and a failure message reports it exactly in that form.
      id = R.id.authorDetail_imageView_backImage;
      ImageView authorDetailImageViewBackImage = ViewBindings.findChildViewById(rootView, id);
      if (authorDetailImageViewBackImage == null) {
        break missingId;
      }

      id = R.id.author_image;
      ImageView authorImage = ViewBindings.findChildViewById(rootView, id);
      if (authorImage == null) {
        break missingId;
      }

      id = R.id.author_image_card_collapsed_card;
      MaterialCardView authorImageCardCollapsedCard = ViewBindings.findChildViewById(rootView, id);
      if (authorImageCardCollapsedCard == null) {
        break missingId;
      }

      // Looked up after the card that contains the collapsed image, but either one missing stops
      // bind at its own id.
      id = R.id.author_image_collapsed_card;
      ImageView authorImageCollapsedCard = ViewBindings.findChildViewById(rootView, id);
      if (authorImageCollapsedCard == null) {
        break missingId;
      }

      id = R.id.author_name;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.author_name_collapsed_card;
      TextView authorNameCollapsedCard = ViewBindings.findChildViewById(rootView, id);
      if (authorNameCollapsedCard == null) {
        break missingId;
      }

      id = R.id.btn_author_fallow;
      Button btnAuthorFallow = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthorFallow == null) {
        break missingId;
      }

      id = R.id.btn_author_fallow_collapsed_card;
      Button btnAuthorFallowCollapsedCard = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthorFallowCollapsedCard == null) {
        break missingId;
      }

      id = R.id.btn_author_menu;
      ImageButton btnAuthorMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthorMenu == null) {
        break missingId;
      }

      id = R.id.btn_author_menu_collapsed_card;
      ImageButton btnAuthorMenuCollapsedCard = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthorMenuCollapsedCard == null) {
        break missingId;
      }

      id = R.id.btn_author_notification;
      ImageButton btnAuthorNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthorNotification == null) {
        break missingId;
      }

      id = R.id.btn_author_notification_collapsed_card;
      ImageButton btnAuthorNotificationCollapsedCard = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthorNotificationCollapsedCard == null) {
        break missingId;
      }

      // modified_date and modified_date_top are checked back to back. With both absent, the
      // message names modified_date.
      id = R.id.modified_date;
      TextView modifiedDate = ViewBindings.findChildViewById(rootView, id);
      if (modifiedDate == null) {
        break missingId;
      }

      id = R.id.modified_date_top;
      TextView modifiedDateTop = ViewBindings.findChildViewById(rootView, id);
      if (modifiedDateTop == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.show_all_post;
      TextView showAllPost = ViewBindings.findChildViewById(rootView, id);
      if (showAllPost == null) {
        break missingId;
      }

      id = R.id.show_author_articles;
      RelativeLayout showAuthorArticles = ViewBindings.findChildViewById(rootView, id);
      if (showAuthorArticles == null) {
        break missingId;
      }

      id = R.id.text_detail_webview;
      TextView textDetailWebview = ViewBindings.findChildViewById(rootView, id);
      if (textDetailWebview == null) {
        break missingId;
      }

      id = R.id.title_card_top;
      LinearLayout titleCardTop = ViewBindings.findChildViewById(rootView, id);
      if (titleCardTop == null) {
        break missingId;
      }

      // Last of the 23 lookups. Passing it means every field below receives a found view.
      id = R.id.top_view_card;
      RelativeLayout topViewCard = ViewBindings.findChildViewById(rootView, id);
      if (topViewCard == null) {
        break missingId;
      }

      // Cast only at the end. A root that is not a RelativeLayout throws ClassCastException after
      // all lookups pass.
      return new ItemAuthorDetailBinding((RelativeLayout) rootView, adViewLayout,
          authorArticleTitle, authorArticleTitleTop, authorDetailImageViewBackImage, authorImage,
          authorImageCardCollapsedCard, authorImageCollapsedCard, authorName,
          authorNameCollapsedCard, btnAuthorFallow, btnAuthorFallowCollapsedCard, btnAuthorMenu,
          btnAuthorMenuCollapsedCard, btnAuthorNotification,
          btnAuthorNotificationCollapsedCard, modifiedDate, modifiedDateTop, nestedScroll,
          showAllPost, showAuthorArticles, textDetailWebview, titleCardTop, topViewCard);
    }
    // Resolved only on failure, in package:type/entry form, for example ending in
    // id/top_view_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
