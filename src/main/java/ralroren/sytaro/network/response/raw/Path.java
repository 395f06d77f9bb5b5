package ralroren.sytaro.network.response.raw;

import com.google.gson.annotations.SerializedName;

/**
 * Not Retrofit's Path annotation. A file that imports both must qualify one of them.
 */
public final class Path {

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
