/*
 * Holds a secure path and a service URL, and passes them through a Parcel, reading them back in
 * the order they were written.
 */
package ralroren.sytaro.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreator;

public class EmbedLink implements Parcelable {

    public static final Parcelable.Creator<EmbedLink> CREATOR = new ParcelCreator(15);

    /**
     * There is no SerializedName here, so Gson would match JSON keys to these exact capitalised
     * field names.
     */
    private String SecurePath;
    private String ServiceUrl;

    public EmbedLink(Parcel in) {
        SecurePath = in.readString();
        ServiceUrl = in.readString();
    }

    public String getSecurePath() {
        return SecurePath;
    }

    public String getServiceUrl() {
        return ServiceUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(SecurePath);
        dest.writeString(ServiceUrl);
    }
}
