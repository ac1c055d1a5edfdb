// Stand-in for the target-tooltip library (it.sephiroth.android.library.tooltip, not served): shows
// the text in a PopupWindow beside the anchor after the show delay; a touch closes it (inside or
// outside, as the close policy says) and the callback hears of it. Arrows, overlay, styles and
// animations are left out.
package it.sephiroth.android.library.tooltip;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class Tooltip {
    public static TooltipView make(Context context, Builder builder) {
        return new TooltipViewImpl(context, builder);
    }

    public enum Gravity {
        LEFT, RIGHT, TOP, BOTTOM, CENTER
    }

    public interface TooltipView {
        void show();

        void hide();
    }

    public interface Callback {
        void onTooltipClose(TooltipView tooltipView, boolean fromUser, boolean containsTouch);

        void onTooltipFailed(TooltipView tooltipView);

        void onTooltipShown(TooltipView tooltipView);

        void onTooltipHidden(TooltipView tooltipView);
    }

    public static final class AnimationBuilder {
        public static final AnimationBuilder DEFAULT = new AnimationBuilder();
    }

    public static final class ClosePolicy {
        boolean inside;
        boolean outside;

        /**
         * The consume flag is ignored here, as it is in outsidePolicy. A touch that closes the
         * tooltip is always reported as handled, and any other touch is passed on. The library
         * uses consume to decide whether the closing touch is swallowed.
         */
        public ClosePolicy insidePolicy(boolean close, boolean consume) {
            inside = close;
            return this;
        }

        public ClosePolicy outsidePolicy(boolean close, boolean consume) {
            outside = close;
            return this;
        }
    }

    public static final class Builder {
        final int id;
        View anchor;
        Gravity gravity = Gravity.BOTTOM;
        ClosePolicy closePolicy = new ClosePolicy();
        long closeTimeout;
        long showDelay;
        CharSequence text;
        int maxWidth;
        Typeface typeface;
        Callback callback;

        public Builder(int id) {
            this.id = id;
        }

        public Builder anchor(View view, Gravity gravity) {
            anchor = view;
            this.gravity = gravity;
            return this;
        }

        public Builder closePolicy(ClosePolicy policy, long timeout) {
            closePolicy = policy;
            closeTimeout = timeout;
            return this;
        }

        public Builder showDelay(long delay) {
            showDelay = delay;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder maxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder withArrow(boolean show) {
            return this;
        }

        public Builder typeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        public Builder withOverlay(boolean overlay) {
            return this;
        }

        public Builder withCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        public Builder withStyleId(int styleId) {
            return this;
        }

        public Builder floatingAnimation(AnimationBuilder animation) {
            return this;
        }

        public Builder build() {
            return this;
        }
    }

    private static final class TooltipViewImpl implements TooltipView {
        private final Builder builder;
        private final PopupWindow popup;
        private final Handler handler = new Handler(Looper.getMainLooper());

        TooltipViewImpl(Context context, final Builder builder) {
            this.builder = builder;
            TextView textView = new TextView(context);
            textView.setText(builder.text);
            textView.setTypeface(builder.typeface);
            if (builder.maxWidth > 0) {
                textView.setMaxWidth(builder.maxWidth);
            }
            popup = new PopupWindow(textView, android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setOutsideTouchable(builder.closePolicy.outside);
            popup.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    boolean inside = event.getAction() != MotionEvent.ACTION_OUTSIDE;
                    if (inside ? builder.closePolicy.inside : builder.closePolicy.outside) {
                        close(true, inside);
                        return true;
                    }
                    return false;
                }
            });
        }

        @Override
        public void show() {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (builder.anchor == null || builder.anchor.getWindowToken() == null) {
                        if (builder.callback != null) {
                            builder.callback.onTooltipFailed(TooltipViewImpl.this);
                        }
                        return;
                    }
                    // Only RIGHT and BOTTOM change the place here. BOTTOM shows the popup just
                    // below the anchor. LEFT, TOP and CENTER all get the anchor's left edge,
                    // lifted by the anchor's height, and RIGHT gets the anchor's right edge at
                    // that same height. The library places the tooltip on the named side of the
                    // anchor instead.
                    int x = builder.gravity == Gravity.RIGHT ? builder.anchor.getWidth() : 0;
                    int y = builder.gravity == Gravity.BOTTOM ? 0 : -builder.anchor.getHeight();
                    popup.showAsDropDown(builder.anchor, x, y);
                    if (builder.callback != null) {
                        builder.callback.onTooltipShown(TooltipViewImpl.this);
                    }
                    if (builder.closeTimeout > 0) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                close(false, false);
                            }
                        }, builder.closeTimeout);
                    }
                }
            }, builder.showDelay);
        }

        @Override
        public void hide() {
            close(false, false);
        }

        private void close(boolean fromUser, boolean containsTouch) {
            handler.removeCallbacksAndMessages(null);
            if (!popup.isShowing()) {
                return;
            }
            popup.dismiss();
            if (builder.callback != null) {
                builder.callback.onTooltipClose(this, fromUser, containsTouch);
                builder.callback.onTooltipHidden(this);
            }
        }
    }
}
