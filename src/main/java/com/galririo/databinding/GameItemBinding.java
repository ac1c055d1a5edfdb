/*
 * Binds one row of a game list. A GameListItem, a turn text and a selected flag arrive through
 * setters, and each setter sets a dirty bit and requests a rebind. executeBindings later turns
 * those bits into text, colors, drawables and visibilities on the row's views. Bits 0x2, 0x10 and
 * 0x20, plus the full-rebind bit 0x40, decide which of three view groups are rewritten, so a
 * selection change never recomputes player-derived values. The included person-photo binding is
 * invalidated along with this one, receives the profile and selected flag, and runs last. Every
 * setter and executeBindings touch the dirty mask only inside synchronized(this).
 */
package com.galririo.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.galririo.R;
import com.galririo.common.MiniGame;
import com.galririo.common.view.ViewBindings;
import com.galririo.game.GameListItem;
import com.galririo.game.GameState;
import com.galririo.profile.User;

public class GameItemBinding extends com.galririo.databinding.PlayerItemBinding {

    /**
     * There are eleven binding slots. The root layout (slot 0) includes partial_item_person_photo,
     * whose binding lands in slot 8 and is passed up as userPhoto.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES =
        new android.databinding.ViewDataBinding.IncludedLayouts(11);
    static {
        INCLUDES.setIncludes(0, 
            new String[] {"partial_item_person_photo"},
            new int[] {8},
            new int[] {com.galririo.R.layout.partial_item_person_photo});
    }
    /**
     * Views without a tag are located by id instead: game goes to slot 9 and game_view to slot 10,
     * and both are handed to the superclass constructor.
     */
    private static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        VIEW_IDS.put(com.galririo.R.id.game, 9);
        VIEW_IDS.put(com.galririo.R.id.game_view, 10);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.ImageView badgeImage;

    public GameItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps the view tree into the slot array once, then delegates so the superclass can
        // receive the views as constructor arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
    }
    private GameItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local observed field, the included userPhoto binding, which onFieldChange
        // knows as id 0. The order of slots here must match the superclass constructor's parameter
        // order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.galririo.databinding.PartialItemPersonPhotoBinding) bindings[8]
            );
        // Each mapped view's tag is reset to null once mapBindings has located it; the root
        // instead gets this binding attached by setRootTag below.
        this.dot.setTag(null);
        this.gameImage.setTag(null);
        this.gameText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.badgeImage = (android.widget.ImageView) bindings[3];
        this.badgeImage.setTag(null);
        this.name.setTag(null);
        this.remainingTime.setTag(null);
        this.turn.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs, no view shows player data.
        invalidateAll();
    }

    /**
     * Setting only 0x40 is enough, because that bit lies in all three masks tested by
     * executeBindings (0x42, 0x60 and 0x50), so the next pass rewrites every view group.
     */
    public void invalidateAll() {
        synchronized (this) {
                this.mDirtyFlags = 0x40L;
        }
        // The included photo binding is invalidated as well, so its own bindings run when
        // executeBindingsOn reaches it.
        userPhoto.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or the included photo binding
        // still has work; the lock is the same one the setters use.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userPhoto.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setPlayer(com.galririo.game.GameListItem player) {
        this.player = player;
        synchronized(this) {
            // Bit 0x2 falls in the 0x42 mask, so a new player recomputes every player-derived
            // value and rewrites those views.
            mDirtyFlags |= 0x2L;
        }
        // The notifyPropertyChanged calls notify listeners of the property by its numeric id (38, 94, 78 here).
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setTurnText(java.lang.String turnText) {
        this.turnText = turnText;
        synchronized(this) {
            // 0x10 is only in the 0x50 mask, so a new turn text rewrites the turn label alone; the
            // label's color still comes from the player path.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized(this) {
            // 0x20 is only in the 0x60 mask, so the background color and the photo's selected
            // state change while player values are not recomputed.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included userPhoto binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUserPhoto((com.galririo.databinding.PartialItemPersonPhotoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserPhoto(com.galririo.databinding.PartialItemPersonPhotoBinding userPhoto, int fieldId) {
        // Only fieldId 0 sets 0x1 and returns true to report the change. 0x1 lies outside every
        // mask tested in executeBindings, so that pass only reaches executeBindingsOn(userPhoto).
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so setter calls made while views are
            // being written set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int remainingTimeColor = 0;
        String remainingTimeText = null;
        User profile = null;
        Drawable gameIcon = null;
        GameListItem player = this.player;
        GameState gameState = null;
        int lastPlayerNotZero = 0;
        String fullName = null;
        int noFinishCause = 0;
        String turnText = this.turnText;
        int badgeVisibility = 0;
        boolean turnHighlighted = false;
        boolean lastPlayerZero = false;
        boolean selected = this.selected;
        String gameTitle;
        int remainingTimeVisibility;
        int singleMove;
        boolean creator;
        // This branch runs when the player changed or a full rebind is due, and derives every
        // player-based value. A null player yields creator false, no profile, no game state and a
        // null time text.
        if ((0x42L & dirtyFlags) != 0L) {
            String timeLeft;
            if (player != null) {
                profile = player.getProfile();
                timeLeft = player.getTimeLeftText(getRoot().getContext());
                gameState = player.getGameState();
                creator = player.isCreator();
            } else {
                creator = false;
                timeLeft = null;
            }
            // Branch bits ORed into the local copy record which side each condition took. Later
            // steps test some of them: 0x4000000 for a single move, and 0x80000000 and 0x8000000
            // for the turn color and dot visibility.
            if ((0x42L & dirtyFlags) != 0L) {
                if (creator) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if (profile != null) {
                fullName = profile.getFullName();
            }
            remainingTimeText = remainingTime.getResources().getString(R.string.comma_blank) + timeLeft;
            // Creators see the remaining time in bittersweet; everyone else sees it in dark gray.
            remainingTimeColor = creator ? getColorFromResource(remainingTime, R.color.bittersweet) : getColorFromResource(remainingTime, R.color.dark_gray);
            String finishCause;
            String gameType;
            String lastPlayerId;
            int moveCount;
            boolean active;
            // Missing game state counts as inactive, with zero moves and no finish cause, type or
            // last player id.
            if (gameState != null) {
                finishCause = gameState.getFinishCause();
                gameType = gameState.getGameType();
                moveCount = gameState.getMoveCount();
                active = gameState.isActive();
                lastPlayerId = gameState.getLastPlayerId();
            } else {
                lastPlayerId = null;
                active = false;
                moveCount = 0;
                gameType = null;
                finishCause = null;
            }
            if ((0x42L & dirtyFlags) != 0L) {
                if (active) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            // noFinishCause is 1 only when getFinishCause() returned null. It gates the
            // remaining-time label and, later, the dot.
            if (finishCause == null) {
                noFinishCause = 1;
            } else {
                noFinishCause = 0;
            }
            // The icon and title come from the MiniGame looked up by type; a null lookup leaves
            // both null (see the check further down).
            MiniGame miniGame = MiniGame.getGame(gameType);
            // Exactly one move sets singleMove, and only then is the reply-free check below made.
            // For example, 0 or 2 moves skip it.
            if (moveCount == 1) {
                singleMove = 1;
            } else {
                singleMove = 0;
            }
            // 0 and 8 are View.VISIBLE and View.GONE, so the badge shows only for active games.
            if (active) {
                badgeVisibility = 0;
            } else {
                badgeVisibility = 8;
            }
            if ((0x42L & dirtyFlags) != 0L) {
                if (noFinishCause != 0) {
                    dirtyFlags = dirtyFlags | 0x10000L | 0x100000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x8000L | 0x80000L;
                }
            }
            if ((0x42L & dirtyFlags) != 0L) {
                if (singleMove != 0) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            // lastPlayerZero is true only when the id equals the string "0"; a null id leaves it
            // false.
            if (lastPlayerId != null) {
                lastPlayerZero = lastPlayerId.equals("0");
            }
            if ((0x80000000L & dirtyFlags) != 0L) {
                if (lastPlayerZero) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            if ((0x8000000L & dirtyFlags) != 0L) {
                if (lastPlayerZero) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
            // The remaining-time label is visible only while there is no finish cause.
            if (noFinishCause != 0) {
                remainingTimeVisibility = 0;
            } else {
                remainingTimeVisibility = 8;
            }
            if (!lastPlayerZero) {
                lastPlayerNotZero = 1;
            } else {
                lastPlayerNotZero = 0;
            }
            if ((0x42L & dirtyFlags) != 0L) {
                if (lastPlayerNotZero != 0) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if (miniGame != null) {
                gameIcon = miniGame.getIcon(getRoot().getContext());
                gameTitle = miniGame.getTitle(getRoot().getContext());
            } else {
                gameTitle = null;
            }
        } else {
            // When the player path is clean, these defaults are never written to views, because
            // the view writes use the same 0x42 mask.
            creator = false;
            lastPlayerZero = false;
            gameTitle = null;
            remainingTimeVisibility = 0;
            fullName = null;
            singleMove = 0;
        }
        int rootBackgroundColor;
        // On a selection change or full rebind, the background is bg_selected_color when selected
        // and white otherwise.
        if ((0x60L & dirtyFlags) != 0L) {
            if ((0x60L & dirtyFlags) != 0L) {
                if (selected) {
                    dirtyFlags = 0x1000000L | dirtyFlags;
                } else {
                    dirtyFlags = 0x800000L | dirtyFlags;
                }
            }
            rootBackgroundColor = selected ? getColorFromResource(rootLayout, R.color.bg_selected_color) : getColorFromResource(rootLayout, R.color.white);
        } else {
            rootBackgroundColor = 0;
        }
        // This is computed only when the single-move bit is set: 1 when the game state is null or
        // not reply-free, otherwise 0. For example, moveCount 2 gives 0 without calling
        // isReplyFree.
        int notReplyFree = (0x4000000L & dirtyFlags) != 0L ? (gameState != null ? !gameState.isReplyFree() : true) ? 1 : 0 : 0;
        boolean creatorWaiting;
        // creatorWaiting needs both creator and a last player id other than "0". Afterwards,
        // creator is cleared when a finish cause exists, so turnHighlighted ends up true only for
        // the creator of a game with no finish cause.
        if ((0x42L & dirtyFlags) != 0L) {
            if (lastPlayerNotZero != 0) {
                creatorWaiting = creator;
            } else {
                creatorWaiting = false;
            }
            if (noFinishCause == 0) {
                creator = false;
            }
            if ((0x42L & dirtyFlags) != 0L) {
                if (creatorWaiting) {
                    dirtyFlags = 0x100L | dirtyFlags;
                } else {
                    dirtyFlags = 0x80L | dirtyFlags;
                }
            }
            if ((0x42L & dirtyFlags) != 0L) {
                if (creator) {
                    dirtyFlags |= 0x100000000L;
                    turnHighlighted = creator;
                } else {
                    dirtyFlags |= 0x80000000L;
                    turnHighlighted = creator;
                }
            } else {
                turnHighlighted = creator;
            }
        } else {
            creatorWaiting = false;
        }
        // notReplyFree can stay 1 only for a single-move game.
        if ((0x42L & dirtyFlags) != 0L) {
            if (singleMove == 0) {
                notReplyFree = 0;
            }
            if ((0x42L & dirtyFlags) != 0L) {
                if (notReplyFree != 0) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
        } else {
            notReplyFree = 0;
        }
        float dotMargin;
        int creatorWaitingNoFinish;
        Drawable dotDrawable;
        // creatorWaitingNoFinish is set only for a waiting creator with no finish cause; below, it
        // forces the dot visible.
        if ((0x42L & dirtyFlags) != 0L) {
            if (creatorWaiting) {
                creatorWaitingNoFinish = noFinishCause;
            } else {
                creatorWaitingNoFinish = 0;
            }
            // from here on it marks the coin case: no finish cause, single move and no free reply
            if (notReplyFree == 0) {
                noFinishCause = 0;
            }
            if ((0x42L & dirtyFlags) != 0L) {
                if (creatorWaitingNoFinish != 0) {
                    dirtyFlags = 0x10000000L | dirtyFlags;
                } else {
                    dirtyFlags = 0x8000000L | dirtyFlags;
                }
            }
            if ((0x42L & dirtyFlags) != 0L) {
                if (noFinishCause != 0) {
                    dirtyFlags = 0x400000L | (0x1000L | dirtyFlags);
                } else {
                    dirtyFlags = 0x200000L | (0x800L | dirtyFlags);
                }
            }
            // The coin case draws ic_coin with margin_zero; every other case draws circle_red_8dp
            // with margin_small. Example: a creator, last player "5", no finish cause, one move
            // and not reply-free gives a visible coin dot with no margin.
            dotDrawable = noFinishCause != 0 ? getDrawableFromResource(dot, R.drawable.ic_coin) : getDrawableFromResource(dot, R.drawable.circle_red_8dp);
            dotMargin = noFinishCause != 0 ? dot.getResources().getDimension(R.dimen.margin_zero)
                    : dot.getResources().getDimension(R.dimen.margin_small);
        } else {
            dotMargin = 0.0F;
            dotDrawable = null;
            creatorWaitingNoFinish = 0;
        }
        // This fallback applies when bit 0x80000000 was set, meaning turnHighlighted is false:
        // bittersweet if the last player id is "0", dark gray otherwise.
        int turnDefaultColor = (0x80000000L & dirtyFlags) != 0L ? lastPlayerZero ? getColorFromResource(turn, R.color.bittersweet) : getColorFromResource(turn, R.color.dark_gray) : 0;
        // The final turn color is bittersweet for a highlighted creator, otherwise the fallback,
        // and 0 when the player path was not rebuilt.
        int turnColor = (0x42L & dirtyFlags) != 0L ? turnHighlighted ? getColorFromResource(turn, R.color.bittersweet) : turnDefaultColor : 0;
        // With 0x8000000 set (not a waiting creator without finish cause), the dot shows only for
        // last player "0". The next check makes it visible for a waiting creator with no finish
        // cause.
        int dotVisibility = (0x8000000L & dirtyFlags) != 0L ? lastPlayerZero ? 0 : 8 : 0;
        if ((0x42L & dirtyFlags) != 0L) {
            if (creatorWaitingNoFinish != 0) {
                dotVisibility = 0;
            }
        } else {
            dotVisibility = 0;
        }

        // Player-dependent views are written only under 0x42, so their text, colors, drawables and
        // visibilities keep their last values when only the selection or turn text change.
        if ((dirtyFlags & 0x42L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.dot, dotDrawable);
            this.dot.setVisibility(dotVisibility);
            com.galririo.common.view.ViewBindings.setMargins(this.dot, dotMargin, dotMargin);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.gameImage, gameIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.gameText, gameTitle);
            this.badgeImage.setVisibility(badgeVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, fullName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.remainingTime, remainingTimeText);
            this.remainingTime.setTextColor(remainingTimeColor);
            this.remainingTime.setVisibility(remainingTimeVisibility);
            this.turn.setTextColor(turnColor);
            // Passes the profile to the included binding; a null player passes null.
            this.userPhoto.setPerson(profile);
        }
        // Selection writes: the background drawable built from the computed color, and the photo
        // binding's selected state.
        if ((dirtyFlags & 0x60L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, android.databinding.adapters.Converters.convertColorToDrawable(rootBackgroundColor));
            this.userPhoto.setSelected(selected);
        }
        // The turn text is written for its own bit or on a full rebind.
        if ((dirtyFlags & 0x50L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.turn, turnText);
        }

        // Runs the included photo binding's pending bindings after its setters were called above,
        // so it sees this pass's profile and selection.
        executeBindingsOn(userPhoto);
    }
    // dirty flags: 0x1 userPhoto, 0x2 player, 0x10 turn text, 0x20 selected, 0x40 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
