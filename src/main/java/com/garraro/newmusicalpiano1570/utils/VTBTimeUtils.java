/*
 * Formats epoch milliseconds as year-month-day hour:minute in the default time zone and locale.
 */
package com.garraro.newmusicalpiano1570.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VTBTimeUtils {
    public static String formatDateTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(millis));
    }
}
