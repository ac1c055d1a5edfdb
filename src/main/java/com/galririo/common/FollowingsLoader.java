package com.galririo.common;

import android.content.Context;

public class FollowingsLoader {

    /**
     * Both overloads do nothing, so calling either has no effect.
     */
    public static void initialize(Context context) {
    }

    public static void initialize(d.x.a_2 builder) {}
}
