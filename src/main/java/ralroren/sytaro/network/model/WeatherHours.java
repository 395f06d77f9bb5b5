/*
 * Carries one hour of forecast across Parcel boundaries. The Parcel constructor and writeToParcel
 * must list the same seven fields in the same order. Unlike WeatherCurrent, the rain chance here
 * is a double.
 */
package ralroren.sytaro.network.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WeatherHours implements Parcelable {

    private String Date;
    private WeatherTemps Temps;
    private String Description;
    private WeatherWindInfo WindInfo;
    private double PossibilityRain;
    private int RelativeHumidity;
    private String Icon;

    public WeatherHours(Parcel parcel) {

        Date = parcel.readString();
        Temps = parcel.readParcelable(WeatherTemps.class.getClassLoader());
        Description = parcel.readString();
        WindInfo = parcel.readParcelable(WeatherWindInfo.class.getClassLoader());
        // This must stay readDouble to match writeDouble. An int read would take only part of the
        // eight bytes and shift every field read after it.
        PossibilityRain = parcel.readDouble();
        RelativeHumidity = parcel.readInt();
        Icon = parcel.readString();


    }
    public String getDate() {
        return Date;
    }

    public String getDescription() {
        return Description;
    }

    public String getIcon() {
        return Icon;
    }

    public double getPossibilityRain() {
        return PossibilityRain;
    }

    public int getRelativeHumidity() {
        return RelativeHumidity;
    }

    public WeatherTemps getTemps() {
        return Temps;
    }

    public WeatherWindInfo getWindInfo() {
        return WindInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Date);
        dest.writeParcelable(Temps,flags);
        dest.writeString(Description);
        dest.writeParcelable(WindInfo, flags);
        dest.writeDouble(PossibilityRain);
        dest.writeInt(RelativeHumidity);
        dest.writeString(Icon);

    }

    /**
     * WeatherResponse passes this Creator to createTypedArrayList to rebuild its Hours list.
     */
    public static final Creator<WeatherHours> CREATOR = new parcel.ParcelCreatorFactory(27);
}
