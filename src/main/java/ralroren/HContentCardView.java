package ralroren;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import java.util.Collections;
import java.util.List;

import ralroren.listeners.OnCardItemsClickListener;
import ralroren.sytaro.data.response.dataclasses.Content;
import sytaro.mobil.component.R;

/**
 * A news card: image, tag, title, share and bookmark buttons. Attributes: image or defaultImage,
 * tag, title and font (of the title). The listener, type, content and list are read at click
 * time; a click on the card before content is set does nothing. HHorizontalContentCardView declares the same
 * attributes, so both read them through this card's styleable.
 */
public class HContentCardView extends ConstraintLayout {

  private final ImageView image;
  private final TextView tag;
  private final TextView title;
  private final ConstraintLayout root;
  private OnCardItemsClickListener cardItemsClickListener;
  private Content content;
  private List<Content> listOfIds = Collections.emptyList();
  private String type;

  public HContentCardView(Context context) {
    this(context, null);
  }

  public HContentCardView(Context context, AttributeSet attrs) {
    this(context, attrs, R.layout.content_card_view, R.id.content_card_image, R.id.content_card_tag,
        R.id.content_card_title, R.id.content_card_view_root, R.id.content_card_share, R.id.content_card_bookmark);
  }

  /** The same card drawn from another layout, whose views have other ids (HHorizontalContentCardView). */
  protected HContentCardView(Context context, AttributeSet attrs, int layout, int imageId, int tagId, int titleId,
      int rootId, int shareId, int bookmarkId) {
    super(context, attrs);
    inflate(context, layout, this);
    image = findViewById(imageId);
    tag = findViewById(tagId);
    title = findViewById(titleId);
    root = findViewById(rootId);
    if (attrs != null) {
      TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.HContentCardView, 0, 0);
      int imageRes = ta.getResourceId(R.styleable.HContentCardView_image, 0);
      int defaultImage = ta.getResourceId(R.styleable.HContentCardView_defaultImage, 0);
      int font = ta.getResourceId(R.styleable.HContentCardView_font, 0);
      tag.setText(ta.getString(R.styleable.HContentCardView_tag));
      title.setText(ta.getString(R.styleable.HContentCardView_title));
      ta.recycle();
      if (imageRes > 0) {
        image.setImageResource(imageRes);
      } else if (defaultImage > 0) {
        image.setImageResource(defaultImage);
      }
      if (font > 0) {
        title.setTypeface(ResourcesCompat.getFont(context, font));
      }
    }
    // The tag view's own tag holds the tag's name (the text carries a leading "#").
    tag.setOnClickListener(v -> {
      if (cardItemsClickListener != null) {
        cardItemsClickListener.onTagClicked(String.valueOf(v.getTag()));
      }
    });
    findViewById(shareId).setOnClickListener(v -> {
      if (cardItemsClickListener != null) {
        cardItemsClickListener.onShareClicked(content != null ? content.getUrl() : null);
      }
    });
    findViewById(bookmarkId).setOnClickListener(v -> {
      if (cardItemsClickListener != null) {
        cardItemsClickListener.onBookmarkClicked();
      }
    });
    root.setOnClickListener(v -> {
      if (cardItemsClickListener != null && content != null) {
        cardItemsClickListener.onCardClicked(type, content, listOfIds);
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

  public View getRoot() {
    return root;
  }

  public void setCardItemsClickListener(OnCardItemsClickListener listener) {
    this.cardItemsClickListener = listener;
  }

  public void setContent(Content content) {
    this.content = content;
  }

  public void setListOfIds(List<Content> listOfIds) {
    this.listOfIds = listOfIds;
  }

  public void setType(String type) {
    this.type = type;
  }
}
