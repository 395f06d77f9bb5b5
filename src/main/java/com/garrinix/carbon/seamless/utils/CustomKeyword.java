/*
 * Holds one custom-targeting key and its list of values, assembled through the Builder.
 * AdUtils.getPublisherAdRequest sends each CustomKeyword as one targeting entry.
 */
package com.garrinix.carbon.seamless.utils;

import java.util.ArrayList;
import java.util.List;

public class CustomKeyword {

    private final String key;
    private final List<String> values;

    public CustomKeyword(Builder builder) {
        this.key = builder.key;
        // Keeps the builder's own list object, so values added to the same Builder after build
        // also appear in this keyword.
        this.values = builder.values;
    }

    public String getKey() {
        return key;
    }

    public List<String> getValues() {
        return values;
    }

    public static final class Builder {

        private String key;
        private List<String> values = new ArrayList<>();

        public Builder() {
        }

        public final Builder withKey(String key) {
            this.key = key;
            return this;
        }

        /**
         * Values accumulate in the order they are added; duplicates and nulls are kept.
         */
        public final Builder addValue(String value) {
            this.values.add(value);
            return this;
        }

        public CustomKeyword build() {
            return new CustomKeyword(this);
        }
    }
}
