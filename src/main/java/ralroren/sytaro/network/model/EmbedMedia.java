/*
 * Parcelable model that holds a single EmbedLink and exposes it through getLink. The class has no
 * setter, so none of its own code assigns Link.
 */
package ralroren.sytaro.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import creators.ModelCreator;

public class EmbedMedia implements Parcelable {


    public static final Creator<EmbedMedia> CREATOR = new ModelCreator(16);
    private EmbedLink Link;

    public EmbedMedia(Parcel in) {
    }

    public EmbedLink getLink() {
        return Link;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

}
