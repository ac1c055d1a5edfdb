/*
 * Holds a filter key and its display name. toString returns only the name, so anything that
 * renders the object as text shows the name and not the key.
 */
package com.galririo.discover;

/**
 * One entry of the gender filter: the key sent to the server and the name shown in the spinner.
 */
public class Gender {

    private String key;
    private String value;

    public Gender(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }
}
