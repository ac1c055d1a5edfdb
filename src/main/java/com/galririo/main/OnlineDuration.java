/*
 * Holds an online duration in minutes, read by Gson from the JSON field online_duration_minutes.
 */
package com.galririo.main;

import com.google.gson.annotations.SerializedName;

public class OnlineDuration {

    @SerializedName("online_duration_minutes")
    private long onlineDurationMinutes;

    public long getOnlineDurationMinutes() {
        return onlineDurationMinutes;
    }
}
