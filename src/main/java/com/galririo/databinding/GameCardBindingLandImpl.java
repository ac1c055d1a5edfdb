/*
 * Implementation of GameCardBinding that maps seven views and holds game, costInfo and selectionId
 * in the superclass fields. executeBindings turns these into the card's background image, title,
 * play label and cost text, and decides whether the cost and price views are shown. Each setter
 * raises one dirty bit and requests a rebind. executeBindings copies and clears the flags under
 * the lock, widens its local copy with branch bits, and writes each view only when that view's
 * input mask matches. The inputs and view fields are read without holding the lock.
 */
package com.galririo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galririo.R;
import com.galririo.common.MiniGame;
import com.galririo.common.view.RatioImageView;
import com.galririo.common.view.ViewBindings;
import com.galririo.game.GameState;

/**
 * Card variant of the GameCardBinding layout. It shows a RatioImageView set from a resource id,
 * plus a separate title TextView.
 */
public class GameCardBindingLandImpl extends GameCardBinding  {

    /**
     * No included layouts; every view is either tagged or found through viewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Index 6 must match the bindings[6] cast to LinearLayout below. It is the only view here
        // that is looked up by id.
        viewsWithIds.put(R.id.button_layout, 6);
    }
    // dirty bits: 0x1 game, 0x2 costInfo, 0x4 selectionId, 0x8 everything
    private long mDirtyFlags = -1L;
    // views
    private final CardView container;
    /**
     * Kept here because the superclass call receives neither bindings[2] nor bindings[5]; those
     * two slots are cast into titleText and priceText.
     */
    private final TextView titleText;
    private final TextView priceText;

    public GameCardBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // The count 7 sizes the bindings array to hold indices 0 through 6, all of which the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    /**
     * The argument order must match the GameCardBinding constructor. The null is the gameText
     * slot, whose role titleText takes here.
     */
    private GameCardBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , null
            , (RatioImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // The superclass has stored image, jengatrixCostLayout and playText from the array; their
        // binding tags are cleared here along with those of the local views.
        this.image.setTag(null);
        this.jengatrixCostLayout.setTag(null);
        this.container = (CardView) bindings[0];
        this.container.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.priceText = (TextView) bindings[5];
        this.priceText.setTag(null);
        this.playText.setTag(null);
        // Attaches this binding to the root view once every binding tag has been cleared.
        setRootTag(root);
        // Called last so that every view field is assigned before the first rebind is requested.
        invalidateAll();
    }

    /**
     * Setting 0x8 marks every derived value dirty, because every mask tested in executeBindings
     * includes that bit.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Non-zero from construction until the first pass, and again after any setter.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void setGame(GameState Game) {
        // Goes into the superclass field game, which executeBindings reads once into a local.
        this.game = Game;
        synchronized(this) {
            // Bit 0x1 reaches the visibilities (0xf) and the play text (0xb), but not the image,
            // title or cost text.
            mDirtyFlags |= 0x1L;
        }
        // The ids 36, 35 and 8 passed to notifyPropertyChanged must stay matched to the game,
        // costInfo and selectionId properties.
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setCostInfo(MiniGame CostInfo) {
        // Bit 0x2 reaches the image and title (0xa), the play text (0xb) and the visibilities
        // (0xf), but not the cost text.
        this.costInfo = CostInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setSelectionId(long selectionId) {
        // Bit 0x4 reaches only the cost text (0xc) and the visibilities (0xf); the image, title
        // and play text are left alone.
        this.selectionId = selectionId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a count of 0 observable fields, so no field change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // queues a fresh rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each input is read once, so every value derived in this pass comes from one snapshot.
        GameState game = this.game;
        MiniGame costInfo = this.costInfo;
        String playTextValue = null;
        String titleValue = null;
        long selectionId = this.selectionId;
        boolean gameIsNull = false;
        int backgroundRes = 0;
        String gameName = null;
        boolean selectionIdIsZero = false;
        String playOrComingSoon = null;
        boolean selectionIdIsNonZero = false;
        boolean gameIsNotNull = false;
        boolean enabled = false;
        boolean featured = false;

        // Bits 0x100 and above are set only in the local copy. They record which branch each
        // condition took. In this class 0x8000 means enabled.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0x800 and 0x2000, set when game is null, later gate the zero and non-zero tests on
            // selectionId.
            gameIsNull = game == null;
            if ((dirtyFlags & 0xfL) != 0) {
                if (gameIsNull) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
            // When only selectionId is dirty (0x4) this is skipped, gameIsNotNull stays false and
            // no play text is computed; the play text is not written on such a pass either.
            if ((dirtyFlags & 0xbL) != 0) {
                gameIsNotNull = game != null;
                if ((dirtyFlags & 0xbL) != 0) {
                    if (gameIsNotNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            // 0x100 (game null) later triggers the featured lookup and the choice
                            // between play and coming_soon.
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }
        // A null costInfo leaves backgroundRes at 0 and enabled false. The title then falls back
        // to the coming_soon string.
        if ((dirtyFlags & 0xaL) != 0) {
                if (costInfo != null) {
                    // Both are read only for a non-null costInfo. With enabled true, bit 0x8000
                    // later lets the title come from costInfo.
                    backgroundRes = costInfo.getBackgroundRes();
                    enabled = costInfo.isEnabled();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(enabled) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // The cost text is formatted from selectionId whenever that id or everything is dirty. For
        // example, id 3 is passed to format_number.
        String costText = (dirtyFlags & 0xcL) != 0
                ? jengatrixCostLayout.getResources().getString(R.string.format_number, selectionId) : null;
        // 0x8100 means costInfo is enabled or game is null, the two cases that need gameName or
        // playOrComingSoon.
        if ((dirtyFlags & 0x8100L) != 0) {
            if ((dirtyFlags & 0x8000L) != 0 && costInfo != null) {
                // The title is resolved with the root view's context. A disabled costInfo never
                // gets here, and the title then shows coming_soon.
                gameName = costInfo.getTitle(getRoot().getContext());
            }
            if ((dirtyFlags & 0x100L) != 0) {
                if (costInfo != null) {
                    featured = costInfo.isFeatured();
                }
                if ((dirtyFlags & 0x100L) != 0) {
                    if (featured) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // For example, with game null, a featured costInfo gives coming_soon, while one
                // that is not featured, or a null costInfo where featured stays false, gives play.
                playOrComingSoon = featured ? playText.getResources().getString(R.string.coming_soon)
                        : playText.getResources().getString(R.string.play);
            }
        }
        // The zero or non-zero tests on selectionId are made only when game is null. A non-null
        // game forces both to false just below.
        if ((dirtyFlags & 0x2800L) != 0) {
            if ((dirtyFlags & 0x800L) != 0) {
                selectionIdIsZero = selectionId == 0;
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                selectionIdIsNonZero = selectionId != 0;
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // A non-null game always shows continue_game. Otherwise a featured costInfo shows
            // coming_soon and any other shows play.
            playTextValue = gameIsNotNull ? playText.getResources().getString(R.string.continue_game) : playOrComingSoon;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            if (!gameIsNull) {
                selectionIdIsZero = false;
            }
            if (!gameIsNull) {
                selectionIdIsNonZero = false;
            }
            if ((dirtyFlags & 0xfL) != 0) {
                // Bits 0x80 and 0x80000 set here feed the featured check further down.
                if (selectionIdIsZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (selectionIdIsNonZero) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        else {
            // This branch runs only on a pass with no input bits, because 0xf covers every setter
            // bit and the full-rebind bit; no view is written on such a pass.
            selectionIdIsNonZero = false;
            selectionIdIsZero = false;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // An enabled costInfo shows its own title, and a disabled or null one shows
            // coming_soon. gameName is computed only when enabled, so its otherwise null value is
            // never shown.
            titleValue = enabled ? gameName : titleText.getResources().getString(R.string.coming_soon);
        }
        boolean available;
        // Bit 0x80 means selectionId is zero and bit 0x80000 means it is non-zero, both with game
        // null.
        if ((dirtyFlags & 0x80080L) != 0) {
            // featured is read again because the 0x100 block above runs only when game or costInfo
            // changed, not on a pass where only selectionId changed.
            if (costInfo != null) {
                featured = costInfo.isFeatured();
            }
            if ((dirtyFlags & 0x100L) != 0) {
                if (featured) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // A featured costInfo hides both price and cost. A null costInfo counts as not
            // featured, so available is true.
            available = !featured;
        }
        else {
            // game is non-null here, so neither the price nor the cost can be shown.
            available = false;
        }
        int costVisibility;
        int priceVisibility;
        // Both views stay GONE while game is non-null. With game null and costInfo not featured, a
        // zero selectionId shows the price and a non-zero one shows the cost.
        if ((dirtyFlags & 0xfL) != 0) {
            boolean showPrice;
            // For example, with game null, a costInfo that is not featured and selectionId 0,
            // showPrice is true and available is cleared below: price VISIBLE, cost GONE. With
            // selectionId 7 the same inputs give price GONE and cost VISIBLE, showing
            // format_number with 7.
            if (selectionIdIsZero) {
                showPrice = available;
            }
            else {
                showPrice = false;
            }
            // This keeps available only on the non-zero path, so the price and the cost are never
            // both visible.
            if (!selectionIdIsNonZero) {
                available = false;
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (showPrice) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (available) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Hidden views use GONE, which also frees their layout space.
            costVisibility = available ? View.VISIBLE : View.GONE;
            priceVisibility = showPrice ? View.VISIBLE : View.GONE;
        }
        else {
            // 0 equals View.VISIBLE, but these values are never applied, because the setVisibility
            // calls below use the same 0xf mask.
            costVisibility = 0;
            priceVisibility = 0;
        }

        if ((dirtyFlags & 0xaL) != 0) {

            // The image and the title share mask 0xa, so both follow changes to costInfo.
            ViewBindings.setImageRes(this.image, backgroundRes);
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Written on selectionId or full passes even while the view is GONE, so the text is
            // already current when a later pass makes it visible.
            TextViewBindingAdapter.setText(this.jengatrixCostLayout, costText);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Both visibilities are written together on any input change, so the two views always
            // reflect the same pass.
            this.jengatrixCostLayout.setVisibility(costVisibility);
            this.priceText.setVisibility(priceVisibility);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // With a non-null game, a change to costInfo alone rewrites continue_game with the
            // same text.
            TextViewBindingAdapter.setText(this.playText, playTextValue);
        }
    }
}
