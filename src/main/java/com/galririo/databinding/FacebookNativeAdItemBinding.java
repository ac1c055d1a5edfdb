/*
 * Binds a native ad card: it copies the body, call-to-action, social-context and title strings
 * from an `InterstitialAdLoader` into four text views. The header, icon, sponsored label,
 * ad-choices container and media views are exposed as public fields, and this binding never writes
 * them, so callers fill them directly. `setNativeAd` marks bit 0x1, `invalidateAll` marks bit 0x2,
 * and `executeBindings` rewrites the four texts when either bit is set.
 */
package com.galririo.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class FacebookNativeAdItemBinding extends android.databinding.ViewDataBinding  {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The five views listed here are found by id at indexes 5 to 9 and keep their tags. The four
     * text views and the root, at indexes 0 to 4, have their tags cleared.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galririo.R.id.ll_header, 5);
        sViewsWithIds.put(com.galririo.R.id.native_ad_icon, 6);
        sViewsWithIds.put(com.galririo.R.id.sponsored_label, 7);
        sViewsWithIds.put(com.galririo.R.id.ad_choices_container, 8);
        sViewsWithIds.put(com.galririo.R.id.native_ad_media, 9);
    }
    
    // views
    public final android.widget.LinearLayout adChoicesContainer;
    public final android.widget.LinearLayout llHeader;
    public final android.widget.TextView nativeAdBody;
    public final android.widget.Button nativeAdCallToAction;
    public final android.widget.ImageView nativeAdIcon;
    public final android.widget.ImageView nativeAdMedia;
    public final android.widget.TextView nativeAdSocialContext;
    public final android.widget.TextView nativeAdTitle;
    public final android.widget.LinearLayout nativeAdUnit;
    public final android.widget.TextView sponsoredLabel;
    // variables
    private com.galririo.common.ads.InterstitialAdLoader nativeAd;
    /**
     * Starts at -1 with every bit set. The constructor's `invalidateAll` replaces that with 0x2,
     * so a first pass always runs.
     */
    private long mDirtyFlags = -1L;

    public FacebookNativeAdItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ten slots, indexes 0 to 9, with the ad unit layout as the root at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.adChoicesContainer = (android.widget.LinearLayout) bindings[8];
        this.llHeader = (android.widget.LinearLayout) bindings[5];
        this.nativeAdBody = (android.widget.TextView) bindings[3];
        this.nativeAdBody.setTag(null);
        this.nativeAdCallToAction = (android.widget.Button) bindings[4];
        this.nativeAdCallToAction.setTag(null);
        this.nativeAdIcon = (android.widget.ImageView) bindings[6];
        this.nativeAdMedia = (android.widget.ImageView) bindings[9];
        this.nativeAdSocialContext = (android.widget.TextView) bindings[2];
        this.nativeAdSocialContext.setTag(null);
        this.nativeAdTitle = (android.widget.TextView) bindings[1];
        this.nativeAdTitle.setTag(null);
        this.nativeAdUnit = (android.widget.LinearLayout) bindings[0];
        this.nativeAdUnit.setTag(null);
        this.sponsoredLabel = (android.widget.TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
     * Stores the loader, marks bit 0x1 and schedules a rebind. A null loader is accepted.
     */
    public void setNativeAd(com.galririo.common.ads.InterstitialAdLoader NativeAdId) {
        this.nativeAd = NativeAdId;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nativeAdBodyTextNativeAdgetAdBody = null;
        java.lang.String nativeAdCallToActionTextNativeAdgetAdCallToAction = null;
        com.galririo.common.ads.InterstitialAdLoader nativeAd = this.nativeAd;
        java.lang.String nativeAdSocialContextTextNativeAdgetAdSocialContext = null;
        java.lang.String nativeAdTitleTextNativeAdgetAdTitle = null;

        // With a null loader all four strings stay null, so every text view is set to null text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (nativeAd != null) {
                    nativeAdBodyTextNativeAdgetAdBody = nativeAd.getAdBody();
                    nativeAdSocialContextTextNativeAdgetAdSocialContext = nativeAd.getAdSocialContext();
                    nativeAdCallToActionTextNativeAdgetAdCallToAction = nativeAd.getAdCallToAction();
                    nativeAdTitleTextNativeAdgetAdTitle = nativeAd.getAdTitle();
                }
        }
        // The four texts are written together. Any change, even to one field of the loader,
        // rewrites all of them.
        if ((dirtyFlags & 0x3L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.nativeAdBody, nativeAdBodyTextNativeAdgetAdBody);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.nativeAdCallToAction, nativeAdCallToActionTextNativeAdgetAdCallToAction);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.nativeAdSocialContext, nativeAdSocialContextTextNativeAdgetAdSocialContext);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.nativeAdTitle, nativeAdTitleTextNativeAdgetAdTitle);
        }
    }

    /**
     * Uses the process-wide default binding component.
     */
    public static FacebookNativeAdItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FacebookNativeAdItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FacebookNativeAdItemBinding)android.databinding.DataBindingUtil.inflate(inflater, com.galririo.R.layout.fragment_facebook_native_ad_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Throws a RuntimeException unless the root view carries this layout's tag string.
     */
    public static FacebookNativeAdItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_facebook_native_ad_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FacebookNativeAdItemBinding(bindingComponent, view);
    }
}
