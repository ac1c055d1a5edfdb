/*
 * Forwards each broadcast it receives to ClaimNotifierService, copying the broadcast's extras onto
 * the service intent.
 */
package com.galririo.credit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ClaimNotifierReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent i = new Intent(context, ClaimNotifierService.class);
        i.putExtras(intent);
        context.startService(i);
    }
}
