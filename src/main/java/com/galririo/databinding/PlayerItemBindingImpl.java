/*
 * Fills one player row from a GameListItem: opponent name and photo, game icon and title,
 * remaining time, a playing indicator, turn text and colour, an indicator dot and the selected
 * background. Each setter stores a value, marks a bit and requests a rebind, and changes reported
 * by the included photo binding arrive through onFieldChange(). executeBindings() snapshots and
 * clears the bits and derives every value in one pass from the player's profile, GameState and
 * MiniGame. It then writes the views in groups by mask and finally runs the photo binding's own
 * pass. invalidateAll() and hasPendingBindings() cover the photo binding as well as this one.
 */
package com.galririo.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galririo.R;
import com.galririo.common.MiniGame;
import com.galririo.common.view.ViewBindings;
import com.galririo.game.GameListItem;
import com.galririo.game.GameState;
import com.galririo.profile.User;

/**
 * Player-row binding. Bits are 0x1 for photo, 0x2 for player, 0x10 for turn text, 0x20 for
 * selected and 0x40 for rebind-all. Bits above 0x40 are scratch values that exist only inside executeBindings().
 */
public class PlayerItemBindingImpl extends PlayerItemBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes;
    static {
        // Sized for 11 binding slots. The photo layout is included under the view in slot 0, and
        // its binding takes slot 8.
        includes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        includes.setIncludes(0
            , new String[] {"partial_item_person_photo"}
            , new int[] {8}
            , new int[] {R.layout.partial_item_person_photo});
    }
    private static final SparseIntArray viewIndexById;
    static {
        // Ids for slots 9 and 10, which the constructor passes to super but never binds.
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.game, 9);
        viewIndexById.put(R.id.game_view, 10);
    }

    private long dirtyFlags = -1L;
    private final RelativeLayout root;
    private final ImageView playingIndicator;

    public PlayerItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root , 11, includes, viewIndexById));
    }
    private PlayerItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to super is the single local field, the photo binding, which
        // onFieldChange() receives as local field id 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[7]
            , (TextView) bindings[6]
            , (View) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (PartialItemPersonPhotoBinding) bindings[8]
            );
        this.dot.setTag(null);
        this.gameImage.setTag(null);
        this.gameText.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.playingIndicator = (ImageView) bindings[3];
        this.playingIndicator.setTag(null);
        this.name.setTag(null);
        this.remainingTime.setTag(null);
        this.turn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x40L;
        }
        // The child is invalidated too, so the final executeBindingsOn(userPhoto) rebinds every
        // photo view as well.
        userPhoto.invalidateAll();
        requestRebind();
    }

    // Pending when this binding or the included photo binding is dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The photo binding's pending work also counts, because this binding's pass ends by
        // running it.
        if (userPhoto.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 lies in mask 0x42, which covers every view write except the background, the photo's
     * selected state and the turn text.
     */
    @Override
    public void setPlayer(GameListItem Player) {
        this.player = Player;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * Bit 0x10 lies only in mask 0x50, so it rewrites just the turn text; the turn colour comes
     * from the player.
     */
    @Override
    public void setTurnText(String TurnText) {
        this.turnText = TurnText;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    /**
     * Bit 0x20 lies in mask 0x60: it swaps the root background and passes selected on to the photo
     * binding.
     */
    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUserPhotoChanged((com.galririo.databinding.PartialItemPersonPhotoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onUserPhotoChanged(com.galririo.databinding.PartialItemPersonPhotoBinding UserPhoto, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks bit 0x1 and returns true; any other id returns false.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // Applies the dirty bindings to the views
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Setters that run during this pass set fresh bits, which the next pass applies.
            dirtyFlags = this.dirtyFlags ;
            this.dirtyFlags = 0;
        }
        GameListItem player = this.player;
        String turnText = this.turnText;
        boolean selected = this.selected;
        int remainingTimeColor = 0;
        User opponent = null;
        Drawable gameIcon = null;
        String remainingTimeText = null;
        GameState gameState = null;
        boolean lastPlayerIsNotZero = false;
        String opponentName = null;
        int remainingTimeVisibility = 0;
        boolean turnHighlighted = false;
        boolean lastPlayerIsZero = false;
        boolean playerIsCreator = false;
        boolean moveCountIsOne = false;
        int playingIndicatorVisibility = 0;
        String gameTitle = null;
        boolean stateIdIsNull = false;
        if ((dirtyFlags & 0x42L) != 0) {
            // With a null player every derived value keeps its default: null opponent, texts and
            // icon, and creator false.
            if (player != null) {
                opponent = player.getProfile();
                remainingTimeText = player.getTimeLeftText(getRoot().getContext());
                gameState = player.getGameState();
                playerIsCreator = player.isCreator();
            }
            if ((dirtyFlags & 0x42L) != 0) {
                if (playerIsCreator) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if (opponent != null) {
                opponentName = opponent.getFullName();
            }
            String stateId = null;
            String gameType = null;
            int moveCount = 0;
            boolean playing = false;
            String lastPlayerId = null;
            // Without a GameState these stay null, 0 and false, so the finish cause counts as null
            // and moveCount is not 1.
            if (gameState != null) {
                stateId = gameState.getFinishCause();
                gameType = gameState.getGameType();
                moveCount = gameState.getMoveCount();
                playing = gameState.isActive();
                lastPlayerId = gameState.getLastPlayerId();
            }
            if ((dirtyFlags & 0x42L) != 0) {
                if (playing) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            // Remaining time is bittersweet for the creator and dark gray otherwise.
            remainingTimeColor = (playerIsCreator) ? getColorFromResource(this.remainingTime, R.color.bittersweet) : getColorFromResource(this.remainingTime, R.color.dark_gray);
            stateIdIsNull = stateId == null;
            MiniGame miniGame = MiniGame.getGame(gameType);
            moveCountIsOne = moveCount == 1;
            playingIndicatorVisibility = (playing) ? android.view.View.VISIBLE : android.view.View.GONE;
            if ((dirtyFlags & 0x42L) != 0) {
                if (stateIdIsNull) {
                    dirtyFlags = dirtyFlags | 0x10000L | 0x100000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x8000L | 0x80000L;
                }
            }
            if ((dirtyFlags & 0x42L) != 0) {
                if (moveCountIsOne) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            // A null last-player id leaves lastPlayerIsZero false, so it is treated like any id
            // other than "0".
            if (lastPlayerId != null) {
                lastPlayerIsZero = lastPlayerId.equals("0");
            }
            if ((dirtyFlags & 0x80000000L) != 0) {
                if (lastPlayerIsZero) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x8000000L) != 0) {
                if (lastPlayerIsZero) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
            // Remaining time shows only while the finish cause is null, which includes the case
            // with no GameState.
            remainingTimeVisibility = (stateIdIsNull) ? android.view.View.VISIBLE : android.view.View.GONE;
            lastPlayerIsNotZero = !lastPlayerIsZero;
            if ((dirtyFlags & 0x42L) != 0) {
                if (lastPlayerIsNotZero) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // Icon and title are read only when a MiniGame was found; otherwise both stay null.
            if (miniGame != null) {
                gameIcon = miniGame.getIcon(getRoot().getContext());
                gameTitle = miniGame.getTitle(getRoot().getContext());
            }
        }
        int rootBackgroundColor = 0;
        if ((dirtyFlags & 0x60L) != 0) {
            if ((dirtyFlags & 0x60L) != 0) {
                if (selected) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            rootBackgroundColor = (selected) ? getColorFromResource(this.root, R.color.bg_selected_color) : getColorFromResource(this.root, R.color.white);
        }
        // Bit 0x4000000 was set above only when moveCount is 1. With no GameState the count is 0,
        // so the coin in fact needs a GameState that is not reply-free.
        boolean showCoin = (dirtyFlags & 0x4000000L) != 0 && (gameState == null || !gameState.isReplyFree());
        boolean showDot = false;
        if ((dirtyFlags & 0x42L) != 0) {
            // The dot for the creator needs the creator flag and a last player other than "0".
            showDot = lastPlayerIsNotZero && playerIsCreator;
            // Clearing the flag once a finish cause exists makes turnHighlighted mean creator with
            // a null finish cause.
            if (!stateIdIsNull) {
                playerIsCreator = false;
            }
            if ((dirtyFlags & 0x42L) != 0) {
                if (showDot) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x42L) != 0) {
                if (playerIsCreator) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            turnHighlighted = playerIsCreator;
        }
        if ((dirtyFlags & 0x42L) != 0) {
            if (!moveCountIsOne) {
                showCoin = false;
            }
            if ((dirtyFlags & 0x42L) != 0) {
                if (showCoin) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
        } else {
            showCoin = false;
        }
        float dotMargin = 0.0F;
        boolean dotShownForCreator = false;
        Drawable dotDrawable = null;
        if ((dirtyFlags & 0x42L) != 0) {
            // This adds the null-finish-cause condition to showDot.
            dotShownForCreator = showDot && stateIdIsNull;
            // The coin icon needs both an open state and the coin condition
            if (!stateIdIsNull) {
                showCoin = false;
            }
            if ((dirtyFlags & 0x42L) != 0) {
                if (dotShownForCreator) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x42L) != 0) {
                if (showCoin) {
                    dirtyFlags = dirtyFlags | 0x1000L | 0x400000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x800L | 0x200000L;
                }
            }
            // The coin icon uses zero margin and the red circle uses the small margin. For
            // example, moveCount 1, not reply-free and a null finish cause give the coin, while
            // moveCount 2 gives the circle.
            dotDrawable = (showCoin) ? getDrawableFromResource(this.dot, R.drawable.ic_coin) : getDrawableFromResource(this.dot, R.drawable.circle_red_8dp);
            dotMargin = (showCoin) ? this.dot.getResources().getDimension(R.dimen.margin_zero)
                    : this.dot.getResources().getDimension(R.dimen.margin_small);
        }
        // Bit 0x80000000 is set above exactly when turnHighlighted is false, so this fallback is
        // computed only when it will be used: bittersweet for last player "0", dark gray
        // otherwise.
        int turnDefaultColor = (dirtyFlags & 0x80000000L) != 0
                ? ((lastPlayerIsZero) ? getColorFromResource(this.turn, R.color.bittersweet) : getColorFromResource(this.turn, R.color.dark_gray)) : 0;
        int turnColor = (dirtyFlags & 0x42L) != 0
                ? ((turnHighlighted) ? getColorFromResource(this.turn, R.color.bittersweet) : turnDefaultColor) : 0;
        // Bit 0x8000000 marks dotShownForCreator as false, and the dot then shows only for last
        // player "0". For example, a non-creator with last player "5" gets GONE, while a creator
        // with "5" and a null finish cause gets VISIBLE through the override below.
        int dotVisibility = (dirtyFlags & 0x8000000L) != 0
                ? ((lastPlayerIsZero) ? android.view.View.VISIBLE : android.view.View.GONE) : android.view.View.VISIBLE;
        if ((dirtyFlags & 0x42L) != 0) {
            if (dotShownForCreator) {
                dotVisibility = android.view.View.VISIBLE;
            }
        } else {
            dotVisibility = android.view.View.VISIBLE;
        }
        // Player-derived views are written together; with no player the photo receives a null
        // opponent.
        if ((dirtyFlags & 0x42L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.dot, dotDrawable);
            this.dot.setVisibility(dotVisibility);
            ViewBindings.setMargins(this.dot, Float.valueOf(dotMargin), Float.valueOf(dotMargin));
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.gameImage, gameIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.gameText, gameTitle);
            this.playingIndicator.setVisibility(playingIndicatorVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, opponentName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.remainingTime, remainingTimeText);
            this.remainingTime.setTextColor(remainingTimeColor);
            this.remainingTime.setVisibility(remainingTimeVisibility);
            this.turn.setTextColor(turnColor);
            this.userPhoto.setPerson(opponent);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The colour is converted because setBackground() takes a Drawable.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.root, android.databinding.adapters.Converters.convertColorToDrawable(rootBackgroundColor));
            this.userPhoto.setSelected(selected);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.turn, turnText);
        }
        // Runs last, so the photo binding applies the person and selected state it was just given.
        executeBindingsOn(userPhoto);
    }
}
