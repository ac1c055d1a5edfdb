/*
 * Receives broadcasts and, only for boot completion, starts ClaimNotifierBootService with an
 * explicit intent.
 */
package com.galririo.credit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Starts ClaimNotifierBootService after the device boots, so the claim reminder alarm, which a
 * reboot clears, is set again.
 */
public class ClaimNotifierBootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Calling equals on the constant means an intent with no action is ignored rather than
        // throwing.
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            context.startService(new Intent(context, ClaimNotifierBootService.class));
        }
    }
}
