package ralroren;

import android.content.Context;
import android.util.AttributeSet;

import sytaro.mobil.component.R;

/**
 * A horizontal news card (image beside the text): the news card's views, attributes and clicks, drawn from
 * its own layout.
 */
public class HHorizontalContentCardView extends HContentCardView {

  public HHorizontalContentCardView(Context context) {
    this(context, null);
  }

  public HHorizontalContentCardView(Context context, AttributeSet attrs) {
    super(context, attrs, R.layout.horizontal_content_card_view, R.id.h_content_card_image, R.id.h_content_card_tag,
        R.id.h_content_card_title, R.id.root, R.id.h_content_card_share, R.id.h_content_card_bookmark);
  }
}
