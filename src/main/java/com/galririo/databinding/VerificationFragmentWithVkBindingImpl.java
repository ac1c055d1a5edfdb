/*
 * Binds the verification layout variant that includes a VK button, behaving like the non-VK
 * variant but with every slot shifted up by one. It shows the user id as text, and the facebook,
 * play, verify and VK views all share one click listener. setUserId sets flag 0x1, setClickHandler
 * 0x2 and invalidateAll 0x4. executeBindings derives the text and listener from those bits and
 * applies each only when its bit or 0x4 is set. The listener object is created once and reused
 * across handler changes.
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

public class VerificationFragmentWithVkBindingImpl extends VerificationFragmentBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 6 to 15. Slots 0 to 5 are root, VK button, facebook button,
        // verify, user-id text and play button.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.content, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.description, 10);
        sViewsWithIds.put(R.id.login_button_layout, 11);
        sViewsWithIds.put(R.id.verification_text, 12);
        sViewsWithIds.put(R.id.play_text, 13);
        sViewsWithIds.put(R.id.jengatrix_cost_layout, 14);
        sViewsWithIds.put(R.id.description2, 15);
    }

    private final RelativeLayout rootLayout;

    private final TextView userIdText;

    private long dirtyFlags = -1;
    private VerificationFragmentWithVkBindingImpl.ClickListenerImpl listener;

    @SuppressWarnings("unused")
    public VerificationFragmentWithVkBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 slots, one more than the non-VK variant, because of the extra VK button in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private VerificationFragmentWithVkBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the non-VK variant, a real VK button from slot 1 is passed, so vkButton is
        // non-null here.
        super(bindingComponent, root, 0
            , (GridLayout) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[15]
            , (Button) bindings[2]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[11]
            , (Button) bindings[5]
            , (TextView) bindings[13]
            , (ProgressBar) bindings[7]
            , (TextView) bindings[9]
            , (Toolbar) bindings[6]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[3]
            , (Button) bindings[1]
        );
        // Clears tags only on the views reached through tags, which now include the VK button;
        // views found by id keep their tags.
        this.facebookButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userIdText = (TextView) bindings[4];
        this.userIdText.setTag(null);
        this.playButton.setTag(null);
        this.verify.setTag(null);
        this.vkButton.setTag(null);
        setRootTag(root);
        // Starts with 0x4 set, so the first pass sets both the text and the listeners.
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
        // The snapshot is taken after the flags are swapped to 0; changes made during this pass
        // set new bits for another pass.
        long userId = this.mUserId;
        com.galririo.verify.VerifyFragment clickHandler = this.mClickHandler;
        java.lang.String userIdTextAndroidStringStringOfUserId = null;
        android.view.View.OnClickListener handlerOnClickAndroidViewViewOnClickListener = null;

        // 0x5 is userId (0x1) or full (0x4). For example, userId 7 becomes the text "7".
        if ((dirtyFlags & 0x5L) != 0) {



                // read java.lang.String.valueOf(userId)
                userIdTextAndroidStringStringOfUserId = java.lang.String.valueOf(userId);
        }
        // For a null handler the listener is null and clicks are cleared. Otherwise the lazily
        // created ClickListenerImpl is retargeted and returned.
        if ((dirtyFlags & 0x6L) != 0) {



                // read (clickHandler) == (null) ? null : clickHandler::onClick
                handlerOnClickAndroidViewViewOnClickListener = (((clickHandler) == (null)) ? (null) : (((listener == null) ? (listener = new ClickListenerImpl()) : listener).setHandler(clickHandler)));
        }
        // All four views, VK included, receive the same listener instance or null.
        if ((dirtyFlags & 0x6L) != 0) {

            this.facebookButton.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.playButton.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.verify.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.vkButton.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.userIdText, userIdTextAndroidStringStringOfUserId);
        }
    }
    // Listener Stub Implementations
    public static class ClickListenerImpl implements android.view.View.OnClickListener{
        private com.galririo.verify.VerifyFragment value;
        /**
         * Returns this only when the handler is non-null, so the result can be used directly as
         * the listener.
         */
        public VerificationFragmentWithVkBindingImpl.ClickListenerImpl setHandler(com.galririo.verify.VerifyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Passes the tapped view to the handler stored by setHandler.
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): userId
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
