/*
 * Touch listener that lets the user drag a view sideways and dismiss it, either by dragging it
 * past half its width or by flinging it fast enough in the drag's direction. A gesture is tracked
 * only if callback.canDismiss allows it at ACTION_DOWN; once horizontal movement passes the touch
 * slop, the parent is stopped from intercepting and the view follows the finger while fading. On
 * release the view either slides back or slides out, after which dismiss collapses its height and
 * hands it to callback.onDismiss. Per-gesture fields are reset after each up or cancel.
 */
package com.galririo.common.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class SwipeDismissListener implements View.OnTouchListener
{
    // minimal distance to start swipe (when the view will visibly move)
    private int touchSlop;

    // the coordinates where the touch started
    private float downX;
    private float downY;
    // offset so the view does not jump by the touch slop when the swipe starts
    private int slopSign;

    // minimal velocity of a fling that dismisses the view
    private int minFlingVelocity;

    // maximal velocity for swipe gesture
    private int maxFlingVelocity;

    private long animDuration;
    /**
     * Starts at 1 and is read from the view at the next touch while below 2, since a view not yet
     * laid out reports width 0.
     */
    private int viewWidth = 1;

    private float translationOffset;

    // flag whether user is in swipe gesture
    private boolean swiping;

    /**
     * Non-null only during a gesture that canDismiss allowed; every branch checks it before
     * acting.
     */
    private VelocityTracker velocityTracker;

    private View view;
    /**
     * Passed to canDismiss and onDismiss to identify what the view shows.
     */
    private Object item;

    private SwipeDismissListener.DismissCallback callback;

    public SwipeDismissListener(View view, Object item, final DismissCallback callback)
    {
        ViewConfiguration viewConfiguration = ViewConfiguration.get(view.getContext());
        this.touchSlop = viewConfiguration.getScaledTouchSlop();
        // Sixteen times the system minimum, so a slow flick does not count as a fling.
        this.minFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity() * 16;
        this.maxFlingVelocity = viewConfiguration.getScaledMaximumFlingVelocity();
        this.animDuration =
                view.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);

        this.view = view;
        this.item = item;

        this.callback = callback;
    }

    public boolean onTouch(View view, MotionEvent event)
    {
        // Each event is shifted by the last drag distance, stored in translationOffset, before any
        // branch reads or forwards it.
        event.offsetLocation(translationOffset, 0);

        if (viewWidth < 2)
        {
            viewWidth = this.view.getWidth();
        }

        boolean processed = false;

        switch (event.getActionMasked())
        {
            case MotionEvent.ACTION_DOWN:
            {
                // store the init coordinates when the touch starts
                downX = event.getRawX();
                downY = event.getRawY();

                // A refused item gets no tracker, so the rest of the gesture is ignored.
                if (callback.canDismiss(item))
                {
                    velocityTracker = VelocityTracker.obtain();
                    velocityTracker.addMovement(event);

                }
                // ACTION_DOWN is never consumed, so the view's own click and press handling still
                // starts.
                processed = false;
                break;
            }

            case MotionEvent.ACTION_CANCEL:
            {
                if (velocityTracker != null)
                {
                    // touch has ended, reset the view position
                    this.view.animate()
                            .translationX(0)
                            .alpha(1)
                            .setDuration(animDuration)
                            .setListener(null);
                    velocityTracker.recycle();
                    velocityTracker = null;
                    translationOffset = 0;
                    downX = 0;
                    downY = 0;
                    swiping = false;
                }
                processed = false;
                break;
            }

            case MotionEvent.ACTION_UP:
            {
                if (velocityTracker != null)
                {
                    float deltaX = event.getRawX() - downX;
                    velocityTracker.addMovement(event);
                    // Units of 1000 give velocities in pixels per second.
                    velocityTracker.computeCurrentVelocity(1000);
                    float velocityX = velocityTracker.getXVelocity();
                    float absVelocityX = Math.abs(velocityX);
                    float absVelocityY = Math.abs(velocityTracker.getYVelocity());

                    // check whether the view should be removed
                    // either because of large enough swipe
                    // or fast enough gesture

                    boolean dismiss = false;
                    // For a fling, dismiss needs the fling to go the same way as the drag, so
                    // dragging right and then flinging left keeps the view; dismissRight then
                    // follows the fling's sign.
                    boolean dismissRight = false;

                    // viewWidth / 2 is integer division; with width 1080, a drag of 600 pixels in
                    // either direction dismisses toward that side.
                    if (Math.abs(deltaX) > viewWidth / 2 && swiping)
                    {
                        // long swipe
                        dismiss = true;
                        dismissRight = deltaX > 0;
                    }
                    else if (minFlingVelocity <= absVelocityX
                            && absVelocityX <= maxFlingVelocity
                            && absVelocityY < absVelocityX
                            && absVelocityY < absVelocityX
                            && swiping)
                    {
                        // fast swipe
                        dismiss = (velocityX < 0) == (deltaX < 0);
                        dismissRight = velocityTracker.getXVelocity() > 0;
                    }

                    // if the view should be removed
                    if (dismiss)
                    {
                        // animate to end of the screen and
                        // remove the item from the list after the animation ends
                        this.view.animate()
                                .translationX(dismissRight ? viewWidth : -viewWidth)
                                .alpha(0)
                                .setDuration(animDuration)
                                .setListener(new AnimatorListenerAdapter()
                                {
                                    @Override public void onAnimationEnd(Animator animation)
                                    {
                                        SwipeDismissListener.this.dismiss();
                                    }
                                });
                    }
                    // if the view should not be removed, reset its state
                    else
                    {
                        // Only a started swipe moved the view, so otherwise there is nothing to
                        // animate back.
                        if (swiping)
                        {
                            this.view.animate()
                                    .translationX(0)
                                    .alpha(1)
                                    .setDuration(animDuration)
                                    .setListener(null);
                        }
                    }

                    // Per-gesture state is cleared for both outcomes so the next touch starts
                    // fresh; a running dismiss animation keeps going after this.
                    velocityTracker.recycle();
                    velocityTracker = null;
                    translationOffset = 0;
                    downX = 0;
                    downY = 0;
                    swiping = false;
                }
                processed = false;
                break;
            }

            case MotionEvent.ACTION_MOVE:
            {
                if (velocityTracker != null)
                {
                    velocityTracker.addMovement(event);
                    float deltaX = event.getRawX() - downX;
                    float deltaY = event.getRawY() - downY;

                    // start the swipe gesture
                    if (Math.abs(deltaX) > touchSlop
                            && Math.abs(deltaY) < Math.abs(deltaX) / 2)
                    {
                        // The swipe starts when horizontal movement passes touchSlop and vertical
                        // movement stays under half of it; with slop 24, a move of 30 across and
                        // 10 down starts it, since 10 < 15.
                        swiping = true;
                        // With slop 24 and a drag of 30 to the right, the view is offset by 30 -
                        // 24 = 6 instead of jumping to 30.
                        slopSign = (deltaX > 0 ? touchSlop : -touchSlop);
                        // Stops the parent, such as a scrolling list, from taking over the rest of
                        // the gesture.
                        this.view.getParent()
                                .requestDisallowInterceptTouchEvent(true);

                        // cancel the touch event propagation
                        MotionEvent cancelEvent = MotionEvent.obtain(event);
                        cancelEvent.setAction(MotionEvent.ACTION_CANCEL |
                                (event.getActionIndex()
                                        << MotionEvent.ACTION_POINTER_INDEX_SHIFT));
                        // The copied ACTION_CANCEL makes the view drop its pressed state and any
                        // pending click, since the drag is now a swipe.
                        this.view.onTouchEvent(cancelEvent);
                        cancelEvent.recycle();
                    }

                    // if swipe gesture started
                    if (swiping)
                    {
                        // Alpha falls from 1 with no drag to 0 at half the width: with width 1000,
                        // a 250 pixel drag gives 1 - 2 * 250 / 1000 = 0.5, clamped to the range 0
                        // to 1.
                        translationOffset = deltaX;
                        // translate the view
                        this.view.setTranslationX(deltaX - slopSign);
                        // fade the view out as it moves away
                        this.view.setAlpha(
                                Math.max(
                                        0,
                                        Math.min(
                                                1,
                                                1 - 2 * Math.abs(deltaX) / viewWidth)));
                        // Move events are consumed only while swiping.
                        processed = true;
                    }
                    else
                    {
                        // if swipe has not started do not process gesture
                        processed = false;
                    }
                }
                else
                {
                    // if velocityTracker is null gesture processing is already finished
                    processed = false;
                }
                break;
            }

            default:
            {
                processed = false;
                break;
            }
        }
        return processed;
    }

    private void dismiss()
    {
        // animate the removal of the list item and dismiss the item after the animation
        final ViewGroup.LayoutParams lp = view.getLayoutParams();
        final int originalHeight = view.getHeight();

        // Height shrinks from its current value to 1 pixel over the same short duration.
        ValueAnimator animator = ValueAnimator.ofInt(originalHeight, 1).setDuration(animDuration);
        animator.addListener(new AnimatorListenerAdapter()
        {
            @Override public void onAnimationEnd(Animator animation)
            {
                // onDismiss runs first, then alpha, translation and height are restored so the
                // same view can be shown again.
                callback.onDismiss(view, item);

                view.setAlpha(1);
                view.setTranslationX(0);
                lp.height = originalHeight;
                view.setLayoutParams(lp);
            }
        });

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override public void onAnimationUpdate(ValueAnimator valueAnimator)
            {
                // Each frame writes the animated height into the layout params to collapse the
                // view.
                lp.height = (Integer) valueAnimator.getAnimatedValue();
                view.setLayoutParams(lp);
            }
        });

        animator.start();
    }

    public interface DismissCallback
    {
        /**
         * Asked at each ACTION_DOWN; false leaves the gesture untracked.
         */
        boolean canDismiss(Object item);
        /**
         * Receives the view and the item given to the constructor, once the collapse animation
         * ends.
         */
        void onDismiss(View view, Object token);
    }
}
