/*
 * Lets Gson store an AdSize as a "widthxheight" string and read it back. Writing formats the two
 * dimensions. Reading parses the string, maps sizes equal to BANNER, MEDIUM_RECTANGLE, FULL_BANNER
 * or LEADERBOARD to those constants, and maps malformed input to BANNER.
 */
package com.garrinix.carbon.seamless.network.typeadapter;

import com.google.android.gms.ads.AdSize;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Locale;

public class AdSizeTypeAdapter extends TypeAdapter<AdSize> {

    private AdSize fromString(String size) {
        // Splits on a lowercase x only: "300x250" gives ["300","250"], but "300X250" gives one
        // part and "300x250x1" gives three, and both fall back to BANNER.
        String[] dimensions = size.split("x");

        if (dimensions.length != 2) {
            return AdSize.BANNER;
        }

        int width;
        int height;

        try {
            // A non-numeric part such as "abcx50" throws NumberFormatException, which is caught
            // below and also yields BANNER.
            width = Integer.valueOf(dimensions[0]);
            height = Integer.valueOf(dimensions[1]);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return AdSize.BANNER;
        }
        if (width == AdSize.BANNER.getWidth() && height == AdSize.BANNER.getHeight()) {
            return AdSize.BANNER;
        } else if (width == AdSize.MEDIUM_RECTANGLE.getWidth() && height == AdSize.MEDIUM_RECTANGLE.getHeight()) {
            return AdSize.MEDIUM_RECTANGLE;
        } else if (width == AdSize.FULL_BANNER.getWidth() && height == AdSize.FULL_BANNER.getHeight()) {
            return AdSize.FULL_BANNER;
        } else if (width == AdSize.LEADERBOARD.getWidth() && height == AdSize.LEADERBOARD.getHeight()) {
            return AdSize.LEADERBOARD;
        }
        // Any other pair of parsed numbers becomes a custom AdSize with exactly those dimensions,
        // for example "320x100".
        return new AdSize(width, height);
    }

    private String toString(AdSize adSize) {
        return String.format(Locale.getDefault(), "%dx%d", adSize.getWidth(), adSize.getHeight());
    }

    @Override
    public void write(JsonWriter out, AdSize value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(toString(value));
        }
    }

    @Override
    public AdSize read(JsonReader in) throws IOException {
        // A JSON null maps to a null AdSize. Any other token is read with nextString, so
        // fromString decides what a value that is not a size means.
        switch (in.peek()) {
            case NULL:
                in.nextNull();
                return null;
            default:
                String size = in.nextString();
                return fromString(size);
        }
    }
}
