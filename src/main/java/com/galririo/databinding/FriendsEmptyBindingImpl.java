/*
 * Binds the followings screen: eight values set through the overridden setters decide the toolbar
 * title, the empty-state text, the find-friends click target, and whether four views are shown:
 * the center panel, the empty layout, the swipe container and the find-friends button. Each setter
 * stores its value into an inherited m-field, sets a bit in dirtyFlags under the lock (0x1
 * followCount through 0x80 pageIndex), notifies listeners and requests a rebind. Bit 0x100 marks a
 * full refresh and is set at construction. executeBindings takes and clears the bits, computes
 * each derived value only when a mask of its inputs is set, and then writes the affected views.
 */
package com.galririo.databinding;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import com.galririo.R;
import com.galririo.friends.FollowingsFragment;
import com.galririo.profile.User;

public class FriendsEmptyBindingImpl extends AbstractFollowingsBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        // The list and the empty-search image are found by id at slots 7 and 8 and keep their
        // tags; the other views are located through their layout tags.
        sViewIds.put(R.id.list, 7);
        sViewIds.put(R.id.iv_empty_search, 8);
    }

    private FindFriendsClickListener callbacksAndroidViewViewOnClickListener;
    private long dirtyFlags = -1;
    private final RelativeLayout rootLayout;
    private final LinearLayout emptyLayout;
    private final TextView emptyText;

    public FriendsEmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings runs as an argument to the private constructor because the views must be
        // found before the superclass constructor can receive them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewIds));
    }

    private FriendsEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 root, 1 toolbar, 2 swipe, 3 empty layout, 4 center, 5 empty text, 6
        // find-friends button, 7 list, 8 image.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , (Button) bindings[6]
                , (ImageView) bindings[8]
                , (RecyclerView) bindings[7]
                , (SwipeRefreshLayout) bindings[2]
                , (Toolbar) bindings[1]
        );
        this.center.setTag(null);
        this.findFriends.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyLayout = (LinearLayout) bindings[3];
        this.emptyLayout.setTag(null);
        this.emptyText = (TextView) bindings[5];
        this.emptyText.setTag(null);
        this.swipe.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings either includes 0x100 or is derived under one
            // that does, so this single bit refreshes every view.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFollowCount(int followCount) {
        this.mFollowCount = followCount;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        this.mRefreshing = refreshing;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setEmpty(boolean empty) {
        this.mEmpty = empty;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setCallbacks(FollowingsFragment callbacks) {
        this.mCallbacks = callbacks;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setHasMore(boolean hasMore) {
        this.mHasMore = hasMore;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void setUser(User user) {
        this.mUser = user;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setSelf(boolean self) {
        this.mSelf = self;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setPageIndex(int pageIndex) {
        this.mPageIndex = pageIndex;
        synchronized (this) {
            dirtyFlags |= 0x80L;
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
        // Copies and clears the bits under the lock, so a setter call during this pass keeps its
        // bit for a later pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int followCount = this.mFollowCount;
        boolean refreshing = this.mRefreshing;
        boolean empty = this.mEmpty;
        java.lang.String emptyTextResourcesStringDoesnTFollowAnyoneUser = null;
        java.lang.String toolbarResourcesStringFormatTitleFollowingsUser = null;
        FollowingsFragment callbacks = this.mCallbacks;
        boolean hasMore = this.mHasMore;
        User user = this.mUser;
        boolean self = this.mSelf;
        int pageIndex = this.mPageIndex;
        java.lang.String toolbarTitle = null;
        java.lang.String emptyTextValue = null;
        boolean followCountEqualsZero = false;
        boolean pageIndexEqualsZero = false;
        int swipeVISIBLEVISIBLEGONE = 0;
        FindFriendsClickListener callbacksOnClickCallbacksAndroidViewViewOnClickListener = null;
        int findFriendsVISIBLEVISIBLEGONE = 0;
        boolean emptyAndFollowCountEqualsZero = false;
        int centerVISIBLEVISIBLEGONE = 0;
        boolean hasMoreAndPageIndexEqualsZero = false;
        boolean followCountNotZero = false;
        int emptyLayoutVISIBLEVISIBLEGONE = 0;

        // 0x102 means a full refresh or a change to refreshing.
        if ((dirtyFlags & 0x102L) != 0) {
            if ((dirtyFlags & 0x102L) != 0) {
                if (refreshing) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            swipeVISIBLEVISIBLEGONE = refreshing ? View.VISIBLE : View.GONE;
        }
        // A true empty selects 0x4000, which gates the followCount == 0 test; when empty is false
        // the test is skipped and the center panel stays GONE.
        if ((dirtyFlags & 0x105L) != 0) {
            if (empty) {
                dirtyFlags |= 0x4000L;
            } else {
                dirtyFlags |= 0x2000L;
            }
        }
        // With null callbacks the local listener stays null and the button's listener is cleared;
        // the listener object is created once and re-pointed on later passes.
        if ((dirtyFlags & 0x108L) != 0) {
            if (callbacks != null) {
                if (callbacksAndroidViewViewOnClickListener == null) {
                    callbacksAndroidViewViewOnClickListener = new FindFriendsClickListener();
                }
                callbacksOnClickCallbacksAndroidViewViewOnClickListener = callbacksAndroidViewViewOnClickListener.setHandler(callbacks);
            }
        }
        // 0x191 covers a full refresh, pageIndex, hasMore and followCount; a true hasMore sets
        // 0x400000, so pageIndex is compared only when the result can matter.
        if ((dirtyFlags & 0x191L) != 0) {
            if (hasMore) {
                dirtyFlags |= 0x400000L;
            } else {
                dirtyFlags |= 0x200000L;
            }
        }
        // 0x160 is a full refresh, user or self; a true self sets the bits for the fixed own-user
        // strings, and a false one sets 0x20000 and 0x80000 to request the title and empty text
        // formatted with the user's name.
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
                findFriendsVISIBLEVISIBLEGONE = self ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            followCountEqualsZero = followCount == 0;
        }
        // Runs only when self is false; a null user passes a null first name to both format
        // strings.
        if ((dirtyFlags & 0xa0000L) != 0) {
            java.lang.String userFirstName = user != null ? user.getFirstName() : null;
            if ((dirtyFlags & 0x80000L) != 0) {
                emptyTextResourcesStringDoesnTFollowAnyoneUser = emptyText.getResources().getString(R.string.format_doesnt_follow_anyone, userFirstName);
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                toolbarResourcesStringFormatTitleFollowingsUser = toolbar.getResources().getString(R.string.format_title_followings, userFirstName);
            }
        }
        if ((dirtyFlags & 0x400000L) != 0) {
            pageIndexEqualsZero = pageIndex == 0;
        }
        if ((dirtyFlags & 0x105L) != 0) {
            // Example: empty true with followCount 0 gives VISIBLE; empty true with followCount 3,
            // or empty false, gives GONE.
            emptyAndFollowCountEqualsZero = empty ? followCountEqualsZero : false;
            if ((dirtyFlags & 0x105L) != 0) {
                if (emptyAndFollowCountEqualsZero) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            centerVISIBLEVISIBLEGONE = emptyAndFollowCountEqualsZero ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x160L) != 0) {
            // Uses fixed resource strings when self is true, and otherwise the strings formatted
            // above with the user's first name.
            toolbarTitle = self ? toolbar.getResources().getString(R.string.your_followings) : toolbarResourcesStringFormatTitleFollowingsUser;
            emptyTextValue = self ? emptyText.getResources().getString(R.string.you_dont_follow_anyone) : emptyTextResourcesStringDoesnTFollowAnyoneUser;
        }
        if ((dirtyFlags & 0x191L) != 0) {
            // Sets 0x1000 only when hasMore is true and pageIndex is 0; that bit gates the
            // followCount != 0 test.
            hasMoreAndPageIndexEqualsZero = hasMore ? pageIndexEqualsZero : false;
            if ((dirtyFlags & 0x191L) != 0) {
                if (hasMoreAndPageIndexEqualsZero) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            followCountNotZero = followCount != 0;
        }
        if ((dirtyFlags & 0x191L) != 0) {
            // Example: hasMore true, pageIndex 0 and followCount 5 show the empty layout;
            // pageIndex 1, a false hasMore or a followCount of 0 hide it.
            boolean showEmptyLayout = hasMoreAndPageIndexEqualsZero ? followCountNotZero : false;
            if ((dirtyFlags & 0x191L) != 0) {
                if (showEmptyLayout) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            emptyLayoutVISIBLEVISIBLEGONE = showEmptyLayout ? View.VISIBLE : View.GONE;
        }
        // Each view write below uses the same mask as the values it depends on, so views whose
        // inputs did not change are left untouched.
        if ((dirtyFlags & 0x105L) != 0) {
            this.center.setVisibility(centerVISIBLEVISIBLEGONE);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.findFriends.setOnClickListener(callbacksOnClickCallbacksAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.findFriends.setVisibility(findFriendsVISIBLEVISIBLEGONE);
        }
        if ((dirtyFlags & 0x191L) != 0) {
            this.emptyLayout.setVisibility(emptyLayoutVISIBLEVISIBLEGONE);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, emptyTextValue);
            this.toolbar.setTitle(toolbarTitle);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            this.swipe.setVisibility(swipeVISIBLEVISIBLEGONE);
        }
    }

    /**
     * Forwards clicks to a FollowingsFragment; setHandler returns null for a null fragment, so the
     * caller can clear the button's listener directly.
     */
    public static class FindFriendsClickListener implements android.view.View.OnClickListener {
        private FollowingsFragment value;

        public FindFriendsClickListener setHandler(FollowingsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Attached only after setHandler received a non-null fragment.
            this.value.onClick(arg0);
        }
    }
}
