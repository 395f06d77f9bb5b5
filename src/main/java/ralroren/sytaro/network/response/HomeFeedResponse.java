/*
 * Flattens a parsed home-feed template into a sorted list of FeedItem. It walks every region's
 * control tree depth first and keeps only the content of controls whose IxName appears in
 * IX_NAMES. Each control's position in that array becomes the order value of the items built from
 * it.
 */
package ralroren.sytaro.network.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import ralroren.sytaro.network.model.FeedItem;
import ralroren.sytaro.network.response.raw.ContentView;
import ralroren.sytaro.network.response.raw.Control;
import ralroren.sytaro.network.response.raw.Region;
import ralroren.sytaro.network.response.raw.Template;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HomeFeedResponse {

    private static final int INVALID_INDEX = -1;
    /**
     * Each name's index is the order value passed to FeedItem; for example, "FromTV" gives 3.
     * Reordering these entries changes that value for every item built from them.
     */
    private static final String[] IX_NAMES = {
            "Headline", "TopHeadline", "RightHeadline", "FromTV", "MixedOne"
    };

    @SerializedName("Template")
    private Template template;

    /**
     * A null response yields an empty list. Otherwise items are collected from all regions and
     * then sorted by FeedItem's own comparison.
     */
    public static ArrayList<FeedItem> getFeedItems(HomeFeedResponse response) {
        if (response == null) return new ArrayList<>();
        ArrayList<FeedItem> feedItems = new ArrayList<>();
        for (Region region : response.template.getRegions()) {
            recursivelyAddFeedItems(feedItems, region.getControls());
        }
        Collections.sort(feedItems);
        return feedItems;
    }

    /**
     * Linear match using TextUtils.equals, so a null ixName matches nothing and returns
     * INVALID_INDEX.
     */
    private static int indexOfIxName(String ixName) {
        for (int i = 0, c = IX_NAMES.length; i < c; i++) {
            if (TextUtils.equals(IX_NAMES[i], ixName)) return i;
        }
        return INVALID_INDEX;
    }

    /**
     * A control's own content views are added before recursing. Children are visited even when
     * their parent's IxName is not listed, so matching controls nested under unlisted ones are
     * still collected.
     */
    private static void recursivelyAddFeedItems(
            ArrayList<FeedItem> feedItems, List<Control> controls) {
        if (controls == null) return;
        for (Control c : controls) {
            int order = indexOfIxName(c.getIxName());
            if (order != INVALID_INDEX) {
                for (ContentView cv : c.getContentViews()) {
                    feedItems.add(FeedItem.fromContentView(order, cv));
                }
            }
            recursivelyAddFeedItems(feedItems, c.getControls());
        }
    }
}
