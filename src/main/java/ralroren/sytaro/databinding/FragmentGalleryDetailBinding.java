/*
 * Binds the fragment_gallery_detail layout, whose root is a LinearLayout, to its two required
 * children: a RecyclerView and a WebView. inflate builds the tree and hands its root to bind. bind
 * finds both children by ID, throwing for the first one absent, and stores them with the root in
 * final fields.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralroren.sytaro.R;

public final class FragmentGalleryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView galleryDetailRecyclerViewGalleryList;

  @NonNull
  public final WebView galleryDetailWebViewParsedWebView;

  private FragmentGalleryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView galleryDetailRecyclerViewGalleryList,
      @NonNull WebView galleryDetailWebViewParsedWebView) {
    this.rootView = rootView;
    this.galleryDetailRecyclerViewGalleryList = galleryDetailRecyclerViewGalleryList;
    this.galleryDetailWebViewParsedWebView = galleryDetailWebViewParsedWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root itself, not a child. It was cast in bind, so a layout with a
    // different root type fails there.
    return rootView;
  }

  @NonNull
  public static FragmentGalleryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root even when a parent is given. The
    // parent only contributes layout params, and addView attaches the root when asked.
    View root = inflater.inflate(R.layout.fragment_gallery_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still set to the
    // missing ID. If both views are absent, the recycler view's ID is reported because it is tried
    // first.
    missingId: {
      id = R.id.galleryDetail_recyclerView_galleryList;
      RecyclerView galleryDetailRecyclerViewGalleryList = ViewBindings.findChildViewById(rootView, id);
      if (galleryDetailRecyclerViewGalleryList == null) {
        break missingId;
      }

      id = R.id.galleryDetail_webView_parsedWebView;
      // The found view is cast to WebView. A view of another class under this ID throws
      // ClassCastException instead of breaking.
      WebView galleryDetailWebViewParsedWebView = ViewBindings.findChildViewById(rootView, id);
      if (galleryDetailWebViewParsedWebView == null) {
        break missingId;
      }

      return new FragmentGalleryDetailBinding((LinearLayout) rootView,
          galleryDetailRecyclerViewGalleryList, galleryDetailWebViewParsedWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
