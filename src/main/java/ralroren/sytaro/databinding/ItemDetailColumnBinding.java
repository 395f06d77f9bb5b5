/*
 * Wraps one inflated column-detail view, rooted in a RelativeLayout, and exposes nineteen child
 * views as typed public fields. Several of them come in pairs: a view and a CollapsedCard
 * counterpart for the author image, name, and the Fallow, menu and notification buttons. Both
 * inflate overloads inflate the layout and pass the view to bind. bind looks up each ID in a fixed
 * order and builds the binding only when every one resolves. The first missing ID ends binding
 * with an exception that names it. After construction the fields never change.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ralroren.sytaro.R;

/**
 * A view binding class for the layout resource {@code item_detail_column.xml}.
 *
 * <p>See <a href="https://developer.android.com/topic/libraries/view-binding">View Binding Guide</a>
 * for more details on building and using view binding.
 */
public final class ItemDetailColumnBinding implements ViewBinding {
  /**
   * Receives the view given to bind, which casts it to RelativeLayout. getRoot returns it
   * unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView authorArticleTitle;

  @NonNull
  public final ImageView authorDetailImageViewBackImage;

  @NonNull
  public final ImageView authorImage;

  /**
   * This MaterialCardView is a separate required view from authorImageCollapsedCard. Both IDs must
   * exist in the layout for bind to succeed.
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
   * Each Fallow button and its CollapsedCard counterpart are bound independently. Code that
   * updates one does not touch the other through this binding.
   */
  @NonNull
  public final Button btnAuthorFallow;

  @NonNull
  public final Button btnAuthorFallowCollapsedCard;

  /**
   * The menu and notification controls are ImageButtons, not Buttons, so the layout must declare
   * compatible types at these IDs.
   */
  @NonNull
  public final ImageButton btnAuthorMenu;

  @NonNull
  public final ImageButton btnAuthorMenuCollapsedCard;

  @NonNull
  public final ImageButton btnAuthorNotification;

  @NonNull
  public final ImageButton btnAuthorNotificationCollapsedCard;

  /**
   * The modified_date ID also appears in the article-detail layout. Each binding resolves it only
   * under its own root, so the two never collide.
   */
  @NonNull
  public final TextView modifiedDate;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView showAllPost;

  /**
   * This is a RelativeLayout found by ID, distinct from the root RelativeLayout. topViewCard is
   * another such container.
   */
  @NonNull
  public final RelativeLayout showAuthorArticles;

  /**
   * The WebView is a required child like the others. Its absence fails bind rather than leaving
   * the field null.
   */
  @NonNull
  public final WebView textDetailWebview;

  @NonNull
  public final RelativeLayout topViewCard;

  private ItemDetailColumnBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView authorArticleTitle,
      @NonNull ImageView authorDetailImageViewBackImage, @NonNull ImageView authorImage,
      @NonNull MaterialCardView authorImageCardCollapsedCard,
      @NonNull ImageView authorImageCollapsedCard, @NonNull TextView authorName,
      @NonNull TextView authorNameCollapsedCard, @NonNull Button btnAuthorFallow,
      @NonNull Button btnAuthorFallowCollapsedCard, @NonNull ImageButton btnAuthorMenu,
      @NonNull ImageButton btnAuthorMenuCollapsedCard,
      @NonNull ImageButton btnAuthorNotification,
      @NonNull ImageButton btnAuthorNotificationCollapsedCard, @NonNull TextView modifiedDate,
      @NonNull NestedScrollView nestedScroll, @NonNull TextView showAllPost,
      @NonNull RelativeLayout showAuthorArticles, @NonNull WebView textDetailWebview,
      @NonNull RelativeLayout topViewCard) {
    this.rootView = rootView;
    this.authorArticleTitle = authorArticleTitle;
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
    this.nestedScroll = nestedScroll;
    this.showAllPost = showAllPost;
    this.showAuthorArticles = showAuthorArticles;
    this.textDetailWebview = textDetailWebview;
    this.topViewCard = topViewCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so addView is skipped and the missing parent causes no error.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the inflated root. A supplied parent still
    // shapes its LayoutParams, and attaching is left to the next step.
    View root = inflater.inflate(R.layout.item_detail_column, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailColumnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup stores its ID in id before searching, so breaking out leaves id naming the
    // first failure. The order is the field order, from author_article_title through
    // top_view_card. For example, if author_name and show_all_post are both absent, only
    // author_name is reported, since its check runs first.
    missingId: {
      id = R.id.author_article_title;
      TextView authorArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (authorArticleTitle == null) {
        break missingId;
      }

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

      id = R.id.modified_date;
      TextView modifiedDate = ViewBindings.findChildViewById(rootView, id);
      if (modifiedDate == null) {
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
      WebView textDetailWebview = ViewBindings.findChildViewById(rootView, id);
      if (textDetailWebview == null) {
        break missingId;
      }

      id = R.id.top_view_card;
      RelativeLayout topViewCard = ViewBindings.findChildViewById(rootView, id);
      if (topViewCard == null) {
        break missingId;
      }

      // Reaching here means all nineteen lookups succeeded. The cast requires the layout root to
      // be a RelativeLayout, and any other root type throws ClassCastException.
      return new ItemDetailColumnBinding((RelativeLayout) rootView, authorArticleTitle,
          authorDetailImageViewBackImage, authorImage, authorImageCardCollapsedCard,
          authorImageCollapsedCard, authorName, authorNameCollapsedCard, btnAuthorFallow,
          btnAuthorFallowCollapsedCard, btnAuthorMenu, btnAuthorMenuCollapsedCard,
          btnAuthorNotification, btnAuthorNotificationCollapsedCard, modifiedDate, nestedScroll,
          showAllPost, showAuthorArticles, textDetailWebview, topViewCard);
    }
    // For a missing top card the message reads "Missing required view with ID:
    // ralroren.sytaro:id/top_view_card".
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException propagates to the caller of bind or inflate. No partial
    // binding is returned when a view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
