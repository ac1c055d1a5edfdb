// Stand-in for DecoView's DecoDrawEffect (DecoView is not served): only the effect types that the
// event manager reads.
package com.hookedonplay.decoviewlib.charts;

public class DecoDrawEffect {
    public enum EffectType {
        EFFECT_SPIRAL_OUT,
        EFFECT_SPIRAL_OUT_FILL,
        EFFECT_SPIRAL_IN
    }
}
