/*
 * Carries one day of forecast across Parcel boundaries, pairing the Parcel constructor with
 * writeToParcel. Nested temperatures and wind info travel as their own Parcelables. The field
 * order differs from WeatherCurrent, with Description before Temps, so the two classes' read and
 * write code can't be copied between them unchanged.
 */
package ralroren.sytaro.network.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WeatherDays implements Parcelable {

    private String Date;
    private String Description;
    private WeatherTemps Temps;
    private int PrecipitationSum;
    private WeatherWindInfo WindInfo;
    private int ProbabilityOfPrecipitation;
    private int UV;
    private String Icon;

    /**
     * Reads mirror writeToParcel one for one. PrecipitationSum, ProbabilityOfPrecipitation and UV
     * are all ints, so swapping any two of them would corrupt the values silently rather than
     * fail.
     */
    public WeatherDays (Parcel parcel) {
        Date = parcel.readString();
        Description = parcel.readString();
        Temps = parcel.readParcelable(WeatherTemps.class.getClassLoader());
        PrecipitationSum = parcel.readInt();
        // Uses WeatherWindInfo's class loader so that its CREATOR is found; a null wind entry
        // stays null.
        WindInfo = parcel.readParcelable(WeatherWindInfo.class.getClassLoader());
        ProbabilityOfPrecipitation = parcel.readInt();
        UV = parcel.readInt();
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

    public int getPrecipitationSum() {
        return PrecipitationSum;
    }

    public int getProbabilityOfPrecipitation() {
        return ProbabilityOfPrecipitation;
    }

    public WeatherTemps getTemps() {
        return Temps;
    }

    public int getUV() {
        return UV;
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
        dest.writeString(Description);
        dest.writeParcelable(Temps,flags);
        dest.writeInt(PrecipitationSum);
        dest.writeParcelable(WindInfo,flags);
        dest.writeInt(ProbabilityOfPrecipitation);
        dest.writeInt(UV);
        dest.writeString(Icon);

    }

    /**
     * WeatherResponse passes this Creator directly to createTypedArrayList to rebuild its Days
     * list.
     */
    public static final Creator<WeatherDays> CREATOR = new parcel.ParcelCreatorFactory(26);
}
