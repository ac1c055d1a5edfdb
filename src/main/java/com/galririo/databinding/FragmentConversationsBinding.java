/*
 * Declares the public face of the conversations screen binding: four exposed views, the protected
 * variables that the setters store, and inflate helpers that build the layout through
 * DataBindingUtil. A concrete subclass supplies the setters and the rebind logic. Callers inflate
 * the layout and then call the setters, and the subclass updates the views on its next binding
 * pass.
 */
package com.galririo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galririo.R;
import com.galririo.message.ConversationsFragment;

public abstract class FragmentConversationsBinding extends ViewDataBinding {

    public final LinearLayout center;
    public final ImageView ivEmptySearch;
    public final RecyclerView list;
    public final Button playButton;
    // variables
    protected boolean listVisible;
    /**
     * These fields are protected so that the subclass's executeBindings can read the latest values
     * that its setters store.
     */
    protected boolean centerVisible;
    protected ConversationsFragment conversation;
    protected boolean selected;
    protected int position;
    protected int mode;

    protected FragmentConversationsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        LinearLayout center,
        ImageView ivEmptySearch,
        RecyclerView list,
        Button playButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.center = center;
        this.ivEmptySearch = ivEmptySearch;
        this.list = list;
        this.playButton = playButton;
    }

    /**
     * Returns the stored mode without marking anything dirty or scheduling a rebind.
     */
    public int getMode() {
        return mode;
    }

    public static FragmentConversationsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentConversationsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil creating this binding type for
        // R.layout.fragment_conversations.
        return (FragmentConversationsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_conversations, root, attachToRoot, bindingComponent);
    }

    public abstract void setConversation(ConversationsFragment conversation);
    public abstract void setListVisible(boolean listVisible);
    public abstract void setCenterVisible(boolean centerVisible);
    public abstract void setPosition(int position);
    public abstract void setSelected(boolean selected);
    public abstract void setMode(int mode);
}
