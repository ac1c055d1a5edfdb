/*
 * Binds the game screen's avatar, name, online label, move hint, coin warning and message input to
 * a game item, a move count, a user and a playing flag. Each bound setter stores its value, ORs
 * its own bit into mDirtyFlags (game 1, moveCount 2, user 8, playing 16, full refresh 32) and
 * requests a rebind. executeBindings takes and clears the flags, then recomputes only the outputs
 * whose masks are dirty. The coin warning is derived in several narrowing steps that combine the
 * game state with the user's id, so a change to either the game or the user recomputes it. Views
 * that receive no bound value are exposed as public fields.
 */
package com.galririo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galririo.R;
import com.galririo.common.view.ViewBindings;
import com.galririo.game.GameListItem;
import com.galririo.game.GameState;
import com.galririo.profile.User;
import com.galririo.unity.NavigatorView;

public class ActivityUnityBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final AppBarLayout appbarLayout;
    public final FrameLayout coinWarning;
    public final RelativeLayout content;
    public final LinearLayout editLayout;
    private GameListItem game;
    public final ImageView icClose;
    public final ImageView image;
    /**
     * Bit set of pending changes, starting with all bits set until the constructor's invalidateAll
     * replaces it with 32; setters and executeBindings both touch it, always under this binding's
     * monitor.
     */
    private long mDirtyFlags = -1L;
    public final View line;
    public final EditText messageEdit;
    public final FrameLayout messagesFragmentContainer;
    public final RecyclerView messagesSummary;
    private long moveCount;
    private final TextView moveInfo;
    public final TextView name;
    public final LinearLayout nameLayout;
    public final NavigatorView navigator;
    public final TextView online;
    private boolean playing;
    public final ImageButton sendButton;
    private int status;
    public final Toolbar toolbar;
    public final RelativeLayout toolbarLayout;
    private User user;
    public final FrameLayout unityPlayerContainer;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids place views at slots 7 to 18 of the bindings array; slots 0 to 6 hold the views
        // whose content this class sets, which are found by tag and then have their tags cleared.
        sViewsWithIds.put(R.id.unity_player_container, 7);
        sViewsWithIds.put(R.id.messages_summary, 8);
        sViewsWithIds.put(R.id.navigator, 9);
        sViewsWithIds.put(R.id.appbar_layout, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.toolbar_layout, 12);
        sViewsWithIds.put(R.id.name_layout, 13);
        sViewsWithIds.put(R.id.ic_close, 14);
        sViewsWithIds.put(R.id.messages_fragment_container, 15);
        sViewsWithIds.put(R.id.message_edit, 16);
        sViewsWithIds.put(R.id.send_button, 17);
        sViewsWithIds.put(R.id.line, 18);
    }

    public ActivityUnityBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        Object[] bindings;
        // Fills a 19-slot array whose indices match the casts below, so the layout must have these
        // view types at these slots.
        bindings = mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds);
        this.appbarLayout = (AppBarLayout) bindings[10];
        this.coinWarning = (FrameLayout) bindings[4];
        this.coinWarning.setTag(null);
        this.content = (RelativeLayout) bindings[0];
        this.content.setTag(null);
        this.editLayout = (LinearLayout) bindings[6];
        this.editLayout.setTag(null);
        this.icClose = (ImageView) bindings[14];
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.line = (View) bindings[18];
        this.moveInfo = (TextView) bindings[5];
        this.moveInfo.setTag(null);
        this.messageEdit = (EditText) bindings[16];
        this.messagesFragmentContainer = (FrameLayout) bindings[15];
        this.messagesSummary = (RecyclerView) bindings[8];
        this.name = (TextView) bindings[2];
        this.name.setTag(null);
        this.nameLayout = (LinearLayout) bindings[13];
        this.navigator = (NavigatorView) bindings[9];
        this.online = (TextView) bindings[3];
        this.online.setTag(null);
        this.sendButton = (ImageButton) bindings[17];
        this.toolbar = (Toolbar) bindings[11];
        this.toolbarLayout = (RelativeLayout) bindings[12];
        this.unityPlayerContainer = (FrameLayout) bindings[7];
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is part of every mask executeBindings tests (41, 34, 40, 48), so it forces
            // every output to be recomputed.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public void setGame(GameListItem game) {
        this.game = game;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // The numbers passed to notifyPropertyChanged are property ids for listeners and are
        // unrelated to the dirty bits.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    public void setMoveCount(long moveCount) {
        this.moveCount = moveCount;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUser(User user) {
        this.user = user;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        GameListItem game = this.game;
        GameState state = null;
        String fullName = null;
        String thumbnail = null;
        boolean replyNotFree = false;
        String nameText = null;
        long moveCount = this.moveCount;
        User user = this.user;
        boolean playing = this.playing;
        boolean firstMove;
        // Mask 41 covers game, user or full refresh; firstMove is true only when the game state
        // reports exactly 1 move, and a missing game or state counts as 0 moves.
        if ((dirtyFlags & 41L) != 0) {
            if (game != null) {
                state = game.getGameState();
            }
            firstMove = (state != null ? state.getMoveCount() : 0) == 1;
            if ((dirtyFlags & 41L) != 0) {
                if (firstMove) {
                    dirtyFlags |= 32768L;
                } else {
                    dirtyFlags |= 16384L;
                }
            }
        } else {
            state = null;
            firstMove = false;
        }
        // Mask 34 covers moveCount or full refresh; for a move count of 3 the text is the
        // game_second_move_info resource formatted with 3, otherwise it stays null and is never
        // written.
        String moveInfoText = (dirtyFlags & 34L) != 0
                ? this.moveInfo.getResources().getString(R.string.game_second_move_info, moveCount)
                : null;
        boolean hasUser;
        boolean fullNameMissing;
        int editLayoutVisibility;
        // Mask 40 covers user or full refresh; a null user leaves fullName and thumbnail null and
        // hides the edit layout, where 8 is View.GONE and 0 is View.VISIBLE.
        if ((dirtyFlags & 40L) != 0) {
            if (user != null) {
                fullName = user.getFullName();
                thumbnail = user.getThumbnail();
            }
            hasUser = user != null;
            boolean noUser = user == null;
            if ((dirtyFlags & 40L) != 0) {
                if (hasUser) {
                    dirtyFlags |= 131072L;
                } else {
                    dirtyFlags |= 65536L;
                }
            }
            if ((dirtyFlags & 40L) != 0) {
                if (noUser) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }
            fullNameMissing = fullName == null;
            editLayoutVisibility = noUser ? 8 : 0;
            if ((dirtyFlags & 40L) != 0) {
                if (fullNameMissing) {
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 4096L;
                }
            }
        } else {
            // These defaults are never pushed to views, because every write that uses them is
            // guarded by the same mask 40.
            hasUser = false;
            thumbnail = null;
            fullName = null;
            fullNameMissing = false;
            editLayoutVisibility = 0;
        }
        String onlineText;
        // Mask 48 covers playing or full refresh; the online label reads the playing string while
        // playing and the online string otherwise.
        if ((dirtyFlags & 48L) != 0) {
            if ((dirtyFlags & 48L) != 0) {
                if (playing) {
                    dirtyFlags |= 524288L;
                } else {
                    dirtyFlags |= 262144L;
                }
            }
            onlineText = playing ? this.online.getResources().getString(R.string.playing)
                    : this.online.getResources().getString(R.string.online);
        } else {
            onlineText = null;
        }
        // Bit 32768 was set only when firstMove is true, so the reply-free check runs only on the
        // first move; a null state counts as not reply-free.
        if ((dirtyFlags & 32768L) != 0) {
            replyNotFree = state != null ? !state.isReplyFree() : true;
        }
        if ((dirtyFlags & 40L) != 0) {
            // A user without a full name, or no user at all, is shown under the worthy_opponent
            // string instead.
            nameText = fullNameMissing ? this.name.getResources().getString(R.string.worthy_opponent) : fullName;
        }
        boolean lastSeenMissing;
        // Bit 131072 was set only when a user exists; lastSeenMissing is then true when that user
        // has no last-seen value.
        if ((dirtyFlags & 131072L) != 0) {
            lastSeenMissing = (user != null ? user.getLastSeen() : null) == null;
        } else {
            lastSeenMissing = false;
        }
        if ((dirtyFlags & 41L) != 0) {
            // Forces replyNotFree false unless this is the first move, so from here it means first
            // move and not reply-free.
            if (!firstMove) {
                replyNotFree = false;
            }
            if ((dirtyFlags & 41L) != 0) {
                if (replyNotFree) {
                    dirtyFlags |= 8388608L;
                } else {
                    dirtyFlags |= 4194304L;
                }
            }
        } else {
            replyNotFree = false;
        }
        int onlineVisibility;
        if ((dirtyFlags & 40L) != 0) {
            // With no user the online label stays hidden; example: a user whose getLastSeen is
            // null gives 0 (VISIBLE), a user with a last-seen value gives 8 (GONE), and no user
            // gives 8.
            if (!hasUser) {
                lastSeenMissing = false;
            }
            if ((dirtyFlags & 40L) != 0) {
                if (lastSeenMissing) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
            onlineVisibility = lastSeenMissing ? 0 : 8;
        } else {
            onlineVisibility = 0;
        }
        boolean unfinished;
        // Bit 8388608 was set only when replyNotFree held above; unfinished is then true when the
        // state has no finish cause.
        if ((dirtyFlags & 8388608L) != 0) {
            unfinished = (state != null ? state.getFinishCause() : null) == null;
        } else {
            unfinished = false;
        }
        if ((dirtyFlags & 41L) != 0) {
            // Narrows unfinished to first move, not reply-free and no finish cause all holding
            // together.
            if (!replyNotFree) {
                unfinished = false;
            }
            if ((dirtyFlags & 41L) != 0) {
                if (unfinished) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }
        } else {
            unfinished = false;
        }
        boolean notUserTurn;
        // Bit 2048 marks that combined case; a null turn counts as not the user's turn, and with
        // no user any non-null turn also counts, since equals(null) is false.
        if ((dirtyFlags & 2048L) != 0) {
            String turn = state != null ? state.getTurn() : null;
            String userId = user != null ? user.getUserId() : null;
            notUserTurn = turn != null ? !turn.equals(userId) : true;
        } else {
            notUserTurn = false;
        }
        // coin warning: first move of an unfinished, not reply-free game while the turn is not the user's
        int coinWarningVisibility;
        if ((dirtyFlags & 41L) != 0) {
            if (!unfinished) {
                notUserTurn = false;
            }
            // Example: move count 1, not reply-free, no finish cause, turn "a" and user id "b"
            // gives 0 (VISIBLE); failing any one of these conditions gives 8 (GONE).
            coinWarningVisibility = notUserTurn ? 0 : 8;
            if ((dirtyFlags & 41L) != 0) {
                if (notUserTurn) {
                    dirtyFlags |= 2097152L;
                } else {
                    dirtyFlags |= 1048576L;
                }
            }
        } else {
            coinWarningVisibility = 0;
        }
        // Each group of views is written only when its mask has a dirty bit, so a setter call
        // leaves views outside its masks untouched.
        if ((dirtyFlags & 41L) != 0) {
            this.coinWarning.setVisibility(coinWarningVisibility);
        }
        if ((dirtyFlags & 40L) != 0) {
            this.editLayout.setVisibility(editLayoutVisibility);
            // Loads the user's thumbnail into image, passing the ic_avatar_circle drawable from
            // resources along with it; a null thumbnail is passed through as it is.
            ViewBindings.loadImage(this.image, thumbnail, false, getDrawableFromResource(this.image,
                    R.drawable.ic_avatar_circle), true, 0.0F, (ColorDrawable) null);
            TextViewBindingAdapter.setText(this.name, nameText);
            this.online.setVisibility(onlineVisibility);
        }
        if ((dirtyFlags & 34L) != 0) {
            TextViewBindingAdapter.setText(this.moveInfo, moveInfoText);
        }
        if ((dirtyFlags & 48L) != 0) {
            TextViewBindingAdapter.setText(this.online, onlineText);
        }
    }

    public static ActivityUnityBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag, including null, ends in a
        // RuntimeException that names the tag found.
        if ("layout/activity_unity_0".equals(view.getTag())) {
            return new ActivityUnityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
