/*
 * Implemented by a child page so the pages fragment can tell it that new filter values have been
 * saved.
 */
package com.galririo.discover;

public interface FilterAppliedListener {
    void onFilterApplied();
}
