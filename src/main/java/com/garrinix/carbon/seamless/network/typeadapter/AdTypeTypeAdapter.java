/*
 * Lets Gson store an AdType as its identifier string and rebuild it through AdType.from. JSON null
 * maps to null in both directions.
 */
package com.garrinix.carbon.seamless.network.typeadapter;

import com.garrinix.carbon.seamless.network.model.AdType;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class AdTypeTypeAdapter extends TypeAdapter<AdType> {

    @Override
    public void write(JsonWriter out, AdType value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value.getIdentifier());
        }
    }

    @Override
    public AdType read(JsonReader in) throws IOException {
        switch (in.peek()) {
            case NULL:
                in.nextNull();
                return null;
            default:
                String adType = in.nextString();
                // What an unknown identifier becomes is left entirely to AdType.from.
                return AdType.from(adType);
        }
    }
}
