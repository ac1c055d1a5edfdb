/*
 * Binds a game card from three inputs: the game state, the cost info and the selection id. Each
 * setter stores its value, sets its own dirty bit and requests a rebind. executeBindings then
 * copies and clears the flags under the lock. It adds higher branch bits to the local copy to
 * record which way each condition went, computes only the values whose input masks are dirty, and
 * writes the image, subtitle, play text, cost text and the visibility of the cost layout and the
 * hint. The game decides the play text and gates the selection tests, and costInfo's enabled and
 * featured flags choose between its title and the coming-soon and play strings.
 */
package com.galririo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.galririo.R;

/**
 * Binding for a game card: game, costInfo and selectionId drive the image, subtitle, play text,
 * hint and cost visibility; bits 0x1, 0x2 and 0x4 mark those three variables dirty and 0x8 marks a
 * full rebind.
 */
public class GameCardBindingSmallLandImpl extends GameCardBinding {

    /**
     * No layouts are included in this card, so mapBindings gets null for the includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the button layout is found by its id; every other bound view is found through its tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    private final android.support.v7.widget.CardView cardView;
    private final android.widget.TextView subtitleText;
    private final android.widget.TextView hintText;
    
    static {
        sViewsWithIds.put(R.id.button_layout, 6);
    }
    
    public GameCardBindingSmallLandImpl(DataBindingComponent bindingComponent, View root) {
        // The layout holds 7 bound views; slot 6 is the button layout taken from sViewsWithIds,
        // and slots 0 to 5 are the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    
    private GameCardBindingSmallLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, 
                (android.widget.LinearLayout) bindings[6], null, 
                (com.galririo.common.view.RatioImageView) bindings[1], (android.widget.TextView) bindings[4], 
                (android.widget.TextView) bindings[3]);
        // Clearing the tags after mapBindings keeps a later bind from treating these views as
        // unbound layout roots.
        this.image.setTag(null);
        this.jengatrixCostLayout.setTag(null);
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.hintText = (android.widget.TextView) bindings[5];
        this.hintText.setTag(null);
        this.playText.setTag(null);
        setRootTag(root);
        // The field starts with all bits set, and invalidateAll replaces that with the single
        // full-rebind bit before the first pass.
        invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is outside the three variable bits but inside every 0xf-based mask, so one full
            // pass recomputes all views.
            mDirtyFlags = 0x8L;
        }
        // Setting the flag only marks the work; requestRebind is what schedules executeBindings to
        // apply it.
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void setGame(com.galririo.game.GameState game) {
        // The field is written before the dirty bit is set, so the next executeBindings already
        // reads the new game.
        this.game = game;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The ids passed to notifyPropertyChanged are the generated BR ids for the properties
        // game, costInfo and selectionId.
        notifyPropertyChanged(36);
        // Bit 0x1 matches the 0xa-free masks 0xb and 0xf, so a new game recomputes the play text
        // and the visibilities, but not the image or subtitle.
        super.requestRebind();
    }
    
    @Override
    public void setCostInfo(com.galririo.common.MiniGame costInfo) {
        // Bit 0x2 is inside masks 0xa, 0xb and 0xf, so a new costInfo recomputes the image,
        // subtitle, play text and visibilities, but not the cost text.
        this.costInfo = costInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    
    @Override
    public void setSelectionId(long selectionId) {
        // Example: setSelectionId(5) sets 0x4, which matches masks 0xc and 0xf only, so just the
        // cost text and the two visibilities are recomputed.
        this.selectionId = selectionId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a change inside an existing game or costInfo object
        // shows only after its setter is called again or invalidateAll runs.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter running during the pass
        // marks a new rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.galririo.game.GameState game = this.game;
        com.galririo.common.MiniGame costInfo = this.costInfo;
        java.lang.String playButtonText = null;
        java.lang.String costInfoIsEnabledSubtitleTextGetStringR3StringComingSoonCostInfoGetTitleSubtitleTextGetContext = null;
        long selectionId = this.selectionId;
        boolean gameNull = false;
        int costInfoGetBackgroundRes = 0;
        java.lang.String costInfoGetTitle = null;
        boolean selectionIdEqual0 = false;
        java.lang.String resourcesPlayTextGetStringIsFeaturedR3StringComingSoonR3StringPlay = null;
        boolean selectionIdNotEqual0 = false;
        boolean gameNotNull = false;
        boolean costInfoIsEnabled = false;
        boolean costInfoIsFeatured = false;
        java.lang.String resourcesJengatrixCostLayoutGetStringR3StringFormat_numberSelectionId = null;
        
        // Bits of 0x100 and above exist only in this local copy; they record which branch a
        // condition took so later blocks read only what they need.
        if ((dirtyFlags & 0xfL) != 0) {
            // A null game marks 0x800 and 0x2000, which later allow both selection tests; a
            // non-null game marks 0x400 and 0x1000 instead.
            gameNull = game == null;
            if ((dirtyFlags & 0xfL) != 0) {
                if(gameNull) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                }
            }
            // The play text depends only on game and costInfo (mask 0xb), so a change to just
            // selectionId skips it.
            if((dirtyFlags & 0xbL) != 0) {
                // 0x200 means the continue text is used; 0x100 means the featured-based text has
                // to be computed.
                gameNotNull = game != null;
                if((dirtyFlags & 0xbL) != 0) {
                    if(gameNotNull) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
            }
        }
        // With costInfo null the image resource stays 0 and enabled stays false, so the subtitle
        // falls back to the coming-soon string.
        if ((dirtyFlags & 0xaL) != 0) {
            if (costInfo != null) {
                // read costInfo.backgroundRes
                costInfoGetBackgroundRes = costInfo.getBackgroundRes();
                // read costInfo.enabled
                costInfoIsEnabled = costInfo.isEnabled();
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if(costInfoIsEnabled) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }
        // The cost text is the selectionId formatted with format_number, for example 250 shown
        // through that format string.
        if ((dirtyFlags & 0xcL) != 0) {
            // read jengatrixCostLayout.getResources().getString(R.string.format_number, selectionId)
            resourcesJengatrixCostLayoutGetStringR3StringFormat_numberSelectionId = jengatrixCostLayout.getResources().getString(R.string.format_number, selectionId);
        }
        // The title is read only when enabled (0x8000), and the featured flag is read only when
        // there is no game (0x100), since only then does the play text use it.
        if ((dirtyFlags & 0x8100L) != 0) {
            if ((dirtyFlags & 0x8000L) != 0) {
                if (costInfo != null) {
                    // read costInfo.getTitle(getRoot().getContext())
                    costInfoGetTitle = costInfo.getTitle(getRoot().getContext());
                }
            }
            if ((dirtyFlags & 0x100L) != 0) {
                if (costInfo != null) {
                    // read costInfo.featured
                    costInfoIsFeatured = costInfo.isFeatured();
                }
                if((dirtyFlags & 0x100L) != 0) {
                    if(costInfoIsFeatured) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // read costInfo.featured ? playText.getResources().getString(R.string.coming_soon) : playText.getResources().getString(R.string.play)
                resourcesPlayTextGetStringIsFeaturedR3StringComingSoonR3StringPlay = costInfoIsFeatured ? playText.getResources().getString(R.string.coming_soon) : playText.getResources().getString(R.string.play);
            }
        }
        // The selection tests are kept only on the no-game branches; with a game both stay false.
        if ((dirtyFlags & 0x2800L) != 0) {
            if ((dirtyFlags & 0x800L) != 0) {
                // With no game, selectionId 0 makes selectionIdEqual0 true, and any other value,
                // such as 5, makes selectionIdNotEqual0 true.
                selectionIdEqual0 = selectionId == 0;
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                selectionIdNotEqual0 = selectionId != 0;
            }
        }
        // A running game always shows continue_game, whatever costInfo says.
        if ((dirtyFlags & 0xbL) != 0) {
            if (gameNotNull) {
                playButtonText = playText.getResources().getString(R.string.continue_game);
            }
            else {
                // Example: with no game, a featured costInfo gives coming_soon, while a null or
                // non-featured costInfo gives play.
                playButtonText = resourcesPlayTextGetStringIsFeaturedR3StringComingSoonR3StringPlay;
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // the selection only counts while there is no game
            if(!gameNull) {
                selectionIdEqual0 = false;
            }
            if(!gameNull) {
                selectionIdNotEqual0 = false;
            }
            if((dirtyFlags & 0xfL) != 0) {
                // 0x80 is part of mask 0x80080 below, so a zero selection forces the featured flag
                // to be read for the hint.
                if(selectionIdEqual0) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xfL) != 0) {
                // 0x80000 is the other half of that mask, so a non-zero selection also forces the
                // featured read, here for the cost layout.
                if(selectionIdNotEqual0) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
        }
        else {
            // Both tests stay false when no visibility input is dirty, and the visibility values
            // computed from them are not applied in that case.
            selectionIdNotEqual0 = false;
            selectionIdEqual0 = false;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if(costInfoIsEnabled) {
                // costInfoGetTitle was filled only when bit 0x8000 was set, which is the same
                // enabled case chosen here.
                costInfoIsEnabledSubtitleTextGetStringR3StringComingSoonCostInfoGetTitleSubtitleTextGetContext = costInfoGetTitle;
            }
            else {
                // A disabled or null costInfo always shows the coming-soon string in the subtitle.
                costInfoIsEnabledSubtitleTextGetStringR3StringComingSoonCostInfoGetTitleSubtitleTextGetContext = subtitleText.getResources().getString(R.string.coming_soon);
            }
        }
        boolean costInfoNotFeatured;
        // featured is read again here because the earlier read ran only on the no-game play-text
        // path, while the hint needs it whenever selectionId equals 0.
        if ((dirtyFlags & 0x80080L) != 0) {
            if (costInfo != null) {
                // read costInfo.featured
                costInfoIsFeatured = costInfo.isFeatured();
            }
            if((dirtyFlags & 0x100L) != 0) {
                if(costInfoIsFeatured) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // With costInfo null, costInfoNotFeatured is true, so the hint can still show.
            costInfoNotFeatured = !costInfoIsFeatured;
        }
        else {
            // When neither selection branch applies, this false value keeps both the hint and the
            // cost layout hidden.
            costInfoNotFeatured = false;
        }
        int costLayoutVisibility;
        int hintTextVisibility;
        if ((dirtyFlags & 0xfL) != 0) {
            // hint: no game, no selection, not featured; cost: no game, a selection, not featured
            boolean showHint;
            // Example: no game, selectionId 0 and not featured shows the hint; no game,
            // selectionId 5 and not featured shows the cost text; if featured, both are hidden.
            if(selectionIdEqual0) {
                showHint = costInfoNotFeatured;
            }
            else {
                showHint = false;
            }
            // From here on, costInfoNotFeatured also requires a non-zero selection and means "show
            // cost layout".
            if(!selectionIdNotEqual0) {
                // Example: with no game, selectionId 0 and not featured, showHint is true and this
                // line makes the cost flag false, so only one of the two views is ever visible.
                costInfoNotFeatured = false;
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(showHint) {
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(costInfoNotFeatured) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            // Only VISIBLE and GONE are used, so a hidden view takes no space in the card.
            costLayoutVisibility = costInfoNotFeatured ? View.VISIBLE : View.GONE;
            hintTextVisibility = showHint ? View.VISIBLE : View.GONE;
        }
        else {
            // These zeros are never applied, because the setVisibility calls below use the same
            // 0xf mask.
            costLayoutVisibility = 0;
            hintTextVisibility = 0;
        }
        
        if ((dirtyFlags & 0xaL) != 0) {
            // With costInfo null, the image gets resource id 0 and the subtitle gets the
            // coming-soon string.
            com.galririo.common.view.ViewBindings.setImageRes(this.image, costInfoGetBackgroundRes);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, costInfoIsEnabledSubtitleTextGetStringR3StringComingSoonCostInfoGetTitleSubtitleTextGetContext);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The cost text is written whenever selectionId or a full rebind is dirty, even while
            // its layout is hidden.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.jengatrixCostLayout, resourcesJengatrixCostLayoutGetStringR3StringFormat_numberSelectionId);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The two visibilities are applied together because both come from the same game,
            // selection and featured checks.
            this.jengatrixCostLayout.setVisibility(costLayoutVisibility);
            this.hintText.setVisibility(hintTextVisibility);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Only the play text uses mask 0xb, so a change to selectionId alone never rewrites
            // it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.playText, playButtonText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
