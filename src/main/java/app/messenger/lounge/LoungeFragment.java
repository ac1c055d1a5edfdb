/*
 * Shows one lounge's chat messages in a reversed vertical list that is backed by a paged
 * warehouse. The builder or newInstance stores the lounge id and the item renderers in the
 * fragment arguments. onArgumentsReady reads them back, createWarehouse uses the id to fetch that
 * lounge's store, and createAdapter wraps the store in a LoungeAdapter with each renderer added in
 * order. While binding, the adapter broadcasts a seen notice for incoming messages that request a
 * state and are not yet in state 3. When scrolling stops, it may jump back to position 0.
 */
package app.messenger.lounge;

import android.os.Bundle;
import android.os.RemoteException;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.bms.client.BMSBinder;
import app.chat.model.ChatMessage;
import g.a.a.b.a.view.ViewInflater;
import g.a.a.b.warehouse.PagedListFragment;
import g.a.a.b.warehouse.Warehouse;
import app.bms.android.ui.warehouse.render.RenderAdapter;
import app.bms.sdk.list.warehouse.delegate.ItemDelegate;
import g.a.a.b.adapter.PagedAdapter;

import com.galririo.R;

public class LoungeFragment extends PagedListFragment<ChatMessage> {

    private String loungeId;

    private ArrayList<ItemDelegate<ChatMessage>> renderers;

    private LinearLayoutManager layoutManager;

    private RecyclerView recyclerView;

    /**
     * Collects the arguments fluently, and renderers keep the order in which they were added. If
     * setLoungeId is never called, build passes a null lounge id.
     */
    public static class LoungeFragmentBuilder {

        String loungeId;

        ArrayList<ItemDelegate<ChatMessage>> renderers = new ArrayList<>();

        public LoungeFragmentBuilder setLoungeId(String loungeId) {
            this.loungeId = loungeId;
            return this;
        }

        public LoungeFragmentBuilder addRenderer(ItemDelegate<ChatMessage> factory) {
            renderers.add(factory);
            return this;
        }

        public LoungeFragment build() {
            return LoungeFragment.newInstance(loungeId, renderers);
        }

    }

    /**
     * Extends the shared render adapter with the seen broadcast and with pinning the list to
     * position 0 after a scroll.
     */
    private class LoungeAdapter extends RenderAdapter<ChatMessage> {

        LoungeAdapter(LayoutInflater inflater, Warehouse<ChatMessage> warehouse) {
            super(inflater, warehouse);
        }

        @Override
        protected void bindItem(RecyclerView.ViewHolder holder, int position) {
            super.bindItem(holder, position);
            // getItem assumes every item in this warehouse is a ChatMessage.
            ChatMessage message = getItem(position);
            // incoming messages that request a state are reported as seen once shown
            if (!message.isSentByOwner() && message.isMessageStateRequested() && message.getMessageState() != 3) {
                MessageStateHelper.broadcastSeen(LoungeFragment.this.getContext(), message.getKey(), message.getLabel());
            }
        }

        @Override
        public void onScrollStateChanged(int newState) {
            super.onScrollStateChanged(newState);
            // newState 0 is the RecyclerView idle state. Inside this branch newState is 0, so
            // getItem(newState) reads position 0. The list is pinned to position 0 when that
            // position is already visible or when its item was sent by the owner.
            if (newState == 0 && LoungeFragment.this.getRecyclerView() != null) {
                if (layoutManager.findFirstVisibleItemPosition() == 0 || getItem(newState).isSentByOwner()) {
                    LoungeFragment.this.getRecyclerView().scrollToPosition(0);
                }
            }
        }

    }

    @Override
    public View createView(ViewGroup container) {
        return createRecyclerView(container);
    }

    public static LoungeFragment newInstance(String loungeId, ArrayList<ItemDelegate<ChatMessage>> renderers) {
        Bundle bundle = new Bundle();
        bundle.putString("loungeId", loungeId);
        // putParcelableArrayList accepts only Parcelable elements, so every ItemDelegate must be
        // parcelable to travel in the arguments.
        bundle.putParcelableArrayList("renderers", renderers);

        LoungeFragment fragment = new LoungeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        // Pings the client only when MessengerCore returns one. A RemoteException from ping is
        // ignored, so super.onResume still runs afterwards.
        BMSBinder client = MessengerCore.getInstance().getService();
        if (client != null) {
            try {
                client.ping();
            } catch (RemoteException e) {
            }
        }
        super.onResume();
    }

    @Override
    protected void onArgumentsReady(Bundle arguments) {
        super.onArgumentsReady(arguments);
        // Reads the keys written by newInstance, before the warehouse is created.
        loungeId = arguments.getString("loungeId");
        renderers = arguments.getParcelableArrayList("renderers");
    }

    @Override
    protected Warehouse<ChatMessage> createWarehouse() {
        // Depends on loungeId, so it gives the right lounge only once the arguments have been
        // read.
        return MessengerCore.getInstance().getSender().getStore(loungeId);
    }

    protected List<ItemDelegate<ChatMessage>> getRenderers() {
        return renderers;
    }

    @Override
    public RecyclerView createRecyclerView(ViewGroup container) {
        recyclerView = (RecyclerView) ViewInflater.inflateView(getActivity(), R.layout.vl__fragment_bms_chat, container, false);
        // reverseLayout true places position 0 at the bottom and stacks higher positions upward.
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, true);
        recyclerView.setLayoutManager(layoutManager);
        return recyclerView;
    }

    @Override
    public PagedAdapter<ChatMessage> createAdapter() {
        // Each renderer is registered on the adapter in the order the list holds.
        LoungeAdapter adapter = new LoungeAdapter(LayoutInflater.from(getActivity()), createWarehouse());
        for (ItemDelegate<ChatMessage> factory : getRenderers()) {
            adapter.addRenderer(factory);
        }
        return adapter;
    }

}
