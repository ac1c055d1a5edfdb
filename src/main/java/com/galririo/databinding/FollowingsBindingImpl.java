/*
 * Keeps the followings screen's views in step with eight bound values, using per-variable dirty
 * bits that are set under the instance lock and consumed in one executeBindings pass. The pass
 * sets the refresh indicator from refreshing. It shows the center panel and the footer row only
 * for certain count and paging combinations. For the user's own list it shows the find-friends
 * button with fixed title and empty text; for another user it formats that text with the first
 * name. Clicks on find-friends reach the callbacks fragment through one reused listener object.
 */
package com.galririo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galririo.R;
import com.galririo.friends.FollowingsFragment;
import com.galririo.profile.User;

public class FollowingsBindingImpl extends AbstractFollowingsBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 7);
        sViewsWithIds.put(R.id.iv_empty_search, 8);
    }
    // views
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView3;
    private final TextView mboundView5;
    // listeners
    private OnClickListenerImpl mCallbacksOnClickAndroidViewViewOnClickListener;

    public FollowingsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds nine views at indices 0 to 8, and each cast must match the view type at its
     * index.
     */
    private FollowingsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[2]
            , (android.support.v7.widget.Toolbar) bindings[1]
            );
        this.center.setTag(null);
        this.findFriends.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.swipe.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 lies above the eight variable bits and is included in every mask below, so
                // setting only this bit makes the next pass recompute every view.
                mDirtyFlags = 0x100L;
        }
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
    public void setFollowCount(int FollowCount) {
        this.mFollowCount = FollowCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setRefreshing(boolean Refreshing) {
        this.mRefreshing = Refreshing;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setEmpty(boolean Empty) {
        this.mEmpty = Empty;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setCallbacks(FollowingsFragment Callbacks) {
        this.mCallbacks = Callbacks;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setHasMore(boolean HasMore) {
        this.mHasMore = HasMore;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setUser(User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setSelf(boolean Self) {
        this.mSelf = Self;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setPageIndex(int PageIndex) {
        this.mPageIndex = PageIndex;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int followCount = mFollowCount;
        boolean refreshing = mRefreshing;
        boolean empty = mEmpty;
        java.lang.String otherEmptyText = null;
        java.lang.String otherTitle = null;
        com.galririo.friends.FollowingsFragment callbacks = mCallbacks;
        boolean hasMore = mHasMore;
        User user = mUser;
        boolean self = mSelf;
        int pageIndex = mPageIndex;
        java.lang.String title = null;
        java.lang.String emptyText = null;
        boolean followCountIsZero = false;
        boolean pageIndexIsZero = false;
        int swipeVisibility;

        // 0x102 is refreshing plus the full-refresh bit; swipe is VISIBLE only while refreshing,
        // otherwise GONE.
        if ((dirtyFlags & 0x102L) != 0) {
            if ((dirtyFlags & 0x102L) != 0) {
                if (refreshing) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            swipeVisibility = refreshing ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            swipeVisibility = 0;
        }
        // 0x4000 marks empty true, so followCountIsZero below is computed only when it can affect
        // the center panel.
        if ((dirtyFlags & 0x105L) != 0 && (dirtyFlags & 0x105L) != 0) {
            if (empty) {
                dirtyFlags |= 0x4000L;
            } else {
                dirtyFlags |= 0x2000L;
            }
        }
        OnClickListenerImpl findFriendsListener;
        // With null callbacks the result is null, which removes any click listener from the
        // button.
        if ((dirtyFlags & 0x108L) != 0 && callbacks != null) {
            OnClickListenerImpl listener;
            if (mCallbacksOnClickAndroidViewViewOnClickListener == null) {
                listener = new OnClickListenerImpl();
                mCallbacksOnClickAndroidViewViewOnClickListener = listener;
            } else {
                listener = mCallbacksOnClickAndroidViewViewOnClickListener;
            }
            // For a non-null target, setCallbacks returns the same object, so the reused listener
            // is simply retargeted.
            findFriendsListener = listener.setCallbacks(callbacks);
        } else {
            findFriendsListener = null;
        }
        if ((dirtyFlags & 0x191L) != 0 && (dirtyFlags & 0x191L) != 0) {
            if (hasMore) {
                dirtyFlags |= 0x400000L;
            } else {
                dirtyFlags |= 0x200000L;
            }
        }
        int findFriendsVisibility;
        // self drives two decisions: 0x140 (self plus full refresh) picks the button's visibility,
        // and 0x160 (also user) picks the title and empty text; the not-self bits 0x20000 and
        // 0x80000 trigger the formatted strings below.
        if ((dirtyFlags & 0x160L) != 0) {
            if ((dirtyFlags & 0x140L) != 0) {
                if (self) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x160L) != 0) {
                if (self) {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x140L) != 0) {
                findFriendsVisibility = self ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                findFriendsVisibility = 0;
            }
        } else {
            findFriendsVisibility = 0;
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            followCountIsZero = followCount == 0;
        }
        // 0xa0000 is exactly those two not-self bits, so the first name is read only when a
        // formatted string is needed; a null user gives a null name.
        if ((dirtyFlags & 0xa0000L) != 0) {
            java.lang.String userName;
            if (user != null) {
                userName = user.getFirstName();
            } else {
                userName = null;
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                otherEmptyText = mboundView5.getResources().getString(R.string.format_doesnt_follow_anyone, userName);
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                otherTitle = toolbar.getResources().getString(R.string.format_title_followings, userName);
            }
        }
        if ((dirtyFlags & 0x400000L) != 0) {
            pageIndexIsZero = pageIndex == 0;
        }
        int centerVisibility;
        if ((dirtyFlags & 0x105L) != 0) {
            // Center shows only when empty is true and followCount is 0: empty true with
            // followCount 0 gives VISIBLE, while empty false gives GONE.
            if (!empty) {
                followCountIsZero = false;
            }
            if ((dirtyFlags & 0x105L) != 0) {
                if (followCountIsZero) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            centerVisibility = followCountIsZero ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            centerVisibility = 0;
        }
        if ((dirtyFlags & 0x160L) != 0) {
            title = self ? toolbar.getResources().getString(R.string.your_followings) : otherTitle;
            emptyText = self ? mboundView5.getResources().getString(R.string.you_dont_follow_anyone) : otherEmptyText;
        }
        if ((dirtyFlags & 0x191L) != 0) {
            // pageIndexIsZero stays true only when hasMore is set and pageIndex is 0; 0x1000 then
            // enables the followCount check.
            if (!hasMore) {
                pageIndexIsZero = false;
            }
            if ((dirtyFlags & 0x191L) != 0) {
                if (pageIndexIsZero) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            pageIndexIsZero = false;
        }
        boolean hasFollowings;
        if ((dirtyFlags & 0x1000L) != 0) {
            hasFollowings = followCount != 0;
        } else {
            hasFollowings = false;
        }
        int footerVisibility;
        if ((dirtyFlags & 0x191L) != 0) {
            // Footer shows only when hasMore is true, pageIndex is 0 and followCount is nonzero:
            // true, 0, 12 gives VISIBLE, and the same values with pageIndex 1 give GONE.
            if (!pageIndexIsZero) {
                hasFollowings = false;
            }
            if ((dirtyFlags & 0x191L) != 0) {
                if (hasFollowings) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            footerVisibility = hasFollowings ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            footerVisibility = 0;
        }

        if ((dirtyFlags & 0x105L) != 0) {
                this.center.setVisibility(centerVisibility);
        }
        // The listener is reassigned whenever callbacks changes, including to null.
        if ((dirtyFlags & 0x108L) != 0) {
                this.findFriends.setOnClickListener(findFriendsListener);
        }
        if ((dirtyFlags & 0x140L) != 0) {
                this.findFriends.setVisibility(findFriendsVisibility);
        }
        if ((dirtyFlags & 0x191L) != 0) {
                this.mboundView3.setVisibility(footerVisibility);
        }
        // Title and empty text change together because both depend on self and, for another user,
        // on the first name.
        if ((dirtyFlags & 0x160L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, emptyText);
                this.toolbar.setTitle(title);
        }
        if ((dirtyFlags & 0x102L) != 0) {
                this.swipe.setVisibility(swipeVisibility);
        }
    }
    // forwards clicks on the find-friends button to the callbacks
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of forwarded clicks, replaced by setCallbacks in each pass where callbacks
         * changed.
         */
        private com.galririo.friends.FollowingsFragment value;
        /**
         * Returns null for a null target, so the result can go straight to setOnClickListener and
         * clear the listener.
         */
        public OnClickListenerImpl setCallbacks(com.galririo.friends.FollowingsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the fragment's onClick.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mFollowCount
        flag 1 (0x2L): mRefreshing
        flag 2 (0x4L): mEmpty
        flag 3 (0x8L): mCallbacks
        flag 4 (0x10L): mHasMore
        flag 5 (0x20L): mUser
        flag 6 (0x40L): mSelf
        flag 7 (0x80L): mPageIndex
    flag mapping end*/
}
