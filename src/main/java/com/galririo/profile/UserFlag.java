/*
 * Holds a named boolean flag: a key and whether it is enabled, both fixed at construction.
 */
package com.galririo.profile;

public class UserFlag {

    private String key;
    private boolean enabled;

    public UserFlag(String key, boolean enabled) {
        this.key = key;
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
