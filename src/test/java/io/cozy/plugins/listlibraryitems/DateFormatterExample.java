/*
 * Prints each command-line argument beside its RFC 1123 GMT rendering, after parsing it as ISO
 * 8601.
 */
package io.cozy.plugins.listlibraryitems;

import java.util.Date;
import java.util.TimeZone;

public class DateFormatterExample {
    public static void main(String[] args) {
        for (String text : args) {
            Date date = DateFormatter.parseIso8601DateTime(text);
            // A null parse result is printed as text instead of being formatted.
            System.out.println(text + " -> " + (date == null ? "not a date-time"
                    : DateFormatter.formatRfc1123DateTime(date, TimeZone.getTimeZone("GMT"))));
        }
    }
}
