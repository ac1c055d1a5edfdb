/*
 * Holds one enabled flag, fixed at construction and read through getEnabled.
 */
package com.galririo.friends;

public class BoolResult {
    private boolean enabled;

    public BoolResult(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }
}
