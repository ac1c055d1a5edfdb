/*
 * Tells DiffUtil how two lists of GameListItem differ. Items match by game id. A matched pair
 * counts as unchanged only when both have a last player id, the same last move time and the same
 * last player group. Both lists are kept as passed and read by position.
 */
package com.galririo.game;

import android.support.v7.util.DiffUtil;

import java.util.List;

public class GameDiffCallback extends DiffUtil.Callback {

    private final List<GameListItem> oldItems;
    private final List<GameListItem> newItems;

    public GameDiffCallback(List<GameListItem> oldItems, List<GameListItem> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Only the game id decides identity, so a game whose turn or time changed still counts as
        // the same row. Every item needs a non-null game state.
        return oldItems.get(oldItemPosition).getGameState().getGameId()
                .equals(newItems.get(newItemPosition).getGameState().getGameId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        GameState oldState = oldItems.get(oldItemPosition).getGameState();
        GameState newState = newItems.get(newItemPosition).getGameState();

        // A game synced without a local copy has no last player and counts as changed.
        if (oldState.getLastPlayerId() == null || newState.getLastPlayerId() == null) {
            return false;
        }

        // "0" must stay "0"; "1" and "2" count as the same value
        boolean sameLastPlayer = oldState.getLastPlayerId().equals("0")
                ? newState.getLastPlayerId().equals("0")
                : (oldState.getLastPlayerId().equals("1") || oldState.getLastPlayerId().equals("2"))
                        && (newState.getLastPlayerId().equals("2") || newState.getLastPlayerId().equals("1"));

        // Example: last player "1" then "2", with the same date and id, gives true; "0" then "1"
        // gives false. longValue() needs a non-null last move date on both sides.
        return oldState.getLastMoveDate().longValue() == newState.getLastMoveDate().longValue() &&
                oldState.getGameId().equals(newState.getGameId()) &&
                sameLastPlayer;
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // The base Callback returns null, so a changed row gets no partial payload.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }
}
