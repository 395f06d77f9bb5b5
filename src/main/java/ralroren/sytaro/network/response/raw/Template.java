/*
 * Forms the top of the layout tree that Gson reads: a Template holds Regions, which hold Controls.
 */
package ralroren.sytaro.network.response.raw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Template {

    @SerializedName("Regions") private List<Region> regions;

    public List<Region> getRegions() {
        return regions;
    }
}
