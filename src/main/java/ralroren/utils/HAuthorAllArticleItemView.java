/*
 * Builds one row of an author's article list by inflating its layout into itself. It exposes the
 * title and date text views so callers fill them directly.
 */
package ralroren.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import sytaro.mobil.component.R;

/** One article in an author's article list: its title and date, with an arrow. */
public class HAuthorAllArticleItemView extends RelativeLayout {

  private final TextView articleTitle;
  private final TextView articleDate;

  /**
   * For creation from code; passes no attributes to the full constructor.
   */
  public HAuthorAllArticleItemView(Context context) {
    this(context, null);
  }

  public HAuthorAllArticleItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Inflated with this view as root, so the layout's views become its children before
    // findViewById looks them up.
    inflate(context, R.layout.author_profile_all_article_item_view, this);
    articleTitle = findViewById(R.id.article_title);
    articleDate = findViewById(R.id.article_date);
  }

  public TextView getArticleTitle() {
    return articleTitle;
  }

  public TextView getArticleDate() {
    return articleDate;
  }
}
