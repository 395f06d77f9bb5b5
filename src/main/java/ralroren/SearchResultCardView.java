/*
 * Inflates the search result layout and wires two click targets to an OnCardItemsClickListener.
 * Both targets read the listener and item fields when clicked, so setItem and
 * setCardItemsClickListener can come in any order after construction. Text and image are not bound
 * here; callers set them through the getters.
 */
package ralroren;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Collections;

import ralroren.listeners.OnCardItemsClickListener;
import ralroren.sytaro.data.response.dataclasses.Content;
import sytaro.mobil.component.R;

/**
 * A search result: image, tag and title. A click on the tag hands the item's first tag to the
 * listener, elsewhere the result; a click before an item is set does nothing.
 */
public class SearchResultCardView extends ConstraintLayout {

  private final ImageView image;
  private final TextView tag;
  private final TextView title;
  private OnCardItemsClickListener cardItemsClickListener;
  private Content item;

  public SearchResultCardView(Context context) {
    this(context, null);
  }

  public SearchResultCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(context, R.layout.search_result_card_view, this);
    image = findViewById(R.id.search_result_image);
    tag = findViewById(R.id.search_result_tag);
    title = findViewById(R.id.search_result_title);
    tag.setOnClickListener(v -> {
      // A null or empty tag list makes tag clicks do nothing, and only the first tag's name is
      // sent.
      if (cardItemsClickListener != null && item != null && item.getContentTags() != null && !item.getContentTags().isEmpty()) {
        cardItemsClickListener.onTagClicked(item.getContentTags().get(0).getName());
      }
    });
    findViewById(R.id.search_result_root_view).setOnClickListener(v -> {
      if (cardItemsClickListener != null && item != null) {
        // No type is passed, and the list holds only this item, so the receiver sees a one-element
        // list.
        cardItemsClickListener.onCardClicked(null, item, Collections.singletonList(item));
      }
    });
  }

  public ImageView getImage() {
    return image;
  }

  public TextView getTag_2() {
    return tag;
  }

  public TextView getTitle() {
    return title;
  }

  public void setCardItemsClickListener(OnCardItemsClickListener listener) {
    this.cardItemsClickListener = listener;
  }

  public void setItem(Content item) {
    this.item = item;
  }
}
