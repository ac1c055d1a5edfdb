// Stand-in for DecoView's SeriesItem (DecoView is not served): one ring segment of a DecoView,
// its colour, range and current position.
package com.hookedonplay.decoviewlib.charts;

public class SeriesItem {
    private final int color;
    private final float minValue;
    private final float maxValue;
    private final float initialValue;
    private final boolean initialVisibility;
    private final boolean capRounded;

    private SeriesItem(Builder b) {
        color = b.color;
        minValue = b.minValue;
        maxValue = b.maxValue;
        initialValue = b.initialValue;
        initialVisibility = b.initialVisibility;
        capRounded = b.capRounded;
    }

    public int getColor() {
        return color;
    }

    public float getMinValue() {
        return minValue;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public float getInitialValue() {
        return initialValue;
    }

    public boolean getInitialVisibility() {
        return initialVisibility;
    }

    public boolean getRoundCap() {
        return capRounded;
    }

    /**
     * Only colour, range, visibility and cap can be set; the library's Builder also takes line
     * width, inset and more.
     */
    public static class Builder {
        private final int color;
        private float minValue = 0f;
        private float maxValue = 100f;
        private float initialValue = 0f;
        private boolean initialVisibility = true;
        private boolean capRounded = true;

        public Builder(int color) {
            this.color = color;
        }

        /**
         * Accepts any range; the library rejects a minimum not below the maximum, while here such
         * a series is just never drawn.
         */
        public Builder setRange(float minValue, float maxValue, float initialValue) {
            this.minValue = minValue;
            this.maxValue = maxValue;
            this.initialValue = initialValue;
            return this;
        }

        public Builder setInitialVisibility(boolean visible) {
            initialVisibility = visible;
            return this;
        }

        public Builder setCapRounded(boolean rounded) {
            capRounded = rounded;
            return this;
        }

        public SeriesItem build() {
            return new SeriesItem(this);
        }
    }
}
