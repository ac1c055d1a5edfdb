/*
 * The single method that a banner tap calls with the game activity.
 */
package com.galririo.unity;

/**
 * What a navigator banner tap does on the game screen.
 */
public interface NavigationAction {
    void navigate(UnityActivity activity);
}
