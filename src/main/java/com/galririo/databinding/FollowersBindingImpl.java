/*
 * Keeps the followers screen's views in step with seven bound values. Each setter stores its
 * value, sets a bit in mDirtyFlags and asks for a rebind; executeBindings later takes and clears
 * those bits in one pass. From the set bits it decides which views to touch: the refresh indicator
 * follows refreshing, the center panel and footer row show only for certain count combinations,
 * and the toolbar title and empty message switch between fixed own-profile text and text formatted
 * with the user's first name. All flag reads and writes happen under the instance lock, so a value
 * set during a pass waits for the next one.
 */
package com.galririo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galririo.R;
import com.galririo.profile.User;

public class FollowersBindingImpl extends FragmentFollowersBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 6);
        sViewsWithIds.put(R.id.iv_empty_search, 7);
    }
    // views
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView3;
    private final TextView mboundView5;

    public FollowersBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots, matching indices 0 to 7 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FollowersBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[2]
            , (android.support.v7.widget.Toolbar) bindings[1]
            );
        // Clears the tags that were used to locate these views, now that each view is held in a
        // field.
        this.center.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.swipe.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 7 belongs to no variable, but every mask in executeBindings includes it, so
                // this single bit makes the next pass recompute all views; it replaces any pending
                // bits rather than adding to them.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any variable bit or the full-refresh bit is waiting for a binding pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setRefreshing(boolean Refreshing) {
        this.refreshing = Refreshing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setHasContent(boolean HasContent) {
        this.hasContent = HasContent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setShowFooter(boolean ShowFooter) {
        this.showFooter = ShowFooter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setUser(User User) {
        this.user = User;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setOwnProfile(boolean OwnProfile) {
        this.ownProfile = OwnProfile;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setFollowerCount(int FollowerCount) {
        this.followerCount = FollowerCount;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setTotalCount(int TotalCount) {
        this.totalCount = TotalCount;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits atomically; a setter that runs after this point sets
        // bits for the next pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean refreshing = this.refreshing;
        boolean hasContent = this.hasContent;
        java.lang.String title = null;
        java.lang.String emptyText = null;
        boolean totalCountIsZero = false;
        java.lang.String otherEmptyText = null;
        boolean showFooter = this.showFooter;
        User user = this.user;
        boolean ownProfile = this.ownProfile;
        int followerCount = this.followerCount;
        boolean followerCountIsZero = false;
        int totalCount = this.totalCount;
        java.lang.String otherTitle = null;
        int swipeVisibility;

        // Bits above bit 7 are set only on this local copy, to record which side of each condition
        // was taken, so later steps compute just the operands that side needs.
        if ((dirtyFlags & 0x81L) != 0) {
            if ((dirtyFlags & 0x81L) != 0) {
                if (refreshing) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            swipeVisibility = refreshing ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            swipeVisibility = 0;
        }
        // 0xc2 is hasContent, totalCount and the full-refresh bit; 0x8000 marks hasContent true,
        // which is what lets totalCountIsZero be computed below.
        if ((dirtyFlags & 0xc2L) != 0 && (dirtyFlags & 0xc2L) != 0) {
            if (hasContent) {
                dirtyFlags |= 0x8000L;
            } else {
                dirtyFlags |= 0x4000L;
            }
        }
        if ((dirtyFlags & 0xe4L) != 0 && (dirtyFlags & 0xe4L) != 0) {
            if (showFooter) {
                dirtyFlags |= 0x200000L;
            } else {
                dirtyFlags |= 0x100000L;
            }
        }
        // A false ownProfile sets 0x1000 and 0x10000, the bits that gate the formatted title and
        // empty text.
        if ((dirtyFlags & 0x98L) != 0 && (dirtyFlags & 0x98L) != 0) {
            if (ownProfile) {
                dirtyFlags |= 0x2000L;
                dirtyFlags |= 0x20000L;
            } else {
                dirtyFlags |= 0x1000L;
                dirtyFlags |= 0x10000L;
            }
        }
        if ((dirtyFlags & 0x11000L) != 0) {
            java.lang.String userName;
            // A null user passes a null name into the format strings instead of skipping them.
            if (user != null) {
                userName = user.getFirstName();
            } else {
                userName = null;
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                otherEmptyText = mboundView5.getResources().getString(R.string.format_noone_is_following, userName);
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                otherTitle = toolbar.getResources().getString(R.string.format_title_followers, userName);
            }
        }
        if ((dirtyFlags & 0x200000L) != 0) {
            followerCountIsZero = followerCount == 0;
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            totalCountIsZero = totalCount == 0;
        }
        if ((dirtyFlags & 0x98L) != 0) {
            // ownProfile true picks the fixed own-profile strings; false uses the text formatted
            // with the first name computed above.
            title = ownProfile ? toolbar.getResources().getString(R.string.your_followers) : otherTitle;
            emptyText = ownProfile ? mboundView5.getResources().getString(R.string.noone_is_following_you) : otherEmptyText;
        }
        int centerVisibility;
        if ((dirtyFlags & 0xc2L) != 0) {
            // Center shows only when hasContent is true and totalCount is 0: hasContent true with
            // totalCount 0 gives VISIBLE, while hasContent false gives GONE whatever the count.
            if (!hasContent) {
                totalCountIsZero = false;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (totalCountIsZero) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            centerVisibility = totalCountIsZero ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            centerVisibility = 0;
        }
        if ((dirtyFlags & 0xe4L) != 0) {
            // followerCountIsZero stays true only when showFooter is set and followerCount is 0;
            // 0x800 then enables the totalCount check.
            if (!showFooter) {
                followerCountIsZero = false;
            }
            if ((dirtyFlags & 0xe4L) != 0) {
                if (followerCountIsZero) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            followerCountIsZero = false;
        }
        boolean hasTotal;
        if ((dirtyFlags & 0x800L) != 0) {
            hasTotal = totalCount != 0;
        } else {
            hasTotal = false;
        }
        int footerVisibility;
        if ((dirtyFlags & 0xe4L) != 0) {
            // Footer shows only when showFooter is true, followerCount is 0 and totalCount is
            // nonzero: true, 0, 5 gives VISIBLE, while true, 3, 5 gives GONE.
            if (!followerCountIsZero) {
                hasTotal = false;
            }
            if ((dirtyFlags & 0xe4L) != 0) {
                if (hasTotal) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            footerVisibility = hasTotal ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            footerVisibility = 0;
        }

        // Each view is written only when a value it depends on changed, so an untouched view keeps
        // its last state.
        if ((dirtyFlags & 0xc2L) != 0) {
            this.center.setVisibility(centerVisibility);
        }
        if ((dirtyFlags & 0xe4L) != 0) {
            this.mboundView3.setVisibility(footerVisibility);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, emptyText);
            this.toolbar.setTitle(title);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.swipe.setVisibility(swipeVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mRefreshing
        flag 1 (0x2L): mHasContent
        flag 2 (0x4L): mShowFooter
        flag 3 (0x8L): mUser
        flag 4 (0x10L): mOwnProfile
        flag 5 (0x20L): mFollowerCount
        flag 6 (0x40L): mTotalCount
    flag mapping end*/
}
