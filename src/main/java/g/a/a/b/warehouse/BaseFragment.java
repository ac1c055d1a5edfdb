/*
 * createView builds the content view in onCreateView. setupRecyclerView runs after the activity is
 * created, when that view already exists, and subclasses override it to wire their lists. The
 * warehouse is made on the first getWarehouse call and reused from then on, so createWarehouse
 * runs at most once per fragment instance.
 */
package g.a.a.b.warehouse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.plugin.host.PluginFragment;

/**
 * Plugin fragment that shows the pages of one warehouse in the view built by createView.
 */
public abstract class BaseFragment<T> extends PluginFragment {
    private View contentView;
    private Warehouse<T> warehouse;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = createView(container);
        return contentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupRecyclerView();
    }

    protected View getContentView() {
        return contentView;
    }

    protected void setupRecyclerView() {
    }

    protected Warehouse<T> getWarehouse() {
        if (warehouse == null) {
            warehouse = createWarehouse();
        }
        return warehouse;
    }

    public abstract View createView(ViewGroup container);

    protected abstract Warehouse<T> createWarehouse();
}
