/*
 * Binds the gender-request layout's views to fields and sends taps on its two buttons to a
 * ProfileFragment handler. The constructor pulls views out of a five-slot array by index, creates
 * two click callbacks with ids 1 and 2, and marks everything dirty. executeBindings attaches the
 * callbacks only when flag 0x2 is set, and only invalidateAll sets that flag. setGenderHandler
 * sets only 0x1, so the handler is not captured at bind time but read from the field at click
 * time. _internalCallbackOnClick then passes "male" or "female" to the handler, chosen by callback
 * id.
 */
package com.galririo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galririo.R;

public class GenderRequestBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 of the bindings array go to views found by id. Slots 0 to 2 (container,
        // male button, female button) are filled from the other views mapBindings finds, as the
        // constructor's casts show.
        sViewsWithIds.put(R.id.rating_title, 3);
        sViewsWithIds.put(R.id.line6, 4);
    }

    public final LinearLayout container;

    public final Button femaleButton;

    public final View line6;

    public final Button maleButton;

    public final TextView ratingTitle;

    private final android.view.View.OnClickListener femaleClickListener;

    private final android.view.View.OnClickListener maleClickListener;

    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1;
    private com.galririo.profile.ProfileFragment genderHandler;

    @SuppressWarnings("unused")
    public GenderRequestBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 5 is the array size, so valid slots are 0 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.femaleButton = (Button) bindings[2];
        this.femaleButton.setTag(null);
        this.line6 = (View) bindings[4];
        this.maleButton = (Button) bindings[1];
        this.maleButton.setTag(null);
        this.ratingTitle = (TextView) bindings[3];
        setRootTag(root);
        // listeners
        this.femaleClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        // The ids given here (2 for female above, 1 for male) are the switch cases in
        // _internalCallbackOnClick, so they must stay in step.
        this.maleClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped. That loses nothing, because
            // executeBindings never tests 0x1.
            dirtyFlags = 0x2L;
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
    public void setGenderHandler(com.galririo.profile.ProfileFragment GenderHandler) {
        this.genderHandler = GenderHandler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers with property id 32 before scheduling a rebind.
        notifyPropertyChanged(32);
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
        com.galririo.profile.ProfileFragment genderHandler = this.genderHandler;

        // Only a full invalidate reaches this branch. A later setGenderHandler needs no listener
        // change, because both callbacks look up this.genderHandler when tapped.
        if ((dirtyFlags & 0x2L) != 0) {

                this.femaleButton.setOnClickListener(this.femaleClickListener);

                this.maleButton.setOnClickListener(this.maleClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0){
        switch(callbackId) {
            case 1: {
                // genderHandler
                com.galririo.profile.ProfileFragment genderHandler = this.genderHandler;
                // genderHandler::hideGenderRequest
                boolean genderHandlerHideGenderRequest = false;

                // With no handler set yet, a tap is silently ignored rather than throwing.
                genderHandlerHideGenderRequest = (genderHandler) != (null);
                if (genderHandlerHideGenderRequest) {

                    genderHandler.hideGenderRequest(callbackArg_0, "male");
                }
                break;
            }
            case 2: {
                // genderHandler
                com.galririo.profile.ProfileFragment genderHandler = this.genderHandler;
                // genderHandler::hideGenderRequest
                boolean genderHandlerHideGenderRequest = false;

                genderHandlerHideGenderRequest = (genderHandler) != (null);
                if (genderHandlerHideGenderRequest) {

                    genderHandler.hideGenderRequest(callbackArg_0, "female");
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): genderHandler
        flag 1 (0x2L): null
    flag mapping end*/

    public static GenderRequestBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/gender_request_0"; any other tag, null included,
        // raises a RuntimeException that shows the actual tag.
        if (!"layout/gender_request_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GenderRequestBinding(bindingComponent, view);
    }
}
