/*
 * Forwards each received broadcast to AlarmReceiverService, starting it with an intent that
 * carries the broadcast's extras.
 */
package com.galririo.common.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.galririo.common.AlarmReceiverService;

public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        Intent notify = new Intent(context, AlarmReceiverService.class);
        notify.putExtras(intent);
        context.startService(notify);
    }
}
