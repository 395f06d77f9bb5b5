package com.garrinix.carbon.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.garrinix.carbon.DmpClient;
import com.garrinix.carbon.R;
import com.garrinix.carbon.adapter.CarbonRelatedNewsAdapter;
import com.garrinix.carbon.core.CarbonApp;
import com.garrinix.carbon.event.FeedItemClickEvent;
import com.garrinix.carbon.network.model.CarbonArticleInterface;
import com.garrinix.carbon.network.model.CarbonFeedInterface;
import com.garrinix.carbon.utils.ResourceUtils;
import com.garrinix.carbon.utils.TextViewUtils;
import com.garrinix.carbon.widget.SimpleListView;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link CarbonArticleRelatedNewsFragment} basically shows an article with a related news feed.
 *
 * <li>Implement {@link #createListAdapter(ArrayList)}.<br>
 * {@link #setRelatedNewsListAdapter(ArrayList)} sets {@link #adapter} with the adapter created.
 * <li>Implement {@link #getRelatedNewsList()}.<br>
 * Return a list of news provided.
 *
 * <li>If needed, override {@link #getRelatedNewsTitleResId()}.
 * <li>If needed, override {@link #getRelatedNewsTitleTextColorResId()}.
 * <li>If needed, override {@link #getRelatedNewsTitleBackgroundColorResId()}.
 * <li>If needed, override {@link #getRelatedNewsListViewDividerView()}.
 *
 * @see CarbonRelatedNewsAdapter
 * @see FeedItemClickEvent
 */
public abstract class CarbonArticleRelatedNewsFragment<A extends CarbonRelatedNewsAdapter, T extends CarbonArticleInterface, F extends CarbonFeedInterface>
        extends CarbonArticleFragmentAppBarLayout<T> {

    private TextView relatedNewsTitle;

    private SimpleListView relatedNewsListView;

    private Spinner spinner;

    private View spinnerDivider;

    private A adapter;

    private NestedScrollView scrollView;

    private static final int INVALID_POSITION = -1;

    private static final int DEFAULT_POSITION = 0;

    /**
     * One flag each for the 25, 50, 75 and 100 percent marks. A flag is cleared on its first
     * report and never reset, so each mark is sent at most once per fragment instance.
     */
    boolean[] positionBoolean = {true, true, true, true};

    /**
     * Tracks the scroll depth at 25, 50, 75 and 100 percent, each once.
     */
    private void setDmpScroll(){

        // Installed once from onViewCreated. The scroll view must have at least one child, whose
        // height is taken as the full content height.
        scrollView.P = new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                int scroolViewHeight = CarbonArticleRelatedNewsFragment.this.scrollView.getChildAt(0).getHeight();
                int visibleHeight = CarbonArticleRelatedNewsFragment.this.scrollView.getMeasuredHeight();
                // The bottom edge of the visible area, in content coordinates.
                int scrollLocation = scrollY + visibleHeight;
                // Integer quarters: content of 4003 px gives marks at 1000, 2000, 3000 and 4000.
                int onePointOne = (scroolViewHeight / 4) ;
                int twoPointTwo = onePointOne * 2;
                int threePointThree = onePointOne * 3;
                int fourPointFore = onePointOne * 4;

                // A mark counts when the visible bottom is within 250 px of it, so mark 1000
                // matches bottoms from 750 to 1250. A scroll that jumps across a whole window in
                // one step skips that mark.
                int allowance = 250;
                int top = 0;

                // Only the first matching window, in order, is checked on each callback.
                if(onePointOne >= scrollLocation - allowance && onePointOne  <= scrollLocation + allowance ){

                    if(positionBoolean[0]){
                        positionBoolean[0]=false;
                        top=25;
                        DmpClient.INSTANCE.dmpTrack(top);
                    }

                } else if(twoPointTwo >= scrollLocation - allowance && twoPointTwo  <= scrollLocation + allowance){

                    if(positionBoolean[1]){
                        positionBoolean[1]=false;
                        top=50;
                        DmpClient.INSTANCE.dmpTrack(top);
                    }



                } else if(threePointThree >= scrollLocation - allowance && threePointThree  <= scrollLocation + allowance) {

                    if(positionBoolean[2]){
                        positionBoolean[2]=false;
                        top =75;
                        DmpClient.INSTANCE.dmpTrack(top);
                    }


                } else if(fourPointFore >= scrollLocation - allowance && fourPointFore  <= scrollLocation + allowance){

                    if(positionBoolean[3]){
                        positionBoolean[3]=false;
                        top =100;
                        DmpClient.INSTANCE.dmpTrack(top);
                    }



                }
            }

        };
    }


    /**
     * Return @layout/carbon_linear_layout_divider_4dp.
     */
    public int getRelatedNewsListViewDividerView() {
        return R.layout.carbon_linear_layout_divider_4dp;
    }

    /**
     * Provide an adapter specific to your app.
     */
    public abstract A createListAdapter(ArrayList<F> list);

    public final A getAdapter() {
        return adapter;
    }

    /**
     * Override this method and return the proper {@link ArrayList} to set {@link #adapter}.
     *
     * @see #setRelatedNewsListAdapter(ArrayList)
     */
    public abstract ArrayList<F> getRelatedNewsList();

    /**
     * Return {@link R.dimen#carbon_app_bar_layout_article_image_height} by default, which can be changed by override.
     */
    @Override
    public int getImageHeightResId() {
        return R.dimen.carbon_app_bar_layout_article_image_height;
    }

    /**
     * Return {@link R.layout#fragment_carbon_article_related_news}.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_carbon_article_related_news;
    }

    public final SimpleListView getRelatedNewsListView() {
        return relatedNewsListView;
    }

    /**
     * Default implementation returns 0 for title string resource.
     */
    public int getRelatedNewsTitleResId() {
        return 0;
    }

    /**
     * Default implementation returns 0 for transparency.
     */
    public int getRelatedNewsTitleBackgroundColorResId() {
        return 0;
    }

    /**
     * Default implementation returns 0 for no color.
     */
    public int getRelatedNewsTitleTextColorResId() {
        return 0;
    }



    /**
     * Returns the {@link #spinner}'s selected position.
     */
    public int getSpinnerSelectedPosition() {
        // Spinner reports -1 when nothing is selected or it has no adapter yet. That case maps to
        // the first part.
        if (spinner.getSelectedItemPosition() == INVALID_POSITION) {
            return DEFAULT_POSITION;
        } else {
            return spinner.getSelectedItemPosition();
        }
    }

    /**
     * Returns the size of the part list.
     */
    public int getPartListSize() {
        return 0;
    }

    /**
     * Return whether the article has multiple parts.
     */
    public boolean isVideoPartsEnabled() {
        return false;
    }

    /**
     * Also applies the visibility to the {@link #getAppBarLayout()}.
     */
    @Override
    public void changeContentViewsVisibility(int visibility) {
        super.changeContentViewsVisibility(visibility);

        getAppBarLayout().setVisibility(visibility);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDelayPassed() {
        // The related list may be shown either here or from onResponse, whichever happens last.
        // showRelatedNewsList waits for the delay and skips once an adapter exists.
        super.onDelayPassed();

        showRelatedNewsList();
    }

    /**
     * Open news item.
     *
     * @see FeedItemClickEvent
     */
    @SuppressWarnings("unchecked")
    public void onEvent(FeedItemClickEvent<F> feedItemClickEvent) {
        // Ignores clicks while this fragment is not the visible page, so pages off screen do not
        // also navigate.
        if (getUserVisibleHint()) {

            CarbonApp.getInstance().getNavigationProvider().onFeedItemClicked(getActivity(), feedItemClickEvent);

        }

    }

    /**
     * Init element and show news list.
     */
    @Override
    public void onResponse(T response) {
        super.onResponse(response);

        setActionIcon();

        // The spinner appears only with more than one part. It is only ever made visible here.
        if (isVideoPartsEnabled() && getPartListSize() > 1) {
            setSpinner();
            spinner.setVisibility(View.VISIBLE);
            spinnerDivider.setVisibility(View.VISIBLE);
        }


        showRelatedNewsList();
    }

    /**
     * Initialize {@link #relatedNewsListView}, {@link #relatedNewsTitle}, {@link #spinner} and {@link #scrollView}.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        relatedNewsTitle = (TextView) view.findViewById(R.id.carbon_article_related_news_title);
        relatedNewsListView = (SimpleListView) view.findViewById(R.id.carbon_article_related_news_list_view);
        spinner = (Spinner) view.findViewById(R.id.carbon_article_section_spinner);
        spinnerDivider = view.findViewById(R.id.carbon_article_spinner_divider);
        scrollView = (NestedScrollView) view.findViewById(R.id.carbon_article_nested_scroll_view);

        setDmpScroll();

    }

    /**
     * Set {@link SimpleListView} adapter.
     * <br>
     * <li>The implementation calls {@link #createListAdapter(ArrayList)} for {@link #adapter}.
     * <li>Then, {@link SimpleListView#setAdapter(ListAdapter)}.
     */
    public synchronized void setRelatedNewsListAdapter(ArrayList<F> list) {

        // The adapter check means only the first non-empty list is ever shown. Later calls return
        // here, and synchronized serialises calls on the same fragment.
        if (list == null || list.isEmpty() || relatedNewsListView.getAdapter() != null) {
            return;
        }

        setRelatedNewsTitle();
        relatedNewsListView.setVisibility(View.VISIBLE);

        relatedNewsListView.setDividerView(getRelatedNewsListViewDividerView());
        adapter = createListAdapter(list);

        relatedNewsListView.setAdapter(adapter);
    }

    /**
     * Sets the related news title text and, when it is visible, its colors.
     */
    private void setRelatedNewsTitle() {

        TextViewUtils.checkAndSetTextGone(relatedNewsTitle, getRelatedNewsTitleResId());

        if (relatedNewsTitle != null && relatedNewsTitle.getVisibility() == View.VISIBLE) {

            int textColorResId = getRelatedNewsTitleTextColorResId();
            if (ResourceUtils.isValidId(new int[]{textColorResId})) {
                relatedNewsTitle.setTextColor(ContextCompat.getColor(getContext(), textColorResId));
            }

            int backgroundColorResId = getRelatedNewsTitleBackgroundColorResId();
            if (ResourceUtils.isValidId(new int[]{backgroundColorResId})) {
                relatedNewsTitle.setBackgroundColor(ContextCompat.getColor(getContext(), backgroundColorResId));
            }
        }
    }

    /**
     * Create part names and set them as the adapter of {@link #spinner}.
     *
     * @see #getPartListSize()
     */
    private void setSpinner() {

        List<String> partsList = new ArrayList<>();
        // Parts are numbered from 1: a size of 3 gives labels ending in " 1", " 2" and " 3".
        for (int i = 0; i < getPartListSize(); i++) {
            int partNo = i + 1;
            partsList.add(getString(R.string.carbon_article_spinner_part_name) + " " + partNo);
        }

        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, partsList);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(spinnerAdapter);
    }

    /**
     * Pass {@link #getRelatedNewsList()} to {@link #setRelatedNewsListAdapter(ArrayList)} if the delay has passed and
     * {@link #relatedNewsListView} has no {@link ListAdapter}.
     */
    private void showRelatedNewsList() {
        // Nothing happens until the delay has passed, and nothing happens once an adapter is set.
        // A null or empty list leaves the list view as it was.
        if (isDelayPassed() && relatedNewsListView.getAdapter() == null) {

            ArrayList<F> list = getRelatedNewsList();

            if (list == null || list.isEmpty()) {
                return;
            }

            setRelatedNewsListAdapter(list);
        }
    }
}
