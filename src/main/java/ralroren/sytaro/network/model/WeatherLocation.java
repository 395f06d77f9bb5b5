/*
 * Holds a place's country, city and coordinates, and writes and reads them through Parcel in a
 * fixed order.
 */
package ralroren.sytaro.network.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WeatherLocation implements Parcelable {

    private String Country;
    private String City;
    private double Lng;
    private double Lat;

    public WeatherLocation (Parcel parcel) {

        Country = parcel.readString();
        City = parcel.readString();
        // Lng comes before Lat on both sides. Both are doubles, so reversing the order on only one
        // side would swap the coordinates without any error.
        Lng = parcel.readDouble();
        Lat = parcel.readDouble();
    }

    public String getCity() {
        return City;
    }

    public String getCountry() {
        return Country;
    }

    public double getLat() {
        return Lat;
    }

    public double getLng() {
        return Lng;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(Country);
        dest.writeString(City);
        dest.writeDouble(Lng);
        dest.writeDouble(Lat);

    }

    public static final Creator<WeatherLocation> CREATOR = new parcel.ParcelCreatorFactory(28);



}
