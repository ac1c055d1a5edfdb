/*
 * Wraps a single lounge id string set once in the constructor, with no accessor declared in the
 * class.
 */
package com.galririo.message;

public class LoungeIdHolder {
    private String loungeId;

    public LoungeIdHolder(String loungeId) {
        this.loungeId = loungeId;
    }
}
