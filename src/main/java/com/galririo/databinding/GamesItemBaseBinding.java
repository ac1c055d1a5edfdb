/*
 * Declares the views and the MiniGame item shared by games-list item bindings;
 * GamesItemBaseBindingImpl supplies the views and turns the item into display state.
 */
package com.galririo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageButton;

import com.galririo.common.MiniGame;

public abstract class GamesItemBaseBinding extends ViewDataBinding {
  public final ImageButton helpButton;
  public final View image;
  /**
   * Null until setItem runs.
   */
  protected MiniGame item;
  protected GamesItemBaseBinding(DataBindingComponent bindingComponent, View root_,
      int localFieldCount, ImageButton helpButton, View image) {
    super(bindingComponent, root_, localFieldCount);
    this.helpButton = helpButton;
    this.image = image;
  }
  public abstract void setItem(MiniGame item);
}
