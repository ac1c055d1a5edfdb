/*
 * Converts and formats times. It turns nanoseconds into a Date, a yyyy-MM-dd string into whole
 * days elapsed, and the span from now to a DateTime into hours, minutes and seconds text. toPeriod
 * builds the time-only Period that formatDuration then splits and passes to string resources.
 */
package com.galririo.common;

import android.content.Context;

import com.galririo.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.joda.time.Days;

public class DateUtils2 {

    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    /**
     * Always prints all three fields, each zero-padded to two digits and joined by colons; for
     * example, 1h 5m 30s prints 01:05:30.
     */
    private static final org.joda.time.format.PeriodFormatter durationFormatter = new org.joda.time.format.PeriodFormatterBuilder()
            .appendHours().minimumPrintedDigits(2).printZeroAlways().appendSeparator(":")
            .appendMinutes().minimumPrintedDigits(2).printZeroAlways().appendSeparator(":")
            .appendSeconds().minimumPrintedDigits(2).printZeroAlways()
            .toFormatter();

    public static Date dateFromNanos(long nanos) {
        // Truncates to whole milliseconds; for example, 1,999,999 ns gives 1 ms.
        return new Date(TimeUnit.NANOSECONDS.toMillis(nanos));
    }

    public static int daysSince(String time) {
        int daysBetween = 0;
        try {
            // Both sides are dates without a time of day, so the result is whole calendar days,
            // and a future date gives a negative count.
            Days daysAgo = Days.daysBetween(org.joda.time.LocalDate.fromDateFields(dateFormat.parse(time)), org.joda.time.LocalDate.now());
            daysBetween = daysAgo.getDays();
        } catch (ParseException e) {
            // Fail silently
        }
        // Unparseable text returns 0, the same result as today's date.
        return daysBetween;
    }

    public static String formatDuration(Context context, org.joda.time.Period duration) {
        String[] units = durationFormatter.print(duration).split(":");

        // A target in the past yields negative fields, so any span with nothing left shows zeros
        // instead.
        if (duration.getHours() <= 0 && duration.getMinutes() <= 0 && duration.getSeconds() <= 0) {
            return context.getString(R.string.format_date, 0, 0);
        } else if (units.length == 2) {
            return context.getString(R.string.format_date, Integer.parseInt(units[0]), Integer.parseInt(units[1]));
        } else if (units.length == 3) {
            // For example, 01:05:30 splits into three parts and passes 1, 5 and 30.
            return context.getString(R.string.format_date_2, Integer.parseInt(units[0]), Integer.parseInt(units[1]), Integer.parseInt(units[2]));
        } else {
            return "";
        }
    }

    public static org.joda.time.Period toPeriod(org.joda.time.DateTime dateTime) {
        // The time type has only hours, minutes, seconds and millis, so a target two days ahead
        // comes out as 48 hours.
        return new org.joda.time.Period(org.joda.time.DateTime.now(), dateTime, org.joda.time.PeriodType.time());
    }

}
