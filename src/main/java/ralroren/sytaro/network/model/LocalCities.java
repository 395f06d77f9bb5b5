/*
 * Parcelable wrapper around the list of cities that Gson reads from the "LocalCities" key. The
 * list crosses a Parcel as a typed list of GetCities.
 */
package ralroren.sytaro.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import creators.ModelCreator;

import java.util.List;

public class LocalCities implements Parcelable {


    public static final Creator<LocalCities> CREATOR = new ModelCreator(22);
    @SerializedName("LocalCities")
    private List<GetCities> localCities;

    /**
     * Reads the list written by writeToParcel. A null list written there comes back as null, not
     * as an empty list.
     */
    public LocalCities(Parcel in) {
        localCities = in.createTypedArrayList(GetCities.CREATOR);
    }


    public List<GetCities> getCities() {
        return localCities;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeTypedList(localCities);
    }
}
