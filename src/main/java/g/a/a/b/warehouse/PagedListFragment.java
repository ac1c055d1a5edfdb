/*
 * Builds a fragment whose content view is a RecyclerView fed by a PagedAdapter, which listens to
 * the fragment's warehouse for page changes. The adapter is created and registered as a page
 * listener in onViewCreated and unregistered in onDestroyView, so each view gets a fresh adapter.
 * A WarehouseLifecycleCallbacks plugin bound to the same warehouse is also registered.
 */
package g.a.a.b.warehouse;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import g.a.a.b.a.lifecycle.LifecycleCallbacks;
import g.a.a.b.a.lifecycle.WarehouseLifecycleCallbacks;
import g.a.a.b.adapter.PagedAdapter;

public abstract class PagedListFragment<T> extends BaseFragment<T> {
    protected PagedAdapter<T> adapter;

    @Override
    protected View getContentView() {
        return getRecyclerView();
    }

    @Override
    public View createView(ViewGroup container) {
        return createRecyclerView(container);
    }

    @Override
    protected void registerPlugins(List<LifecycleCallbacks> callbacks) {
        callbacks.add(new WarehouseLifecycleCallbacks(this, getWarehouse()));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = createAdapter();
        getWarehouse().addPageListener(adapter);
    }

    @Override
    public void onDestroyView() {
        getWarehouse().removePageListener(adapter);
        super.onDestroyView();
    }

    @Override
    protected void setupRecyclerView() {
        super.setupRecyclerView();
        // The adapter is attached only when the view has none, so an adapter already set on the
        // view stays in place.
        if(getRecyclerView().getAdapter() == null) {
            getRecyclerView().setAdapter(adapter);
        }
    }

    protected RecyclerView getRecyclerView() {
        return (RecyclerView) super.getContentView();
    }

    public abstract PagedAdapter<T> createAdapter();

    public abstract RecyclerView createRecyclerView(ViewGroup container);
}
