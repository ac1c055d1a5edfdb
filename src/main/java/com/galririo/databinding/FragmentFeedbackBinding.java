/*
 * Binds the feedback layout, which has no variables. It maps the toolbar, title, description and
 * message views by id so callers can reach them, and each binding pass only clears the dirty flag
 * that the constructor's markDirty set. The binding can be created by inflating the layout, with
 * or without an explicit binding component, or by binding an already inflated root whose tag
 * matches.
 */
package com.galririo.databinding;

import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galririo.R;

public class FragmentFeedbackBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.desc, 3);
        sViewsWithIds.put(R.id.message, 4);
    }
    // views
    public final TextView desc;
    private final RelativeLayout rootView;
    public final EditText message;
    public final TextView title;
    public final Toolbar toolbar;
    // dirty flag
    private  long dirtyFlags = -1;

    public FragmentFeedbackBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are five slots: the root at 0 and the four id-mapped views at 1 to 4. Only the
        // root's tag is cleared.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.desc = (TextView) bindings[3];
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.message = (EditText) bindings[4];
        this.title = (TextView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        setRootTag(root);
        markDirty();
    }
    /**
     * Nothing is bound, so this only leaves a dirty bit that the next executeBindings() clears.
     */
    public void markDirty() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * Pending work is reported only between a markDirty call and the next pass, because nothing
     * else sets a bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int variableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    /**
     * Delegates to the four-argument overload with the default binding component.
     */
    public static FragmentFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast expects DataBindingUtil to return this binding type for the fragment_feedback
     * layout.
     */
    public static FragmentFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentFeedbackBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_feedback, root, attachToRoot, bindingComponent);
    }
    /**
     * Throws when the root lacks this layout's tag, naming the tag it found.
     */
    public static FragmentFeedbackBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFeedbackBinding(bindingComponent, view);
    }
}
