/*
 * Inflates the writers module layout, styles its titles and indicator line from XML attributes,
 * and hosts a ViewPager2 of author cards with a TabLayout of dots. The title bar's click hands the
 * current main title text and dataSourceId to the listener; both are read at tap time. setAdapter
 * both fills the pager and links the dots to it, so it is the way to show pages.
 */
package ralroren;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import ralroren.adapter.HAuthorAdapter;
import ralroren.listeners.OnTitleClickListener;
import sytaro.mobil.component.R;

/**
 * The home writers module: a title bar over a pager of author cards with its dots. A click on the
 * title bar hands the main title and the module's data source id to the title listener.
 */
public class HAuthorRecyclerView extends ConstraintLayout {

  private final TextView mainTitle;
  private final TextView subTitle;
  private final ImageView line;
  private final ViewPager2 pager;
  private final TabLayout tabLayout;
  private OnTitleClickListener onTitleClickListener;
  /**
   * Stays "" until setDataSourceId runs, and a title click before that passes "".
   */
  private String dataSourceId = "";

  public HAuthorRecyclerView(Context context) {
    this(context, null);
  }

  public HAuthorRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(context, R.layout.author_recycler_view, this);
    mainTitle = findViewById(R.id.authorRecycler_mainTitle);
    subTitle = findViewById(R.id.authorRecycler_thinTitle);
    line = findViewById(R.id.ivTitleIndicator);
    pager = findViewById(R.id.authorRecycler_recyclerView);
    tabLayout = findViewById(R.id.authorRecycler_tabLayout);
    // Attributes exist only when the view is inflated from XML. Built in code, the titles stay as
    // the layout defines them.
    if (attrs != null) {
      TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.HAuthorRecyclerView, 0, 0);
      // A missing attribute yields null, and setText(null) shows empty text.
      mainTitle.setText(ta.getString(R.styleable.HAuthorRecyclerView_main_title));
      subTitle.setText(ta.getString(R.styleable.HAuthorRecyclerView_top_title));
      // 0 means no colour was given, so the line keeps the layout's background. A fully
      // transparent colour, also 0, cannot be set this way.
      int lineColor = ta.getColor(R.styleable.HAuthorRecyclerView_line_color, 0);
      int mainTitleFont = ta.getResourceId(R.styleable.HAuthorRecyclerView_main_title_font, 0);
      int topTitleFont = ta.getResourceId(R.styleable.HAuthorRecyclerView_top_title_font, 0);
      // Values are copied out first, so recycling the TypedArray here is safe for the code that
      // follows.
      ta.recycle();
      if (lineColor != 0) {
        line.setBackgroundColor(lineColor);
      }
      // A resource id of 0 means the attribute is absent, so the layout's typeface stays.
      if (mainTitleFont > 0) {
        mainTitle.setTypeface(ResourcesCompat.getFont(context, mainTitleFont));
      }
      if (topTitleFont > 0) {
        subTitle.setTypeface(ResourcesCompat.getFont(context, topTitleFont));
      }
    }
    // The listener sits on the whole title layout, not just the title text.
    findViewById(R.id.authorRecycler_titleLayout).setOnClickListener(v -> {
      if (onTitleClickListener != null) {
        onTitleClickListener.onTitleClicked(mainTitle.getText().toString(), dataSourceId);
      }
    });
  }

  public TextView getMainTitle() {
    return mainTitle;
  }

  public TextView getSubTitle() {
    return subTitle;
  }

  public ImageView getLine() {
    return line;
  }

  public void setDataSourceId(String dataSourceId) {
    this.dataSourceId = dataSourceId;
  }

  public void setOnTitleClickListener(OnTitleClickListener listener) {
    this.onTitleClickListener = listener;
  }

  /** Shows the adapter's pages, with one dot per page. */
  public void setAdapter(HAuthorAdapter adapter) {
    pager.setAdapter(adapter);
    // The empty configure step leaves each tab without text, so tabs show only as dots. attach
    // needs the pager's adapter already set, so this line must follow setAdapter.
    new TabLayoutMediator(tabLayout, pager, (tab, position) -> { }).attach();
  }
}
