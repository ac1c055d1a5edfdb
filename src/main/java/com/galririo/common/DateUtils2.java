package com.galririo.common;

import android.content.Context;

import com.galririo.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.a.a.z;

public class DateUtils2 {

    /**
     * SimpleDateFormat is not thread-safe, so callers on several threads can get wrong parses from
     * this shared instance.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    /**
     * Two-digit hours, minutes and seconds joined by ":", as in "01:05:09"; leading zero units may
     * be left out.
     */
    private static final org.a.a.e.p durationFormatter = new org.a.a.e.q()
            .h().a(2).c().c(":")
            .i().a(2).c().c(":")
            .j().a(2).c()
            .a();

    public static Date dateFromNanos(long nanos) {
        return new Date(TimeUnit.NANOSECONDS.toMillis(nanos));
    }

    /**
     * Returns 0 for text that does not parse, the same as a date of today.
     */
    public static int daysSince(String time) {
        int daysBetween = 0;
        try {
            z daysAgo = z.a(org.a.a.m.a(dateFormat.parse(time)), org.a.a.m.a());
            daysBetween = daysAgo.c();
        } catch (ParseException e) {
            // Fail silently
        }
        return daysBetween;
    }

    public static String formatDuration(Context context, org.a.a.o duration) {
        String[] units = durationFormatter.a(duration).split(":");

        // Zero or negative durations all show as 0 and 0.
        if (duration.c() <= 0 && duration.d() <= 0 && duration.e() <= 0) {
            return context.getString(R.string.format_date, 0, 0);
        } else if (units.length == 2) {
            return context.getString(R.string.format_date, Integer.parseInt(units[0]), Integer.parseInt(units[1]));
        } else if (units.length == 3) {
            return context.getString(R.string.format_date_2, Integer.parseInt(units[0]), Integer.parseInt(units[1]), Integer.parseInt(units[2]));
        } else {
            return "";
        }
    }

    public static org.a.a.o toPeriod(org.a.a.b_2 dateTime) {
        // The period runs from now to dateTime, so a past dateTime gives negative fields.
        return new org.a.a.o(org.a.a.b_2.a(), dateTime, org.a.a.p.b());
    }

}
