/*
 * JUnit tests for parsing ISO 8601 date-times and formatting RFC 1123 ones, run under a Thai
 * locale and a New York default zone so that any dependence on either shows up.
 */
package io.cozy.plugins.listlibraryitems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import org.junit.BeforeClass;
import org.junit.Test;

public class DateFormatterTest {
    // 2015-05-27T10:27:05Z
    private static final long EPOCH = 1432722425000L;

    @BeforeClass
    public static void setNonEnglishLocaleAndZone() {
        // Expected strings use English day and month names, so this default catches any reliance
        // on the JVM locale.
        Locale.setDefault(new Locale("th", "TH"));
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
    }

    private static long parse(String text) {
        return DateFormatter.parseIso8601DateTime(text).getTime();
    }

    @Test
    public void parsesIso8601DateTime() {
        assertEquals(EPOCH, parse("2015-05-27T10:27:05+00:00"));
    }

    @Test
    public void parsesOffsetsZuluAndMilliseconds() {
        // -05:30 is 5.5 hours behind UTC, so the same wall-clock time is 19800000 ms later.
        assertEquals(EPOCH + 19800000L, parse("2015-05-27T10:27:05-05:30"));
        assertEquals(EPOCH, parse("2015-05-27T10:27:05Z"));
        assertEquals(EPOCH + 123, parse("2015-05-27T10:27:05.123Z"));
    }

    @Test
    public void returnsNullForNullOrUnparsableText() {
        assertNull(DateFormatter.parseIso8601DateTime(null));
        assertNull(DateFormatter.parseIso8601DateTime("not a date"));
    }

    @Test
    public void formatsRfc1123DateTimeInGivenZone() {
        assertEquals("Wed, 27 May 2015 10:27:05 GMT",
                DateFormatter.formatRfc1123DateTime(new Date(EPOCH), TimeZone.getTimeZone("GMT")));
    }

    @Test
    public void formatsInDefaultZoneWhenZoneIsNull() {
        // The null zone falls back to the New York default set above; 10:27 UTC in May is 06:27
        // EDT.
        assertEquals("Wed, 27 May 2015 06:27:05 EDT", DateFormatter.formatRfc1123DateTime(new Date(EPOCH), null));
    }
}
