/*
 * Parcelable model that holds a single EmbedMedia. Callers reach the link through getMedia and
 * then EmbedMedia.getLink.
 */
package ralroren.sytaro.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import creators.ModelCreator;

public class EmbedVideoModel implements Parcelable {


    public static final Creator<EmbedVideoModel> CREATOR = new ModelCreator(17);
    private EmbedMedia Media;

    public EmbedVideoModel(Parcel in) {
    }

    public EmbedMedia getMedia() {
        return Media;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
