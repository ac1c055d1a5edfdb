// Stand-in for Google Play services' GcmTaskService (base of the job queue's
// GcmJobSchedulerService; not used on API 21+, where the framework scheduler runs jobs).
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class GcmTaskService extends Service {
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_RESCHEDULE = 1;
    public static final int RESULT_FAILURE = 2;

    /**
     * Nothing here calls onRunTask; Play services calls it for each task it runs.
     */
    public abstract int onRunTask(TaskParams params);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
