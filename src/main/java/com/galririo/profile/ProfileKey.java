/*
 * Holds a single key string, fixed at construction since no setter exists.
 */
package com.galririo.profile;

public class ProfileKey {

    private String key;

    public ProfileKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
