/*
 * Abstract binding for the select-game screen. It holds the RecyclerView list and Toolbar as
 * finals set by a subclass constructor. The static inflate methods inflate fragment_select_game
 * through DataBindingUtil and cast the result to this type.
 */
package com.galririo.databinding;

import android.view.View;

public abstract class SelectGameBinding extends android.databinding.ViewDataBinding {


    public final android.support.v7.widget.RecyclerView list;
    public final android.support.v7.widget.Toolbar toolbar;

    protected SelectGameBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , android.support.v7.widget.RecyclerView list, android.support.v7.widget.Toolbar toolbar
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.list = list;
        this.toolbar = toolbar;
    }


    public static SelectGameBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The short form uses DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SelectGameBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast requires the binding created for fragment_select_game to extend this class.
        return (SelectGameBinding)android.databinding.DataBindingUtil.inflate(inflater, com.galririo.R.layout.fragment_select_game, root, attachToRoot, bindingComponent);
    }
}
