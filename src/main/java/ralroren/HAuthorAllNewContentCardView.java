/*
 * Inflates a fixed layout into itself and exposes its image card, image and name views for a
 * caller to fill. It holds no data and sets no listeners.
 */
package ralroren;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import sytaro.mobil.component.R;

/** An author in the authors list: the round photo and the name. */
public class HAuthorAllNewContentCardView extends ConstraintLayout {

  private final MaterialCardView authorImageCard;
  private final ImageView authorImage;
  private final TextView authorName;

  public HAuthorAllNewContentCardView(Context context) {
    // Chains to the two-argument constructor, so both paths inflate the same layout.
    this(context, null);
  }

  public HAuthorAllNewContentCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Inflation must come first, because findViewById below searches the children it adds.
    inflate(context, R.layout.author_all_content_new_card_view, this);
    authorImageCard = findViewById(R.id.author_image_card);
    authorImage = findViewById(R.id.author_image);
    authorName = findViewById(R.id.author_name);
  }

  public MaterialCardView getAuthorImageCard() {
    return authorImageCard;
  }

  public ImageView getAuthorImage() {
    return authorImage;
  }

  public TextView getAuthorName() {
    return authorName;
  }
}
