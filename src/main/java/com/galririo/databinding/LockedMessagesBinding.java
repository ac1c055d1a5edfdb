/*
 * Declares the binding surface for the fragment_messages_locked layout: three view references
 * supplied by a subclass constructor, four bindable values (message list, last message id, user,
 * user id) with abstract setters, and static inflate helpers. Callers inflate through
 * DataBindingUtil, which hands back a concrete subclass. Its setters store each value and schedule
 * a rebind that pushes the values into the views.
 */
package com.galririo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

abstract public class LockedMessagesBinding extends ViewDataBinding {
    // variables
    protected java.util.List<com.galririo.interests.Interest> messages;
    protected long lastMessageId;
    protected com.galririo.profile.User user;
    protected long userId;

    /**
     * The subclass in this package passes null for center, so center may be null at runtime.
     */
    protected LockedMessagesBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.view.View center, android.widget.ImageView emptyPhoto, com.galririo.common.view.ImageSpannedTextView firstMessageCost) {
        super(bindingComponent, root, localFieldCount);
        this.center = center;
        this.emptyPhoto = emptyPhoto;
        this.firstMessageCost = firstMessageCost;
    }
    // views
    public final android.view.View center;
    public final android.widget.ImageView emptyPhoto;
    public final com.galririo.common.view.ImageSpannedTextView firstMessageCost;
    // variables
    public abstract void setMessages(java.util.List<com.galririo.interests.Interest> Messages);
    public abstract void setLastMessageId(long LastMessageId);
    public abstract void setUser(com.galririo.profile.User User);
    public abstract void setUserId(long UserId);
    /**
     * Uses the process-wide default DataBindingComponent, which may be null if none was set.
     */
    public static LockedMessagesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LockedMessagesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The static type is the abstract class, so the object returned is a subclass instance
        // registered for this layout.
        return DataBindingUtil.<LockedMessagesBinding>inflate(inflater, com.galririo.R.layout.fragment_messages_locked, root, attachToRoot, bindingComponent);
    }
}
