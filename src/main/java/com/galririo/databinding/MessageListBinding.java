/*
 * Sets the visibility of a conversation list screen from six inputs held in
 * FragmentConversationsBinding: listVisible, centerVisible, conversation, selected, position and
 * mode. Each setter stores its value, sets its own bit (0x1 through 0x20) and requests a rebind,
 * and invalidateAll sets 0x40. executeBindings then updates only the outputs whose mask meets the
 * flags: the list (0x41), the center block (0x62), the empty layout (0x78) and the play button's
 * click listener (0x44). Clicks on the play button go through one reused ClickListenerImpl to the
 * ConversationsFragment set as conversation.
 */
package com.galririo.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class MessageListBinding extends FragmentConversationsBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * iv_empty_search is located by id in slot 5. The other bound views have their tags reset in
     * the constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galririo.R.id.iv_empty_search, 5);
    }

    // views
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.LinearLayout emptyLayout;

    // listeners
    private com.galririo.databinding.MessageListBinding.ClickListenerImpl clickListener;

    /**
     * Bits: 0x1 listVisible, 0x2 centerVisible, 0x4 conversation, 0x8 selected, 0x10 position,
     * 0x20 mode, 0x40 full refresh. Higher bits only mark branches taken inside one pass.
     */
    private long dirtyFlags = -1;

    public MessageListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The bindings array is built inside the this(...) argument. The private constructor can
        // then hand its views to the superclass constructor, which must run first, and still use
        // the array afterwards.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
    }
    private MessageListBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass views: center from slot 3, the empty-search image from slot 5, list from slot
        // 1 and playButton from slot 4. The 0 is the number of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3], (android.widget.ImageView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[1], (android.widget.Button) bindings[4]
            );
        this.center.setTag(null);
        this.list.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyLayout = (android.widget.LinearLayout) bindings[2];
        this.emptyLayout.setTag(null);
        this.playButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is part of every mask in executeBindings, so the next pass recomputes all four
            // outputs.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Each setter below follows the same steps: store the value, set its bit under the lock,
     * notify property observers with its id, and request a rebind.
     */
    @Override
    public void setListVisible(boolean listVisible) {
        this.listVisible = listVisible;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setCenterVisible(boolean centerVisible) {
        this.centerVisible = centerVisible;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setConversation(com.galririo.message.ConversationsFragment conversation) {
        this.conversation = conversation;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setPosition(int position) {
        this.position = position;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setMode(int mode) {
        this.mode = mode;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean listVisible = this.listVisible;
        boolean centerVisible = this.centerVisible;
        com.galririo.databinding.MessageListBinding.ClickListenerImpl conversationClickListener = null;
        com.galririo.message.ConversationsFragment conversation = this.conversation;
        boolean selected = this.selected;
        int position = this.position;
        boolean conversationEmptySelectedBoolean = false;
        int mode = this.mode;
        int listVisibleVar;

        // only the views whose inputs are marked in dirtyFlags get updated
        if ((dirtyFlags & 0x41L) != 0) {
            if ((dirtyFlags & 0x41L) != 0) {
                if(listVisible) {
                     dirtyFlags |= 0x40000L;
                } else {
                     dirtyFlags |= 0x20000L;
                }
            }
            // listVisible true gives 0 (View.VISIBLE), and false gives 8 (View.GONE).
            listVisibleVar = ((listVisible) ? (0) : (8));
        } else {
            listVisibleVar = 0;
        }
        if ((dirtyFlags & 0x62L) != 0) {
            if ((dirtyFlags & 0x62L) != 0) {
                if(centerVisible) {
                     dirtyFlags |= 0x1000L;
                } else {
                     dirtyFlags |= 0x800L;
                }
            }
        }
        // With no conversation the listener stays null, and the write below removes the play
        // button's click listener.
        if ((dirtyFlags & 0x44L) != 0 && conversation != null) {
            com.galririo.databinding.MessageListBinding.ClickListenerImpl listenerImpl;
            if (clickListener == null) {
                listenerImpl = new com.galririo.databinding.MessageListBinding.ClickListenerImpl();
                clickListener = listenerImpl;
            } else {
                listenerImpl = clickListener;
            }
            // withListener only retargets the reused instance. A new object is created just once
            // per binding.
            conversationClickListener = listenerImpl.withListener(conversation);
        }
        if ((dirtyFlags & 0x78L) != 0) {
            if ((dirtyFlags & 0x78L) != 0) {
                if(selected) {
                     dirtyFlags |= 0x4000L;
                } else {
                     dirtyFlags |= 0x2000L;
                }
            }
        }
        // position is tested only when selected is true, through the 0x4000 bit set just above.
        if ((dirtyFlags & 0x4000L) != 0) {
            conversationEmptySelectedBoolean = (position) == (0);
        }
        boolean centerVisible1VisibleCenterVisible0Gone;
        if ((dirtyFlags & 0x1000L) != 0) {
            // mode is compared only when centerVisible set bit 0x1000. Example: centerVisible true
            // with mode 0 gives 0 and shows the center; mode 1 gives 8 and hides it.
            centerVisible1VisibleCenterVisible0Gone = (mode) == (0);
        } else {
            centerVisible1VisibleCenterVisible0Gone = false;
        }
        int boolean1Int;
        if ((dirtyFlags & 0x62L) != 0) {
            // the center is shown only while centerVisible is set and mode is 0
            if (!centerVisible) {
                centerVisible1VisibleCenterVisible0Gone = false;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if(centerVisible1VisibleCenterVisible0Gone) {
                     dirtyFlags |= 0x100L;
                } else {
                     dirtyFlags |= 0x80L;
                }
            }
            boolean1Int = ((centerVisible1VisibleCenterVisible0Gone) ? (0) : (8));
        } else {
            boolean1Int = 0;
        }
        if ((dirtyFlags & 0x78L) != 0) {
            if (!selected) {
                conversationEmptySelectedBoolean = false;
            }
            if ((dirtyFlags & 0x78L) != 0) {
                if(conversationEmptySelectedBoolean) {
                     dirtyFlags |= 0x400L;
                } else {
                     dirtyFlags |= 0x200L;
                }
            }
        } else {
            conversationEmptySelectedBoolean = false;
        }
        boolean conversationEmptyVisibleConversationEmptyViewGone;
        if ((dirtyFlags & 0x400L) != 0) {
            // mode != 0 is evaluated only when selected and position 0 have set bit 0x400.
            conversationEmptyVisibleConversationEmptyViewGone = (mode) != (0);
        } else {
            conversationEmptyVisibleConversationEmptyViewGone = false;
        }
        int selectedConversationEmptyViewVisibleConversationEmptyViewGone;
        if ((dirtyFlags & 0x78L) != 0) {
            // the empty layout is shown only while selected, position is 0 and mode is not 0
            if (!conversationEmptySelectedBoolean) {
                conversationEmptyVisibleConversationEmptyViewGone = false;
            }
            if ((dirtyFlags & 0x78L) != 0) {
                if(conversationEmptyVisibleConversationEmptyViewGone) {
                     dirtyFlags |= 0x10000L;
                } else {
                     dirtyFlags |= 0x8000L;
                }
            }
            // Example: selected true, position 0 and mode 2 give 0 and show the empty layout. A
            // later setPosition(3) sets 0x10, which matches 0x78; position 0 then fails and the
            // layout gets 8.
            selectedConversationEmptyViewVisibleConversationEmptyViewGone = ((conversationEmptyVisibleConversationEmptyViewGone) ? (0) : (8));
        } else {
            selectedConversationEmptyViewVisibleConversationEmptyViewGone = 0;
        }
        // Each write uses the same mask as its computation, so values from the else branches never
        // reach a view.
        if ((dirtyFlags & 0x62L) != 0) {
            this.center.setVisibility(boolean1Int);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.list.setVisibility(listVisibleVar);
        }
        if ((dirtyFlags & 0x78L) != 0) {
            this.emptyLayout.setVisibility(selectedConversationEmptyViewVisibleConversationEmptyViewGone);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.playButton.setOnClickListener(conversationClickListener);
        }
    }
    /**
     * Forwards clicks to the fragment held in listener. One instance per binding is retargeted on
     * each pass that has a conversation.
     */
    public static class ClickListenerImpl implements android.view.View.OnClickListener{
        private com.galririo.message.ConversationsFragment listener;
        // returns null without a target, so no click listener gets set
        public com.galririo.databinding.MessageListBinding.ClickListenerImpl withListener(com.galririo.message.ConversationsFragment value) {
            this.listener = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // listener is non-null whenever this object is set on a view, because withListener
            // returns null for a null target.
            this.listener.onClick(view);
        }
    }
}
