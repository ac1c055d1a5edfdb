/*
 * Relays broadcasts from another process into the game screen's process. Each MSG_BMS_ACTION
 * message carries an Intent in its data bundle, and that Intent is sent again through
 * LocalBroadcastManager with the activity as context. Messages whose sender pid equals this
 * process are skipped. The activity is held weakly, so a message that arrives after the activity
 * is collected is dropped.
 */
package com.galririo.unity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.support.v4.content.LocalBroadcastManager;

import java.lang.ref.WeakReference;

/**
 * Receives what MessengerService relays to the game screen: the messaging broadcasts of the app's
 * process, sent again as local broadcasts of the game screen's process.
 */
class IncomingMessageHandler extends Handler {

    private final WeakReference<BaseUnityActivity> activityRef;

    IncomingMessageHandler(BaseUnityActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        BaseUnityActivity activity = activityRef.get();

        if (activity == null) {
            return;
        }

        if (msg.what == MessengerService.MSG_BMS_ACTION) {
            // arg1 is the sender's process: within one process the broadcast was already
            // delivered, and sending it again would echo it back to the service.
            if (msg.arg1 != Process.myPid()) {
                Bundle data = msg.getData();
                // The bundle needs the app's class loader to rebuild the parcelled Intent.
                data.setClassLoader(getClass().getClassLoader());
                Intent intent = data.getParcelable(MessengerService.EXTRA_INTENT);
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
            }
        } else {
            super.handleMessage(msg);
        }
    }
}
