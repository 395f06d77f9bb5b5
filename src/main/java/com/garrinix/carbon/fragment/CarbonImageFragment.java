/*
 * Shows one gallery image full screen in a zoomable photo view, with its HTML description in a
 * sliding-up panel. onViewCreated binds the views, loads the image through Glide and fills the
 * description, and the panel is shrunk to fit a short description once layout has measured it.
 * onEvent(ImageTapEvent) toggles the description. The share menu action asks for write-storage
 * permission before sharing the image URL, and the share continues in onRequestPermissionsResult
 * when permission had to be requested.
 */
package com.garrinix.carbon.fragment;

import android.Manifest;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.garrinix.carbon.R;
import com.garrinix.carbon.core.CarbonBaseFragment;
import com.garrinix.carbon.event.ImageTapEvent;
import com.garrinix.carbon.network.model.CarbonGalleryInterface;
import com.garrinix.carbon.utils.BundleUtils;
import com.garrinix.carbon.utils.CompatUtils;
import com.garrinix.carbon.utils.ContextUtils;
import com.garrinix.carbon.utils.PermissionUtils;
import com.garrinix.carbon.utils.ShareUtils;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import f9.e_2;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Fragment allowing user to view a full screen image and its description
 */
public abstract class CarbonImageFragment<G extends CarbonGalleryInterface> extends
        CarbonBaseFragment {

    /**
     * Marks this fragment's own permission request, so onRequestPermissionsResult can tell its
     * result apart from the ones it passes to the superclass.
     */
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 100;

    private TextView description;
    private PhotoView image;
    private ScrollView scrollView;
    private SlidingUpPanelLayout slidingUpPanelLayout;
    /**
     * Saved by onShareClicked so the image can still be shared after the permission dialog returns
     * in onRequestPermissionsResult.
     */
    private String url;

    private void fillDescription() {
        // This local String shadows the TextView field, which is why the view is reached through
        // this.description below.
        String description = getGalleryItem().getDescription();
        if (!TextUtils.isEmpty(description)) {
            // The text is rendered as HTML after filterDescription, so subclasses can rewrite it
            // first.
            this.description.setText(Html.fromHtml(filterDescription(getGalleryItem()
                    .getDescription())));
            this.description.setLineSpacing(0, getLineSpacingMultiplier());
            // Sizing the panel waits for layout because the TextView's height is only known after
            // the new text has been measured.
            setSlidingPanelHeight(true);
        } else {
            // An empty or null description hides the TextView and leaves the panel at its default
            // height.
            this.description.setVisibility(View.GONE);
        }
    }

    private void onShareClicked() {
        url = getGalleryItem().getImageUrl();
        requestWriteExternalStoragePermission();
    }

    private void requestWriteExternalStoragePermission() {
        // If permission is already granted the image is shared at once; otherwise sharing
        // continues in onRequestPermissionsResult.
        if (PermissionUtils.isPermissionGranted(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ShareUtils.shareImage(getContext(), url);
        } else {
            PermissionUtils.requestPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
        }
    }

    private void setSlidingPanelHeight(final boolean changeDescriptionVisibility) {
        description.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removed first so the listener runs only once, on the first layout pass
                        // after it is added.
                        CompatUtils.removeOnGlobalLayoutListener(description, this);

                        final int descriptionHeight = description.getMeasuredHeight();
                        // Example: a 120 px description with 16 px top padding gives 136. With a
                        // 200 px default panel height, the scroll view becomes 136 px tall, the
                        // panel height becomes 120 px, and sliding is disabled because the whole
                        // text already fits.
                        final int expectedHeight = descriptionHeight + scrollView.getPaddingTop();
                        int panelHeightDefault = getResources().getDimensionPixelSize(R.dimen
                                .carbon_gallery_sliding_panel_height);

                        SlidingUpPanelLayout.LayoutParams layoutParams = (SlidingUpPanelLayout
                                .LayoutParams) scrollView.getLayoutParams();
                        // A result of zero means nothing was measured, so the default height is
                        // kept. Descriptions taller than the default also keep it and stay
                        // slideable.
                        if (panelHeightDefault > expectedHeight && expectedHeight != 0) {
                            layoutParams.height = expectedHeight;
                            slidingUpPanelLayout.setPanelHeight(expectedHeight - scrollView
                                    .getPaddingTop());
                            slidingUpPanelLayout.setEnabled(false);
                        }
                        // The tap handler passes false because it has already set the visibility
                        // itself.
                        if (!changeDescriptionVisibility) {
                            return;
                        }
                        // Keeps the description in step with the toolbar: it is shown only while
                        // the activity toolbar is on screen.
                        if (getActivityToolbar().isShown()) {
                            description.setVisibility(View.VISIBLE);
                        } else {
                            description.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Process the description before it is displayed
     *
     * @param displayedText the text that will be displayed
     * @return the text after processing
     */
    @NonNull
    public String filterDescription(String displayedText) {
        return displayedText;
    }

    /**
     * Get gallery actually displayed in this fragment
     *
     * @return gallery object
     */
    public final G getGalleryItem() {
        // Read from the arguments on every call rather than cached.
        return BundleUtils.getParcelableFromBundle(getArguments(), "gallery_item");
    }

    /**
     * Get line spacing multiplier of gallery description. Default value is 1.1F
     */
    public float getLineSpacingMultiplier() {
        return 1.1F;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_carbon_image;
    }

    /**
     * @return a place holder resource id to be displayed in place of the thumbnail image before the
     * actual image is loaded. Return 0 to display nothing while loading thumbnail.
     */
    @DrawableRes
    public int getPlaceholderResId() {
        return 0;
    }

    /**
     * Indicate from this fragment that when user taps on image, the content visibility should be
     * changed. This value is true normally
     *
     * @return true to allow changing content visibility when user taps, false otherwise.
     */
    public boolean hideContentWhenTapped() {
        return true;
    }

    @Override
    public boolean isAnalyticsEnabled() {
        return false;
    }

    @Override
    public boolean isTabFragment() {
        return true;
    }

    public void loadImage(final ImageView imageView, String url, @DrawableRes int placeHolderResId) {
        // Skips loading when the view is missing or ContextUtils.isContextValid rejects its
        // context, so Glide is never started with such a context.
        if (imageView == null || !ContextUtils.isContextValid(imageView.getContext())) {
            return;
        }
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(placeHolderResId)
                .into(imageView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onOptionsItemSelected receives the share action.
        setHasOptionsMenu(true);
    }

    public void onEvent(ImageTapEvent event) {
        // A visible description is hidden. A hidden one is shown again only if it has text, and
        // the panel is then resized for it.
        if (description.getVisibility() == View.VISIBLE) {
            description.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(description.getText())) {
            description.setVisibility(View.VISIBLE);
            setSlidingPanelHeight(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.carbon_gallery_share) {
            onShareClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[]
            grantResults) {
        switch (requestCode) {
            case WRITE_EXTERNAL_STORAGE_REQUEST_CODE:
                // Checks the permission state again instead of reading grantResults; if it is
                // still denied, a toast is shown and nothing is shared.
                if (PermissionUtils.isPermissionGranted(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    ShareUtils.shareImage(getContext(), url);
                } else {
                    Toast.makeText(getContext(), getString(R.string.carbon_toast_share_text),
                            Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        image = (PhotoView) view.findViewById(R.id.carbon_gallery_image);
        description = (TextView) view.findViewById(R.id.carbon_gallery_image_description);
        scrollView = (ScrollView) view.findViewById(R.id.carbon_gallery_scroll_view);
        // The fragment's root view is itself the sliding panel layout, so this cast depends on the
        // layout file.
        slidingUpPanelLayout = (SlidingUpPanelLayout) view;

        image.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                if (hideContentWhenTapped()) {
                    e_2.b().l(ImageTapEvent.class);
                    e_2.b().i(new ImageTapEvent());
                }
            }
        });
        loadImage(image, getGalleryItem().getImageUrl(), getPlaceholderResId());

        // Runs last because it uses the description, scroll view and panel fields bound above.
        fillDescription();
    }

}
