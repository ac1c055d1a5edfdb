/*
 * Data-bound holder that remembers the value it shows: bind stores the value, lets the subclass
 * fill the views, then runs pending bindings at once, and unbind lets the subclass clean up before
 * the value is cleared.
 */
package com.galririo.common.view;

import android.view.View;

public abstract class BoundViewHolder<T extends android.databinding.ViewDataBinding, K> extends BindingViewHolder2<T>
{
    private K value;

    public BoundViewHolder(View root)
    {
        super(root);
    }

    public BoundViewHolder(T binding)
    {
        super(binding.getRoot());
    }

    public final void bind(K value)
    {
        this.value = value;
        onBind(value);
        binding.executePendingBindings();
    }

    public final void unbind()
    {
        onUnbind();
        this.value = null;
    }

    public K getValue()
    {
        return value;
    }

    public abstract void onBind(K value);

    public void onUnbind() {}
}
