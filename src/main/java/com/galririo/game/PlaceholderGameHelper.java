/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.galririo.game;

public class PlaceholderGameHelper {
}
