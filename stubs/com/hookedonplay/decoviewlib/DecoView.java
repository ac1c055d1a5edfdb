// Stand-in for DecoView (com.hookedonplay.decoviewlib, not served): draws each series as a ring
// arc from its minimum to its current position, and runs events through the library's own event
// manager (decoviewlib.b.b_2, kept from the first commit); a move event animates its series to the
// event's end position.
package com.hookedonplay.decoviewlib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.hookedonplay.decoviewlib.b.b_2;
import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.hookedonplay.decoviewlib.events.DecoEvent;

import java.util.ArrayList;
import java.util.List;

public class DecoView extends View implements b_2.a_2 {
    private final List<SeriesItem> series = new ArrayList<>();
    private final List<Float> positions = new ArrayList<>();
    private final List<Boolean> visible = new ArrayList<>();
    private final b_2 eventManager = new b_2(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public DecoView(Context context) {
        this(context, null);
    }

    public DecoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public int addSeries(SeriesItem item) {
        series.add(item);
        positions.add(item.getInitialValue());
        visible.add(item.getInitialVisibility());
        invalidate();
        return series.size() - 1;
    }

    public void addEvent(DecoEvent event) {
        eventManager.a(event);
    }

    public void deleteAll() {
        eventManager.a();
        series.clear();
        positions.clear();
        visible.clear();
        invalidate();
    }

    @Override
    public void b(DecoEvent event) {
        final int index = event.getIndex();
        if (index < 0 || index >= series.size()) {
            return;
        }
        if (event.getEventType() == DecoEvent.EventType.EVENT_HIDE) {
            visible.set(index, false);
            invalidate();
            return;
        }
        visible.set(index, true);
        // Show and effect events, like hide above, take effect at once here; the library fades or
        // animates them over time.
        if (event.getEventType() != DecoEvent.EventType.EVENT_MOVE) {
            invalidate();
            return;
        }
        final SeriesItem item = series.get(index);
        ValueAnimator animator = ValueAnimator.ofFloat(positions.get(index), event.getEndPosition());
        animator.setDuration(event.getEffectDuration());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The series may have been deleted while the animation ran.
                if (index < series.size() && series.get(index) == item) {
                    positions.set(index, (Float) animation.getAnimatedValue());
                    invalidate();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        // All rings share one width, a tenth of the smaller side, and one bounds; the library uses
        // each series' own line width and inset.
        float lineWidth = size / 10f;
        paint.setStrokeWidth(lineWidth);
        float left = (getWidth() - size + lineWidth) / 2f;
        float top = (getHeight() - size + lineWidth) / 2f;
        bounds.set(left, top, left + size - lineWidth, top + size - lineWidth);
        for (int i = 0; i < series.size(); i++) {
            SeriesItem item = series.get(i);
            float range = item.getMaxValue() - item.getMinValue();
            if (!visible.get(i) || range <= 0) {
                continue;
            }
            paint.setColor(item.getColor());
            paint.setStrokeCap(item.getRoundCap() ? Paint.Cap.ROUND : Paint.Cap.BUTT);
            float sweep = (positions.get(i) - item.getMinValue()) / range * 360f;
            canvas.drawArc(bounds, -90f, sweep, false, paint);
        }
    }
}
