/*
 * Offers two static initialize overloads, one for a Context and one for an OkHttp builder; both
 * bodies are empty.
 */
package com.galririo.common;

import android.content.Context;

public class FollowingsLoader {

    public static void initialize(Context context) {
    }

    public static void initialize(okhttp3.OkHttpClient.Builder builder) {}
}
