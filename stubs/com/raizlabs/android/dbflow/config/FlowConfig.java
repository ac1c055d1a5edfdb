package com.raizlabs.android.dbflow.config;

import android.content.Context;

/**
 * DBFlow replacement: what FlowManager.init needs (the application context).
 */
public final class FlowConfig {

    private final Context context;

    FlowConfig(Builder builder) {
        this.context = builder.context;
    }

    public Context getContext() {
        return context;
    }

    public static class Builder {
        final Context context;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public FlowConfig build() {
            return new FlowConfig(this);
        }
    }
}
