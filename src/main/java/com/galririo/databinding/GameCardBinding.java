/*
 * Abstract binding base for a game card view. A subclass constructor hands in the five child
 * views, which are stored once as public finals. The game state, cost info and selection id are
 * protected slots, and each subclass must implement their abstract setters.
 */
package com.galririo.databinding;

import android.view.View;

public abstract class GameCardBinding extends android.databinding.ViewDataBinding {

    /**
     * These bindable variables are never written in this class, so they stay null or 0 unless a
     * subclass setter stores them.
     */
    protected com.galririo.game.GameState game;
    protected com.galririo.common.MiniGame costInfo;
    protected long selectionId;

    public final android.widget.LinearLayout buttonLayout;
    public final android.widget.TextView gameText;
    public final com.galririo.common.view.RatioImageView image;
    public final android.widget.TextView jengatrixCostLayout;
    public final android.widget.TextView playText;

    protected GameCardBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , android.widget.LinearLayout buttonLayout, android.widget.TextView gameText, com.galririo.common.view.RatioImageView image, android.widget.TextView jengatrixCostLayout, android.widget.TextView playText
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.buttonLayout = buttonLayout;
        this.gameText = gameText;
        this.image = image;
        this.jengatrixCostLayout = jengatrixCostLayout;
        this.playText = playText;
    }
    public abstract void setSelectionId(long selectionId);
    public abstract void setCostInfo(com.galririo.common.MiniGame costInfo);
    public abstract void setGame(com.galririo.game.GameState game);

}
