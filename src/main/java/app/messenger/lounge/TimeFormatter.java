/*
 * Formats a nanosecond timestamp as a time alone when it falls on the stored current day, or as a
 * time with an abbreviated date on any other day; zero becomes an empty string.
 */
package app.messenger.lounge;

import android.content.Context;
import android.text.format.DateUtils;

import java.util.Calendar;

public class TimeFormatter {

    /**
     * Both calendars are shared by every call: now is reset on each call, while today is set once
     * when the class loads.
     */
    private static Calendar now;
    private static Calendar today;

    static {
        now = Calendar.getInstance();
        today = Calendar.getInstance();
        today.setTimeInMillis(System.currentTimeMillis());
    }

    public static String formatTimestamp(Context context, long timestamp) {
        if (timestamp == 0) {
            return "";
        }
        // timestamps are in nanoseconds
        long time = timestamp / 1000000;
        now.setTimeInMillis(time);
        return DateUtils.formatDateTime(context, time, now.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR) && now.get(Calendar.YEAR) == today.get(Calendar.YEAR) ? DateUtils.FORMAT_SHOW_TIME : DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_MONTH | DateUtils.FORMAT_SHOW_DATE);
    }

}
