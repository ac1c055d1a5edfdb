/*
 * Gets called with the warehouse itself each time BaseWarehouse.notifyChanged delivers a change.
 */
package g.a.a.b.warehouse;

public interface WarehouseObserver {
    void onChanged(Warehouse warehouse);
}
