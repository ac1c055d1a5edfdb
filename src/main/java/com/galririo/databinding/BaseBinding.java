/*
 * Abstract parent that passes the binding component, root view and observed-field count straight
 * to ViewDataBinding.
 */
package com.galririo.databinding;

import android.view.View;

public abstract class BaseBinding extends android.databinding.ViewDataBinding {
    protected BaseBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
