/*
 * Base fragment for an about screen: a list of about items above a follow-us row of four social
 * buttons. Subclasses supply the items and override the URL and color getters; the null or 0
 * defaults hide buttons or leave styling unchanged. onViewCreated binds the views, then
 * initElements styles the row and hides buttons, addHeaderOrFooter lets subclasses extend the
 * list, and setAdapter attaches a CarbonAboutAdapter. Clicks on visible buttons open their URL in
 * a browser.
 */
package com.garrinix.carbon.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.garrinix.carbon.R;
import com.garrinix.carbon.adapter.CarbonAboutAdapter;
import com.garrinix.carbon.core.CarbonBaseFragment;
import com.garrinix.carbon.network.model.CarbonAboutInterface;
import com.garrinix.carbon.utils.LinkingUtils;
import com.garrinix.carbon.utils.ResourceUtils;
import com.garrinix.carbon.utils.TextViewUtils;

import java.util.ArrayList;

public abstract class CarbonAboutFragment extends CarbonBaseFragment implements View.OnClickListener {

    /**
     * Each button is GONE when its URL getter returns null or empty, so with the default null URLs
     * all four are hidden.
     */
    private ImageView facebook;
    private ImageView twitter;
    private ImageView googlePlus;
    private ImageView youtube;

    private TextView followUsTitle;
    private ListView listView;
    private LinearLayout followUsLayout;
    /**
     * Holds the fragment's root view, so the layout's root must be a LinearLayout for the cast in
     * onViewCreated to succeed.
     */
    private LinearLayout background;

    /**
     * Default implementation returns 0, so the follow us title is hidden.
     */
    public int getFollowUsTextResId() {
        return 0;
    }

    /**
     * Default implementation returns 0, so the follow us title color stays the same.
     */
    public int getFollowUsTextColorResId() {
        return 0;
    }

    /**
     * Default implementation returns 0 for transparency.
     */
    public int getFollowUsAreaBackgroundColorResId() {
        return 0;
    }

    /**
     * Default implementation returns 0 for transparency.
     */
    public int getAboutScreenBackgroundColorResId() {
        return 0;
    }

    /**
     * Override with a URL to show the Facebook button; null or empty hides it.
     */
    public String getFacebookUrl() {
        return null;
    }

    public String getTwitterUrl() {
        return null;
    }

    public String getGooglePlusUrl() {
        return null;
    }

    public String getYoutubeUrl() {
        return null;
    }

    /**
     * Default implementation returns 0, so that the title text color stays the same.
     *
     * Change it on {@link com.garrinix.carbon.adapter.CarbonAboutAdapter}.
     */
    public int getTitleTextColor() {
        return 0;
    }

    /**
     * Passed unchanged to the adapter as a color resource id in setAdapter.
     */
    public int getTitleBackgroundColor() {
        return 0;
    }

    public int getDescriptionTextColor() {
        return 0;
    }

    /**
     * Default implementation returns 0 for transparency.
     */
    public int getDescriptionBackgroundColor() {
        return 0;
    }

    /**
     * Implement for {@link #setAdapter()}.
     */
    public abstract ArrayList<? extends CarbonAboutInterface> getAboutItems();

    /**
     * Sets the given visibility on the view if the text is empty.
     */
    private void checkTextAndSetViewVisibility(ImageView view, String text, int visibility) {

        // This only ever hides a view: a non-empty text leaves the visibility set by the layout
        // untouched.
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(visibility);
        }
    }

    /**
     * Listen to click events.
     *
     * {@inheritDoc}
     */
    @Override
    public final void onClick(View v) {
        // Clicks from other view ids do nothing. A button with an empty URL can't be clicked,
        // because initElements has made it GONE.
        int id = v.getId();
        if (id == R.id.carbon_facebook_button) {
            LinkingUtils.openBrowser(getActivity(), getFacebookUrl());
        } else if (id == R.id.carbon_twitter_button) {
            LinkingUtils.openBrowser(getActivity(), getTwitterUrl());
        } else if (id == R.id.carbon_google_plus_button) {
            LinkingUtils.openBrowser(getActivity(), getGooglePlusUrl());
        } else if (id == R.id.carbon_youtube_button) {
            LinkingUtils.openBrowser(getActivity(), getYoutubeUrl());
        }
    }

    /**
     * You can override this method to provide a header or footer view to the {@link ListView} if needed.
     */
    public void addHeaderOrFooter(ListView listView) {

    }

    private void setAdapter() {

        // getAboutItems is called once per view creation. The four color values below are resource
        // ids, and the defaults pass 0.
        CarbonAboutAdapter adapter = new CarbonAboutAdapter(getActivity(), getAboutItems());

        adapter.setTitleTextColorResId(getTitleTextColor());
        adapter.setTitleBackgroundColorResId(getTitleBackgroundColor());
        adapter.setDescriptionTextColorResId(getDescriptionTextColor());
        adapter.setDescriptionBackgroundColorResId(getDescriptionBackgroundColor());

        listView.setAdapter(adapter);
    }

    /**
     * Initialize elements.
     */
    private void initElements() {

        // These calls use the getters' resource ids; per the getters' docs, a 0 id hides the title
        // or leaves its color and the backgrounds unchanged.
        TextViewUtils.checkAndSetTextGone(followUsTitle, getFollowUsTextResId());
        ResourceUtils.checkAndSetTextColor(followUsTitle, getFollowUsTextColorResId());
        ResourceUtils.checkAndSetBackgroundResource(followUsLayout, getFollowUsAreaBackgroundColorResId());
        ResourceUtils.checkAndSetBackgroundResource(background, getAboutScreenBackgroundColorResId());

        facebook.setOnClickListener(this);
        twitter.setOnClickListener(this);
        googlePlus.setOnClickListener(this);
        youtube.setOnClickListener(this);

        checkTextAndSetViewVisibility(facebook, getFacebookUrl(), ImageView.GONE);
        checkTextAndSetViewVisibility(twitter, getTwitterUrl(), ImageView.GONE);
        checkTextAndSetViewVisibility(googlePlus, getGooglePlusUrl(), ImageView.GONE);
        checkTextAndSetViewVisibility(youtube, getYoutubeUrl(), ImageView.GONE);

        // The whole follow-us row is hidden only when all four buttons are GONE. For example, if
        // only getTwitterUrl is non-empty, the twitter button stays visible and so does the row.
        if (facebook.getVisibility() == ImageView.GONE && twitter.getVisibility() == ImageView.GONE
                && googlePlus.getVisibility() == ImageView.GONE && youtube.getVisibility() == ImageView.GONE) {
            followUsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Null until onViewCreated has run.
     */
    public final ListView getListView() {
        return listView;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getLayoutResId() {

        return R.layout.fragment_carbon_about;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getScreenName() {
        // The toolbar title doubles as the screen name.
        return getToolbarTitle();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        facebook = (ImageView) view.findViewById(R.id.carbon_facebook_button);
        twitter = (ImageView) view.findViewById(R.id.carbon_twitter_button);
        googlePlus = (ImageView) view.findViewById(R.id.carbon_google_plus_button);
        youtube = (ImageView) view.findViewById(R.id.carbon_youtube_button);

        followUsTitle = (TextView) view.findViewById(R.id.carbon_follow_us_title);
        listView = (ListView) view.findViewById(R.id.carbon_about_list_view);
        followUsLayout = (LinearLayout) view.findViewById(R.id.carbon_follow_us_layout);
        // The root view itself receives the about-screen background color in initElements.
        background = (LinearLayout) view;

        // Headers or footers are added before setAdapter, so they are already in place when the
        // adapter is attached.
        initElements();
        addHeaderOrFooter(listView);
        setAdapter();
    }
}
