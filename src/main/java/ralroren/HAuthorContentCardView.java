/*
 * Inflates the author card layout and exposes its image, name and title views for a caller to
 * fill. It stores the card's url and a click listener. A tap on the share view reads both at tap
 * time, so setUrl and setCardItemClickListener may be called in any order after construction.
 */
package ralroren;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ralroren.listeners.OnAuthorCardClickListener;
import sytaro.mobil.component.R;

/**
 * An author card of the home writers module: photo, name, the latest article's title and a share
 * button that shares the card's url.
 */
public class HAuthorContentCardView extends ConstraintLayout {

  private final ImageView authorImage;
  private final TextView authorName;
  private final TextView authorTitle;
  private OnAuthorCardClickListener cardItemClickListener;
  /**
   * Starts empty, so a share tapped before setUrl passes "" to the listener.
   */
  private String url = "";

  public HAuthorContentCardView(Context context) {
    this(context, null);
  }

  public HAuthorContentCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(context, R.layout.author_content_card_view, this);
    authorImage = findViewById(R.id.author_image);
    authorName = findViewById(R.id.author_name);
    authorTitle = findViewById(R.id.author_title);
    // This lambda reads url and the listener only when tapped, so later setters take effect
    // without rebinding.
    findViewById(R.id.author_share).setOnClickListener(v -> {
      // With no listener set, the tap is ignored.
      if (cardItemClickListener != null) {
        cardItemClickListener.onShareClicked(url);
      }
    });
  }

  public ImageView getAuthorImage() {
    return authorImage;
  }

  public TextView getAuthorName() {
    return authorName;
  }

  public TextView getAuthorTitle() {
    return authorTitle;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public OnAuthorCardClickListener getCardItemClickListener() {
    return cardItemClickListener;
  }

  public void setCardItemClickListener(OnAuthorCardClickListener listener) {
    this.cardItemClickListener = listener;
  }
}
