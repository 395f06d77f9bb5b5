/*
 * Wraps the item_br_stories_news layout, whose ConstraintLayout root is its only bound view.
 * inflate creates the tree, and bind checks for null and casts, with no child lookups that could
 * fail.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ralroren.sytaro.R;

/**
 * Bu Binding sınıfı, item_br_stories_news.xml layout dosyasını temsil eder.
 * Layout'ta id'li çocuk (child) View bulunmadığından yalnızca kök (root)
 * referansını barındırır.
 */
public final class ItemBrStoriesNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private; instances come only through bind.
   */
  private ItemBrStoriesNewsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrStoriesNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrStoriesNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by the addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_br_stories_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrStoriesNewsBinding bind(@NonNull View rootView) {
    // With no id lookups to fail first, a null root is reported here as a NullPointerException
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new ItemBrStoriesNewsBinding((ConstraintLayout) rootView);
  }
}
