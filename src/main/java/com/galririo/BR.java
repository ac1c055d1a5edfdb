/*
 * A static constant holder; _all, value 0, is the id passed when every binding must refresh.
 */
package com.galririo;

/**
 * Property ids for notifyPropertyChanged. The bindings use int literals for every property; only
 * _all, which stands for every property at once, is named.
 */
public class BR {
    public static final int _all = 0;
}
