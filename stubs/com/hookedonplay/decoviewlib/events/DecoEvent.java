// Stand-in for DecoView's DecoEvent (DecoView is not served): a timed change of one series; the
// Builder(float) makes a move of the series to that position.
package com.hookedonplay.decoviewlib.events;

import android.view.View;

import com.hookedonplay.decoviewlib.charts.DecoDrawEffect;

public class DecoEvent {
    public enum EventType {
        EVENT_MOVE,
        EVENT_SHOW,
        EVENT_HIDE,
        EVENT_EFFECT
    }

    private final EventType eventType;
    private final float endPosition;
    private final int index;
    private final long delay;
    private final long duration;

    private DecoEvent(Builder b) {
        eventType = b.eventType;
        endPosition = b.endPosition;
        index = b.index;
        delay = b.delay;
        duration = b.duration;
    }

    public EventType getEventType() {
        return eventType;
    }

    public float getEndPosition() {
        return endPosition;
    }

    public int getIndex() {
        return index;
    }

    public long getDelay() {
        return delay;
    }

    public long getEffectDuration() {
        return duration;
    }

    /**
     * Gives the effect duration; the library keeps a separate fade duration.
     */
    public long getFadeDuration() {
        return duration;
    }

    /**
     * Always null, as is getLinkedViews; the library returns what the event's builder set.
     */
    public DecoDrawEffect.EffectType getEffectType() {
        return null;
    }

    public View[] getLinkedViews() {
        return null;
    }

    public static class Builder {
        private final EventType eventType;
        private final float endPosition;
        private int index = -1;
        private long delay;
        private long duration = 1000;

        public Builder(float endPosition) {
            eventType = EventType.EVENT_MOVE;
            this.endPosition = endPosition;
        }

        public Builder setIndex(int index) {
            this.index = index;
            return this;
        }

        public Builder setDelay(long delay) {
            this.delay = delay;
            return this;
        }

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public DecoEvent build() {
            return new DecoEvent(this);
        }
    }
}
