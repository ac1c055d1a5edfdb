/*
 * Forwards nullIfEmpty to MessageStore, so callers here need only this class.
 */
package com.galririo.common;

/**
 * String helpers; nullIfEmpty is MessageStore's.
 */
public class StringUtils {

    public static String nullIfEmpty(String s) {
        return MessageStore.nullIfEmpty(s);
    }
}
