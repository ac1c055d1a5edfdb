/*
 * Shows the mini games in a vertical RecyclerView whose adapter is built from
 * MiniGame.getAllGames() each time the view is created. Each row's holder keeps the MiniGame bound
 * to it and handles clicks on the whole row and on its help button. It passes quick play and help
 * requests to the host callbacks and starts the tutorial activity itself.
 */
package com.galririo.game;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galririo.R;
import com.galririo.common.EventLogger;
import com.galririo.common.MiniGame;
import com.galririo.common.view.BaseFragment2;
import com.galririo.databinding.GamesBinding;
import com.galririo.databinding.GamesItemBinding;
import com.galririo.game.tutorial.GameTutorialActivity;

import java.util.List;

/**
 * The games tab: every mini game, each opening a quick play search, with its tutorial (or, without
 * tutorial steps, the help page) behind the help button. Games not yet enabled show as coming soon.
 */
public class GamesFragment extends BaseFragment2 {

    /**
     * Filled by getComponent().inject in onCreate, which runs before onCreateView.
     */
    SharedPreferences preferences;

    /**
     * Holds the inflated view and is replaced each time onCreateView runs again.
     */
    private GamesBinding binding;

    public static GamesFragment newInstance() {
        return new GamesFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = GamesBinding.inflate(inflater, container, false);
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.setAdapter(new GamesAdapter(MiniGame.getAllGames()));
        return binding.getRoot();
    }

    private class GamesAdapter extends RecyclerView.Adapter<GameViewHolder> {
        private final List<MiniGame> games;

        GamesAdapter(List<MiniGame> games) {
            this.games = games;
        }

        @Override
        public GameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new GameViewHolder((GamesItemBinding) android.databinding.DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.fragment_games_item, parent, false));
        }

        @Override
        public void onBindViewHolder(GameViewHolder holder, int position) {
            // holder.game must be set here because onClick reads it; a recycled holder receives
            // the game of its new position.
            holder.game = games.get(position);
            holder.binding.setItem(holder.game);
            // Applies the binding immediately so the row shows its item before it is drawn.
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return games.size();
        }
    }

    private class GameViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final GamesItemBinding binding;
        MiniGame game;

        GameViewHolder(GamesItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The row and its help button both route clicks to this holder; onClick tells them
            // apart by the clicked view.
            binding.getRoot().setOnClickListener(this);
            binding.helpButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // A disabled game ignores row clicks, but its help button still works.
            if (view == binding.helpButton) {
                if (game.getTutorialSteps() != null) {
                    startActivity(GameTutorialActivity.newIntent(getContext(), game.getName()));
                } else if (getCallbacks() != null) {
                    // Only games with steps have a tutorial; the others get the help page at the game.
                    getCallbacks().openHelp(game.getName());
                }
            } else if (game.isEnabled()) {
                EventLogger callbacks = getCallbacks();
                // If there are no callbacks, the click is dropped.
                if (callbacks != null) {
                    callbacks.openQuickPlay(game.getName());
                }
            }
        }
    }
}
