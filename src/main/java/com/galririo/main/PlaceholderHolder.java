/*
 * Declares an empty public class with no fields or methods.
 */
package com.galririo.main;

public class PlaceholderHolder { }
