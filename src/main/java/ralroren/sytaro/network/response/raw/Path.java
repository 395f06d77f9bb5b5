/*
 * Holds an image path, a self path and a title read by Gson. Unlike its Parcelable siblings it
 * implements Serializable, so Java serialization writes all three fields.
 */
package ralroren.sytaro.network.response.raw;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class Path implements Serializable {

    @SerializedName("ImagePath") private String imagePath;
    @SerializedName("SelfPath") private String selfPath;
    @SerializedName("Title") private String title;

    public String getImagePath() {
        return imagePath;
    }

    public String getSelfPath() {
        return selfPath;
    }

    public String getTitle() {
        return title;
    }
}
