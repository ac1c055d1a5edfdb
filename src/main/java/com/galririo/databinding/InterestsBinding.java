/*
 * Sets a toolbar title from two inputs: a selected interest string and a User profile. Each setter
 * stores its value, sets its own dirty bit under the instance lock, reports a property change and
 * requests a rebind. executeBindings then snapshots and clears the bits and rewrites the title
 * when any of them is set. If the profile's user id equals the selected interest, the title is the
 * your_interests string; otherwise it is the format_title_interests string filled with the
 * profile's first name. The list and swipe views are exposed as public fields for callers to
 * drive.
 */
package com.galririo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.galririo.R;
import com.galririo.profile.User;

public class InterestsBinding extends ViewDataBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe, 2);
        sViewsWithIds.put(R.id.list, 3);
    }

    public final RecyclerView list;
    private final RelativeLayout root;
    public final SwipeRefreshLayout swipe;
    public final Toolbar toolbar;
    private java.lang.String selectedInterest;
    private User profile;
    /**
     * Bits: 0x1 is the selected interest, 0x2 the profile and 0x4 a full refresh from
     * invalidateAll. The 0x7 mask in executeBindings covers all three.
     */
    private long mDirtyFlags = -1L;

    public InterestsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root layout, 1 the toolbar, 2 the swipe layout and 3 the list; the
        // last two are placed by their ids in the static table.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.list = (RecyclerView) bindings[3];
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.swipe = (SwipeRefreshLayout) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        this.toolbar.setTag(null);
        // Here root is the View parameter, which shadows the RelativeLayout field of the same
        // name.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    // true while any binding is still dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public void setSelectedInterest(java.lang.String SelectedInterest) {
        this.selectedInterest = SelectedInterest;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Each setter reports its own property id, 53 here and 95 in setProfile, before requesting
        // the rebind.
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public void setProfile(User Profile) {
        this.profile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    // no observable fields are watched
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // applies the dirty bindings to the views
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String selectedInterest = this.selectedInterest;
        boolean selectedInterestProfileUserIdEquals = false;
        User profile = this.profile;
        java.lang.String profileFirstName = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // read profile.getUserId().equals(selectedInterest)
                selectedInterestProfileUserIdEquals = false;
                // A null profile or a null user id leaves the match false, so the title falls back
                // to the formatted string.
                if (profile != null) {
                    // read profile.getUserId()
                    java.lang.String profileUserId = profile.getUserId();


                    if (profileUserId != null) {
                        // read profile.getUserId().equals(selectedInterest)
                        selectedInterestProfileUserIdEquals = profileUserId.equals(selectedInterest);
                    }
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(selectedInterestProfileUserIdEquals) {
                        // Bit 0x8, set when the ids differ, gates reading the first name below, so
                        // a matching user's first name is never fetched.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                if (profile != null) {
                    // read profile.getFirstName()
                    profileFirstName = profile.getFirstName();
                }
        }
        java.lang.String selectedInterestProfileUserIdEqualsToolbarResourcesGetStringRYour_interestsToolbarResourcesGetStringRFormat_title_interestsProfileFirstName = null;
        // Example: profile id "u1" with selected interest "u1" yields your_interests, while
        // selected "u2" yields format_title_interests with the first name. A null profile passes a
        // null first name to getString.
        if ((dirtyFlags & 0x7L) != 0) {

            // read profile.getUserId().equals(selectedInterest) ? toolbar.getResources().getString(R.string.your_interests) : toolbar.getResources().getString(R.string.format_title_interests,profile.getFirstName())
            selectedInterestProfileUserIdEqualsToolbarResourcesGetStringRYour_interestsToolbarResourcesGetStringRFormat_title_interestsProfileFirstName = selectedInterestProfileUserIdEquals ? toolbar.getResources().getString(R.string.your_interests) : toolbar.getResources().getString(R.string.format_title_interests, profileFirstName);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            toolbar.setTitle(selectedInterestProfileUserIdEqualsToolbarResourcesGetStringRYour_interestsToolbarResourcesGetStringRFormat_title_interestsProfileFirstName);
        }
    }

    public static InterestsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses the component returned by DataBindingUtil.getDefaultComponent() when no binding component is given.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static InterestsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning the binding for
        // R.layout.fragment_interests; parent and attachToParent are passed on unchanged.
        return (InterestsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_interests, parent, attachToParent, bindingComponent);
    }

    /**
     * Requires the root tag to equal the layout tag string exactly. Any other value, including
     * null, throws a RuntimeException naming the tag found.
     */
    public static InterestsBinding bind(View root, DataBindingComponent bindingComponent) {
      // check if this is the correct view
      if (!"layout/fragment_interests_0".equals(root.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
      }
      return new InterestsBinding(bindingComponent, root);
    }

}
