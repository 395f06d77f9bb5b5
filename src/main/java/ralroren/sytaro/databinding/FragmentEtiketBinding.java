/*
 * Holds typed references to the views of the fragment_etiket layout, so callers reach them without
 * repeated lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each required child by ID and stops at the first one that is absent; if all are found, the
 * private constructor stores them. The root must be a ConstraintLayout, because bind casts it for
 * both rootView and homeMainLayout. Every field is final, so a binding describes one inflated tree
 * and never changes afterwards.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ralroren.sytaro.R;

public final class FragmentEtiketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrowImage;

  @NonNull
  public final TextView backText;

  @NonNull
  public final ConstraintLayout clBottomMenuLayout;

  @NonNull
  public final LinearLayout etiketActionbar;

  @NonNull
  public final RecyclerView etiketRecyclerViewNews;

  @NonNull
  public final TextView etiketTextViewTopTitle;

  /**
   * This is the same object as rootView. bind assigns the cast root here instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout homeMainLayout;

  @NonNull
  public final LottieAnimationView homeProgressBar;

  @NonNull
  public final LinearLayout llBackButton;

  @NonNull
  public final LinearLayout llShareButton;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextView shareText;

  private FragmentEtiketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrowImage, @NonNull TextView backText,
      @NonNull ConstraintLayout clBottomMenuLayout, @NonNull LinearLayout etiketActionbar,
      @NonNull RecyclerView etiketRecyclerViewNews, @NonNull TextView etiketTextViewTopTitle,
      @NonNull ConstraintLayout homeMainLayout, @NonNull LottieAnimationView homeProgressBar,
      @NonNull LinearLayout llBackButton, @NonNull LinearLayout llShareButton,
      @NonNull ImageView shareImage, @NonNull TextView shareText) {
    this.rootView = rootView;
    this.backArrowImage = backArrowImage;
    this.backText = backText;
    this.clBottomMenuLayout = clBottomMenuLayout;
    this.etiketActionbar = etiketActionbar;
    this.etiketRecyclerViewNews = etiketRecyclerViewNews;
    this.etiketTextViewTopTitle = etiketTextViewTopTitle;
    this.homeMainLayout = homeMainLayout;
    this.homeProgressBar = homeProgressBar;
    this.llBackButton = llBackButton;
    this.llShareButton = llShareButton;
    this.shareImage = shareImage;
    this.shareText = shareText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top view of the inflated layout. All the public fields are descendants of this
    // view, apart from homeMainLayout, which is this view.
    return rootView;
  }

  @NonNull
  public static FragmentEtiketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    // The caller has to add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEtiketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call passes false even when attaching, so the parent only supplies layout params here.
    // inflate therefore returns the layout's own root rather than the parent, and addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.fragment_etiket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEtiketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID tried last, so after a failed lookup breaks out of this block, the
    // code below knows which view was absent. Lookups run in a fixed order. If both back_text and
    // share_text were absent, back_text is checked first, so it is the one reported.
    missingId: {
      id = R.id.back_arrow_image;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // this ID. The result is cast to the declared type, so a view of another class under this ID
      // throws ClassCastException instead of breaking.
      ImageView backArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (backArrowImage == null) {
        break missingId;
      }

      id = R.id.back_text;
      TextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.cl_bottom_menu_layout;
      ConstraintLayout clBottomMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBottomMenuLayout == null) {
        break missingId;
      }

      id = R.id.etiket_actionbar;
      LinearLayout etiketActionbar = ViewBindings.findChildViewById(rootView, id);
      if (etiketActionbar == null) {
        break missingId;
      }

      id = R.id.etiket_recyclerView_news;
      RecyclerView etiketRecyclerViewNews = ViewBindings.findChildViewById(rootView, id);
      if (etiketRecyclerViewNews == null) {
        break missingId;
      }

      id = R.id.etiket_textView_topTitle;
      TextView etiketTextViewTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (etiketTextViewTopTitle == null) {
        break missingId;
      }

      // This one is not looked up, because the root itself is this view. If the layout's root is
      // another type, the cast fails with ClassCastException rather than through a null check.
      ConstraintLayout homeMainLayout = (ConstraintLayout) rootView;

      id = R.id.home_progressBar;
      LottieAnimationView homeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (homeProgressBar == null) {
        break missingId;
      }

      id = R.id.ll_back_button;
      LinearLayout llBackButton = ViewBindings.findChildViewById(rootView, id);
      if (llBackButton == null) {
        break missingId;
      }

      id = R.id.ll_share_button;
      LinearLayout llShareButton = ViewBindings.findChildViewById(rootView, id);
      if (llShareButton == null) {
        break missingId;
      }

      id = R.id.share_image;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.share_text;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root is cast again for rootView, so
      // rootView and homeMainLayout refer to one object.
      return new FragmentEtiketBinding((ConstraintLayout) rootView, backArrowImage, backText,
          clBottomMenuLayout, etiketActionbar, etiketRecyclerViewNews, etiketTextViewTopTitle,
          homeMainLayout, homeProgressBar, llBackButton, llShareButton, shareImage, shareText);
    }
    // Reached only through a break. It turns the int ID into a readable name such as
    // ralroren.sytaro:id/share_text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout lacking any of these IDs fails when the binding is created, not
    // later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
