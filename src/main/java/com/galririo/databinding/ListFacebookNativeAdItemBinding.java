/*
 * Binds one native ad row to an InterstitialAdLoader. setNativeAd stores the loader, marks bit 0x1
 * and requests a rebind. executeBindings copies and clears the flags under the lock, then reads
 * the call-to-action text, the title and the icon image from the loader. It loads the icon URL
 * into the image view with a placeholder drawable and sets the two texts. Static inflate and bind
 * create the binding, and bind first checks the root tag of this layout.
 */
package com.galririo.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galririo.R;
import com.galririo.common.ads.InterstitialAdLoader;
import com.galririo.common.view.ViewBindings;

/**
 * Binds a native ad row. It fills the image, title and call-to-action button from the ad loader,
 * and leaves the ad choices, icon and sponsored label for code to fill.
 */
public class ListFacebookNativeAdItemBinding extends ViewDataBinding  {

    /**
     * No layouts are included in this row.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 7 are plain id lookups. Slots 0 to 3 are bound views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.ad_choices_container, 4);
        sViewsWithIds.put(R.id.native_ad_icon, 5);
        sViewsWithIds.put(R.id.center_block, 6);
        sViewsWithIds.put(R.id.sponsored_label, 7);
    }

    /**
     * These views are public so calling code can fill the ones this binding never writes, such as
     * the ad choices container and the icon frame.
     */
    public final LinearLayout adChoicesContainer;
    public final RelativeLayout centerBlock;
    public final ImageView image;
    public final Button nativeAdCallToAction;
    public final FrameLayout nativeAdIcon;
    public final TextView nativeAdTitle;
    public final RelativeLayout nativeAdUnit;
    public final TextView sponsoredLabel;
    /**
     * This is the only binding variable, and it stays null until setNativeAd is called.
     */
    private InterstitialAdLoader nativeAd;
    /**
     * All bits are set until the constructor's invalidateAll narrows them to the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public ListFacebookNativeAdItemBinding(DataBindingComponent bindingComponent, View root) {
        // Passing 0 local field slots matches onFieldChange, which never reports a change.
        super(bindingComponent, root, 0);
        // The count of 8 has to cover the highest slot, which is 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Views looked up by id keep their tags, unlike the bound views at slots 0 to 3, whose
        // tags are cleared.
        this.adChoicesContainer = (LinearLayout) bindings[4];
        this.centerBlock = (RelativeLayout) bindings[6];
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.nativeAdCallToAction = (Button) bindings[3];
        this.nativeAdCallToAction.setTag(null);
        this.nativeAdIcon = (FrameLayout) bindings[5];
        this.nativeAdTitle = (TextView) bindings[2];
        this.nativeAdTitle.setTag(null);
        this.nativeAdUnit = (RelativeLayout) bindings[0];
        this.nativeAdUnit.setTag(null);
        this.sponsoredLabel = (TextView) bindings[7];
        // setRootTag ties the root view to this binding so the binding can be found from the view
        // again.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 marks a full rebind and bit 0x1 a new ad, so 0x3 tests both.
                mDirtyFlags = 2L;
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
    /**
     * The ad loader is kept by reference; bit 0x1 and property id 55 tell observers and the next
     * pass that the ad changed.
     */
    public void setNativeAd(InterstitialAdLoader NativeAd) {
        this.nativeAd = NativeAd;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        // requestRebind schedules executeBindings to run, rather than binding at once.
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
        // Copying and then zeroing the flags under the lock means a setNativeAd call during the
        // pass sets new bits for the next rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String callToAction = null;
        java.lang.String adTitle = null;
        java.lang.String nativeAdImagesGetUrl = null;
        // The loader is copied to a local so one pass reads a single ad, even if setNativeAd runs
        // meanwhile.
        InterstitialAdLoader nativeAd = this.nativeAd;
        // The ad icon image supplies the image URL.
        com.facebook.ads.NativeAd.Image nativeAdImages = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (nativeAd != null) {
                    // read nativeAd.getAdCallToAction()
                    callToAction = nativeAd.getAdCallToAction();
                    // read nativeAd.getAdTitle()
                    adTitle = nativeAd.getAdTitle();
                    // read nativeAd.getAdIcon()
                    nativeAdImages = nativeAd.getAdIcon();
                }


                // With no ad or no image, the URL stays null and is passed on as null.
                if (nativeAdImages != null) {
                    // read nativeAd.getAdIcon().a()
                    nativeAdImagesGetUrl = nativeAdImages.getUrl();
                }
        }
        // This block uses the same 0x3 mask as the read above, so the views are written exactly
        // when the values were just read.
        if ((dirtyFlags & 0x3L) != 0) {

            // The image loader receives the bg_person_photo drawable along with the other
            // arguments, and it is called even when the URL is null.
            ViewBindings.loadImage(this.image, nativeAdImagesGetUrl, false,getDrawableFromResource(this.image, R.drawable.bg_person_photo), true, 0f,(ColorDrawable) null);
            // With a null ad, the button and title are set to null text.
            TextViewBindingAdapter.setText(this.nativeAdCallToAction, callToAction);
            TextViewBindingAdapter.setText(this.nativeAdTitle, adTitle);
        }
    }

    public static ListFacebookNativeAdItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses the app's default DataBindingComponent when the caller does not supply one.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ListFacebookNativeAdItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        // Inflates fragment_list_facebook_native_ad_item, so the root carries the tag that bind
        // checks.
        return (ListFacebookNativeAdItemBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_list_facebook_native_ad_item, parent, attachToParent, bindingComponent);
    }

    public static ListFacebookNativeAdItemBinding bind(View root, DataBindingComponent bindingComponent) {
      // check if this is the correct view
      if (!"layout/fragment_list_facebook_native_ad_item_0".equals(root.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
      }
      // A root that passes the tag check is mapped by the constructor, which clears the tags of
      // the bound views.
      return new ListFacebookNativeAdItemBinding(bindingComponent, root);
    }

}
