/*
 * View holder for a data-binding type that also carries an AdWrapper; presenter stays null until
 * setPresenter is called.
 */
package com.galririo.common.view;

import android.view.View;

import com.galririo.common.ads.AdWrapper;

public class BindingViewHolder<T extends android.databinding.ViewDataBinding> extends BindingViewHolder2<T> {
    protected AdWrapper presenter;

    public BindingViewHolder(View v) {
        super(v);
    }
    public void setPresenter(AdWrapper presenter) {
        this.presenter = presenter;
    }
}
