/*
 * Shows a banner for one pending NavigationItem, which slides down from above its resting place
 * and slides back up when cleared. Setting a non-null pending action binds the item to the layout
 * and animates it in. Setting null, tapping the banner or completing a swipe hides it. A tap first
 * forwards the pending item to the listener and then slides out. The hidden flag tracks the
 * intended visibility, so repeated calls in the same direction start no new animation.
 */
package com.galririo.unity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import com.galririo.common.view.SwipeDismissListener;
import com.galririo.databinding.ViewNavigatorBinding;

public class NavigatorView extends FrameLayout implements View.OnClickListener, SwipeDismissListener.DismissCallback {

    public static final long DURATION_APPEAR = 400L;
    public static final long DURATION_DISAPPEAR = 300L;
    public static final Interpolator INTERPOLATOR = new AccelerateDecelerateInterpolator();

    private ViewNavigatorBinding binding;

    private OnActionPerformedListener listener;

    /**
     * Remains set after a tap or swipe hides the banner; only setPendingAction(null) clears it.
     */
    private NavigationItem pendingAction;

    /**
     * True whenever the banner is hidden or sliding out. It starts true because the layout begins
     * invisible.
     */
    private boolean hidden;

    public NavigatorView(Context context) {
        super(context);
        initView();
    }

    public NavigatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public NavigatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public NavigatorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        binding = ViewNavigatorBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // The swipe listener handles drag gestures on the layout, and its dismiss callbacks arrive
        // in canDismiss and onDismiss below.
        binding.layout.setOnTouchListener(new SwipeDismissListener(binding.layout, null, this));
        binding.layout.setOnClickListener(this);
        binding.layout.setVisibility(INVISIBLE);
        hidden = true;
    }

    public void setOnActionPerformedListener(OnActionPerformedListener listener) {
        this.listener = listener;
    }

    public NavigationItem getPendingAction() {
        return pendingAction;
    }

    /**
     * Replacing one item with another while the banner is shown only rebinds the content, since
     * animateIn returns early when hidden is already false.
     */
    public void setPendingAction(NavigationItem pendingAction) {
        this.pendingAction = pendingAction;

        if(pendingAction == null) {
            animateOut();
        } else {
            binding.setItem(pendingAction);
            // Pushes the new item into the views immediately, so the banner never slides in
            // showing the previous item's content.
            binding.executePendingBindings();
            animateIn();
        }
    }

    private void animateIn() {
        if(hidden) {
            hidden = false;
            // Starts one measured height above its resting place; for example, a 120 px banner
            // begins at translationY -120 and moves to 0. An unmeasured layout has height 0 and
            // appears without sliding.
            binding.layout.setTranslationY(-binding.layout.getMeasuredHeight());
            binding.layout.setVisibility(VISIBLE);
            binding.layout.clearAnimation();
            // setListener(null) replaces the slide-out listener on the shared animator, so an
            // interrupted slide-out cannot make the layout invisible after this slide-in starts.
            binding.layout.animate()
                .translationY(0)
                .setInterpolator(INTERPOLATOR)
                .setDuration(DURATION_APPEAR)
                .setListener(null);
        }
    }

    private void animateOut() {
        if(!hidden) {
            hidden = true;
            // Jumps to the resting position first, so a slide-out that interrupts a slide-in
            // starts from 0 rather than partway.
            binding.layout.setTranslationY(0);
            binding.layout.setVisibility(VISIBLE);
            binding.layout.clearAnimation();
            binding.layout.animate()
                .translationY(-binding.layout.getMeasuredHeight())
                .setInterpolator(INTERPOLATOR)
                .setDuration(DURATION_DISAPPEAR)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The layout goes invisible only after the slide finishes, so it stays
                        // drawn during the animation.
                        binding.layout.setVisibility(INVISIBLE);
                    }
                });
        }
    }

    @Override
    public void onClick(View v) {
        // The listener receives the item only when both exist, but the banner slides out on any
        // tap.
        if(pendingAction != null && listener != null) {
            listener.onActionPerformed(pendingAction);
        }

        animateOut();
    }

    @Override
    public boolean canDismiss(Object token) {
        // Every swipe is allowed to dismiss the banner.
        return true;
    }

    @Override
    public void onDismiss(View view, Object token) {
        // The swipe has already moved the layout away, so it is hidden without animation, and
        // pendingAction is kept.
        hidden = true;
        binding.layout.setVisibility(INVISIBLE);
    }

    public interface OnActionPerformedListener {

        void onActionPerformed(NavigationItem item);
    }
}
