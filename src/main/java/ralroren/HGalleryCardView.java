/*
 * Inflates the gallery card layout into this RelativeLayout, finds the image and the badge's two
 * text views, and applies the XML attributes once, at construction. The badge numbers are not set
 * here; callers fill in the current index and the count through the getters.
 */
package ralroren;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import sytaro.mobil.component.R;

/**
 * A gallery photo card: the image and an "n / count" badge. Attributes: image or defaultImage,
 * font (of the badge) and count_visibility (whether the badge shows).
 */
public class HGalleryCardView extends RelativeLayout {

  private final ImageView image;
  private final LinearLayout countLayout;
  private final TextView currentImageTextView;
  private final TextView imageCountTextview;

  public HGalleryCardView(Context context) {
    this(context, null);
  }

  public HGalleryCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(context, R.layout.gallery_card_view, this);
    image = findViewById(R.id.gallery_image);
    countLayout = findViewById(R.id.gallery_image_countLayout);
    currentImageTextView = findViewById(R.id.gallery_image_current_textview);
    imageCountTextview = findViewById(R.id.gallery_image_count_textview);
    if (attrs != null) {
      TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.HGalleryCardView, 0, 0);
      int imageRes = ta.getResourceId(R.styleable.HGalleryCardView_image, 0);
      int defaultImage = ta.getResourceId(R.styleable.HGalleryCardView_defaultImage, 0);
      int font = ta.getResourceId(R.styleable.HGalleryCardView_font, 0);
      // When count_visibility is absent the badge defaults to visible, so only an explicit false
      // hides it.
      boolean countVisible = ta.getBoolean(R.styleable.HGalleryCardView_count_visibility, true);
      ta.recycle();
      // image takes precedence over defaultImage; with neither, the inflated ImageView keeps its
      // drawable.
      if (imageRes > 0) {
        image.setImageResource(imageRes);
      } else if (defaultImage > 0) {
        image.setImageResource(defaultImage);
      }
      // Both badge numbers get the same font so they match.
      if (font > 0) {
        currentImageTextView.setTypeface(ResourcesCompat.getFont(context, font));
        imageCountTextview.setTypeface(ResourcesCompat.getFont(context, font));
      }
      // GONE rather than INVISIBLE, so a hidden badge takes up no space in the card.
      countLayout.setVisibility(countVisible ? View.VISIBLE : View.GONE);
    }
  }

  public ImageView getImage() {
    return image;
  }

  public TextView getCurrentImageTextView() {
    return currentImageTextView;
  }

  public TextView getImageCountTextview() {
    return imageCountTextview;
  }
}
