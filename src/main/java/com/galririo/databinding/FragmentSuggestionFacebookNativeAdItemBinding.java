/*
 * Fills a native ad card's title, social context, body and call-to-action texts from an
 * InterstitialAdLoader variable. The container, choices area, header, icon, media image and
 * sponsored label are exposed as public fields for other code to fill. setNativeAd stores the
 * loader and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings writes all four
 * texts whenever either bit was set. With no loader, all four texts are set to null.
 */
package com.galririo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.galririo.R;

public class FragmentSuggestionFacebookNativeAdItemBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * These six views have ids but no expressions; they take slots 5 to 10, after the root and the
     * four bound views in slots 0 to 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.native_ad_unit, 5);
        sViewsWithIds.put(R.id.ad_choices_container, 6);
        sViewsWithIds.put(R.id.ll_header, 7);
        sViewsWithIds.put(R.id.native_ad_icon, 8);
        sViewsWithIds.put(R.id.sponsored_label, 9);
        sViewsWithIds.put(R.id.native_ad_media, 10);
    }
    // views
    public final android.widget.LinearLayout adChoicesContainer;
    public final android.widget.LinearLayout llHeader;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView nativeAdBody;
    public final android.widget.Button nativeAdCallToAction;
    public final android.widget.ImageView nativeAdIcon;
    public final android.widget.ImageView nativeAdMedia;
    public final android.widget.TextView nativeAdSocialContext;
    public final android.widget.TextView nativeAdTitle;
    public final android.widget.LinearLayout nativeAdUnit;
    public final android.widget.TextView sponsoredLabel;
    // variables
    private com.galririo.common.ads.InterstitialAdLoader mNativeAd;

    public FragmentSuggestionFacebookNativeAdItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eleven slots cover indexes 0 to 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.adChoicesContainer = (android.widget.LinearLayout) bindings[6];
        this.llHeader = (android.widget.LinearLayout) bindings[7];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nativeAdBody = (android.widget.TextView) bindings[3];
        // Each bound view has its binding tag cleared once mapBindings has found it.
        this.nativeAdBody.setTag(null);
        this.nativeAdCallToAction = (android.widget.Button) bindings[4];
        this.nativeAdCallToAction.setTag(null);
        this.nativeAdIcon = (android.widget.ImageView) bindings[8];
        this.nativeAdMedia = (android.widget.ImageView) bindings[10];
        this.nativeAdSocialContext = (android.widget.TextView) bindings[2];
        this.nativeAdSocialContext.setTag(null);
        this.nativeAdTitle = (android.widget.TextView) bindings[1];
        this.nativeAdTitle.setTag(null);
        this.nativeAdUnit = (android.widget.LinearLayout) bindings[5];
        this.sponsoredLabel = (android.widget.TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit, so the first pass after construction writes the
                // four texts even with no loader set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is, between a setter or invalidateAll and the next
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Setting the same loader again still sets the bit, so the next pass rewrites all four texts.
     */
    public void setNativeAd(com.galririo.common.ads.InterstitialAdLoader NativeAd) {
        this.mNativeAd = NativeAd;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a concurrent setNativeAd
        // either lands in this snapshot or triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null, so a missing loader leaves every text null.
        java.lang.String nativeAdSocialContext = null;
        java.lang.String nativeAdBody = null;
        java.lang.String nativeAdCallToAction = null;
        java.lang.String nativeAdTitle = null;
        // The field is read once, so all four getters in this pass use the same loader.
        com.galririo.common.ads.InterstitialAdLoader nativeAd = mNativeAd;

        // Mask 0x3 means a new loader or a full refresh.
        if ((dirtyFlags & 0x3L) != 0) {
            // Each getter has its own null check, so a null loader skips all four calls.
            if (nativeAd != null) {
                nativeAdBody = nativeAd.getAdBody();
            }
            if (nativeAd != null) {
                nativeAdSocialContext = nativeAd.getAdSocialContext();
            }
            if (nativeAd != null) {
                nativeAdCallToAction = nativeAd.getAdCallToAction();
            }
            if (nativeAd != null) {
                nativeAdTitle = nativeAd.getAdTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The four writes share one mask, so the texts are always updated together and never
            // show a mix of two ads.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nativeAdBody, nativeAdBody);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nativeAdCallToAction, nativeAdCallToAction);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nativeAdSocialContext, nativeAdSocialContext);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nativeAdTitle, nativeAdTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static FragmentSuggestionFacebookNativeAdItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent that DataBindingUtil holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSuggestionFacebookNativeAdItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the native ad layout and returns the binding it built; the cast
        // depends on that layout mapping to this class.
        return (FragmentSuggestionFacebookNativeAdItemBinding)DataBindingUtil.inflate(inflater, com.galririo.R.layout.fragment_suggestion_facebook_native_ad_item, root, attachToRoot, bindingComponent);
    }
    public static FragmentSuggestionFacebookNativeAdItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Requires the root to carry this layout's marker tag; any mismatch, including a missing
        // tag, throws.
        if (!"layout/fragment_suggestion_facebook_native_ad_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSuggestionFacebookNativeAdItemBinding(bindingComponent, view);
    }
}
