/*
 * Shows the stored credit history in a pull-to-refresh list. Each start registers with the event
 * bus, loads the rows from the database through HistoryLoader, and asks CreditAlarmScheduler to
 * request daily coins; a swipe makes the same request. A successful HistoryLoadedEvent restarts
 * the loader to reread the table. A failed one only stops the refresh spinner.
 */
package com.galririo.credit;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galririo.common.view.BaseFragment2;
import com.galririo.databinding.CreditHistoryBinding;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreditHistoryFragment extends BaseFragment2 implements LoaderManager.LoaderCallbacks<List<CreditHistory>>, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set by CreditHistoryFragmentInjector through getComponent().inject.
     */
    EventBus eventBus;

    CreditAlarmScheduler presenter;

    private CreditHistoryBinding binding;
    private CreditHistoryListAdapter adapter;

    public static CreditHistoryFragment newInstance() {
        return new CreditHistoryFragment();
    }

    public CreditHistoryFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before any use of eventBus or presenter in onStart.
        getComponent().inject(this);
        adapter = new CreditHistoryListAdapter(getCallbacks());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CreditHistoryBinding.inflate(inflater, container, false);
        binding.list.setAdapter(adapter);
        binding.swipe.setOnRefreshListener(this);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so events are received only while the fragment is
        // started.
        eventBus.register(this);
        // Loader id 0 is the same one that onHistoryLoaded restarts and onStop destroys.
        getLoaderManager().initLoader(0, null, this);
        presenter.postDailyCoinRequest();
    }

    @Override
    public void onStop() {
        super.onStop();
        eventBus.unregister(this);
        getLoaderManager().destroyLoader(0);
    }

    @Override
    public void onRefresh() {
        presenter.postDailyCoinRequest();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHistoryLoaded(HistoryLoadedEvent event) {
        if (event.isSuccess()) {
            getLoaderManager().restartLoader(0, null, this);
        } else {
            binding.swipe.setRefreshing(false);
        }
    }

    @Override
    public Loader<List<CreditHistory>> onCreateLoader(int id, Bundle args) {
        return new HistoryLoader(getContext());
    }

    @Override
    public void onLoadFinished(Loader<List<CreditHistory>> loader, List<CreditHistory> data) {
        // The list is rebuilt from scratch: it is cleared, then only displayable rows are added.
        // An empty or null result leaves the list empty.
        binding.swipe.setRefreshing(false);
        adapter.clear();
        if (data != null && !data.isEmpty()) {
            adapter.addVisibleItems(data);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoaderReset(Loader<List<CreditHistory>> loader) {
    }
}
