/*
 * Groups the top-level Controls of one Template region, as read by Gson.
 */
package ralroren.sytaro.network.response.raw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Region {

    @SerializedName("Controls") private List<Control> controls;

    public List<Control> getControls() {
        return controls;
    }
}
