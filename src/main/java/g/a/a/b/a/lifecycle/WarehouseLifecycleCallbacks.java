/*
 * Pairs a warehouse with a fragment's lifecycle. It adds itself as a reference in onCreate, asks
 * for a load on every onStart, and removes itself in onDestroy, so create and destroy must both
 * arrive for the reference counts to match. getPage always reports page 0.
 */
package g.a.a.b.a.lifecycle;

import android.os.Bundle;

import app.plugin.host.PluginFragment;
import g.a.a.b.warehouse.PageReference;
import g.a.a.b.warehouse.Warehouse;

/**
 * Ties a warehouse to a fragment: held while the fragment lives, loaded when it starts.
 */
public class WarehouseLifecycleCallbacks extends EmptyLifecycleCallbacks implements PageReference {
    private final Warehouse warehouse;

    /**
     * The fragment is not stored; each callback receives it again.
     */
    public WarehouseLifecycleCallbacks(PluginFragment fragment, Warehouse warehouse) {
        this.warehouse = warehouse;
    }

    @Override
    public int getPage() {
        return 0;
    }

    @Override
    public void onCreate(PluginFragment fragment, Bundle savedInstanceState) {
        warehouse.addReference(this);
    }

    @Override
    public void onStart(PluginFragment fragment) {
        warehouse.loadIfNeeded();
    }

    @Override
    public void onDestroy(PluginFragment fragment) {
        warehouse.removeReference(this);
    }
}
