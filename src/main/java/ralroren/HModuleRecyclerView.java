/*
 * Builds a home module from its inflated layout. The XML attributes set the two titles, their
 * fonts and the indicator line's colour, and they pick the layout manager once, at construction.
 * Callers then attach an adapter with setAdapter and may set a url and a title listener. Both the
 * url and the listener are read at click time, so they can be set in any order.
 */
package ralroren;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ralroren.listeners.OnTitleClickListener;
import sytaro.mobil.component.R;

/**
 * A home news module: a title bar (coloured line, thin and main title, arrow) over a list of
 * cards. layout_manager picks a horizontal list (linear) or a two-column grid (grid). A click on
 * the title bar hands the main title and the module's url to the title listener.
 */
public class HModuleRecyclerView extends ConstraintLayout {

  /**
   * Value of the layout_manager enum that selects the grid; any other value, including the default
   * 0, gives the horizontal list.
   */
  private static final int LAYOUT_GRID = 1;

  private final TextView mainTitle;
  private final TextView subTitle;
  private final ImageView line;
  private final RecyclerView recyclerView;
  private OnTitleClickListener onTitleClickListener;
  /**
   * Starts empty, so a title click before setUrl hands the listener an empty string, not null.
   */
  private String url = "";

  public HModuleRecyclerView(Context context) {
    this(context, null);
  }

  public HModuleRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(context, R.layout.module_recycler_view, this);
    mainTitle = findViewById(R.id.moduleRecycler_mainTitle);
    subTitle = findViewById(R.id.moduleRecycler_thinTitle);
    line = findViewById(R.id.ivTitleIndicator);
    recyclerView = findViewById(R.id.moduleRecycler_recyclerView);
    // Stays 0 when there are no attributes, so a view built in code gets the horizontal list.
    int layoutManager = 0;
    if (attrs != null) {
      TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.HModuleRecyclerView, 0, 0);
      layoutManager = ta.getInt(R.styleable.HModuleRecyclerView_layout_manager, 0);
      mainTitle.setText(ta.getString(R.styleable.HModuleRecyclerView_main_title));
      subTitle.setText(ta.getString(R.styleable.HModuleRecyclerView_top_title));
      // A colour of 0 (transparent) counts as unset, so the line keeps its inflated background; an
      // explicitly transparent colour cannot be applied this way.
      int lineColor = ta.getColor(R.styleable.HModuleRecyclerView_line_color, 0);
      int mainTitleFont = ta.getResourceId(R.styleable.HModuleRecyclerView_main_title_font, 0);
      int topTitleFont = ta.getResourceId(R.styleable.HModuleRecyclerView_top_title_font, 0);
      ta.recycle();
      if (lineColor != 0) {
        line.setBackgroundColor(lineColor);
      }
      if (mainTitleFont > 0) {
        mainTitle.setTypeface(ResourcesCompat.getFont(context, mainTitleFont));
      }
      if (topTitleFont > 0) {
        subTitle.setTypeface(ResourcesCompat.getFont(context, topTitleFont));
      }
    }
    // For example, layout_manager = 1 gives two columns, so six cards fill three rows. Otherwise
    // the list scrolls sideways in normal, not reversed, order.
    recyclerView.setLayoutManager(layoutManager == LAYOUT_GRID
        ? new GridLayoutManager(context, 2)
        : new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    findViewById(R.id.moduleRecycler_titleLayout).setOnClickListener(v -> {
      if (onTitleClickListener != null) {
        // The title is read from the TextView at click time, so the listener receives any text set
        // later through getMainTitle.
        onTitleClickListener.onTitleClicked(mainTitle.getText().toString(), url);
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

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public void setOnTitleClickListener(OnTitleClickListener listener) {
    this.onTitleClickListener = listener;
  }

  public RecyclerView.Adapter<?> getAdapter() {
    return recyclerView.getAdapter();
  }

  public void setAdapter(RecyclerView.Adapter<?> adapter) {
    recyclerView.setAdapter(adapter);
  }
}
