/*
 * Shares two fixed SimpleDateFormat instances for 24-hour times, so 14:05 formats as "14:05" and
 * as "14".
 */
package com.garrinix.carbon.utils;

import java.text.SimpleDateFormat;

public final class DateFormats {

    public static final SimpleDateFormat DATE_FORMAT_HOUR_MINUTE = new SimpleDateFormat("HH:mm", LocaleUtils.TR);
    public static final SimpleDateFormat DATE_FORMAT_HOUR = new SimpleDateFormat("HH", LocaleUtils.TR);

    private DateFormats() {
    }

}
