/*
 * Unlike the game jobs that write provisional rows, this job keeps no local state and ignores the
 * server's response body. Only success or cancellation is reported, as a PlayStateEvent on the
 * event bus.
 */
package com.galririo.game;

import com.galririo.common.api.ApiClient;
import com.galririo.common.api.ApiResponse;
import com.galririo.common.di.AppComponent2;
import com.galririo.common.job.FetchStatusJob;

/**
 * Sends a quick play request and posts whether it succeeded.
 */
public class GameRequestJob extends FetchStatusJob<GameStatusResponse> {
    private String gameId;
    private String playerId;
    private String note;

    transient org.greenrobot.eventbus.EventBus eventBus;

    transient ApiClient gameApi;

    public GameRequestJob(String gameId, String playerId, String note) {
        // Priority 4 only: without persist() or a group, the job is held in memory and is not
        // serialized with the grouped game jobs.
        super(new com.birbit.android.jobqueue.Params(4));
        this.gameId = gameId;
        this.playerId = playerId;
        this.note = note;
        this.playerId = playerId;
    }

    @Override
    public void execute(AppComponent2 component) {
        component.inject(this);
    }

    @Override
    public void onAdded() {
    }

    @Override
    public retrofit2.Response<ApiResponse<GameStatusResponse>> fetchStatus() throws Throwable {
        // The TurnInfo sent here is built from the player id, not from move data.
        return gameApi.quickPlay(gameId, new TurnInfo(playerId)).execute();
    }

    @Override
    public void onSuccess(final GameStatusResponse response) throws Throwable {
        eventBus.post(new PlayStateEvent(true));
    }

    @Override
    protected void onCancel(int statusCode, Throwable error) {
        eventBus.post(new PlayStateEvent(false));
    }
}
