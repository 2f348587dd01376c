/*
 * Converts ISO 8601 strings to Date and Date to RFC 1123 text. Parsing turns "Z" into "+00:00",
 * drops the offset's colon where each pattern predicts it, and tries the seconds pattern before
 * the milliseconds one.
 */
package io.cozy.plugins.listlibraryitems;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

class DateFormatter {
    // Format represents as "2015-05-27T10:27:05+00:00"
    private static final String ISO_8601_PATTERN_1 = "yyyy-MM-dd'T'HH:mm:ssZ";
    private static final String ISO_8601_PATTERN_2 = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    private static final String[] SUPPORTED_ISO_8601_PATTERNS = {ISO_8601_PATTERN_1, ISO_8601_PATTERN_2};

    private static final String RFC_1123_DATE_TIME = "EEE, dd MMM yyyy HH:mm:ss z";
    private static final int TICK_MARK_COUNT = 2;
    private static final int COLON_PREFIX_COUNT = TICK_MARK_COUNT + 1;

    public static Date parseIso8601DateTime(String date) {
        if (date == null) {
            return null;
        }
        date = date.replace("Z", "+00:00");
        for (String format: SUPPORTED_ISO_8601_PATTERNS) {
            // Position of the colon inside the zone offset, which SimpleDateFormat's 'Z' does not accept
            int zoneIndex = format.lastIndexOf('Z');
            // The colon sits three characters past the pattern's 'Z' index, less the two quote
            // marks around T; pattern 1 has Z at 21, giving 22, the colon in
            // "2015-05-27T10:27:05+00:00".
            int position = zoneIndex - TICK_MARK_COUNT + COLON_PREFIX_COUNT;
            // Inputs too short to hold that colon go to the parser unchanged.
            String dateCopy = date.length() > position ? date.substring(0, position) + date.substring(position + 1) : date;
            try {
                return new SimpleDateFormat(format, Locale.US).parse(dateCopy);
            } catch (ParseException e) {
                // try the next pattern
            }
        }

        // Reached only when neither pattern parses.
        return null;
    }

    public static String formatRfc1123DateTime(Date date, TimeZone timeZone) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(RFC_1123_DATE_TIME, Locale.US);
        // With a null zone the formatter keeps the JVM default zone.
        if (timeZone != null) {
            dateFormat.setTimeZone(timeZone);
        }
        return dateFormat.format(date);
    }
}
