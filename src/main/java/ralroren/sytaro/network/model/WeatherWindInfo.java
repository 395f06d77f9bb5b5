/*
 * Holds wind direction and speed figures and moves all four fields through Parcel.
 */
package ralroren.sytaro.network.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WeatherWindInfo implements Parcelable {




    private String WindDirection;
    private double WindSpeed;
    private double WindSpeedMaximum;
    private int WindSpeedAverage;

    public WeatherWindInfo(Parcel parcel) {
        WindDirection = parcel.readString();
        // WindSpeed and WindSpeedMaximum are both doubles, so their read order must match
        // writeToParcel or the two would swap unnoticed.
        WindSpeed = parcel.readDouble();
        WindSpeedMaximum = parcel.readDouble();
        WindSpeedAverage = parcel.readInt();



    }
    public String getWindDirection() {

        return WindDirection;
    }

    public double getWindSpeed() {
        return WindSpeed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All four fields are written, including the two without getters, so that the stream lines
        // up with the constructor.
        dest.writeString(WindDirection);
        dest.writeDouble(WindSpeed);
        dest.writeDouble(WindSpeedMaximum);
        dest.writeInt(WindSpeedAverage);

    }

    public static final Creator<WeatherWindInfo> CREATOR = new ModelParcelCreator(1);
}
