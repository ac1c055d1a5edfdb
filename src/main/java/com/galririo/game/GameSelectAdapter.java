/*
 * Shows one card per enabled mini game and routes taps to a GameSelectListener. A card binds the
 * game, its saved GameState looked up by game name, and the shared credit cost. Until a credit
 * cost is set, the list reports no items. A tap resumes a game that has a status; otherwise it
 * checks the credit balance stored in SharedPreferences against the cost before starting the game.
 */
package com.galririo.game;

import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.galririo.R;
import com.galririo.common.MiniGame;
import com.galririo.common.view.BindingViewHolder2;
import com.galririo.databinding.GameCardBinding;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GameSelectAdapter extends RecyclerView.Adapter<GameSelectAdapter.GameViewHolder> {
    private final List<MiniGame> games;
    /**
     * Keyed by MiniGame name. A missing key means the game has no saved state, so its card binds a
     * null status.
     */
    private final Map<String, GameState> gameStatuses = new HashMap<>();
    /**
     * Null means the cost is not yet known, and getItemCount stays 0 until a cost arrives.
     */
    private Long creditCost;
    private SharedPreferences preferences;
    private GameSelectListener listener;

    public GameSelectAdapter(SharedPreferences preferences) {
        this.games = Collections.unmodifiableList(MiniGame.getEnabledGames());
        this.preferences = preferences;
    }

    public void setSelectListener(GameSelectListener listener) {
        this.listener = listener;
    }

    public void setCreditCost(Long creditCost) {
        // Redraws only on a change: null to 0 or 5 to 3 redraws, while 5 to 5 does not. An
        // incoming null while the cost is still null is also stored and redraws.
        if(this.creditCost == null || !this.creditCost.equals(creditCost)) {
            this.creditCost = creditCost;
            notifyDataSetChanged();
        }
    }

    /**
     * Does not notify the adapter, so callers must call notifyDataSetChanged after changing the
     * statuses.
     */
    public void addGameStatuses(Map<? extends String, ? extends GameState> statuses) {
        gameStatuses.putAll(statuses);
    }

    public void clearGameStatuses() {
        gameStatuses.clear();
    }

    @Override
    public GameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.fragment_select_game_item, parent, false);
        return new GameViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GameViewHolder holder, int position) {
        holder.game = games.get(position);
        holder.gameStatus = gameStatuses.get(holder.game.getName());
        holder.getBinding().setGame(holder.gameStatus);
        holder.getBinding().setCostInfo(holder.game);
        holder.getBinding().setSelectionId(creditCost);
        holder.getBinding().executePendingBindings();
    }

    @Override
    public void onViewRecycled(GameViewHolder holder) {
        // Drops references so a recycled holder keeps no stale game or status.
        holder.game = null;
        holder.gameStatus = null;
    }

    @Override
    public int getItemCount() {
        return creditCost != null ? games.size() : 0;
    }

    public interface GameSelectListener {
        /**
         * Called to open the selected game.
         */
        public void onGameSelected(MiniGame game, GameState status);

        /**
         * Called when the credit balance is below the game cost.
         */
        public void onInsufficientCredit();
    }

    public class GameViewHolder extends BindingViewHolder2<GameCardBinding> implements View.OnClickListener {
        private MiniGame game;
        private GameState gameStatus;

        public GameViewHolder(View view) {
            super(view);
            binding.buttonLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Nothing happens without a listener.
            if(listener != null) {
                if (gameStatus != null) {
                    listener.onGameSelected(game, gameStatus);
                }
                else if(game.isFeatured()) {
                    Toast.makeText(itemView.getContext(), R.string.coming_soon, Toast.LENGTH_SHORT).show();
                }
                else if(creditCost != null) {
                    // A missing balance counts as 0. For example, cost 5 with balance 3 reports
                    // insufficient credit, while cost 0 always selects the game, whatever the
                    // balance.
                    long balance = preferences.getLong("credit_current_balance", 0);
                    if (creditCost > 0 && balance < creditCost)
                        listener.onInsufficientCredit();
                    else
                        listener.onGameSelected(game, gameStatus);
                }
            }
        }
    }
}
