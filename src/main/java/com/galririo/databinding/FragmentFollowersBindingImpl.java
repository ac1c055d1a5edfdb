/*
 * Implements the followers binding: seven variables decide whether the swipe layout, the
 * empty-state center and the footer are visible, and which title and empty message appear. Each
 * setter stores its value, ORs one bit from 0x1 to 0x40 into the flags and requests a rebind;
 * markDirty sets 0x80. executeBindings snapshots and clears the flags under the lock and sets
 * higher bits on its local copy to record which branch each condition took. It then uses those
 * bits to compute only the values still needed, and applies each value under the mask that
 * produced it.
 */
package com.galririo.databinding;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galririo.R;
import com.galririo.profile.User;

/**
 * An implementation of {@link FragmentFollowersBinding} providing variable and view binding.
 */
public class FragmentFollowersBindingImpl extends FragmentFollowersBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
 // Maps view ids to their index in the bindings array.
    private static final SparseIntArray sViewsWithIds;

    /**
     * emptyText, footer and root are mapped only here and are not exposed by the base class.
     */
    private final TextView emptyText;

    private final LinearLayout footer;

    private final RelativeLayout root;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 6);
        sViewsWithIds.put(R.id.iv_empty_search, 7);
    }


    // dirty flag
    private  long dirtyFlags = -1;
    public FragmentFollowersBindingImpl(android.databinding.DataBindingComponent bindingComponent,
            View root) {
        // There are eight slots: the root at 0; five tagged views at 1 to 5 (toolbar, swipe,
        // footer, center and empty text); and the list and empty-search image at 6 and 7, found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFollowersBindingImpl(android.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[7]
            , (RecyclerView) bindings[6]
            , (SwipeRefreshLayout) bindings[2]
            , (Toolbar) bindings[1]
            );
        this.center.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.footer = (LinearLayout) bindings[3];
        this.footer.setTag(null);
        this.emptyText = (TextView) bindings[5];
        this.emptyText.setTag(null);
        this.swipe.setTag(null);
        this.toolbar.setTag(null);
        // root here is the View parameter, which shadows the field of the same name assigned just
        // above.
        setRootTag(root);
        markDirty();
    }

    public void markDirty() {
        synchronized(this) {
            // 0x80 is the full-rebind bit. Every mask tested in executeBindings() includes it.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Bit 0x1 reaches only the swipe visibility, through mask 0x81.
     */
    @Override
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    /**
     * Bit 0x2 reaches only the center visibility, through mask 0xc2.
     */
    @Override
    public void setHasContent(boolean hasContent) {
        this.hasContent = hasContent;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    /**
     * Bit 0x4 reaches only the footer visibility, through mask 0xe4.
     */
    @Override
    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    /**
     * Bit 0x8 reaches the toolbar title and the empty text, through mask 0x98.
     */
    @Override
    public void setUser(User user) {
        this.user = user;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    /**
     * Bit 0x10 reaches the same two texts as the user bit, through mask 0x98.
     */
    @Override
    public void setOwnProfile(boolean ownProfile) {
        this.ownProfile = ownProfile;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    /**
     * Bit 0x20 reaches only the footer, through mask 0xe4.
     */
    @Override
    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    /**
     * Bit 0x40 reaches both the center (mask 0xc2) and the footer (mask 0xe4), but not the texts.
     */
    @Override
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int variableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean refreshing = this.refreshing;
        boolean hasContent = this.hasContent;
        java.lang.String toolbarAndroidResourcesComGalririoRFormatTitleFollowersToolbarAndroidResourcesYourFollowers = null;
        java.lang.String emptyTextComGalririoRStringNooneIsFollowingYouEmptyTextComGalririoRFormatNoone = null;
        boolean totalCountInt0 = false;
        java.lang.String emptyTextComGalririoRFormatNoone = null;
        boolean showFooter = this.showFooter;
        com.galririo.profile.User user = this.user;
        boolean ownProfile = this.ownProfile;
        int followerCount = this.followerCount;
        boolean followerCountInt0 = false;
        int totalCount = this.totalCount;
        java.lang.String toolbarAndroidResourcesComGalririoRFormatTitleFollowers = null;
        int swipeAndroidVisibility = 0;
        int centerAndroidVisibility = 0;
        boolean totalCountNotZero = false;
        int footerAndroidVisibility = 0;


        if ((dirtyFlags & 0x81L) != 0) {
        if((dirtyFlags & 0x81L) != 0) {
                    if(refreshing) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                    // read refreshing ? View.VISIBLE : View.GONE
                    swipeAndroidVisibility = ((refreshing ? 0 : 8));
            }
        if ((dirtyFlags & 0xc2L) != 0) {
        if((dirtyFlags & 0xc2L) != 0) {
                    if(hasContent) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
        if ((dirtyFlags & 0xe4L) != 0) {
        if((dirtyFlags & 0xe4L) != 0) {
                    if(showFooter) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
        // ownProfile true records 0x2000 and 0x20000, and false records 0x1000 and 0x10000. The
        // false pair is what triggers formatting with the user's first name below.
        if ((dirtyFlags & 0x98L) != 0) {
                if((dirtyFlags & 0x98L) != 0) {
                    if(ownProfile) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
        // This runs only for another user's profile. With no user, the first name passed to both
        // format strings is null.
        if ((dirtyFlags & 0x11000L) != 0) {

                    // read user.getFirstName()
                    java.lang.String user1FirstName = (user) != (null) ? user.getFirstName() : null;
            if((dirtyFlags & 0x10000L) != 0) {
                    emptyTextComGalririoRFormatNoone = emptyText.getResources().getString(R.string.format_noone_is_following, user1FirstName);
            }
            if((dirtyFlags & 0x1000L) != 0) {
                    toolbarAndroidResourcesComGalririoRFormatTitleFollowers = toolbar.getResources().getString(R.string.format_title_followers, user1FirstName);
            }
            }
        // 0x200000 was set only if showFooter was true, so the follower count is tested only then.
        if ((dirtyFlags & 0x200000L) != 0) {
                    // read followerCount == 0
                    followerCountInt0 = (followerCount) == (0);
        }
        // 0x8000 was set only if hasContent was true, so the total count is tested only then.
        if ((dirtyFlags & 0x8000L) != 0) {
                    // read totalCount == 0
                    totalCountInt0 = (totalCount) == (0);
        }
        // For the user's own profile, the fixed strings your_followers and noone_is_following_you
        // are used; otherwise, the strings formatted with the first name are used.
        if ((dirtyFlags & 0x98L) != 0) {

                    // read ownProfile ? @string/your_followers : @string/format_title_followers
                    toolbarAndroidResourcesComGalririoRFormatTitleFollowersToolbarAndroidResourcesYourFollowers = ((ownProfile) ? (toolbar.getResources().getString(R.string.your_followers)) : (toolbarAndroidResourcesComGalririoRFormatTitleFollowers));
                    // read ownProfile ? @string/noone_is_following_you : @string/format_noone_is_following
                    emptyTextComGalririoRStringNooneIsFollowingYouEmptyTextComGalririoRFormatNoone = ((ownProfile) ? (emptyText.getResources().getString(R.string.noone_is_following_you)) : (emptyTextComGalririoRFormatNoone));
            }
        // The center shows when there is content but the total is zero. hasContent true with
        // totalCount 0 gives VISIBLE (0); totalCount 4 or hasContent false gives GONE (8).
        if ((dirtyFlags & 0xc2L) != 0) {
            if (!hasContent) {
                totalCountInt0 = false;
            }
            if((dirtyFlags & 0xc2L) != 0) {
                if(totalCountInt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                    // read (hasContent && totalCount == 0) ? View.VISIBLE : View.GONE
                    centerAndroidVisibility = totalCountInt0 ? 0 : 8;
        }
        if ((dirtyFlags & 0xe4L) != 0) {
            if (!showFooter) {
                followerCountInt0 = false;
            }
            if((dirtyFlags & 0xe4L) != 0) {
                if(followerCountInt0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        } else {
            // Without a footer change, the follower test stays false, so the totalCount != 0 test
            // below is skipped.
            followerCountInt0 = false;
        }
        // 0x800 was set only when showFooter was true and followerCount was 0.
        if ((dirtyFlags & 0x800L) != 0) {
                    // read totalCount != 0
                    totalCountNotZero = (totalCount) != (0);
        }
        // The footer shows only when showFooter is true, followerCount is 0 and totalCount is not
        // 0. For example, true, 0 and 12 give VISIBLE (0), while true, 0 and 0 give GONE (8).
        if ((dirtyFlags & 0xe4L) != 0) {
            if (!followerCountInt0) {
                totalCountNotZero = false;
            }
            if((dirtyFlags & 0xe4L) != 0) {
                if(totalCountNotZero) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                    // read (showFooter && followerCount == 0 && totalCount != 0) ? View.VISIBLE : View.GONE
                    footerAndroidVisibility = totalCountNotZero ? 0 : 8;
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.center.setVisibility(centerAndroidVisibility);
        }
        if ((dirtyFlags & 0xe4L) != 0) {
            this.footer.setVisibility(footerAndroidVisibility);
        }
        // Both texts are applied together, so a change to user or ownProfile updates the title and
        // the empty message in one pass. A change to totalCount alone leaves both texts as they
        // are.
        if ((dirtyFlags & 0x98L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, emptyTextComGalririoRStringNooneIsFollowingYouEmptyTextComGalririoRFormatNoone);
            this.toolbar.setTitle(toolbarAndroidResourcesComGalririoRFormatTitleFollowersToolbarAndroidResourcesYourFollowers);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.swipe.setVisibility(swipeAndroidVisibility);
        }
    }
}
