/*
 * Writes booleans as one byte and dates as epoch milliseconds, then reads them back; reads must
 * follow the same order and types as the writes.
 */
package com.garrinix.carbon.utils;

import android.os.Parcel;

import java.util.Date;

public class ParcelUtils {

    private ParcelUtils() {
    }

    public static boolean readBoolean(Parcel in) {
        return in.readByte() == 1;
    }

    public static Date readDate(Parcel in) {
        return new Date(in.readLong());
    }

    public static void writeBoolean(Parcel out, boolean value) {
        out.writeByte((byte) (value ? 1 : 0));
    }

    /**
     * A null date is written as 0, so readDate gives back the epoch Date rather than null.
     */
    public static void writeDate(Parcel out, Date value) {
        out.writeLong(value != null ? value.getTime() : 0);
    }

}
