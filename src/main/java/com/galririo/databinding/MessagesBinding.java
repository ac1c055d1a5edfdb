/*
 * Holds the views of the fragment_messages layout and binds two values into them: user fills the
 * toolbar title and subtitle, and chatId fills a private TextView. Views with ids are placed
 * through sViewsWithIds into slots 3 to 8, and tagged views fill slots 0 to 2. setUser sets dirty
 * bit 0x1, setChatId sets 0x2 and invalidateAll sets 0x4. executeBindings redoes the toolbar under
 * 0x5 and the id text under 0x6.
 */
package com.galririo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galririo.R;

public class MessagesBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each resource id to its slot in the bindings array, so mapBindings puts, for
        // example, the view with id send_button at index 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.messages_content, 3);
        sViewsWithIds.put(R.id.edit_layout, 4);
        sViewsWithIds.put(R.id.message_edit, 5);
        sViewsWithIds.put(R.id.send_button, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.iv_coin, 8);
    }
    // views
    private final android.widget.RelativeLayout root;
    public final android.widget.EditText messageEdit;
    public final android.widget.LinearLayout editLayout;
    public final android.view.View line;
    public final android.widget.FrameLayout messagesContent;
    public final android.widget.RelativeLayout ivCoin;
    public final android.widget.ImageButton sendButton;
    public final android.support.v7.widget.Toolbar toolbar;
    private final android.widget.TextView root2IdText;
    // variables
    private long mDirtyFlags = -1L;
    private com.galririo.profile.User user;
    private long chatId;

    public MessagesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots: 0 root, 1 toolbar, 2 the id text, 3 to 8 the views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // Views found by id carry no binding tag, so only the tagged views below get setTag(null).
        this.editLayout = (android.widget.LinearLayout) bindings[4];
        this.ivCoin = (android.widget.RelativeLayout) bindings[8];
        this.line = (android.view.View) bindings[7];
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        // Private, so its text is changed only through chatId.
        this.root2IdText = (android.widget.TextView) bindings[2];
        this.root2IdText.setTag(null);
        this.messageEdit = (android.widget.EditText) bindings[5];
        this.messagesContent = (android.widget.FrameLayout) bindings[3];
        this.sendButton = (android.widget.ImageButton) bindings[6];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.toolbar.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first rebind fills the toolbar and the id text.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Id 95 maps to user and 13 to chatId. The long cast unboxes, so a null for 13 throws
            // NullPointerException.
            case 95 :
                setUser((com.galririo.profile.User) variable);
                return true;
            case 13 :
                setChatId((long) variable);
                return true;
        }
        return false;
    }

    public void setUser(com.galririo.profile.User User) {
        this.user = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    /**
     * Returns the value last passed to setUser, or null before any call.
     */
    public com.galririo.profile.User getUser() {
        return user;
    }
    public void setChatId(long ChatId) {
        this.chatId = ChatId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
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
        java.lang.String userFullName = null;
        java.util.Date userLastSeen = null;
        java.lang.String userLastSeenToolbarLastSeenAndroidStringOnline = null;
        boolean userLastSeenNull = false;
        com.galririo.profile.User user = this.user;
        java.lang.String tmpChatId = null;
        long chatId = this.chatId;

        // Runs when user changed (0x1) or on full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // A null user leaves fullName and lastSeen null.
                if (user != null) {
                    // read user.fullName
                    userFullName = user.getFullName();
                    // read user.lastSeen
                    userLastSeen = user.getLastSeen();
                }


                // A missing lastSeen selects the online string as subtitle, and any lastSeen date
                // gives a null subtitle. Because a null user also leaves lastSeen null, it too
                // shows the online subtitle.
                if (userLastSeen == null) {
                    // read user.lastSeen == null
                    userLastSeenNull = true;
                } else {
                    // read user.lastSeen != null
                    userLastSeenNull = false;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(userLastSeenNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read user.lastSeen == null ? @string/online : null
                userLastSeenToolbarLastSeenAndroidStringOnline = userLastSeenNull ? toolbar.getResources().getString(R.string.online) : null;
        }
        // Prefixes the id with a dash. For example, chatId 42 becomes "-42", and -5 becomes "--5".
        if ((dirtyFlags & 0x6L) != 0) {


                // read String.valueOf(chatId)
                tmpChatId = String.valueOf(chatId);


                // read ("-") + (String.valueOf(chatId))
                tmpChatId = "-" + tmpChatId;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the id text depends on chatId, so a user change alone never rewrites it.
            TextViewBindingAdapter.setText(this.root2IdText, tmpChatId);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The subtitle is set before the title, and both values come from the same user
            // snapshot.
            this.toolbar.setSubtitle(userLastSeenToolbarLastSeenAndroidStringOnline);
            this.toolbar.setTitle(userFullName);
        }
    }

    public static MessagesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MessagesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MessagesBinding>inflate(inflater, com.galririo.R.layout.fragment_messages, root, attachToRoot, bindingComponent);
    }
    public static MessagesBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_messages_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessagesBinding(bindingComponent, view);
    }
}
