package com.galririo.unity;

/**
 * A pending action shown by the navigator banner over the game (see SupplierService.updateEntry);
 * each kind is a NavigationAction that the banner's tap performs.
 */
public abstract class NavigationItem implements NavigationAction {
}
