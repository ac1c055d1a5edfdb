/*
 * Holds an enabled flag fixed at construction and a dirty flag that starts false and can be
 * changed later.
 */
package com.galririo.discover;

public class Flags {

    private boolean enabled;

    private boolean dirty;

    public Flags(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public boolean getDirty() {
        return dirty;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }
}
