/*
 * Binds the photo-grid screen and sets its toolbar title from two variables: the user being shown
 * and a userName string that is compared with that user's id. Each setter stores its value, sets
 * its dirty bit and requests a rebind. executeBindings snapshots and clears the flags, chooses the
 * title and applies it to the toolbar. The swipe layout and the list are exposed for callers, and
 * the binding never touches them.
 */
package com.galririo.databinding;

import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galririo.R;

public class FragmentPhotosBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // The toolbar (slot 1) is not in this table, so mapBindings finds it by its binding tag.
        // That is why the constructor clears the toolbar's tag but leaves swipe and list alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe, 2);
        sViewsWithIds.put(R.id.list, 3);
    }

    private String userName;
    public final android.support.v7.widget.RecyclerView list;
    private final android.widget.RelativeLayout rootLayout;
    public final android.support.v4.widget.SwipeRefreshLayout swipe;
    public final android.support.v7.widget.Toolbar toolbar;
    private com.galririo.profile.User user;
    /**
     * Bits: 0x01 means userName was set, 0x02 means user was set and 0x04 means invalidate all.
     * 0x08 and 0x10 are added only to the local copy in executeBindings, to record the title
     * branch.
     */
    private long dirtyFlags = -1L;

    public FragmentPhotosBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.list = (android.support.v7.widget.RecyclerView) bindings[3];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swipe = (android.support.v4.widget.SwipeRefreshLayout) bindings[2];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.toolbar.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x04 alone falls inside the 0x07 mask, so a full invalidate recomputes the title
            // even while both variables are still null.
            dirtyFlags = 0x04L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Both setters follow the same order: store the value, set the bit under the lock, notify
     * observers, then request the rebind.
     */
    public void setUserName(@Nullable String userName) {
        this.userName = userName;
        synchronized(this) {
            dirtyFlags |= 0x01L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    public void setUser(@Nullable com.galririo.profile.User user) {
        this.user = user;
        synchronized(this) {
            dirtyFlags |= 0x02L;
        }
        notifyPropertyChanged(95);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String androidStringToolbarGetResourcesGetStringRIdFormatTitlePhotosString = null;
        String toolbarTitle = null;
        com.galririo.profile.User user = this.user;
        String userUserId = null;
        boolean userUserIdUserName = false;
        String userName = this.userName;

        if ((dirtyFlags & 0x07L) != 0) {


                // With a null user the id stays null, and the comparison below yields false
                // without calling equals.
                if (user != null) {
                    // read user.getUserId()
                    userUserId = user.getUserId();
                }


                // read user.getUserId().equals(userName)
                userUserIdUserName = (userUserId != null) ? userUserId.equals(userName) : false;
            // Example: a user id of "42" with userName "42" sets 0x10 and uses the your_photos
            // string. A userName that is null or a different id sets 0x08, and the formatted title
            // is built instead.
            if ((dirtyFlags & 0x07L) != 0) {
                if (userUserIdUserName) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x08L;
                }
            }
        }
        // The formatted string is built only on the 0x08 branch. Its argument is the user's first
        // name, or null when there is no user.
        if ((dirtyFlags & 0x08L) != 0) {


                // read toolbar.getResources().getString(R.string.format_title_photos, (user != null ? user.getFirstName() : null))
                androidStringToolbarGetResourcesGetStringRIdFormatTitlePhotosString = toolbar.getResources().getString(R.string.format_title_photos, (user != null ? user.getFirstName() : null));
        }
        if ((dirtyFlags & 0x07L) != 0) {


                // read user.getUserId().equals(userName) ? toolbar.getResources().getString(R.string.your_photos) : toolbar.getResources().getString(R.string.format_title_photos, (user != null ? user.getFirstName() : null))
                toolbarTitle = userUserIdUserName ? toolbar.getResources().getString(R.string.your_photos) : androidStringToolbarGetResourcesGetStringRIdFormatTitlePhotosString;
        }
        // batch finished
        if ((dirtyFlags & 0x07L) != 0) {

            // The title is set whenever any of the three bits was dirty, even if the resulting
            // text is unchanged.
            this.toolbar.setTitle(toolbarTitle);
        }
    }

    /**
     * Inflates the layout and binds it with the default binding component.
     */
    public static FragmentPhotosBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout and binds it with the given binding component.
     */
    public static FragmentPhotosBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_photos, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds an already inflated view, which must carry the layout's tag.
     */
    public static FragmentPhotosBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view not tagged as this layout's root, a null tag included, is rejected with a
        // RuntimeException.
        if (!"layout/fragment_photos_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPhotosBinding(bindingComponent, view);
    }
}
