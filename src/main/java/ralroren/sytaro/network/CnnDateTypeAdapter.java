/*
 * Converts JSON date strings to Date and back using the shared DateFormats.formatter, and shifts
 * parsed times forward by the GMT+3 offset. A JSON null is consumed and read as null.
 */
package ralroren.sytaro.network;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.ParseException;
import java.util.Date;
import java.util.TimeZone;

import util.DateFormats;

public final class CnnDateTypeAdapter extends TypeAdapter<Date> {
    @Override
    public Date read(JsonReader in) throws IOException {

        if (in.peek() == JsonToken.NULL) {
            // The null token must be consumed, or the reader would stay on it for the next value.
            in.nextNull();
            return null;
        }

        Date date = null;

        try {
            date = DateFormats.formatter.parse(in.nextString());

            // Shift the parsed time by the GMT+3 offset
            date = new Date(date.getTime() + TimeZone.getTimeZone("GMT+3").getOffset(date.getTime()));
        } catch (ParseException e) {
            // An unparseable string is logged and the method returns null, instead of failing the
            // whole document.
            e.printStackTrace();
        }

        return date;
    }

    @Override
    public void write(JsonWriter out, Date value) throws IOException {

        if (value == null) {
            return;
        }

        out.value(DateFormats.formatter.format(value));
    }
}
