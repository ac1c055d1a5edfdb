// Stand-in for Google Play services' GCM TaskParams (the job queue's GcmJobSchedulerService is
// built against it; on API 21+ the job queue uses the framework scheduler instead).
package com.google.android.gms.gcm;

import android.os.Bundle;

public class TaskParams {
    private final String tag;
    private final Bundle extras;

    public TaskParams(String tag, Bundle extras) {
        this.tag = tag;
        this.extras = extras;
    }

    public String getTag() {
        return tag;
    }

    public Bundle getExtras() {
        return extras;
    }
}
