/*
 * Binds the level-up layout, R.layout.fragment_profile_level_up: it shows a level title string and
 * a credits amount formatted through R.string.rewarded_credit, and exposes five more views by id.
 * A setter stores its value, marks its dirty bit and requests a rebind. executeBindings later
 * takes and clears the bits under the lock and updates only the text views whose inputs changed.
 */
package com.galririo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galririo.R;

public class ProfileLevelUpBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_level_image, 3);
        sViewsWithIds.put(R.id.image_level_up, 4);
        sViewsWithIds.put(R.id.image_level_start, 5);
        sViewsWithIds.put(R.id.success_text, 6);
        sViewsWithIds.put(R.id.tv_share, 7);
    }
    @NonNull
    public final ImageView imageLevelStart;
    @NonNull
    public final ImageView imageLevelUp;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView levelTitleText;
    @NonNull
    private final TextView creditsText;
    @NonNull
    public final RelativeLayout rlLevelImage;
    @NonNull
    public final TextView successText;
    @NonNull
    public final TextView tvShare;
    private String levelTitle;
    private long credits;

    // bit 0: levelTitle, bit 1: credits, bit 2: full rebind
    private long dirtyFlags = -1;

    public ProfileLevelUpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root at 0, the title and credits text views at 1 and 2, and the
        // id-mapped views at 3 to 7 as listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.imageLevelStart = (ImageView) bindings[5];
        this.imageLevelUp = (ImageView) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's own tag is cleared after mapping, so a later bind call on this same root
        // finds no layout tag and throws.
        this.rootLayout.setTag(null);
        this.levelTitleText = (TextView) bindings[1];
        this.levelTitleText.setTag(null);
        this.creditsText = (TextView) bindings[2];
        this.creditsText.setTag(null);
        this.rlLevelImage = (RelativeLayout) bindings[3];
        this.successText = (TextView) bindings[6];
        this.tvShare = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 2 is set, yet it passes both masks 0x5 and 0x6 in executeBindings, so a
                // full invalidation refreshes both text views.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    public void setLevelTitle(@Nullable String LevelTitle) {
        this.levelTitle = LevelTitle;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public void setCredits(long Credits) {
        this.credits = Credits;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, since localFieldCount is 0, so no field change
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called during this pass marks a fresh
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String levelTitle = this.levelTitle;
        long credits = this.credits;
        java.lang.String levelTitleCreditsResources = null;

        // Example: after setCredits(50) on an already bound instance, dirtyFlags is 0x2. Since 0x2
        // & 0x6 is nonzero, the credits string is formatted and set; since 0x2 & 0x5 is 0, the
        // title is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            levelTitleCreditsResources = creditsText.getResources().getString(R.string.rewarded_credit, credits);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.levelTitleText, levelTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.creditsText, levelTitleCreditsResources);
        }
    }
    @NonNull
    public static ProfileLevelUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProfileLevelUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_profile_level_up, null, false), bindingComponent);
    }
    @NonNull
    public static ProfileLevelUpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from this layout, or a root whose tag an earlier bind already
        // cleared, fails this check and throws RuntimeException.
        if (!"layout/fragment_profile_level_up_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProfileLevelUpBinding(bindingComponent, view);
    }
}
