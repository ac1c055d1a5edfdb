/*
 * Drives the suggestion screen's toolbar, arrows, profile info and action buttons from four
 * variables: a profile, a click presenter, a suggestion count and the current position. Each
 * setter sets one dirty bit and requests a rebind. executeBindings consumes the bits and adds
 * derived bits recording whether the profile, its location, the first position and the last
 * position hold, then uses those bits to choose which values to recompute and which views to
 * update. With no profile, the profile info and both arrows are hidden and the title is blank.
 * With a profile, the title is built from position + 1 and count.
 */
package com.galririo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.galririo.R;
import com.galririo.injection.SuggestionFragment;
import com.galririo.profile.User;

public class FragmentSuggestionBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * The pager, gradient, level views, button row and separator have no expressions; they take
     * slots 10 to 16, after the bound views in slots 0 to 9.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.suggestion_pager, 10);
        sViewsWithIds.put(R.id.gradient_view, 11);
        sViewsWithIds.put(R.id.level_image_text, 12);
        sViewsWithIds.put(R.id.level_image, 13);
        sViewsWithIds.put(R.id.tv_level, 14);
        sViewsWithIds.put(R.id.buttons, 15);
        sViewsWithIds.put(R.id.separator, 16);
    }
    // views
    public final android.widget.RelativeLayout buttons;
    public final android.widget.ImageView gradientView;
    public final android.widget.ImageView leftArrow;
    public final android.widget.ImageView levelImage;
    public final android.widget.FrameLayout levelImageText;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView7;
    public final android.widget.LinearLayout playGame;
    public final android.widget.RelativeLayout profileInfo;
    public final android.widget.ImageView rightArrow;
    public final android.widget.LinearLayout sendMessage;
    public final android.widget.ImageView separator;
    public final android.support.v4.view.ViewPager suggestionPager;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView tvLevel;
    public final android.widget.TextView tvLocation;
    public final android.widget.TextView tvNameAge;
    // variables
    private com.galririo.profile.User mProfile;
    private com.galririo.injection.SuggestionFragment mPresenter;
    private int mPosition;
    private int mCount;
    // listeners
    private SuggestionClickListener mPresenterOnClickAndroidViewViewOnClickListener;

    public FragmentSuggestionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seventeen slots cover indexes 0 to 16.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.buttons = (android.widget.RelativeLayout) bindings[15];
        this.gradientView = (android.widget.ImageView) bindings[11];
        this.leftArrow = (android.widget.ImageView) bindings[1];
        // Only views with expressions or listeners have their binding tags cleared here; the
        // id-only views keep whatever tag they were inflated with.
        this.leftArrow.setTag(null);
        this.levelImage = (android.widget.ImageView) bindings[13];
        this.levelImageText = (android.widget.FrameLayout) bindings[12];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.playGame = (android.widget.LinearLayout) bindings[8];
        this.playGame.setTag(null);
        this.profileInfo = (android.widget.RelativeLayout) bindings[4];
        this.profileInfo.setTag(null);
        this.rightArrow = (android.widget.ImageView) bindings[2];
        this.rightArrow.setTag(null);
        this.sendMessage = (android.widget.LinearLayout) bindings[9];
        this.sendMessage.setTag(null);
        this.separator = (android.widget.ImageView) bindings[16];
        this.suggestionPager = (android.support.v4.view.ViewPager) bindings[10];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[3];
        this.toolbar.setTag(null);
        this.tvLevel = (android.widget.TextView) bindings[14];
        this.tvLocation = (android.widget.TextView) bindings[6];
        this.tvLocation.setTag(null);
        this.tvNameAge = (android.widget.TextView) bindings[5];
        this.tvNameAge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is included in every mask tested in executeBindings, so a full refresh
                // recomputes and writes every view.
                mDirtyFlags = 0x10L;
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

    /**
     * Bit 0x1 is part of masks 0x11, 0x19 and 0x1d, so a new profile refreshes the texts, the
     * profile info, both arrows and the title.
     */
    public void setProfile(com.galririo.profile.User Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Bit 0x2 only reaches mask 0x12, so changing the presenter rewires the click listeners and
     * nothing else.
     */
    public void setPresenter(com.galririo.injection.SuggestionFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is only in mask 0x1d, so a new count updates the right arrow and the title but not
     * the left arrow.
     */
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    /**
     * Bit 0x8 sits in 0x19 and 0x1d, so moving position updates both arrows and the title.
     */
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy-and-clear happens under the lock, so a setter that runs during the pass sets
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileLabelWithAge = null;
        User profile = mProfile;
        SuggestionClickListener presenterOnClickListener = null;
        SuggestionFragment presenter = mPresenter;
        int count = mCount;
        int followCount = 0;
        java.lang.String profileLocation = null;
        int position = mPosition;
        int locationVisibility;
        java.lang.String followCountText;
        int profileInfoVisibility;
        boolean profileIsNull;

        // Mask 0x1d is profile, count, position or full refresh; if none of these are set, the
        // else branch gives neutral values that no gated write below uses.
        if ((dirtyFlags & 0x1dL) != 0) {
            // Mask 0x11 is profile or full refresh, the only changes that can alter the name,
            // location or follower count.
            if ((dirtyFlags & 0x11L) != 0) {
                if (profile != null) {
                    profileLabelWithAge = profile.getLabelWithAge();
                    followCount = profile.getFollowerCount();
                    profileLocation = profile.getLocation();
                }
                // With a null profile the follower count stays 0, so the formatted text is for
                // zero rather than empty.
                followCountText = mboundView7.getResources().getString(R.string.format_number, followCount);
                boolean profileLocationIsNull = profileLocation == null;
                if ((dirtyFlags & 0x11L) != 0) {
                    if (profileLocationIsNull) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // A null location makes the view INVISIBLE, which keeps its space in the layout,
                // while the profile info below uses GONE.
                locationVisibility = profileLocationIsNull ? View.INVISIBLE : View.VISIBLE;
            } else {
                // These placeholders never reach a view, because every write of them is gated by
                // the same 0x11 mask that skipped this branch.
                profileLocation = null;
                profileLabelWithAge = null;
                locationVisibility = 0;
                followCountText = null;
            }
            // Derived bits follow: 0x20 and 0x20000 mark a present profile, 0x40 and 0x40000 an
            // absent one, and later steps test them instead of the profile.
            profileIsNull = profile == null;
            if ((dirtyFlags & 0x1dL) != 0) {
                if (profileIsNull) {
                    dirtyFlags = dirtyFlags | 0x40L | 0x40000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20L | 0x20000L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (profileIsNull) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // Bit 0x2000 is set only with a present profile and a change in profile, position or
            // full refresh; it gates the left-arrow calculation below.
            if ((dirtyFlags & 0x19L) != 0) {
                if (profileIsNull) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                // GONE takes the profile info out of the layout completely when there is no
                // profile.
                profileInfoVisibility = profileIsNull ? View.GONE : View.VISIBLE;
            } else {
                profileInfoVisibility = 0;
            }
        } else {
            followCountText = null;
            profileLabelWithAge = null;
            profileLocation = null;
            locationVisibility = 0;
            profileInfoVisibility = 0;
            profileIsNull = false;
        }
        // With no presenter the listener local stays null, so the block at 608 removes the click
        // listeners from all four views.
        if ((dirtyFlags & 0x12L) != 0 && presenter != null) {
            SuggestionClickListener listener;
            if (mPresenterOnClickAndroidViewViewOnClickListener == null) {
                listener = new SuggestionClickListener();
                mPresenterOnClickAndroidViewViewOnClickListener = listener;
            } else {
                listener = mPresenterOnClickAndroidViewViewOnClickListener;
            }
            // For a non-null presenter this returns the same reused listener object.
            presenterOnClickListener = listener.setPresenter(presenter);
        }
        // arrow visibility and the position title only matter while a profile is shown
        int lastIndex = (dirtyFlags & 0x20020L) != 0 && (dirtyFlags & 0x20L) != 0 ? count - 1 : 0;
        int lastPositionVisibility;
        int firstPositionVisibility;
        java.lang.String suggestionsTitle;
        if ((dirtyFlags & 0x22020L) != 0) {
            if ((dirtyFlags & 0x20L) != 0) {
                // lastIndex is count - 1 only when bit 0x20 shows a present profile; for example,
                // count 5 gives lastIndex 4, so position 4 hides the right arrow and position 3
                // shows it.
                boolean isLast = position == lastIndex;
                if ((dirtyFlags & 0x20L) != 0) {
                    if (isLast) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                lastPositionVisibility = isLast ? View.GONE : View.VISIBLE;
            } else {
                lastPositionVisibility = 0;
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                // For example, position 0 makes isFirst true, so the left arrow becomes GONE; any
                // other position shows it.
                boolean isFirst = position == 0;
                if ((dirtyFlags & 0x2000L) != 0) {
                    if (isFirst) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                firstPositionVisibility = isFirst ? View.GONE : View.VISIBLE;
            } else {
                firstPositionVisibility = 0;
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                // Position is zero-based, so position 2 with count 5 passes 3 and 5 to the
                // suggestions string.
                suggestionsTitle = toolbar.getResources().getString(R.string.suggestions, position + 1, count);
            } else {
                suggestionsTitle = null;
            }
        } else {
            suggestionsTitle = null;
            firstPositionVisibility = 0;
            lastPositionVisibility = 0;
        }
        int rightArrowVisibility;
        java.lang.String toolbarTitle;
        if ((dirtyFlags & 0x1dL) != 0) {
            // A missing profile hides the right arrow whatever the position; otherwise the
            // last-position result decides.
            rightArrowVisibility = profileIsNull ? View.GONE : lastPositionVisibility;
            // A missing profile uses the blank string resource as the title instead of the
            // position title.
            toolbarTitle = profileIsNull ? toolbar.getResources().getString(R.string.blank) : suggestionsTitle;
        } else {
            toolbarTitle = null;
            rightArrowVisibility = 0;
        }
        // Same rule for the left arrow: GONE without a profile, else GONE only at position 0;
        // outside mask 0x19 the value is unused.
        int leftArrowVisibility = (dirtyFlags & 0x19L) != 0 ? profileIsNull ? View.GONE : firstPositionVisibility : 0;
        if ((dirtyFlags & 0x12L) != 0) {
            // All four views share one listener, so the presenter's onClick receives the clicked
            // view and has to tell them apart itself.
            this.leftArrow.setOnClickListener(presenterOnClickListener);
            this.playGame.setOnClickListener(presenterOnClickListener);
            this.rightArrow.setOnClickListener(presenterOnClickListener);
            this.sendMessage.setOnClickListener(presenterOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.leftArrow.setVisibility(leftArrowVisibility);
        }
        // The follower text, profile info visibility, location text and visibility, and name line
        // all change together under mask 0x11.
        if ((dirtyFlags & 0x11L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, followCountText);
            this.profileInfo.setVisibility(profileInfoVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, profileLocation);
            this.tvLocation.setVisibility(locationVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameAge, profileLabelWithAge);
        }
        // The right arrow and the title depend on count as well as profile and position, so they
        // use the wider 0x1d mask.
        if ((dirtyFlags & 0x1dL) != 0) {
            this.rightArrow.setVisibility(rightArrowVisibility);
            this.toolbar.setTitle(toolbarTitle);
        }
    }

    public static FragmentSuggestionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSuggestionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil creates this binding from the suggestion layout; the cast relies on that
        // layout mapping to this class.
        return (FragmentSuggestionBinding)DataBindingUtil.inflate(inflater, com.galririo.R.layout.fragment_suggestion, root, attachToRoot, bindingComponent);
    }
    public static FragmentSuggestionBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker, or that has no tag, throws instead of
        // being cast slot by slot.
        if (!"layout/fragment_suggestion_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSuggestionBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class SuggestionClickListener implements android.view.View.OnClickListener{
        private com.galririo.injection.SuggestionFragment value;
        /**
         * Returns null for a null presenter, so the result can be passed to setOnClickListener to
         * clear a listener.
         */
        public SuggestionClickListener setPresenter(com.galririo.injection.SuggestionFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The listener is installed only after a non-null presenter is stored, so every click
            // goes to that presenter.
            this.value.onClick(arg0);        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): presenter
        flag 2 (0x4L): count
        flag 3 (0x8L): position
        flag 4 (0x10L): null
    flag mapping end*/
}
