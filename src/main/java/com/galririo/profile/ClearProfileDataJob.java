/*
 * Deletes the locally stored data tied to one profile id in a single DatabaseTransactions call:
 * its notifications, its conversations, each game state the user has a turn in, and finally the
 * user row. The id is the only state the job carries, and persist() keeps the queued job across
 * restarts.
 */
package com.galririo.profile;

import com.birbit.android.jobqueue.Params;
import com.galririo.common.db.DatabaseTransactions;
import com.galririo.common.di.AppComponent2;
import com.galririo.common.job.BaseApiJob;
import com.galririo.game.GameState;
import com.galririo.game.GameStateUser;
import com.galririo.message.Conversation;
import com.galririo.notification.Notification;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.List;

public class ClearProfileDataJob extends BaseApiJob {

    private String profileId;

    public ClearProfileDataJob(String profileId) {
        // Priority 2. persist() makes the job queue store the job, so profileId is the value that
        // must survive for onRun to work after a restart.
        super(new Params(2).persist());
        this.profileId = profileId;
    }

    @Override
    public void execute(AppComponent2 component) {
    }

    @Override
    protected void onCancel(int i, Throwable throwable) {
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        // All deletes share the one DatabaseWrapper handed to this ITransaction, so they run
        // inside the same transaction call.
        DatabaseTransactions.execute(new ITransaction() {
            @Override
            public void execute(DatabaseWrapper databaseWrapper) {
                Notification.deleteForUser(databaseWrapper, profileId);
                Conversation.deleteByUserId(databaseWrapper, profileId);

                //delete all games with profile
                List<GameStateUser> gameStateUsers = GameState.findTurnsByUser(databaseWrapper, profileId);
                // For each link row, the parent GameState is deleted first and then the
                // GameStateUser itself. An empty list skips the loop and goes straight to the user
                // delete.
                for (GameStateUser gameStateUser : gameStateUsers) {
                    gameStateUser.getGameState().delete(databaseWrapper);
                    gameStateUser.delete(databaseWrapper);
                }

                //delete profile record itself
                User.deleteByUserId(databaseWrapper, profileId);
            }
        });
    }
}
