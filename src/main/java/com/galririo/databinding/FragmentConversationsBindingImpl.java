/*
 * Implements the conversations screen binding. Six setters each store a value, set one dirty bit
 * and schedule a rebind, and executeBindings turns those values into the visibility of three views
 * and the play button's click listener. The bits are 0x1 listVisible, 0x2 centerVisible, 0x4
 * conversation, 0x8 selected, 0x10 position and 0x20 mode, and invalidateAll sets 0x40. Higher
 * bits are added only inside a pass, to record which branch applies. Each view is written only
 * when one of its inputs is dirty, and the masks 0x41, 0x62, 0x78 and 0x44 show which setters
 * affect which view.
 */
package com.galririo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.galririo.R;
import com.galririo.message.ConversationsFragment;

@SuppressWarnings("unchecked")
public class FragmentConversationsBindingImpl extends FragmentConversationsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the empty-search image is found by id, at slot 5; slots 0 to 4 are the root, list,
        // search layout, center and play button, whose tags the constructor clears.
        sViewsWithIds.put(R.id.iv_empty_search, 5);
    }
    // views
    private OnClickListenerImpl mConversationOnClickListener;
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    private final LinearLayout searchLayout;

    public FragmentConversationsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings runs before the private constructor, so the superclass receives views that
        // are already cast from the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentConversationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[5]
            , (RecyclerView) bindings[1]
            , (Button) bindings[4]
            );
        this.center.setTag(null);
        this.list.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchLayout = (LinearLayout) bindings[2];
        this.searchLayout.setTag(null);
        this.playButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask, so a full invalidation recomputes all three
                // visibilities and the listener.
                mDirtyFlags = 0x40L;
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

    @Override
    public void setListVisible(boolean listVisible) {
        // Each setter stores its value before setting its bit, so the pass that sees the bit also
        // reads the new value.
        this.listVisible = listVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setCenterVisible(boolean centerVisible) {
        this.centerVisible = centerVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setConversation(ConversationsFragment conversation) {
        this.conversation = conversation;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setPosition(int position) {
        this.position = position;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setMode(int mode) {
        this.mode = mode;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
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
        boolean listVisible = this.listVisible;
        boolean centerVisible = this.centerVisible;
        android.view.View.OnClickListener conversationOnClickListener = null;
        ConversationsFragment conversation = this.conversation;
        boolean selected = this.selected;
        int position = this.position;
        // true when the item is selected and at position 0
        boolean selectedAtTop = false;
        int mode = this.mode;

        int listVisibility;
        if ((dirtyFlags & 0x41L) != 0) {
            if ((dirtyFlags & 0x41L) != 0) {
                if (listVisible) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            // Example: a listVisible of false gives GONE, which removes the list from the layout.
            listVisibility = listVisible ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            listVisibility = 0;
        }
        // Bit 0x1000 marks centerVisible as true and gates the read of mode below; when
        // centerVisible is false, showCenter stays false.
        if ((dirtyFlags & 0x62L) != 0 && (dirtyFlags & 0x62L) != 0) {
            if (centerVisible) {
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x800L;
            }
        }
        // A null conversation leaves the listener null, and the setOnClickListener call below then
        // removes any earlier listener.
        if ((dirtyFlags & 0x44L) != 0 && conversation != null) {
            // read conversation::onClick
            OnClickListenerImpl listener;
            if (mConversationOnClickListener == null) {
                listener = new OnClickListenerImpl();
                mConversationOnClickListener = listener;
            } else {
                listener = mConversationOnClickListener;
            }
            // setValue returns the same cached instance, so the button keeps one listener object
            // whose target fragment changes.
            conversationOnClickListener = listener.setValue(conversation);
        }
        if ((dirtyFlags & 0x78L) != 0 && (dirtyFlags & 0x78L) != 0) {
            if (selected) {
                dirtyFlags |= 0x4000L;
            } else {
                dirtyFlags |= 0x2000L;
            }
        }
        // Position is read only on the selected branch (bit 0x4000); otherwise selectedAtTop stays
        // false.
        if ((dirtyFlags & 0x4000L) != 0) {
            // read position == 0
            selectedAtTop = position == 0;
        }
        boolean showCenter;
        if ((dirtyFlags & 0x1000L) != 0) {
            // read mode == 0
            showCenter = mode == 0;
        } else {
            showCenter = false;
        }
        int centerVisibility;
        if ((dirtyFlags & 0x62L) != 0) {
            if (!centerVisible) {
                showCenter = false;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (showCenter) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // Example: centerVisible true with mode 0 gives VISIBLE; mode 1 or centerVisible false
            // gives GONE. A call to setMode re-evaluates this because 0x20 is part of the 0x62
            // mask.
            centerVisibility = showCenter ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            centerVisibility = 0;
        }
        if ((dirtyFlags & 0x78L) != 0) {
            // This keeps selectedAtTop false when the item is not selected, even though it was
            // initialized and only conditionally read above.
            if (!selected) {
                selectedAtTop = false;
            }
            if ((dirtyFlags & 0x78L) != 0) {
                if (selectedAtTop) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            selectedAtTop = false;
        }
        boolean showSearchLayout;
        // The read of mode happens only when selectedAtTop is true (bit 0x400).
        if ((dirtyFlags & 0x400L) != 0) {
            // read mode != 0
            showSearchLayout = mode != 0;
        } else {
            showSearchLayout = false;
        }
        int searchLayoutVisibility;
        if ((dirtyFlags & 0x78L) != 0) {
            if (!selectedAtTop) {
                showSearchLayout = false;
            }
            if ((dirtyFlags & 0x78L) != 0) {
                if (showSearchLayout) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // Example: selected true, position 0 and mode 1 give VISIBLE; position 2, mode 0 or
            // selected false gives GONE.
            searchLayoutVisibility = showSearchLayout ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            searchLayoutVisibility = 0;
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.center.setVisibility(centerVisibility);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.list.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x78L) != 0) {
            this.searchLayout.setVisibility(searchLayoutVisibility);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // Runs only when conversation is dirty or on a full invalidation, so changing other
            // variables never resets the button's listener.
            this.playButton.setOnClickListener(conversationOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that receives clicks; it is replaced on each pass in which conversation is
         * dirty.
         */
        private ConversationsFragment value;
        public OnClickListenerImpl setValue(ConversationsFragment value) {
            this.value = value;
            // Returning null for a null value lets a caller pass the result straight to
            // setOnClickListener to clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to whichever fragment was set most recently.
            this.value.onClick(view);        }
    }
}
