/*
 * Runs as a messenger service that sets up injection and two local broadcast receivers on creation
 * and removes them on destruction. Each incoming message record carries a JSON sender payload
 * whose "type" field picks one of three actions. A chat message becomes a RemoteMessage passed to
 * onPush, a user deletion clears stored profile data for each deleted user, and a level-up saves
 * its values to preferences and posts a LevelUpEvent. Malformed payloads are logged and dropped.
 */
package com.galririo.message;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.support.v4.content.LocalBroadcastManager;

import com.galririo.App;
import com.galririo.common.Logger;
import com.galririo.common.di.ServiceInjector;
import com.galririo.common.di.DaggerAppComponent2;
import com.galririo.main.LevelUpEvent;
import com.galririo.profile.ProfileJobScheduler;
import com.galririo.push.PushRouter;

import app.messenger.lounge.MessengerService;
import app.messenger.model.MessageRecord;
import app.messenger.model.RemoteMessage;
import dagger.Lazy;
import org.greenrobot.eventbus.EventBus;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * BMSClientService
 * Background service to receive managed lounge events, like
 * removed users and new messages.
 *
 */
public class BMSClientService extends MessengerService {

    /**
     * These package-visible fields are filled by component.inject in onCreate and are null before
     * it runs.
     */
    EventBus eventBus;
    Lazy<MessageManager> messageSender;
    Lazy<ProfileJobScheduler> profileManager;
    Lazy<PushRouter> pushManager;
    SharedPreferences preferences;

    private BroadcastReceiver loungeMessageReceiver;
    private BroadcastReceiver stateMessageReceiver;

    @Override
    public void onCreate() {
        super.onCreate();

        // The service component is built on top of the application's component, so the App object
        // must have its component ready before this service is created.
        ServiceInjector component = DaggerAppComponent2.builder().appComponent(((App) getApplicationContext()).getComponent()).build();
        component.inject(this);

        // The receivers are built after injection and use the same component to inject themselves.
        loungeMessageReceiver = new LoungeMessageReceiver(component);
        stateMessageReceiver = new LoungeStateReceiver(component);

        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
        broadcastManager.registerReceiver(loungeMessageReceiver, new IntentFilter("tr.com.vlmedia.bms.messenger.core.BMSLoungeManager.ACTION_LOUNGE_MESSAGE"));
        broadcastManager.registerReceiver(stateMessageReceiver, new IntentFilter("tr.com.vlmedia.bms.messenger.core.BMSLoungeManager.ACTION_STATE_MESSAGE"));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregistering the same instances registered in onCreate stops broadcasts from reaching a
        // destroyed service.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(loungeMessageReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(stateMessageReceiver);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // START_NOT_STICKY means the system does not recreate the service after killing it unless
        // a new start request arrives.
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onMessage(MessageRecord messageRecord) {
        super.onMessage(messageRecord);
        try {
            String loungeName = messageRecord.getConversationId();
            // Parsing the sender string throws JSONException on invalid JSON, which the catch
            // below logs.
            JSONObject sender = new JSONObject(messageRecord.getSender());
            // optString returns an empty string when "type" is missing, so such records match no
            // case and are ignored.
            switch (sender.optString("type")) {
                case "message":
                    String newMessage = sender.getString("message");
                    String loungeId = sender.getString("source");
                    String messageId = sender.getString("localId");

                    RemoteMessage gcmMessage = new RemoteMessage();
                    gcmMessage.setSenderName(loungeName);
                    gcmMessage.setLoungeId(loungeId);
                    gcmMessage.setTimestamp(messageRecord.getTimestamp());
                    gcmMessage.setMessageId(messageId);
                    gcmMessage.setSeen(false);

                    // The text is wrapped as a small JSON object, e.g. "hi" becomes
                    // {"type":0,"text":"hi"}.
                    JSONObject msgObject = new JSONObject();
                    msgObject.put("type", 0);
                    msgObject.put("text", newMessage);
                    gcmMessage.setText(msgObject.toString());
                    onPush(gcmMessage);
                    break;
                case "user_deletion":
                    JSONArray deletedUsers = sender.optJSONArray("deleted_users");
                    // optJSONArray returns null when the key is absent, so there is nothing
                    // to clear.
                    if (deletedUsers == null) {
                        break;
                    }
                    for (int i = 0; i < deletedUsers.length(); i++) {
                        // A JSONException partway through leaves profiles cleared only for the
                        // earlier entries.
                        profileManager.get().clearProfileData(deletedUsers.getString(i));
                    }
                    break;
                case "level_up":
                    // Both values are read before anything is written, so a missing key aborts
                    // without touching preferences or posting an event.
                    int newLevel = sender.getInt("new_level");
                    long earnedCredit = sender.getLong("earned_credit");
                    preferences.edit()
                            .putInt("level_up_dialog", newLevel)
                            .putLong("level_up_credit", earnedCredit)
                            .apply();
                    eventBus.post(new LevelUpEvent(newLevel, earnedCredit));
                    break;
            }
        } catch (JSONException e) {
            Logger.warnWithException(e, "Domain message format is improper");
        }
    }
}
