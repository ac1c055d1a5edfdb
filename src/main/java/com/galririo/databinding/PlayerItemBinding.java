/*
 * Declares what a player-row binding exposes: the row's views, the included photo binding and
 * three bound values. Subclasses supply the setters for turn text, player and selected.
 * getPlayer() and isSelected() return whatever was last stored, and turn text has no getter.
 */
package com.galririo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galririo.game.GameListItem;

public abstract class PlayerItemBinding extends android.databinding.ViewDataBinding {

    public final ImageView dot;
    public final LinearLayout game;
    public final ImageView gameImage;
    public final TextView gameText;
    public final View gameView;
    public final TextView name;
    public final TextView remainingTime;
    public final TextView turn;
    /**
     * Written by the subclass setters before they request a rebind.
     */
    protected String turnText;
    protected GameListItem player;
    protected boolean selected;
    public final PartialItemPersonPhotoBinding userPhoto;

    protected PlayerItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView dot
        , LinearLayout game
        , ImageView gameImage
        , TextView gameText
        , View gameView
        , TextView name
        , TextView remainingTime
        , TextView turn
        , PartialItemPersonPhotoBinding userPhoto
    ) {
        super(bindingComponent, root, localFieldCount);
        this.dot = dot;
        this.game = game;
        this.gameImage = gameImage;
        this.gameText = gameText;
        this.gameView = gameView;
        this.name = name;
        this.remainingTime = remainingTime;
        this.turn = turn;
        this.userPhoto = userPhoto;
        // Hands the included photo binding to setContainedBinding() as soon as the field is
        // assigned.
        setContainedBinding(this.userPhoto);
    }
    public abstract void setTurnText(String turnText);

    public abstract void setPlayer(GameListItem player);

    public GameListItem getPlayer() {
        return player;
    }
    public abstract void setSelected(boolean selected);

    public boolean isSelected() {
        return selected;
    }
}
