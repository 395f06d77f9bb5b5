/*
 * Holds high, felt and low temperatures as ints and parcels them in that order. WeatherCurrent,
 * WeatherDays and WeatherHours all embed it.
 */
package ralroren.sytaro.network.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WeatherTemps implements Parcelable {




    private int HighTemp;
    private int TempFeel;
    private int LowTemp;


    public WeatherTemps (Parcel parcel) {

        // Order is high, feel, low, matching writeToParcel. Since all three are ints, a mismatch
        // would swap values without failing.
        HighTemp = parcel.readInt();
        TempFeel = parcel.readInt();
        LowTemp = parcel.readInt();
    }
    public int getHighTemp() {
        return HighTemp;
    }


    public int getLowTemp() {
        return LowTemp;
    }


    public int getTempFeel() {
        return TempFeel;
    }



    @Override
    public int describeContents() {
        return 0;
    }



    /**
     * The readParcelable calls in the embedding classes find this Creator through the class
     * loader.
     */
    public static final Creator<WeatherTemps> CREATOR = new ModelParcelCreator(0);

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(HighTemp);
        dest.writeInt(TempFeel);
        dest.writeInt(LowTemp);
    }

}
