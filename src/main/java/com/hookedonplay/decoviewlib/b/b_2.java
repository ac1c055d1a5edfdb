/*
 * Applies a chart event to its linked views after the event's delay. Show-type events make the
 * views visible, every event but a move fades them in or out, and the listener is then called. All
 * work is posted on one Handler, so a() with no arguments cancels every pending event.
 */
package com.hookedonplay.decoviewlib.b;

import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import com.hookedonplay.decoviewlib.charts.DecoDrawEffect;
import com.hookedonplay.decoviewlib.events.DecoEvent;

public class b_2 {

    /**
     * Bound to the looper of the thread that constructs this object, and every posted runnable
     * runs there; that thread needs a Looper.
     */
    private final Handler a = new Handler();
    private final a_2 b;

    public interface a_2 {
        void b(DecoEvent event);
    }

    public b_2(a_2 listener) {
        this.b = listener;
    }

    public void a(final DecoEvent event) {
        // Spiral-out effects count as showing even when the event type is not EVENT_SHOW, so their
        // views fade from 0 to 1.
        final boolean isShow = DecoEvent.EventType.EVENT_SHOW == event.getEventType() ||
                              DecoDrawEffect.EffectType.EFFECT_SPIRAL_OUT == event.getEffectType() ||
                              DecoDrawEffect.EffectType.EFFECT_SPIRAL_OUT_FILL == event.getEffectType();

        final boolean isMove = event.getEventType() == DecoEvent.EventType.EVENT_MOVE;

        a.postDelayed(
            new Runnable() {
                @Override
                public void run() {
                    if (isShow) {
                        if (event.getLinkedViews() != null) {
                            for (View view : event.getLinkedViews()) {
                                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1 &&
                                        view instanceof TextView) {
                                    // On API 15 and below, empty text views get a blank character before being shown
                                    TextView tv = (TextView) view;
                                    if (tv.getText().length() <= 0) {
                                        tv.setText(" ");
                                    }
                                }
                                view.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    if (!isMove && event.getLinkedViews() != null) {
                        for (final View view : event.getLinkedViews()) {
                            // Show fades alpha from 0 to 1, otherwise from 1 to 0; fill-after
                            // keeps the final alpha, and onAnimationEnd then sets the matching
                            // visibility.
                            AlphaAnimation fadeAnim = new AlphaAnimation(isShow ? 0.0f : 1.0f, isShow ? 1.0f : 0.0f);
                            fadeAnim.setDuration(event.getFadeDuration());
                            fadeAnim.setFillAfter(true);
                            fadeAnim.setAnimationListener(new AlphaAnimation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {
                                }
                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    view.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
                                }
                                @Override
                                public void onAnimationRepeat(Animation animation) {
                                }
                            });
                            view.startAnimation(fadeAnim);
                        }
                    }

                    // Called right after the animations start, not when they finish; a null
                    // listener is skipped.
                    if (b != null) {
                        b.b(event);
                    }
                }
            },
            event.getDelay()
        );
    }

    public void a() {
        // A null token removes every pending callback and message on this Handler, dropping all
        // events not yet run.
        a.removeCallbacksAndMessages(null);
    }
}
