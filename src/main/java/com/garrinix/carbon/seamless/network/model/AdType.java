/*
 * Lists the ad formats the models recognize, with INVALID as the fallback for names that don't
 * match.
 */
package com.garrinix.carbon.seamless.network.model;

public enum AdType {
    INTERSTITIAL("INTERSTITIAL"),
    MRE("MRE"),

    MMA("MMA"),
    MAIA("MAIA"),
    LB("LB"),

    // Custom ad type
    CUSTOM("CUSTOM"),

    // Invalid ad type
    INVALID("INVALID");

    private final String identifier;

    AdType(String identifier) {
        this.identifier = identifier;
    }

    /**
     * Matching uses the constant name and is case-sensitive, so "mre" prints a stack trace and
     * yields INVALID. A null identifier makes valueOf throw NullPointerException, which this catch
     * does not handle.
     */
    public static AdType from(String identifier) {
        try {
            return valueOf(identifier);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return INVALID;
        }
    }

    public String getIdentifier() {
        return identifier;
    }
}
