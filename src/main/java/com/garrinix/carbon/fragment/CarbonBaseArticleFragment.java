/*
 * Abstract Android fragment that shows one news article: a header image, title, spot, date and an
 * HTML body in a WebView, plus toolbar actions, optional share buttons, an action icon and ads.
 * onViewCreated finds and styles the views, shows the feed item passed in the arguments, and calls
 * the subclass's fetchArticle. The subclass feeds the loaded article back through
 * articleItemSubscriber into onResponse and bindViewsWithArticleItem. That method builds the page
 * HTML with contentHtml; articles with live contents also get an asset template filled with one
 * ContentBuilder block per entry. Shared state includes articleItem (null until loaded), the
 * fullscreen-video pair customVideoViewHidden/customViewCallback, and visibleAdViewList, which
 * decides which ad types stay visible.
 */
package com.garrinix.carbon.fragment;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.garrinix.carbon.R;
import com.garrinix.carbon.core.CarbonApp;
import com.garrinix.carbon.core.CarbonBaseFragment;
import com.garrinix.carbon.event.AdLoadedEvent;
import com.garrinix.carbon.event.AdVisibleEvent;
import com.garrinix.carbon.event.BackPressEvent;
import com.garrinix.carbon.event.LockViewPagerEvent;
import com.garrinix.carbon.event.TextSizeDiffChangeEvent;
import com.garrinix.carbon.network.model.CarbonArticleInterface;
import com.garrinix.carbon.network.model.CarbonFeedInterface;
import com.garrinix.carbon.network.model.LiveContentsItem;
import com.garrinix.carbon.receiver.ConnectionChangeReceiver;
import com.garrinix.carbon.utils.AnalyticsUtils;
import com.garrinix.carbon.utils.BundleUtils;
import com.garrinix.carbon.utils.CarbonErrorHandler;
import com.garrinix.carbon.utils.CarbonTextUtils;
import com.garrinix.carbon.utils.ResourceUtils;
import com.garrinix.carbon.utils.ShareOption;
import com.garrinix.carbon.utils.ShareUtils;
import com.garrinix.carbon.utils.TextViewUtils;
import com.garrinix.carbon.utils.ThemeUtils;
import com.garrinix.carbon.widget.AspectRatioImageView;
import com.garrinix.carbon.widget.CarbonAdView;
import com.garrinix.carbon.widget.CarbonMultiStateView;
import com.garrinix.carbon.widget.CarbonTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.orhanobut.hawk.Hawk;

import de.greenrobot.event.EventBus;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLDecoder;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Subscriber;

/**
 * Base class for article screens; A is the article model. Subclasses must supply formatDate and
 * fetchArticle, and can override the many getters below to change icons, colors, fonts, sizes and
 * which toolbar actions appear.
 */
public abstract class CarbonBaseArticleFragment<A extends CarbonArticleInterface> extends CarbonBaseFragment
        implements CarbonMultiStateView.RetryListener, ConnectionChangeReceiver.ConnectionChangeListener,
        View.OnClickListener {

    /**
     * One Handler shared by every instance. Each instance posts and removes only its own
     * delayRunnable, so instances do not cancel each other's delays.
     */
    private static final Handler DELAY_HANDLER = new Handler();
    /**
     * Milliseconds between the fragment becoming visible and onDelayPassed firing.
     */
    private static final int AD_LOAD_DELAY_MS = 1000;
    /**
     * Shared parser for timestamps ending in a literal 'Z'. The static block below sets it to UTC;
     * it is used only by isDeviceTimeEqualTo.
     */
    private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");

    private FloatingActionButton fab;
    private AspectRatioImageView image;
    private ImageView actionIcon;
    private CarbonTextView title;
    private CarbonTextView spot;
    private CarbonTextView date;
    private View divider;
    private ProgressBar progressBar;
    private WebView content;
    private FrameLayout videoContainer;
    private ViewStub viewStub;

    /**
     * True while no fullscreen video view is attached. customViewCallback is meaningful only while
     * this is false.
     */
    private boolean customVideoViewHidden = true;
    private WebChromeClient.CustomViewCallback customViewCallback;

    /**
     * Red prefix placed before the title for live articles. It is either the decoded ContentTitle
     * plus a space, a fixed label, or empty.
     */
    String liveText = "";
    /**
     * Set only when the article has a live end date. An article without one keeps whatever value a
     * previous bind left here.
     */
    boolean liveTextFlag = false;

    /**
     * Literal key-to-value replacements that contentHtml applies to the finished HTML after
     * formatting. They run in HashMap iteration order, which is unspecified.
     */
    protected HashMap<String, String> htmlReplaceParams = new HashMap<>();

    /**
     * Null until the first response is bound; the toolbar menu ignores clicks while it is null.
     */
    private A articleItem;
    private ConnectionChangeReceiver connectionChangeReceiver;
    /**
     * Only ever set to true in this class, by onDelayPassed.
     */
    private boolean delayPassed;
    /**
     * Ad views reported visible while this page is user-visible. onAdVisible/onAdLoaded handling
     * reads it, and it is cleared in onFragmentInvisible.
     */
    private List<CarbonAdView> visibleAdViewList = new ArrayList<>();
    /**
     * Set when the action icon is clicked, so the next onResume reloads the banner ads once
     * without an interstitial.
     */
    private boolean refreshAdsOnResume;

    private final Runnable delayRunnable = new Runnable() {
        @Override
        public void run() {
            // The runnable may fire after the page was detached or swiped away, so it rechecks
            // both before calling onDelayPassed.
            if (isAdded() && getUserVisibleHint()) {
                onDelayPassed();
            }
        }
    };

    /**
     * Handles the WebView's fullscreen (custom view) requests, typically from embedded video, by
     * moving that view into videoContainer.
     */
    private final WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onShowCustomView(View view, CustomViewCallback customViewCallback) {
            // If a fullscreen view is already showing, release it first so two custom views never
            // sit in the container together.
            if (!customVideoViewHidden) {
                CarbonBaseArticleFragment.this.customViewCallback.onCustomViewHidden();
                videoContainer.removeAllViews();
            }
            // Fullscreen video is forced to landscape; onHideCustomView restores portrait.
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            CarbonBaseArticleFragment.this.customViewCallback = customViewCallback;
            customVideoViewHidden = false;
            // Hides the toolbar and one ad view (see changeContentViewsVisibility) while the video
            // fills the screen.
            changeContentViewsVisibility(GONE);
            videoContainer.setVisibility(VISIBLE);
            videoContainer.addView(view);
            // Detaches the FAB's CoordinatorLayout behavior while fullscreen; onHideCustomView
            // reattaches it.
            if (isFabEnabled() && fab != null) {
                setFabBehavior(null);
            }
            // Tells the listening pager to stop paging while the video is fullscreen; the hide
            // path posts false to unlock it.
            EventBus.getDefault().post(new LockViewPagerEvent(true));
        }

        @Override
        public void onHideCustomView() {
            // This early return turns extra calls into no-ops; onPause and the back-press handler
            // call this without checking state first.
            if (customVideoViewHidden) {
                return;
            }
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            customViewCallback.onCustomViewHidden();
            customVideoViewHidden = true;
            changeContentViewsVisibility(VISIBLE);
            videoContainer.setVisibility(GONE);
            videoContainer.removeAllViews();
            if (isFabEnabled() && fab != null) {
                // Restores the anchor, and restores the behavior only when an action icon is
                // configured. This mirrors setActionIcon, which leaves the behavior null when the
                // icon id is 0.
                setFabAnchorId(getFabAnchorId());
                if (ResourceUtils.isValidId(getActionIconResId())) {
                    setFabBehavior(getFabBehavior());
                }
            }
            EventBus.getDefault().post(new LockViewPagerEvent(false));
        }

        @Override
        public View getVideoLoadingProgressView() {
            // Shown by the WebView while a video is buffering.
            return new ProgressBar(getActivity());
        }
    };

    /**
     * Sends every link the article page navigates to into an external ACTION_VIEW activity and
     * returns true, so the WebView itself stays on the article. If no app can handle the URL, it
     * returns false and the WebView loads the link in place.
     */
    private final WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            } catch (ActivityNotFoundException e) {
                return false;
            }
        }
    };

    private View.OnClickListener wrappedActionIconClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Before delegating, it marks that ads should refresh on the next resume, since the
            // listener typically opens another screen.
            if (getActionIconClickListener() != null) {
                refreshAdsOnResume = true;
                getActionIconClickListener().onClick(v);
            }
        }
    };

    /**
     * FAB puts the action icon in the floating button; CENTERED uses the plain actionIcon
     * ImageView. getActionIconStyle picks the style.
     */
    public enum ActionIconStyle {
        CENTERED, FAB
    }

    static {
        // Makes the literal 'Z' suffix parse as UTC instead of the device zone.
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * Returns a fresh subscriber on each call. Errors go to onNetworkError and items to
     * onResponse; completion needs no action because each item is bound as it arrives.
     */
    public Subscriber<A> articleItemSubscriber() {
        return new Subscriber<A>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                onNetworkError(e);
            }

            @Override
            public void onNext(A response) {
                onResponse(response);
            }
        };
    }

    /**
     * Shows a loaded article. The article is stored and the divider, action icon and progress bar
     * are updated before the isAdded check, so getArticleItem and the menu see the item even if
     * the view is detached. Live articles get a composed live page; others get their content with
     * every section element removed.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void bindViewsWithArticleItem(final A articleItem) {

        this.articleItem = articleItem;

        setDivider();
        setActionIcon();
        progressBar.setVisibility(GONE);

        if (!isAdded()) {
            return;
        }

        // articleItem is now set, so the header image is reloaded only when the article's image
        // URL differs from the feed item's. This avoids a second Glide load of the same picture.
        bindViewsWithFeedItem(articleItem);

        TextViewUtils.checkAndSetTextGone(date, formatDate(articleItem.getDate()));

        // Live branch: the title gets a red prefix and the body's section elements are replaced by
        // the rendered live entries.
        if (!articleItem.getLiveContents().isEmpty()) /** Article has live contents **/  {
            String documentString = articleItem.getContent();
            org.jsoup.nodes.Document doc = org.jsoup.Jsoup.parse(documentString);
            // The content title is stored url-encoded in the data-controls attribute
            org.jsoup.nodes.Element element = doc.selectFirst("section.insert-controls");
            String data = "";
            if (element != null) {
                try {
                    // Decoding runs in a fixed order: %uXXXX escapes become characters, then the
                    // result is URL-decoded as Windows-1254, then the ContentTitle value is cut
                    // out. Any exception, including a malformed escape, leaves data empty.
                    data = decodeUnicode(element.attr("data-controls"));
                    data = URLDecoder.decode(data, "Windows-1254");
                    data = parseJsonForContentTitle(data);
                    if (data == null) {
                        data = "";
                    }
                } catch (Exception e) {
                    e.getMessage();
                    data = "";
                }
            }
            // liveTextFlag becomes true only when the end date parses and lies after the current
            // time.
            if (articleItem.getLiveContentEndDate() != null)
                liveTextFlag = isDeviceTimeEqualTo(articleItem.getLiveContentEndDate());

            // With a non-empty spot, the prefix is the decoded ContentTitle. That prefix is just "
            // " when nothing was decoded.
            if (liveTextFlag) {  // live coverage still running
                if (!articleItem.getSpot().isEmpty()) {
                    liveText = data + " ";
                } else {
                    liveText = "Canlı Anlatım ";
                }
            } else {  // not live
                liveText = "";
            }
            SpannableString redSpannable = new SpannableString(liveText + articleItem.getTitle());
            // The red span covers only the prefix. For example, the 14-character fixed label
            // colors characters 0 to 13, and the article title that follows keeps the normal
            // color.
            redSpannable.setSpan(new ForegroundColorSpan(Color.RED), 0, liveText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            title.setVisibility(VISIBLE);
            title.setText(redSpannable, TextView.BufferType.SPANNABLE);
            TextViewUtils.checkAndSetTextGone(spot, articleItem.getSpot());

            List<LiveContentsItem> liveContents = articleItem.getLiveContents();
            // Live pages need script, DOM storage and mixed content for third-party embeds.
            // WebAppInterface is exposed to page script under the name Android.
            WebSettings webSettings = content.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setAllowFileAccess(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            content.addJavascriptInterface(new WebAppInterface(), "Android");

            // Reads the live page template from assets; it is an empty string if reading fails.
            String template = loadAssetTextAsString();
            String html = "";
            StringBuilder newsBuilder = new StringBuilder();
            // Builds one block per live entry. Text containing "iframe" is appended raw; other
            // text is first wrapped through contentHtml. html depends only on the article content,
            // so the value from the last iteration is the one used.
            for (int i = 0; i < liveContents.size(); i++) {
                LiveContentsItem liveContentsItem = liveContents.get(i);
                String text = liveContentsItem.getText();
                if (!text.contains("iframe")) {
                    text = contentHtml(text);
                }
                html = contentHtml(articleItem.getContent());
                // The image URL is HTML-encoded so quotes in it cannot end the src attribute
                // early.
                String imageHtml = "<p> <img src=\"" + htmlText(liveContentsItem.getFileImageUrl()) + "\"> </p>";
                String dateText = formatDateString(liveContentsItem.getDateLiveContents());
                // ContentBuilder appends to and returns the same builder, so the blocks accumulate
                // in list order.
                newsBuilder = ContentBuilder(newsBuilder, liveContentsItem.getInputTime(), dateText,
                        liveContentsItem.getTitle(), imageHtml, text, liveContentsItem.getEmbedCode(),
                        liveContentsItem.getTimelineReferrerUrl());
            }
            // The template must contain exactly this empty content div for the blocks to appear.
            // Every "<head>" inside the blocks also gets the Instagram embed script inserted after
            // it.
            String liveHtml = template.replace("<div id=\"content\"></div>",
                    newsBuilder.toString().replaceAll("<head>",
                            "<head> <script async src=\"https://www.instagram.com/embed.js\"></script>"));
            // Each section element in the article (case-insensitive, spanning lines, matched
            // non-greedily) is replaced by the whole live HTML, so two sections would insert it
            // twice. quoteReplacement keeps any '$' or '\' in liveHtml literal.
            content.loadDataWithBaseURL(null,
                    html.replaceAll("(?is)<section[^>]+>.*?<\\/section>", Matcher.quoteReplacement(liveHtml)),
                    "text/html", "UTF-8", null);
        } else /** Article has no live contents **/ {
            TextViewUtils.checkAndSetTextGone(title, articleItem.getTitle());
            TextViewUtils.checkAndSetTextGone(spot, articleItem.getSpot());

            String html = contentHtml(articleItem.getContent());
            // Same section pattern as the live branch, but the sections are simply removed.
            html = html.replaceAll("(?is)<section[^>]+>.*?<\\/section>", "");
            content.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        }

        // Share options are built only after the content has been bound.
        initArticleShareOptions();
    }

    /**
     * Returns true only when endDate parses with the UTC parser and lies strictly after the
     * current time. An unparseable value logs the stack trace and returns false.
     */
    public static boolean isDeviceTimeEqualTo(String endDate) {
        Date date = null;
        try {
            date = sdf.parse(endDate);
            return date.after(new Date());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Scans the text instead of parsing JSON. It finds the ContentTitle key, then the next "Value"
     * after it, then the next colon, skips two characters (the colon and the opening quote), and
     * reads up to the next quote. For example, "ContentTitle":{"Value":"Son"} gives Son. It
     * returns null when the key or Value is missing.
     */
    private static String parseJsonForContentTitle(String data) {
        String keyword = "\"ContentTitle\"";
        int keywordIndex = data.indexOf(keyword);
        if (keywordIndex == -1) {
            return null;
        }
        int valueIndex = data.indexOf("Value", keywordIndex);
        if (valueIndex == -1) {
            return null;
        }
        // Assumes the value's opening quote directly follows the colon; a space in between would
        // shift the start by one character.
        int startQuoteIndex = data.indexOf(":", valueIndex) + 2;
        int endQuoteIndex = data.indexOf("\"", startQuoteIndex);
        return data.substring(startQuoteIndex, endQuoteIndex);
    }

    /**
     * Converts an ISO-style timestamp into day, full month name and year using the Turkish locale.
     * The input is parsed non-leniently in the device's default time zone, not UTC. It returns
     * null when parsing fails, and ContentBuilder then receives null for the date.
     */
    public static String formatDateString(String dateString) {
        SimpleDateFormat sdfInput = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
        sdfInput.setLenient(false);
        try {
            Date date = sdfInput.parse(dateString);

            DateFormat inFormat = new SimpleDateFormat("d MMMM yyyy", new Locale("tr", "TR"));
            return inFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Replaces each %u followed by four hex digits with that UTF-16 code unit and copies other
     * text unchanged; for example "%u0041BC" becomes "ABC".
     */
    private static String decodeUnicode(String in) {
        Pattern pattern = Pattern.compile("%u([0-9A-Fa-f]{4})");
        Matcher matcher = pattern.matcher(in);
        StringBuffer out = new StringBuffer();
        while (matcher.find()) {
            matcher.appendReplacement(out, String.valueOf((char) Integer.parseInt(matcher.group(1), 16)));
        }
        matcher.appendTail(out);
        return out.toString();
    }

    /**
     * Hook for subclasses to rewrite raw article HTML before contentHtml wraps it; the default
     * returns it unchanged.
     */
    public String filterContent(String content) {
        return content;
    }

    public ActionIconStyle getActionIconStyle() {
        return ActionIconStyle.FAB;
    }

    @DrawableRes
    public int getActionIconResId() {
        // Returning 0 hides the action icon and clears the FAB behavior in setActionIcon.
        return 0;
    }

    public View.OnClickListener getActionIconClickListener() {
        return null;
    }

    /**
     * Picks the FAB or the ImageView by style. The result can be null when the layout lacks that
     * view, and setActionIcon checks for this.
     */
    public final View getActionIcon() {
        return isFabEnabled() ? fab : actionIcon;
    }

    public final A getArticleItem() {
        return articleItem;
    }

    @ColorRes
    public int getBackgroundColorResId() {
        return android.R.color.white;
    }

    @DrawableRes
    public int getCommentIconResId() {
        return R.drawable.carbon_ic_comment;
    }

    @DrawableRes
    public int getShareIconResId() {
        return R.drawable.carbon_ic_share;
    }

    @DrawableRes
    public int getTextSizeIconResId() {
        return R.drawable.carbon_ic_text_size;
    }

    public int getContentFontNameResId() {
        return CarbonApp.getInstance().getFontProvider().getRegularFontNameResId();
    }

    public int getTitleFontNameResId() {
        return CarbonApp.getInstance().getFontProvider().getMediumFontNameResId();
    }

    public int getSpotFontNameResId() {
        return CarbonApp.getInstance().getFontProvider().getMediumFontNameResId();
    }

    public int getTitleSizeResId() {
        return R.dimen.carbon_text_size_20sp;
    }

    public int getSpotSizeResId() {
        return R.dimen.carbon_text_size_16sp;
    }

    public float getContentLineHeight() {
        return 1.2f;
    }

    /**
     * Base WebView font size. setWebView applies it, and the stored text-size difference is then
     * added on top.
     */
    public int getContentTextSize() {
        return getResources().getInteger(R.integer.carbon_text_size_default_content);
    }

    @StringRes
    public int getCssRulesResId() {
        // Returning 0 makes contentHtml insert an empty string instead of CSS rules.
        return 0;
    }

    private int getContentHtmlResourceId() {
        // Format string with four arguments, in this order: content, font name, CSS rules and line
        // height.
        return R.string.carbon_content_html;
    }

    @ColorInt
    public int getDividerColorInt() {
        // Returning 0 keeps the divider's layout color.
        return 0;
    }

    @ColorInt
    public int getFabBackgroundColorInt() {
        return getResources().getColor(getColorProvider().getAccentColorResId());
    }

    @IdRes
    public int getFabAnchorId() {
        // Ids that ResourceUtils.isValidId rejects, such as this default, leave the FAB anchor
        // unchanged.
        return 0;
    }

    public FloatingActionButton.Behavior getFabBehavior() {
        return null;
    }

    public final FloatingActionButton getFab() {
        return fab;
    }

    public final CarbonFeedInterface getFeedItem() {
        // Reads the feed item from the "feed_item" argument. getContentId, getScreenName, onRetry
        // and onViewCreated all dereference it, so the argument must be present.
        return (CarbonFeedInterface) BundleUtils.getParcelableFromBundle(getArguments(), "feed_item");
    }

    @Override
    public String getContentId() {
        return getFeedItem().getId();
    }

    public float getImageAspectRatio() {
        // 0 means use the fixed height from getImageHeightResId instead of an aspect ratio.
        return 0f;
    }

    public final AspectRatioImageView getImage() {
        return image;
    }

    public final void setImageAspectRatio(float aspectRatio) {
        image.setAspectRatioEnabled(true);
        image.setAspectRatio(aspectRatio);
    }

    @DimenRes
    public int getImageHeightResId() {
        return R.dimen.carbon_article_image_height;
    }

    public int getTextColorResId() {
        return android.R.color.black;
    }

    @DrawableRes
    public int getPlaceholderResId() {
        // Passed as-is to Glide's placeholder.
        return 0;
    }

    @ColorRes
    public int getProgressBarColorResId() {
        return getColorProvider().getAccentColorResId();
    }

    @Override
    public String getScreenName() {
        // Analytics screen name: category hierarchy, a detail label and the feed item's title
        // joined with dashes.
        return CarbonTextUtils.joinWithDash(CarbonApp.getInstance().getCategoryHierarchy().toString(),
                CarbonApp.getInstance().getString(R.string.carbon_seamless_news_detail),
                getFeedItem().getTitle());
    }

    @Override
    public String getSeamlessEntity() {
        // Category and detail label joined with an underscore.
        return CarbonTextUtils.joinWithUnderscore(CarbonApp.getInstance().getParentCategory(), CarbonApp
                .getInstance().getString(R.string.carbon_seamless_detail));
    }

    @Override
    public int getErrorViewResId() {
        return R.layout.layout_msv_error_article;
    }

    public WebViewClient getWebViewClient() {
        return webViewClient;
    }

    public View.OnClickListener getWrappedActionIconClickListener() {
        // The same instance setActionIcon installs, so subclasses can attach the refresh-on-resume
        // wrapper to their own views.
        return wrappedActionIconClickListener;
    }

    public final boolean isDelayPassed() {
        return delayPassed;
    }

    public final boolean isFabEnabled() {
        return getActionIconStyle() == ActionIconStyle.FAB;
    }

    public boolean isShareButtonEnabled() {
        return true;
    }

    public boolean isTextSizeEnabled() {
        return true;
    }

    public boolean isCommentEnabled() {
        return true;
    }

    public boolean isDividerEnabled() {
        return true;
    }

    @Override
    public boolean isSeamlessEnabled() {
        return true;
    }

    @Override
    public boolean isTabFragment() {
        return true;
    }

    @Override
    public boolean hasSeparateToolbar() {
        return true;
    }

    public abstract String formatDate(Date date);

    /**
     * Loads the feed item's image URL into the header image with the configured placeholder; Glide
     * is tied to the host activity.
     */
    public void loadImage(CarbonFeedInterface feedItem) {
        FragmentActivity activity = getActivity();
        Glide.with(activity)
                .load(feedItem.getImageUrl())
                .placeholder(getPlaceholderResId())
                .into(image);
    }

    @Override
    public void customizeToolbar(Toolbar toolbar) {
        // The menu is inflated only when a toolbar exists; the icons are then set or hidden per
        // the enabled flags.
        super.customizeToolbar(toolbar);
        if (toolbar == null) {
            return;
        }
        toolbar.inflateMenu(R.menu.carbon_menu_article);

        Menu menu = toolbar.getMenu();
        customizeToolbarMenu(menu);

        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Share, comment and text size all need the article, so clicks before loading are
                // not consumed.
                if (articleItem == null) {
                    // data not loaded yet
                    return false;
                }

                int itemId = item.getItemId();
                if (itemId == R.id.carbon_article_share) {
                    onShareClicked();
                    return true;
                } else if (itemId == R.id.carbon_article_comment) {
                    onCommentClicked();
                    return true;
                } else if (itemId == R.id.carbon_article_text_size) {
                    onTextSizeClicked();
                    return true;
                }

                return false;
            }
        });
        // The tinted back arrow routes through the same BackPressEvent handler, so fullscreen
        // video is exited first and only the visible page reacts.
        toolbar.setNavigationIcon(ThemeUtils.getTintedDrawable(getContext(), R.drawable.abc_ic_ab_back_material, getBackArrowColorResId()));
        final View.OnClickListener backListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEvent(new BackPressEvent());
            }
        };
        toolbar.setNavigationOnClickListener(backListener);
    }

    public void loadAds() {
        // Loads banners plus an interstitial, with no visibility check.
        loadAds(true);
    }

    public void loadAdsIfVisible() {
        // Used from onViewCreated, where the page may still be off-screen inside a pager.
        if (getUserVisibleHint()) {
            loadAds(true);
        }
    }

    public void onDelayPassed() {
        // Overrides that skip this call leave isDelayPassed false.
        delayPassed = true;
    }

    /**
     * Receives clicks only from the share-option images created in initArticleShareOptions. Each
     * known id sends an analytics event and then opens that service with the current article. Ids
     * not listed here are ignored.
     */
    @Override
    public final void onClick(View v) {
        int id = v.getId();

        if (id == R.id.carbon_article_share_facebook) {
            AnalyticsUtils.sendEvent(getString(R.string.carbon_action_event),
                    getString(R.string.carbon_article_action_share_facebook));
            ShareUtils.openFacebook(getActivity(), getArticleItem());
        } else if (id == R.id.carbon_article_share_twitter) {
            AnalyticsUtils.sendEvent(getString(R.string.carbon_action_event),
                    getString(R.string.carbon_article_action_share_twitter));
            ShareUtils.openTwitter(getActivity(), getArticleItem());
        } else if (id == R.id.carbon_article_share_bip) {
            AnalyticsUtils.sendEvent(getString(R.string.carbon_action_event),
                    getString(R.string.carbon_article_action_share_bip));
            ShareUtils.openBip(getActivity(), getArticleItem());
        } else if (id == R.id.carbon_article_share_googleplus) {
            AnalyticsUtils.sendEvent(getString(R.string.carbon_action_event),
                    getString(R.string.carbon_article_action_share_googleplus));
            ShareUtils.openGPlus(getActivity(), getArticleItem());
        } else if (id == R.id.carbon_article_share_whatsapp) {
            AnalyticsUtils.sendEvent(getString(R.string.carbon_action_event),
                    getString(R.string.carbon_article_action_share_whatsapp));
            ShareUtils.openWhatsapp(getActivity(), getArticleItem());
        } else if (id == R.id.carbon_article_share_pinterest) {
            AnalyticsUtils.sendEvent(getString(R.string.carbon_action_event),
                    getString(R.string.carbon_article_action_share_pinterest));
            ShareUtils.openPinterest(getActivity(), getArticleItem());
        }
    }

    public void onCommentClicked() {
        // Only records analytics here; subclasses add the actual comment screen.
        AnalyticsUtils.sendEvent(getString(R.string.carbon_action_event),
                getString(R.string.carbon_action_comment));
    }

    @Override
    public void onConnectionChanged(boolean isConnected) {
        // Retries automatically when connectivity returns, but only if the page is currently in
        // the error state.
        if (isConnected && getMultiStateView().getState() == CarbonMultiStateView.State.ERROR) {
            onRetry();
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before the superclass teardown.
        content.destroy();
        super.onDestroy();
    }

    public void onEvent(BackPressEvent event) {
        // Every page in the pager receives the event, so only the visible one acts on it.
        if (!getUserVisibleHint()) {
            return;
        }

        // Without fullscreen video, back pauses the WebView and finishes the activity; with video
        // showing, back only leaves fullscreen.
        if (customVideoViewHidden) {
            content.onPause();
            getActivity().finish();
        } else {
            webChromeClient.onHideCustomView();
        }
    }

    @Override
    public void onFragmentInvisible() {
        super.onFragmentInvisible();

        // Pauses the WebView, forgets visible ads, destroys the two ad views that hold a loaded
        // ad, and cancels the pending delay so onDelayPassed cannot fire for a hidden page.
        if (content != null) {
            content.onPause();
        }
        flushVisibilitySettings();

        if (getMreView() != null && getMreView().getAdView() != null) {
            getMreView().destroy();
        }
        if (getMmaView() != null && getMmaView().getAdView() != null) {
            getMmaView().destroy();
        }

        DELAY_HANDLER.removeCallbacks(delayRunnable);
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();

        if (content != null) {
            // The getMreView result is used without a null check here, unlike in
            // onFragmentInvisible.
            content.onResume();
            getMreView().setVisibility(VISIBLE);
        }
        // Each time the page becomes visible, the delay restarts; onFragmentInvisible removes it.
        DELAY_HANDLER.postDelayed(delayRunnable, AD_LOAD_DELAY_MS);

        if (isSeamlessEnabled()) {
            loadAds();
        }
    }

    public void onNetworkError(Throwable e) {
        // The error goes to CarbonErrorHandler, and the spinner is hidden because no content is
        // coming.
        CarbonErrorHandler.onError(CarbonBaseArticleFragment.this, e);
        progressBar.setVisibility(GONE);
    }

    @Override
    public void onPause() {
        // Leaving fullscreen first restores portrait orientation and unlocks the pager before the
        // page pauses; this call does nothing if no video is fullscreen.
        webChromeClient.onHideCustomView();
        content.onPause();
        // Paired with the registration in onResume, so connection callbacks arrive only while the
        // fragment is resumed.
        ConnectionChangeReceiver.unregisterReceiver(getActivity(), connectionChangeReceiver);
        super.onPause();
    }

    public void onResponse(A response) {
        bindViewsWithArticleItem(response);
    }

    @Override
    public void onResume() {
        super.onResume();
        // connectionChangeReceiver exists by now because onViewCreated runs before onResume.
        content.onResume();
        ConnectionChangeReceiver.registerReceiver(getActivity(), connectionChangeReceiver);
        // Refreshes the banners once after returning from an action-icon click; the flag is
        // cleared so later resumes do not reload them.
        if (refreshAdsOnResume) {
            loadAds(false);
            refreshAdsOnResume = false;
        }
    }

    @Override
    public void onRetry() {
        // Switches back to the content state with the spinner showing, then refetches by the feed
        // item's id.
        getMultiStateView().setState(CarbonMultiStateView.State.CONTENT);
        progressBar.setVisibility(VISIBLE);
        fetchArticle(getFeedItem().getId());
    }

    private void onShareClicked() {
        AnalyticsUtils.sendEvent(getString(R.string.carbon_action_event),
                getString(R.string.carbon_action_share));
        // Sends the whole loaded article to the share helper; the menu handler only reaches this
        // once articleItem is non-null.
        ShareUtils.shareArticleItem(getActivity(), articleItem);
    }

    public void onTextSizeClicked() {
        // Opens the text-size dialog with a 16sp base dimension.
        CarbonTextSizeDialogFragment.newInstance(R.dimen.carbon_text_size_16sp)
                .show(getActivity().getSupportFragmentManager(), CarbonTextSizeDialogFragment.TAG);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Steps run in a fixed order: find the views, then style them, then bind and fetch.
        // setWebView must run before setTextStyles, because setTextStyles adds the stored size
        // difference to the WebView's default font size. In the reverse order, setWebView would
        // overwrite that sum with the base size.
        super.onViewCreated(view, savedInstanceState);

        image = (AspectRatioImageView) view.findViewById(R.id.carbon_article_image);
        fab = (FloatingActionButton) view.findViewById(R.id.carbon_article_fab);
        actionIcon = (ImageView) view.findViewById(R.id.carbon_article_action_icon);
        title = (CarbonTextView) view.findViewById(R.id.carbon_article_title);
        spot = (CarbonTextView) view.findViewById(R.id.carbon_article_spot);
        date = (CarbonTextView) view.findViewById(R.id.carbon_article_date);
        progressBar = (ProgressBar) view.findViewById(R.id.carbon_article_progress_bar);
        content = (WebView) view.findViewById(R.id.carbon_article_content);
        videoContainer = (FrameLayout) view.findViewById(R.id.carbon_article_video_container);
        divider = view.findViewById(R.id.carbon_article_divider);
        viewStub = view.findViewById(R.id.carbon_article_stub_view);

        registerMultiStateView(view, R.id.carbon_multi_state_frame_layout);

        setImageHeight();
        setTextColor(getTextColorResId());
        setBackgroundColor(getBackgroundColorResId());
        setProgressBarColor(getProgressBarColorResId());
        setWebView();
        setTextStyles();

        // The feed item is shown first so the header image appears while the article is still
        // loading.
        bindViewsWithFeedItem(getFeedItem());
        fetchArticle(getFeedItem().getId());
        loadAdsIfVisible();

        // Created here and registered in onResume.
        connectionChangeReceiver = new ConnectionChangeReceiver(this);
    }

    public abstract void fetchArticle(String contentId);

    /**
     * A non-zero icon id shows the view with the wrapped click listener and the icon image; a FAB
     * is also anchored, tinted and given its behavior. An id of 0 hides the view and, for a FAB,
     * clears its behavior.
     */
    public void setActionIcon() {
        View actionIcon = getActionIcon();
        if (actionIcon == null) {
            return;
        }

        int actionIconResId = getActionIconResId();
        if (actionIconResId != 0) {
            actionIcon.setOnClickListener(wrappedActionIconClickListener);
            actionIcon.setVisibility(VISIBLE);
            ((ImageView) actionIcon).setImageResource(actionIconResId);

            if (actionIcon instanceof FloatingActionButton) {
                configureFab((FloatingActionButton) actionIcon, true);
            }
        } else {
            actionIcon.setVisibility(GONE);
            if (actionIcon instanceof FloatingActionButton) {
                configureFab((FloatingActionButton) actionIcon, false);
            }
        }
    }

    public void setFabAnchorId(int fabAnchorId) {
        // Needs the FAB to sit in a CoordinatorLayout, since its layout params are cast to that
        // type.
        if (ResourceUtils.isValidId(fabAnchorId)) {
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) fab.getLayoutParams();
            lp.setAnchorId(fabAnchorId);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void setWebView() {
        // The Chrome client is always the fullscreen handler; subclasses can swap the navigation
        // client through getWebViewClient.
        content.setWebChromeClient(webChromeClient);
        content.setWebViewClient(getWebViewClient());

        WebSettings webSettings = content.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultFontSize(getContentTextSize());
    }

    public void loadAds(boolean loadInterstitialAds) {
        // Both banner slots and the optional interstitial are skipped entirely when seamless mode
        // is off.
        if (!isSeamlessEnabled()) {
            return;
        }
        loadMre(getMreView(), false);
        loadMma(getMmaView(), false);

        if (loadInterstitialAds) {
            loadInterstitial();
        }
    }

    /**
     * When showing, the title's right margin grows by the FAB size plus the default margin so the
     * title text clears the button. This adds to the current margin, so each call with show true
     * widens it again. When hiding, only the behavior is cleared.
     */
    public void configureFab(FloatingActionButton fab, boolean show) {
        if (show) {
            setFabAnchorId(getFabAnchorId());
            setFabBehavior(getFabBehavior());

            fab.setBackgroundTintList(ColorStateList.valueOf(getFabBackgroundColorInt()));
            fab.h().y(true);

            Resources resources = getResources();
            int fabSize = resources.getDimensionPixelSize(R.dimen.fab_size);
            setTitleMargin(fabSize + resources.getDimensionPixelOffset(R.dimen.carbon_default_margin));
        } else {
            setFabBehavior(null);
        }
    }

    private void bindViewsWithFeedItem(CarbonFeedInterface feedItem) {
        // Skips binding when there is no item or the activity is gone or finishing, because Glide
        // needs a live activity.
        if (feedItem == null) {
            return;
        }
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (!hasArticleAndFeedSameImage(articleItem, getFeedItem())) {
            loadImage(feedItem);
        }
    }

    /**
     * Null views are skipped because the date view may be absent from a layout.
     */
    private void changeTextSize(int diff, CarbonTextView... textViews) {
        for (CarbonTextView carbonTextView : textViews) {
            if (carbonTextView != null)
                carbonTextView.changeTextSize(diff);
        }
    }

    /**
     * Only the toolbar and the view from getMmaView are toggled; everything else around the video
     * stays as it is.
     */
    public void changeContentViewsVisibility(int visibility) {
        getMmaView().setVisibility(visibility);
        getToolbar().setVisibility(visibility);
    }

    private void customizeToolbarMenu(Menu menu) {
        // Each toolbar item gets its icon if enabled and is hidden otherwise.
        setItemIconIfEnabled(menu, R.id.carbon_article_share, getShareIconResId(), isShareButtonEnabled());
        setItemIconIfEnabled(menu, R.id.carbon_article_text_size, getTextSizeIconResId(), isTextSizeEnabled());
        setItemIconIfEnabled(menu, R.id.carbon_article_comment, getCommentIconResId(), isCommentEnabled());
    }

    /**
     * Clear all visibility settings when fragment becomes invisible
     */
    private void flushVisibilitySettings() {
        visibleAdViewList.clear();
    }

    /**
     * True only when an article is loaded, has a non-empty image URL and that URL equals the feed
     * item's.
     */
    private boolean hasArticleAndFeedSameImage(A articleItem, CarbonFeedInterface feedItem) {
        return articleItem != null && !TextUtils.isEmpty(articleItem.getImageUrl()) && articleItem.getImageUrl().equals(feedItem.getImageUrl());
    }

    private void initArticleShareOptions() {
        // A null list, the default, leaves the stub uninflated. Otherwise one ImageView per option
        // is added, using the option's id and drawable, and clicks go to onClick above.
        List<ShareOption> shareOptions = getShareOptions();
        if (shareOptions != null) {
            viewStub.setLayoutResource(R.layout.layout_carbon_article_share);
            View inflated = viewStub.inflate();

            LinearLayout shareOptionsContainer = inflated.findViewById(R.id.carbon_article_share_options_container);
            for (ShareOption shareOption : shareOptions) {
                ImageView imageView = new ImageView(getContext());
                imageView.setId(shareOption.getId());
                imageView.setBackgroundResource(shareOption.getDrawableRes());
                imageView.setOnClickListener(this);
                shareOptionsContainer.addView(imageView);
            }
        }
    }

    private void setBackgroundColor(@ColorRes int backgroundColorResId) {
        // Only the WebView's background is recolored.
        int backgroundColorInt = getResources().getColor(backgroundColorResId);
        content.setBackgroundColor(backgroundColorInt);
    }

    private void setDivider() {
        // When disabled, the divider keeps the visibility and color from the layout.
        if (!isDividerEnabled()) {
            return;
        }

        divider.setVisibility(VISIBLE);

        int dividerColorInt = getDividerColorInt();
        if (dividerColorInt != 0) {
            divider.setBackgroundColor(dividerColorInt);
        }
    }

    /**
     * Passing null removes any behavior; both callers rely on the FAB's parent being a
     * CoordinatorLayout.
     */
    private void setFabBehavior(FloatingActionButton.Behavior behavior) {
        ((CoordinatorLayout.LayoutParams) fab.getLayoutParams()).setBehavior(behavior);
    }

    private void setFont(CarbonTextView textView, int fontNameResId) {
        textView.setFont(fontNameResId);
    }

    private void setImageHeight() {
        // A non-zero aspect ratio takes precedence; otherwise the image gets a fixed pixel height
        // from the dimension resource.
        float imageAspectRatio = getImageAspectRatio();
        int imageHeightPixels = getResources().getDimensionPixelSize(getImageHeightResId());
        if (imageAspectRatio != 0) {
            setImageAspectRatio(imageAspectRatio);
        } else {
            image.getLayoutParams().height = imageHeightPixels;
        }
    }

    /**
     * Sets an icon to the given MenuItem if it is enabled. Otherwise, hides the MenuItem.
     */
    private void setItemIconIfEnabled(Menu menu, @IdRes int menuItemId, int iconResId,
                                      boolean enabled) {
        // The item must exist in the inflated menu; setIcon and setVisible are called on it
        // without a null check.
        MenuItem menuItem = menu.findItem(menuItemId);
        if (enabled) {
            menuItem.setIcon(iconResId);
        } else {
            menuItem.setVisible(false);
        }
    }

    private void setProgressBarColor(int colorResId) {
        // SRC_IN keeps the spinner's shape and replaces its color with the given resource color.
        progressBar.getIndeterminateDrawable()
                .setColorFilter(getResources().getColor(colorResId), PorterDuff.Mode.SRC_IN);
    }

    private void setTextColor(int textColorResId) {
        // Leave text colors untouched when no valid color resource is given
        if (!ResourceUtils.isValidId(textColorResId)) {
            return;
        }

        int textColor = ContextCompat.getColor(getContext(), textColorResId);
        title.setTextColor(textColor);
        spot.setTextColor(textColor);
        if (date != null) {
            date.setTextColor(textColor);
        }
    }

    private void setTextSize(TextView textView, int textSizeResId) {
        // getDimension already returns pixels, so setting the size in PX units keeps it from being
        // scaled a second time as sp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(textSizeResId));
    }

    private void setTextStyles() {
        setFont(title, getTitleFontNameResId());
        setFont(spot, getSpotFontNameResId());
        setTextSize(title, getTitleSizeResId());
        setTextSize(spot, getSpotSizeResId());
        // The stored difference is applied through the same handler as live changes, so the title,
        // spot, date and WebView all start at the user's chosen size.
        onEvent(new TextSizeDiffChangeEvent(getTextSizeDiff()));
    }

    private void setTitleMargin(int margin) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) title.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin + margin, layoutParams.bottomMargin);
    }

    private int getTextSizeDiff() {
        // Stored text-size difference, defaulting to 0 when the user never changed it.
        return Hawk.get(getString(R.string.carbon_preference_key_text_size_diff), 0);
    }

    /**
     * Runs filterContent, then fills the HTML format string with the content, font name, CSS rules
     * (empty when the id is 0) and line height. Literal replacements from htmlReplaceParams are
     * applied last.
     */
    public String contentHtml(String content) {
        content = filterContent(content);

        Resources res = getResources();

        @StringRes int cssRulesResId = getCssRulesResId();

        String html = res.getString(getContentHtmlResourceId(),
                content,
                getString(getContentFontNameResId()),
                cssRulesResId == 0 ? "" : getString(cssRulesResId),
                getContentLineHeight());

        for (String key : htmlReplaceParams.keySet()) {
            html = html.replace(key, htmlReplaceParams.get(key));
        }

        return html;
    }

    /**
     * The event carries a delta that is added to the current size, not an absolute size. With a
     * base of 16, an event of 2 gives 18, and a second event of 2 gives 20. The text views change
     * by the same delta.
     */
    public void onEvent(TextSizeDiffChangeEvent event) {
        int textSizeDiff = event.getTextSizeDiff();

        WebSettings webSettings = content.getSettings();
        webSettings.setDefaultFontSize(webSettings.getDefaultFontSize() + textSizeDiff);

        changeTextSize(textSizeDiff, title, spot, date);
    }

    /**
     * Ignored unless this page is visible. The view is recorded, and if it has ad type 0, every
     * recorded ad of type 1 is hidden, so type 0 takes precedence.
     */
    public void onEvent(AdVisibleEvent event) {
        if (!getUserVisibleHint()) {
            return;
        }

        visibleAdViewList.add(event.getCarbonAdView());
        if (event.getCarbonAdView().getAdType() == 0) {
            for (CarbonAdView carbonAdView : visibleAdViewList) {
                if (carbonAdView.getAdType() == 1) {
                    carbonAdView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * A freshly loaded ad is shown, unless it has type 1 and a type 0 ad is already recorded as
     * visible; in that case it is hidden again at once.
     */
    public void onEvent(AdLoadedEvent event) {
        if (!getUserVisibleHint()) {
            return;
        }
        event.getCarbonAdView().setVisibility(View.VISIBLE);
        for (CarbonAdView carbonAdView : visibleAdViewList) {
            if (carbonAdView.getAdType() == 0 && event.getCarbonAdView().getAdType() == 1) {
                event.getCarbonAdView().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Object exposed to page script. Its method runs on a WebView background thread, so the
     * activity launch is moved onto the UI thread. It does nothing if the fragment is no longer
     * attached.
     */
    public class WebAppInterface {
        @JavascriptInterface
        public void onButtonClick(final String url) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(url));
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    /**
     * Default null means no share bar is inflated.
     */
    public List<ShareOption> getShareOptions() {
        return null;
    }

    /**
     * Appends one live-entry block: a clock icon, the time and date, the title, the image HTML,
     * the entry text and the embed code. The time, date and title are HTML-encoded; the image
     * HTML, text and embed are appended unchanged. A non-empty timeline reference adds a clickable
     * continuation button.
     */
    public StringBuilder ContentBuilder(StringBuilder newsBuilder, String liveTimeContents, String contentsListTime, String liveTitleContent, String liveImageUrlContent, String liveTextContent, String instagramContent, String timeLineContent) {
        newsBuilder.append("<div class=\"content-container\">")
                .append("<table class=\"header-table\">")
                .append("<tr>")
                .append("<td style=\"text-align:left;\">")
                .append("<svg viewBox=\"0 0 32 32\" fill=\"none\" xmlns=\"http://www.w3.org/2000/svg\">")
                .append("<circle cx=\"16\" cy=\"16\" r=\"15.5\" stroke=\"#E2E2E2\"></circle>")
                .append("<circle cx=\"16\" cy=\"16\" r=\"12\" fill=\"#E20404\"></circle>")
                .append("<path d=\"M16.1667 24.6667C11.4723 24.6667 7.66669 20.8611 7.66669 16.1667C7.66669 11.4723 11.4723 7.66675 16.1667 7.66675C20.8611 7.66675 24.6667 11.4723 24.6667 16.1667C24.6667 20.8611 20.8611 24.6667 16.1667 24.6667ZM16.1667 22.9667C19.9222 22.9667 22.9667 19.9223 22.9667 16.1667C22.9667 12.4112 19.9222 9.36675 16.1667 9.36675C12.4111 9.36675 9.36669 12.4112 9.36669 16.1667C9.36669 19.9223 12.4111 22.9667 16.1667 22.9667ZM17.0167 16.1667H20.4167V17.8667H15.3167V11.9167H17.0167V16.1667Z\" fill=\"white\"></path>")
                .append("</svg>")
                .append("</td>")
                .append("<td><span class=\"time\">").append(htmlText(liveTimeContents))
                .append("</span></td>")
                .append("<td><span class=\"date\">").append(htmlText(contentsListTime)).append("</span></td>")
                .append("</tr>")
                .append("</table>")
                .append("<div><span class=\"content-title\">").append(htmlText(liveTitleContent)).append("</span></div>")
                .append(liveImageUrlContent);
        // Before the text and again before the embed, a base tag is chosen by substring: the
        // Instagram host, else the Twitter platform host, else an empty href.
        if (liveTextContent.contains("instagram.com")) {
            newsBuilder.append("<base href=\"https://www.instagram.com/\" />");
        } else if (liveTextContent.contains("twitter.com")) {
            newsBuilder.append("<base href=\"https://platform.twitter.com/\" />");
        } else {
            newsBuilder.append("<base href=\"\" />");
        }
        newsBuilder.append(liveTextContent);
        if (instagramContent.contains("instagram.com")) {
            newsBuilder.append("<base href=\"https://www.instagram.com/\" />");
        } else if (instagramContent.contains("twitter.com")) {
            newsBuilder.append("<base href=\"https://platform.twitter.com/\" />");
        } else {
            newsBuilder.append("<base href=\"\" />");
        }
        newsBuilder.append(instagramContent);
        // urlDirect opens a div and a span; the closing tags here must stay paired with it.
        if (!timeLineContent.isEmpty()) {
            newsBuilder.append(urlDirect(timeLineContent, "class=\"bottom-button\""));
            newsBuilder.append("Haberin Devamı");
            newsBuilder.append("<i class=\"fa fa-angle-right\"></i>");
            newsBuilder.append("</span></div>");
        }
        newsBuilder.append("</div>");
        return newsBuilder;
    }

    /**
     * Builds the opening div and span whose onclick calls onButtonClicked with the reference as a
     * single-quoted JS string. The value is JS-escaped first and HTML-encoded second, because the
     * browser decodes the attribute before running the script. For example, O'B becomes O\'B and
     * then O\&#39;B, which the browser decodes back to O\'B. classes is inserted unchanged.
     */
    public String urlDirect(String timelineReference, String classes) {
        StringBuilder inputNewsBuilder = new StringBuilder();
        inputNewsBuilder.append("<div><span ")
                .append(classes)
                .append(" onclick=\"onButtonClicked('")
                .append(htmlText(jsStringContent(timelineReference)))
                .append("')\">");
        return inputNewsBuilder.toString();
    }

    private static String htmlText(String value) {
        // Null passes through unchanged instead of throwing.
        return value == null ? null : TextUtils.htmlEncode(value);
    }

    private static String jsStringContent(String value) {
        if (value == null) {
            return null;
        }
        StringBuilder out = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '\\': out.append("\\\\"); break;
                case '\'': out.append("\\'"); break;
                case '"': out.append("\\\""); break;
                case '\n': out.append("\\n"); break;
                case '\r': out.append("\\r"); break;
                case '<': out.append("\\u003C"); break;
                case '\u2028': out.append("\\u2028"); break;
                case '\u2029': out.append("\\u2029"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }

    /**
     * Reads the "liveContents.html" asset as UTF-8 and joins its lines with '\n', with no trailing
     * newline, so any CRLF endings become LF. An IOException gives "", which leaves the live HTML
     * empty. The reader is closed in the finally block whether or not reading failed.
     */
    private String loadAssetTextAsString() {
        BufferedReader in = null;
        try {
            StringBuilder buf = new StringBuilder();
            InputStream is = getContext().getAssets().open("liveContents.html");
            in = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            String str;
            boolean isFirst = true;
            while ((str = in.readLine()) != null) {
                if (isFirst)
                    isFirst = false;
                else
                    buf.append('\n');
                buf.append(str);
            }
            return buf.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
