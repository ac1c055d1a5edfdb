/*
 * Supplies the two resource ids that a navigation row binds: its icon and its label.
 */
package com.galririo.navigation;

/**
 * One navigation entry (fragment_navigation_item): its icon and its label, as resource ids.
 */
public interface CountViewModel {
    int getIconRes();

    int getTextRes();
}
