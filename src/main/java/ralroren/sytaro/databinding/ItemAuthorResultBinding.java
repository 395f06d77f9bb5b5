/*
 * Binds the item_author_result layout: a LinearLayout root holding one HAuthorAllContentCardView
 * found by id. inflate creates the tree and delegates to bind. bind casts the root first and then
 * looks up the card, throwing if the card is absent. The root is reachable both through getRoot
 * and through authorItemLLayout.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralroren.HAuthorAllContentCardView;
import ralroren.sytaro.R;

/**
 * Bu sınıf, item_author_result.xml layout dosyası için otomatik üretilen View Binding sınıfıdır.
 *
 * Layout içerisindeki View bileşenlerine (örneğin TextView, ImageView vb.),
 * 'findViewById' ihtiyaç duymadan doğrudan tip güvenli bir şekilde erişmeyi sağlar.
 */
public final class ItemAuthorResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills it from the cast root, not from a lookup.
   */
  @NonNull
  public final LinearLayout authorItemLLayout;

  /**
   * Its declared class must match the view under authorResultLayout, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final HAuthorAllContentCardView authorResultLayout;

  private ItemAuthorResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout authorItemLLayout,
      @NonNull HAuthorAllContentCardView authorResultLayout) {
    this.rootView = rootView;
    this.authorItemLLayout = authorItemLLayout;
    this.authorResultLayout = authorResultLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent because of the explicit addView.
    View root = inflater.inflate(R.layout.item_author_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorResultBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when the card is present.
      LinearLayout authorItemLLayout = (LinearLayout) rootView;

      // The only lookup that can fail, so the missing-view message can only name
      // authorResultLayout.
      id = R.id.authorResultLayout;
      HAuthorAllContentCardView authorResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorResultLayout == null) {
        break missingId;
      }

      return new ItemAuthorResultBinding((LinearLayout) rootView, authorItemLLayout, authorResultLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
