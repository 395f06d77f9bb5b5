/*
 * Inflates a coloured news module, with a thin and a main title, a "more" link and a RecyclerView
 * of cards. XML attributes choose the title fonts, the background colour and a two-column grid or
 * a horizontal list. The more text and the more arrow share one handler. It reads the current main
 * title and url at tap time, so setUrl and setMoreClickListener may follow construction in any
 * order.
 */
package ralroren;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ralroren.listeners.MoreClickListener;
import sytaro.mobil.component.R;

/**
 * A home news module on a coloured background: thin and main title, a "more" link and a list of
 * cards. A click on "more" (text or arrow) hands the main title and the module's url to the
 * listener.
 */
public class HColorfulBgModuleRecyclerView extends ConstraintLayout {

  /**
   * The layout_manager attribute value that selects the grid; any other value gives the horizontal
   * list.
   */
  private static final int LAYOUT_GRID = 1;

  /**
   * The inner layout root, whose colour changeBackgroundColor sets in place of this view's own.
   */
  private final ConstraintLayout root;
  private final TextView mainTitle;
  private final TextView subTitle;
  private final RecyclerView recyclerView;
  private MoreClickListener moreClickListener;
  private String url = "";

  public HColorfulBgModuleRecyclerView(Context context) {
    this(context, null);
  }

  public HColorfulBgModuleRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(context, R.layout.colorful_bg_module_recycler_view, this);
    root = findViewById(R.id.colorfulBgModuleRecycler_constraint);
    mainTitle = findViewById(R.id.colorfulBgModuleRecycler_mainTitle);
    subTitle = findViewById(R.id.colorfulBgModuleRecycler_thinTitle);
    recyclerView = findViewById(R.id.colorfulBgModuleRecycler_recyclerView);
    // Stays 0 when the view is built in code, which leads to the horizontal list.
    int layoutManager = 0;
    if (attrs != null) {
      TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.HColorfulBgModuleRecyclerView, 0, 0);
      layoutManager = ta.getInt(R.styleable.HColorfulBgModuleRecyclerView_layout_manager, 0);
      mainTitle.setText(ta.getString(R.styleable.HColorfulBgModuleRecyclerView_main_title));
      subTitle.setText(ta.getString(R.styleable.HColorfulBgModuleRecyclerView_top_title));
      // 0 stands for an absent attribute and leaves the layout's colour, so a fully transparent
      // colour cannot be set from XML.
      int background = ta.getColor(R.styleable.HColorfulBgModuleRecyclerView_background, 0);
      int mainTitleFont = ta.getResourceId(R.styleable.HColorfulBgModuleRecyclerView_main_title_font, 0);
      int topTitleFont = ta.getResourceId(R.styleable.HColorfulBgModuleRecyclerView_top_title_font, 0);
      // Every value is read out before recycling, which is what lets the code below use them.
      ta.recycle();
      if (background != 0) {
        changeBackgroundColor(background);
      }
      if (mainTitleFont > 0) {
        mainTitle.setTypeface(ResourcesCompat.getFont(context, mainTitleFont));
      }
      if (topTitleFont > 0) {
        subTitle.setTypeface(ResourcesCompat.getFont(context, topTitleFont));
      }
    }
    // For example, layout_manager = 1 gives a grid of two columns; 0 or no attribute gives a
    // single horizontal row.
    recyclerView.setLayoutManager(layoutManager == LAYOUT_GRID
        ? new GridLayoutManager(context, 2)
        : new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    // One handler serves the text and the arrow, so both taps report the same title and url.
    OnClickListener more = v -> {
      if (moreClickListener != null) {
        moreClickListener.moreClicked(mainTitle.getText().toString(), url);
      }
    };
    findViewById(R.id.colorfulBgModuleRecycler_moreText).setOnClickListener(more);
    findViewById(R.id.colorfulBgModuleRecycler_moreImage).setOnClickListener(more);
  }

  /**
   * This colours the inflated root, not this view, so it also works after construction.
   */
  public void changeBackgroundColor(int color) {
    root.setBackgroundColor(color);
  }

  public TextView getMainTitle() {
    return mainTitle;
  }

  public TextView getSubTitle() {
    return subTitle;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public void setMoreClickListener(MoreClickListener listener) {
    this.moreClickListener = listener;
  }

  /**
   * Null until setAdapter has been called.
   */
  public RecyclerView.Adapter<?> getAdapter() {
    return recyclerView.getAdapter();
  }

  public void setAdapter(RecyclerView.Adapter<?> adapter) {
    recyclerView.setAdapter(adapter);
  }
}
