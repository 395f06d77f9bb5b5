/*
 * Wraps one inflated breaking-news item view, holding typed references to its root
 * ConstraintLayout and seven child views so callers reach them without their own lookups. Both
 * inflate overloads inflate the layout and pass the new view to bind. bind resolves each child ID
 * in a fixed order and either builds the binding or throws on the first ID it cannot find. The
 * constructor is private, so instances come only from these static methods, and their fields never
 * change after construction.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralroren.sytaro.R;

/**
 * A view binding class for the layout resource {@code item_breaking_news.xml}.
 *
 * <p>See <a href="https://developer.android.com/topic/libraries/view-binding">View Binding Guide</a>
 * for more details on building and using view binding.
 */
public final class ItemBreakingNewsBinding implements ViewBinding {
  /**
   * Holds the view given to bind. Its ConstraintLayout type rests on the cast in bind, and getRoot
   * is the only way to read it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView breakingNewsCategory;

  @NonNull
  public final ImageView breakingNewsClock;

  @NonNull
  public final ImageView breakingNewsClockVector;

  @NonNull
  public final ImageView breakingNewsImage;

  @NonNull
  public final TextView breakingNewsTime;

  @NonNull
  public final TextView breakingNewsTitle;

  /**
   * This is a nested ConstraintLayout found by ID under the root. It is a different view from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  private ItemBreakingNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView breakingNewsCategory, @NonNull ImageView breakingNewsClock,
      @NonNull ImageView breakingNewsClockVector, @NonNull ImageView breakingNewsImage,
      @NonNull TextView breakingNewsTime, @NonNull TextView breakingNewsTitle,
      @NonNull ConstraintLayout constraintLayout) {
    this.rootView = rootView;
    this.breakingNewsCategory = breakingNewsCategory;
    this.breakingNewsClock = breakingNewsClock;
    this.breakingNewsClockVector = breakingNewsClockVector;
    this.breakingNewsImage = breakingNewsImage;
    this.breakingNewsTime = breakingNewsTime;
    this.breakingNewsTitle = breakingNewsTitle;
    this.constraintLayout = constraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBreakingNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container. The caller must add
    // it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBreakingNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply LayoutParams during inflation while the returned view stays
    // the item root rather than the parent. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.item_breaking_news, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBreakingNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failed ID. If
    // all lookups succeed, the return inside the block exits first. Checks run in field order, so
    // with several views absent only the first is reported: for example, with both clock views
    // gone, the message names breaking_news_clock.
    missingId: {
      id = R.id.breaking_news_category;
      TextView breakingNewsCategory = ViewBindings.findChildViewById(rootView, id);
      if (breakingNewsCategory == null) {
        break missingId;
      }

      id = R.id.breaking_news_clock;
      ImageView breakingNewsClock = ViewBindings.findChildViewById(rootView, id);
      if (breakingNewsClock == null) {
        break missingId;
      }

      id = R.id.breaking_news_clock_vector;
      ImageView breakingNewsClockVector = ViewBindings.findChildViewById(rootView, id);
      if (breakingNewsClockVector == null) {
        break missingId;
      }

      id = R.id.breaking_news_image;
      ImageView breakingNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (breakingNewsImage == null) {
        break missingId;
      }

      id = R.id.breaking_news_time;
      TextView breakingNewsTime = ViewBindings.findChildViewById(rootView, id);
      if (breakingNewsTime == null) {
        break missingId;
      }

      id = R.id.breaking_news_title;
      TextView breakingNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (breakingNewsTitle == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new ItemBreakingNewsBinding((ConstraintLayout) rootView, breakingNewsCategory,
          breakingNewsClock, breakingNewsClockVector, breakingNewsImage, breakingNewsTime,
          breakingNewsTitle, constraintLayout);
    }
    // The name has the package:type/entry form, so the message reads e.g. "Missing required view
    // with ID: ralroren.sytaro:id/breaking_news_clock".
    String missingId = rootView.getResources().getResourceName(id);
    // A required ID the layout lacks surfaces as an unchecked NullPointerException, which this
    // method does not catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
