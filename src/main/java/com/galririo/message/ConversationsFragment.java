/*
 * Shows the stored conversations in a list and reloads them through loader 0 when the fragment
 * starts, and again whenever a bus event reports a successful conversation load, a new message,
 * loaded lounge info or a conversation marked read. Each load removes conversations that have no
 * profile and asks the message manager for all of them in one batched request. The rest replace
 * the adapter's contents, animated by a DiffUtil diff when the list was already filled. A
 * contextual action mode, tracked in actionMode, handles selecting and deleting several
 * conversations, and a search view in the options menu filters the adapter. The bus registration
 * and the loader exist only between onStart and onStop.
 */
package com.galririo.message;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.util.DiffUtil;
import android.support.v7.view.ActionMode;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.messenger.lounge.MessengerCore;
import com.galririo.R;
import com.galririo.activity.ActivityRecorder;
import com.galririo.common.AnalyticsTracker;
import com.galririo.common.EventLogger;
import com.galririo.common.InterstitialManager;
import com.galririo.common.view.BaseFragment2;
import com.galririo.databinding.FragmentConversationsBinding;
import com.galririo.main.RatingDialogManager;

/**
 * The fragment is its own loader, action-mode, search and click callback, so all these paths share
 * one adapter and one actionMode field.
 */
public class ConversationsFragment extends BaseFragment2 implements LoaderManager.LoaderCallbacks<List<Conversation>>,
        ActionMode.Callback, SearchView.OnQueryTextListener, View.OnClickListener {

    public static final String SCREEN_NAME = "Conversations";

    /**
     * The injected fields are package-private so that ConversationsFragmentMembersInjector can
     * assign them. They stay null until onCreate calls inject.
     */
    EventBus eventBus;

    MessageManager messageManager;

    ActivityRecorder conversationRepository;

    AnalyticsTracker analytics;

    RatingDialogManager navigator;

    String userId;

    InterstitialManager imageLoader;

    private FragmentConversationsBinding binding;

    /**
     * The adapter is built once in onCreate, so it outlives any view; onCreateView attaches the
     * same instance to each new list.
     */
    private ConversationListAdapter adapter;

    /**
     * This field is non-null only while the contextual bar is shown. startActionMode checks it to
     * avoid opening a second bar, and it is set back to null when the mode ends.
     */
    private ActionMode actionMode;

    public static ConversationsFragment newInstance() {
        return new ConversationsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen before the adapter is built, because the injected imageLoader is
        // passed into its constructor.
        getComponent().inject(this);
        setHasOptionsMenu(true);
        adapter = new ConversationListAdapter(getCallbacks(), this, imageLoader, getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Starting state: nothing selected, position 0, list shown and centre view hidden.
        // onLoadFinished and onQueryTextChange update these values later.
        binding = FragmentConversationsBinding.inflate(inflater, container, false);
        binding.setConversation(this);
        binding.setSelected(false);
        binding.setPosition(0);
        binding.setListVisible(true);
        binding.setCenterVisible(false);
        binding.list.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        eventBus.register(this);
        // Id 0 is the only loader the fragment uses, and every event handler below restarts that
        // same id.
        getLoaderManager().initLoader(0, null, this);
    }

    @Override
    public void onStop() {
        super.onStop();
        eventBus.unregister(this);
        // Destroying the loader here means the next onStart builds a new one through
        // onCreateLoader instead of reusing this one.
        getLoaderManager().destroyLoader(0);
    }

    @Override
    public void onClick(View view) {
        // Only the play button is handled, and the value returned by getCallbacks is null-checked
        // before games are opened.
        if(view == binding.playButton) {
            EventLogger logger = getCallbacks();
            if(null != logger) {
                logger.openGames();
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.conversation, menu);
        final MenuItem searchItem =  menu.findItem(R.id.search_conversation);
        SearchView sv = (SearchView) MenuItemCompat.getActionView(searchItem);
        sv.setOnQueryTextListener(this);
        // With the maximum width, the expanded search field can fill the whole toolbar.
        sv.setMaxWidth(Integer.MAX_VALUE);
        // The search item is hidden while mode is 0. onLoadFinished sets mode to the conversation
        // count (for example 3 rows gives mode 3, so the item is visible) and sets 0 on a null
        // result.
        searchItem.setVisible(binding.getMode()!=0);
        MenuItemCompat.setOnActionExpandListener(searchItem,
                new MenuItemCompat.OnActionExpandListener() {
                    @Override
                    public boolean onMenuItemActionExpand(MenuItem menuItem) {
                        // Expanding hides every item and then shows only the search item again, so
                        // the search field has the bar to itself.
                        for (int i = 0; i < menu.size(); i++) {
                            menu.getItem(i).setVisible(false);
                        }
                        searchItem.setVisible(true);
                        return true;
                    }

                    @Override
                    public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                        // Collapsing makes every menu item visible again.
                        for (int i = 0; i < menu.size(); i++) {
                            menu.getItem(i).setVisible(true);
                        }
                        return true;
                    }
                });

    }

    public void startActionMode() {
        // A new mode starts only when none is active, so repeated calls during a selection reuse
        // the same bar. The hosting activity must be an AppCompatActivity, or the cast throws.
        if(actionMode == null) actionMode = ((AppCompatActivity) getActivity()).startSupportActionMode(this);
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mode.getMenuInflater().inflate(R.menu.contextual, menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returning false reports that the contextual menu was not changed.
        return false;
    }

    @Override
    public boolean onActionItemClicked(final ActionMode mode, MenuItem item) {

        if(item.getItemId() == R.id.action_delete) {
            // Each selected conversation is handled on its own. If one throws, the exception is
            // caught, a failed delete is tracked, and the loop moves on to the next conversation.
            for(Conversation conv : adapter.getSelectedConversations()) {
                try {
                    conv.delete();
                    // After the conversation row is gone, its messages are deleted by lounge id
                    // from the messenger storage, and then its adapter entry is removed.
                    MessengerCore.getInstance().getStorage().getDao().deleteMessages(conv.getLoungeId());
                    adapter.removeConversation(conv.getLoungeId());
                    eventBus.post(new ConversationPlaceholder());
                    conversationRepository.record();
                    analytics.trackEvent("DeleteConversation", "DeleteConversationSuccess");
                } catch(Exception e) {
                    analytics.trackEventWithLabel("DeleteConversation", "DeleteConversationFail", "ErrorCode_DeleteConversation_Exception");
                }
            }
            adapter.clearSelection();
            // If the deletions leave the adapter empty, the loader is restarted. The reload
            // returns an empty list, so onLoadFinished sets mode to 0 and the search item is
            // hidden.
            if(adapter.getConversations().size() == 0) getLoaderManager().restartLoader(0, null, this);
            mode.finish();
            actionMode = null;
        } else if(item.getItemId() == R.id.select_all) {
            adapter.selectAll();
        }
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // This runs however the mode ends, including the bar's own close action, so the field and
        // the adapter's selection are reset here as well.
        actionMode = null;
        adapter.clearSelection();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the page stops being visible to the user, any open selection mode is finished.
        if(!isVisibleToUser && actionMode != null) actionMode.finish();
    }

    /**
     * Precondition: actionMode must be non-null, because both branches use it. A count of 0 ends
     * the mode; a count of 3 sets the title from R.string.format_selected with 3.
     */
    public void updateSelectionCount(int updateBubbleAnimationCount) {
        if(updateBubbleAnimationCount == 0) {
            actionMode.finish();
            actionMode = null;
        } else{
            actionMode.setTitle(getString(R.string.format_selected, updateBubbleAnimationCount));
        }
    }

    public ActionMode getActionMode() {
        return actionMode;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // A submit does nothing extra, because filtering already runs on every text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // The adapter does the filtering, and the binding then shows whether a search is active
        // and how many rows match; for example, 2 matches set position to 2.
        adapter.filterConversations(newText);
        binding.setSelected(adapter.isSearchActive());
        binding.setPosition(adapter.getFilteredCount());
        return true;
    }


    @Override
    public Loader<List<Conversation>> onCreateLoader(int id, Bundle args) {
        // Each new loader returns all conversations ordered by action time.
        return new ConversationsLoader(getContext());
    }

    @Override
    public void onLoadFinished(Loader<List<Conversation>> loader, List<Conversation> data) {
        // A null result empties the adapter, sets mode to 0 and shows the centre view.
        if(data == null) {
            binding.setMode(0);
            adapter.clearConversations();
            adapter.notifyDataSetChanged();
            binding.setCenterVisible(true);
        } else {
            // The id list is created only when the first conversation without a profile is found,
            // so no request is queued when every conversation has one. Two such conversations give
            // one list holding both ids.
            LoungeIdList fetch = null;

            // conversations without a profile are requested from the server and left out of the list
            for(Iterator<Conversation> i = data.iterator(); i.hasNext(); ) {
                Conversation conversation = i.next();

                if(conversation.getProfile() == null) {
                    if(fetch == null) {
                        fetch = new LoungeIdList(conversation.getLoungeId());
                    } else {
                        fetch.addLoungeId(conversation.getLoungeId());
                    }
                    // Removing through the iterator lets the loop drop items from data while
                    // walking it, without a ConcurrentModificationException.
                    i.remove();
                }
            }

            if(fetch != null) {
                messageManager.enqueueRequest(fetch, false);
            }


            FragmentActivity activity = getActivity();
            // Invalidating the menu runs onCreateOptionsMenu again, so the search item's
            // visibility follows the new mode.
            if(null != activity) activity.supportInvalidateOptionsMenu();
            // The old size and the diff are both taken before the adapter's list is replaced,
            // because both read adapter.getConversations().
            int prevSize = adapter.getConversations().size();
            DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new ConversationDiffCallback(adapter.getConversations(), data));
            binding.setMode(data.size());
            adapter.clearConversations();
            adapter.addConversations(data);
            binding.setCenterVisible(true);
            binding.setListVisible(true);
            // When the adapter was empty (for example the first load of 5 rows), the computed diff
            // is not used and a full refresh is done instead.
            if(prevSize != 0) {
                diff.dispatchUpdatesTo(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<List<Conversation>> loader) {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConversationsLoaded(ConversationsLoadedEvent event) {
        // Only a successful load triggers a reload.
        if(event.getSucceeded()) getLoaderManager().restartLoader(0, null, this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReceived(MessageReceivedEvent event) {
        // Each incoming message restarts loader 0 so that ordering and counts are refreshed.
        getLoaderManager().restartLoader(0, null, this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoungeInfoLoaded(LoungeInfoLoadedEvent event) {
        // A LoungeInfoLoadedEvent, which UpdateLoungesJob posts, reloads the list so that
        // conversations whose profile is now set can appear.
        getLoaderManager().restartLoader(0, null, this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConversationMarkedRead(LoungeIdHolder event){
        // A LoungeIdHolder event, which DeleteConversationJob posts after zeroing a count, reloads
        // the list.
        getLoaderManager().restartLoader(0, null, this);
    }
}
