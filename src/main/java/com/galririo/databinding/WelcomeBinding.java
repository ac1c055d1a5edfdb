/*
 * Holds the views of the welcome screen, among them three buttons, a progress bar and a
 * BouncingBallsView, which subclasses supply through the constructor. It declares no bound
 * variables or setters, so it only gives callers typed access to these views.
 */
package com.galririo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galririo.common.view.BouncingBallsView;

public abstract class WelcomeBinding extends ViewDataBinding {
  public final BouncingBallsView balls;
  public final RelativeLayout content;
  public final CoordinatorLayout coordinator;
  public final Button facebookButton;
  public final Button googleButton;
  public final ProgressBar progress;
  public final TextView useFacebook;
  public final Button vkButton;
  public final ImageView welcomeLogo;
  public final TextView welcomeTitle;
  /**
   * Each view argument is stored as given, and localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected WelcomeBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
    , BouncingBallsView balls, RelativeLayout content, CoordinatorLayout coordinator,
       Button facebookButton, Button googleButton, ProgressBar progress, TextView useFacebook,
       Button vkButton, ImageView welcomeLogo, TextView welcomeTitle) {
    super(bindingComponent, root_, localFieldCount);
    this.balls = balls;
    this.content = content;
    this.coordinator = coordinator;
    this.facebookButton = facebookButton;
    this.googleButton = googleButton;
    this.progress = progress;
    this.useFacebook = useFacebook;
    this.vkButton = vkButton;
    this.welcomeLogo = welcomeLogo;
    this.welcomeTitle = welcomeTitle;
  }
}
