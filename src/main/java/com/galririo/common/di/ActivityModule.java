/*
 * Keeps the Activity passed at construction in a private final field.
 */
package com.galririo.common.di;

import android.app.Activity;

public class ActivityModule {
    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }
}
