/*
 * Wraps both ViewPager touch entry points in a catch for IllegalArgumentException and reports the
 * event as unhandled instead of letting the exception escape.
 */
package com.galririo.common.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager for zoomable pages: a zoom gesture can hand the pager a pointer index it no longer
 * tracks, and ViewPager then throws. Such events are dropped instead.
 */
public class WorkaroundViewPager extends ViewPager {

    public WorkaroundViewPager(Context context) {
        super(context);
    }

    public WorkaroundViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // From onInterceptTouchEvent, false means the pager does not claim the gesture, so the
            // event keeps flowing to the child page.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Here false reports that the pager did not consume this event.
            return false;
        }
    }
}
