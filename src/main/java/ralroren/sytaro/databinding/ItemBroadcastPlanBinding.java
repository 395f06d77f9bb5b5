package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralroren.sytaro.R;

/**
 * A view binding class for the layout resource {@code item_broadcast_plan.xml}.
 *
 * <p>See <a href="https://developer.android.com/topic/libraries/view-binding">View Binding Guide</a>
 * for more details on building and using view binding.
 */
public final class ItemBroadcastPlanBinding implements ViewBinding {
  /**
   * The root is a CardView, so bind and getRoot both require the layout's top element to be one.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCoverPhoto;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvSpeakers;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  private ItemBroadcastPlanBinding(@NonNull CardView rootView, @NonNull ImageView ivCoverPhoto,
      @NonNull TextView tvLive, @NonNull TextView tvSpeakers, @NonNull TextView tvStartTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCoverPhoto = ivCoverPhoto;
    this.tvLive = tvLive;
    this.tvSpeakers = tvSpeakers;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBroadcastPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBroadcastPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is attached below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_broadcast_plan, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBroadcastPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order ivCoverPhoto, tvLive, tvSpeakers, tvStartTime, tvTitle. Only the
    // first one missing is reported.
    missingId: {
      id = R.id.ivCoverPhoto;
      ImageView ivCoverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverPhoto == null) {
        break missingId;
      }

      id = R.id.tvLive;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tvSpeakers;
      TextView tvSpeakers = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeakers == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a CardView.
      return new ItemBroadcastPlanBinding((CardView) rootView, ivCoverPhoto, tvLive, tvSpeakers,
          tvStartTime, tvTitle);
    }
    // For a missing tvLive the message reads "Missing required view with ID:
    // ralroren.sytaro:id/tvLive".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
