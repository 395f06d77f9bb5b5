/*
 * Describes one node of a recursive layout tree that Gson reads, holding content views, named
 * properties and child Controls.
 */
package ralroren.sytaro.network.response.raw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Control {

    @SerializedName("ContentViews") private List<ContentView> contentViews;
    /**
     * Holds the same type, so walking the tree means recursing until this list is null or empty.
     */
    @SerializedName("Controls") private List<Control> controls;
    @SerializedName("IxName") private String ixName;
    @SerializedName("Properties") private List<Property> properties;

    public List<ContentView> getContentViews() {
        return contentViews;
    }

    public List<Control> getControls() {
        return controls;
    }

    public String getIxName() {
        return ixName;
    }

    public List<Property> getProperties() {
        return properties;
    }
}
