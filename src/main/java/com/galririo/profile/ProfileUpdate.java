/*
 * Holds a name and an enabled flag that are set once in the constructor and only read afterward.
 */
package com.galririo.profile;

public class ProfileUpdate {

    private String name;
    private boolean enabled;

    public ProfileUpdate(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getName() {
        return name;
    }

}
