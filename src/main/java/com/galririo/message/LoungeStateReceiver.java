/*
 * Handles lounge state broadcasts by zeroing a conversation's unread counter and announcing the
 * lounge id on the EventBus. onReceive runs handleLoungeState inside DatabaseTransactions.execute,
 * so the lookup and the save share one DatabaseWrapper. handleLoungeState is public and can also
 * be called with a wrapper the caller already holds.
 */
package com.galririo.message;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.galririo.common.db.DatabaseTransactions;
import com.galririo.common.di.AppComponent2;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class LoungeStateReceiver extends BroadcastReceiver {

  @Inject EventBus eventBus;

  /**
   * Injecting in the constructor sets eventBus before any broadcast can reach onReceive.
   */
  public LoungeStateReceiver(AppComponent2 appComponent) {
    appComponent.inject(this);
  }

  @Override public void onReceive(Context context, final Intent intent) {
    DatabaseTransactions.execute(new ITransaction() {
      @Override public void execute(DatabaseWrapper databaseWrapper) {
        handleLoungeState(databaseWrapper, intent);
      }
    });
  }

  public void handleLoungeState(DatabaseWrapper databaseWrapper, Intent intent) {
    // A missing state extra reads as 0, which no case handles, so such intents change nothing.
    int state =
        intent.getIntExtra("tr.com.vlmedia.bms.messenger.core.BMSLoungeManager.EXTRA_STATE", 0);

    switch (state) {
      case 3:

        String loungeId = intent.getStringExtra(
            "tr.com.vlmedia.bms.messenger.core.BMSLoungeManager.EXTRA_STATE_LOUNGE_ID");
        Conversation conversation = Conversation.findByLoungeId(databaseWrapper, loungeId);
        // If no conversation matches the lounge id, nothing is saved and no event is posted.
        if (conversation != null) {
          conversation.setNewMessageCount(0);
          conversation.save(databaseWrapper);

          eventBus.post(new LoungeIdHolder(loungeId));
        }
        break;
    }
  }
}
