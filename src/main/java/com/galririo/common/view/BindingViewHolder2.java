/*
 * RecyclerView holder that keeps a data binding for its item view, either by binding an already
 * inflated root view or by taking an existing binding and using its root.
 */
package com.galririo.common.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BindingViewHolder2<T extends android.databinding.ViewDataBinding> extends RecyclerView.ViewHolder
{
    protected final T binding;

    public BindingViewHolder2(View root)
    {
        super(root);
        binding = android.databinding.DataBindingUtil.bind(root);
    }

    public BindingViewHolder2(T binding)
    {
        super(binding.getRoot());
        this.binding = binding;
    }

    public T getBinding()
    {
        return binding;
    }
}
