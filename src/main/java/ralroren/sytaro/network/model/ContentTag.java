/*
 * Holds a content tag's display name and its IxName from the API, and carries both through a
 * Parcel in the order they are read.
 */
package ralroren.sytaro.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreator;

import com.google.gson.annotations.SerializedName;

public class ContentTag implements Parcelable {

    public static final Parcelable.Creator<ContentTag> CREATOR = new ParcelCreator(14);

    @SerializedName("Name")
    private String name;
    @SerializedName("IxName")
    private String ixName;

    public String getIxName() {
        return ixName;
    }

    public String getName() {
        return name;
    }

    public ContentTag(Parcel in) {
        name = in.readString();
        ixName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(ixName);
    }
}
