/*
 * Binds the verification layout variant without a VK button. It shows the user id as text and
 * sends taps on the facebook, play and verify views to one VerifyFragment handler. setUserId sets
 * 0x1, setClickHandler sets 0x2 and invalidateAll sets 0x4. executeBindings formats the id when
 * 0x1 or 0x4 is set, and reassigns the click listener when 0x2 or 0x4 is set. One
 * ClickListenerImpl is created lazily and reused; later handlers only replace its target.
 */
package com.galririo.databinding;

import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galririo.R;

public class VerificationFragmentBindingImpl extends VerificationFragmentBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 5 to 14. Slots 0 to 4 are root, facebook button, verify,
        // user-id text and play button, matched by the casts below.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.description, 9);
        sViewsWithIds.put(R.id.login_button_layout, 10);
        sViewsWithIds.put(R.id.verification_text, 11);
        sViewsWithIds.put(R.id.play_text, 12);
        sViewsWithIds.put(R.id.jengatrix_cost_layout, 13);
        sViewsWithIds.put(R.id.description2, 14);
    }

    private final RelativeLayout rootLayout;

    private final TextView userIdText;

    private long dirtyFlags = -1;
    private VerificationFragmentBindingImpl.ClickListenerImpl listener;

    @SuppressWarnings("unused")
    public VerificationFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The private constructor lets the 15-slot array feed super's view arguments before this
        // class's own fields are set.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private VerificationFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The last argument, vkButton, is null because this layout variant has no such view.
        super(bindingComponent, root, 0
            , (GridLayout) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[14]
            , (Button) bindings[1]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[10]
            , (Button) bindings[4]
            , (TextView) bindings[12]
            , (ProgressBar) bindings[6]
            , (TextView) bindings[8]
            , (Toolbar) bindings[5]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[2]
            , null
        );
        // Only the views reached through tags get their tag cleared; views found by id keep
        // theirs.
        this.facebookButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userIdText = (TextView) bindings[3];
        this.userIdText.setTag(null);
        this.playButton.setTag(null);
        this.verify.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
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
    public void setUserId(long UserId) {
        this.mUserId = UserId;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Property id 8 is announced for the user id; the click handler uses 32.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(com.galririo.verify.VerifyFragment ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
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
        // Both fields are read once per pass after the flags are swapped, so a later setter call
        // triggers a separate rebind.
        long userId = this.mUserId;
        android.view.View.OnClickListener handlerOnClickAndroidViewViewOnClickListener = null;
        java.lang.String userIdTextAndroidStringStringOfUserId = null;
        com.galririo.verify.VerifyFragment clickHandler = this.mClickHandler;

        // 0x5 is userId (0x1) or full (0x4). For example, userId 42 gives the text "42".
        if ((dirtyFlags & 0x5L) != 0) {



                // read java.lang.String.valueOf(userId)
                userIdTextAndroidStringStringOfUserId = java.lang.String.valueOf(userId);
        }
        // 0x6 is clickHandler (0x2) or full (0x4). A null handler yields a null listener, which
        // clears clicks on all three views. Otherwise the one ClickListenerImpl is created on
        // first use and retargeted.
        if ((dirtyFlags & 0x6L) != 0) {



                // read (clickHandler) == (null) ? null : clickHandler::onClick
                handlerOnClickAndroidViewViewOnClickListener = (((clickHandler) == (null)) ? (null) : (((listener == null) ? (listener = new ClickListenerImpl()) : listener).setHandler(clickHandler)));
        }
        // The facebook, play and verify views share the same listener instance.
        if ((dirtyFlags & 0x6L) != 0) {

            this.facebookButton.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.playButton.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.verify.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.userIdText, userIdTextAndroidStringStringOfUserId);
        }
    }
    // Listener Stub Implementations
    public static class ClickListenerImpl implements android.view.View.OnClickListener{
        private com.galririo.verify.VerifyFragment value;
        /**
         * Returns null for a null handler and itself otherwise, so the result can be used directly
         * as the listener.
         */
        public ClickListenerImpl setHandler(com.galririo.verify.VerifyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the view to the handler; when installed by executeBindings the handler is
            // non-null.
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): userId
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
