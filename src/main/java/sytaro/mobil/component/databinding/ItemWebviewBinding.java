/*
 * Holds typed references to the views of the item_webview layout: a Dailymotion PlayerWebView, a
 * plain WebView, a title text, a volume button, a constraint container and a bare View used as a
 * tap target. inflate builds the tree and calls bind with its root. bind resolves six children in
 * order and creates the binding only after all are found. A missing child raises a
 * NullPointerException naming its id. Unlike the other item bindings, the root here is a
 * LinearLayout.
 */
package sytaro.mobil.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sytaro.mobil.component.R;

import com.dailymotion.android.player.sdk.PlayerWebView;

public final class ItemWebviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PlayerWebView contentCardDailymotion;

    @NonNull
    public final ConstraintLayout parentLayout;

    @NonNull
    public final ImageView videoVolumeButton;

    @NonNull
    public final AppCompatTextView webViewItemTitle;

    @NonNull
    public final View webViewItemTwitterClickView;

    @NonNull
    public final WebView webViewItemWebView;

    private ItemWebviewBinding(@NonNull LinearLayout rootView,
                               @NonNull PlayerWebView contentCardDailymotion,
                               @NonNull ConstraintLayout parentLayout,
                               @NonNull ImageView videoVolumeButton,
                               @NonNull AppCompatTextView webViewItemTitle,
                               @NonNull View webViewItemTwitterClickView,
                               @NonNull WebView webViewItemWebView) {
        this.rootView = rootView;
        this.contentCardDailymotion = contentCardDailymotion;
        this.parentLayout = parentLayout;
        this.videoVolumeButton = videoVolumeButton;
        this.webViewItemTitle = webViewItemTitle;
        this.webViewItemTwitterClickView = webViewItemTwitterClickView;
        this.webViewItemWebView = webViewItemWebView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the tree without a parent, so layout_* attributes declared on the root
        // LinearLayout take effect only once the caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of the inflate call so that the returned view is the LinearLayout
        // root itself. If attachToParent is true, parent is required and receives the root through
        // addView.
        View root = inflater.inflate(R.layout.item_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWebviewBinding bind(@NonNull View rootView) {
        int id;

        missingId:
        {
            // The constraint container here is looked up as parent_layout, while the
            // vertical-video binding uses parentLayout. These are two separate resource ids, so a
            // layout must use the spelling its binding expects.
            id = R.id.content_card_dailymotion;
            PlayerWebView contentCardDailymotion = ViewBindings.findChildViewById(rootView, id);
            if (contentCardDailymotion == null) {
                break missingId;
            }

            id = R.id.parent_layout;
            ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
            if (parentLayout == null) {
                break missingId;
            }

            id = R.id.video_volume_button;
            ImageView videoVolumeButton = ViewBindings.findChildViewById(rootView, id);
            if (videoVolumeButton == null) {
                break missingId;
            }

            id = R.id.webViewItem_title;
            AppCompatTextView webViewItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (webViewItemTitle == null) {
                break missingId;
            }

            id = R.id.webViewItem_twitterClickView;
            // This child is kept as a plain View, so any view type with this id satisfies the
            // lookup.
            View webViewItemTwitterClickView = ViewBindings.findChildViewById(rootView, id);
            if (webViewItemTwitterClickView == null) {
                break missingId;
            }

            id = R.id.webViewItem_webView;
            WebView webViewItemWebView = ViewBindings.findChildViewById(rootView, id);
            if (webViewItemWebView == null) {
                break missingId;
            }

            // Every child was found by lookup. Only the root is cast, and a root that is not a
            // LinearLayout fails with ClassCastException even after all lookups succeed.
            return new ItemWebviewBinding((LinearLayout) rootView, contentCardDailymotion,
                    parentLayout, videoVolumeButton, webViewItemTitle, webViewItemTwitterClickView,
                    webViewItemWebView);
        }
        // id is left at the value of whichever lookup broke out of the block. The message
        // therefore names the first absent view in lookup order, for example one ending in
        // id/webViewItem_webView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
