/*
 * Drives the chat screens against local servers. Setup starts an API server from a JSON file and a
 * messaging server on top of it, connects u2 as a raw socket peer, signs u1 in through
 * AccountManager, starts the messaging service by hand, and waits until the core reports an
 * authenticated service. Each test opens MainActivity, lets peers send over the socket, and polls
 * views, adapters and the database with await until they settle. Teardown undoes this in reverse
 * and clears the core's singleton through reflection, so the next test builds a fresh core.
 */
package app.messenger.lounge;

import static com.galririo.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ComponentName;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.callback.JobManagerCallbackAdapter;
import com.galririo.App;
import com.galririo.R;
import com.galririo.common.Constants;
import com.galririo.databinding.ConversationItemBinding;
import com.galririo.databinding.FragmentConversationsBinding;
import com.galririo.databinding.MessagesBinding;
import com.galririo.databinding.OtherMessageItemBinding;
import com.galririo.databinding.SelfMessageItemBinding;
import com.galririo.main.MainActivity;
import com.galririo.message.BMSClientService;
import com.galririo.message.BmsConnectionHelper;
import com.galririo.message.Conversation;
import com.galririo.message.ConversationListAdapter;
import com.galririo.message.ConversationsFragment;
import com.galririo.message.MessagesFragment;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.io.FileReader;
import java.util.concurrent.CountDownLatch;

import server.ApiServer;
import server.bms.BmsServer;

/** The conversations list and the chat screen as u1, joined as MainActivity joins them, with u2 as a second socket client. */
@RunWith(RobolectricTestRunner.class)
public class ChatScreensTest {
    private ApiServer api;
    private BmsServer bms;
    /**
     * u2's socket, used to send replies to u1 and to read the frames u1 sends.
     */
    private ChatSocketTest.Peer peer;
    private App app;
    private BMSClientService service;

    @Before
    public void connect() throws Exception {
        try (FileReader data = new FileReader("data/server.json")) {
            api = ApiServer.start(data, 0);
        }
        bms = BmsServer.start(api);
        // Set before anything connects, so code that reads the galririo.server property sees the
        // local server's url.
        System.setProperty("galririo.server", api.url());
        // u2 connects with its user id in the path and its token t2 in the query.
        peer = new ChatSocketTest.Peer(Constants.serverUrl("ws://messaging.example:80/ws") + "/YOUR_APP_ID/0/u2?token=t2");
        assertTrue(peer.connectBlocking());
        app = (App) RuntimeEnvironment.getApplication();
        Account account = new Account("u1", "com.galririo");
        AccountManager.get(app).addAccountExplicitly(account, null, null);
        // u1's login token is a real session from the API server's store, and t1 is its messaging
        // token.
        AccountManager.get(app).setAuthToken(account, "login", api.store.newSession("u1"));
        AccountManager.get(app).setUserData(account, "bms_token", "t1");
        app.onAccountRemoved();
        // Drops the services started so far, so getNextStartedService below returns the one that
        // connect starts.
        shadowOf(app).clearStartedServices();
        service = Robolectric.buildService(BMSClientService.class).create().get();
        // Binding to BMSClientService from the app now returns this service's binder instead of
        // creating a new instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BMSClientService.class), service.onBind(null));
        BmsConnectionHelper.connect(app);
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(app.getPackageManager().resolveService(started, 0)); // declared in the manifest
        // Robolectric only records started services, so the start command is delivered by hand
        // with start id 1.
        service.onStartCommand(started, 0, 1);
        // await polls until the lambda returns non-null, so each "? true : null" form means wait
        // until the condition holds; here, until the core holds an authenticated service.
        await(() -> MessengerCore.getInstance().getService() != null && MessengerCore.getInstance().getService().isAuthenticated() ? true : null);
    }

    @After
    public void stop() throws Exception {
        // Order matters: the socket service stops and is destroyed before the core's receivers are
        // unregistered and its singleton is cleared, and the servers stop last, after the peer
        // disconnects.
        MessengerCore core = MessengerCore.getInstance();
        core.getService().stop();
        service.onDestroy();
        LocalBroadcastManager.getInstance(app).unregisterReceiver(core);
        LocalBroadcastManager.getInstance(app).unregisterReceiver(core.getSender());
        java.lang.reflect.Field instance = MessengerCore.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Clearing the static instance field makes the next MessengerCore.getInstance build a new
        // core instead of reusing this test's core.
        instance.set(null, null);
        peer.closeBlocking();
        bms.stop(1000);
        api.stop();
        System.clearProperty("galririo.server");
        // DBFlow is torn down so the next test sets it up again.
        com.raizlabs.android.dbflow.config.FlowManager.destroy();
    }

    /**
     * Sends text as u2 into the given lounge under the given id, as a type 0 message with
     * messageStateRequested set.
     */
    private void reply(String lounge, String id, String text) throws Exception {
        peer.send(lounge, id, new JSONObject().put("type", 0).put("messageStateRequested", true).put("text", text));
    }

    @Test
    public void conversationsListShowsUnreadRepliesSearchesAndDeletes() throws Exception {
        // The messaging server supplies the lounge of u1 and u2, and both replies are sent before
        // the screen opens.
        String lounge = bms.lounge("u1", "u2");
        reply(lounge, "p1", "hi");
        reply(lounge, "p2", "there");

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)
                .putExtra(MainActivity.EXTRA_ACTION, MainActivity.ACTION_CONVERSATIONS)).setup().get();
        ConversationsFragment fragment = await(() -> find(activity.getSupportFragmentManager(), ConversationsFragment.class));
        FragmentConversationsBinding binding = DataBindingUtil.getBinding(fragment.getView());
        ConversationListAdapter adapter = (ConversationListAdapter) binding.list.getAdapter();
        // Two unread replies in one lounge make one conversation with a count of 2 and one visible
        // row.
        await(() -> adapter.getConversations().size() == 1 && adapter.getConversations().get(0).getNewMessageCount() == 2
                && binding.list.getChildCount() == 1 ? true : null);
        // The row keeps the newer of the two replies as its last message.
        assertEquals("there", adapter.getConversations().get(0).getLastMessage());

        // The query "ivan" leaves no rows and "an" leaves one; the empty query restores the full
        // list before u3 writes.
        fragment.onQueryTextChange("ivan");
        assertEquals(0, adapter.getFilteredCount());
        fragment.onQueryTextChange("an");
        assertEquals(1, adapter.getFilteredCount());
        fragment.onQueryTextChange("");

        // u3 writes too: two unread conversations, u3's on top.
        ChatSocketTest.Peer ivan = new ChatSocketTest.Peer(Constants.serverUrl("ws://messaging.example:80/ws") + "/YOUR_APP_ID/0/u3?token=t3");
        assertTrue(ivan.connectBlocking());
        ivan.send(bms.lounge("u1", "u3"), "i1", new JSONObject().put("type", 0).put("messageStateRequested", true).put("text", "privet"));
        await(() -> adapter.getConversations().size() == 2 && binding.list.getChildCount() == 2 ? true : null);
        // Both conversations count as unread in the database too.
        assertEquals(2, Conversation.countUnread());

        // Opening the chat from the list shows u3's message and marks it read; its row loses the count.
        binding.list.getChildAt(0).performClick();
        MessagesFragment chat = await(() -> find(activity.getSupportFragmentManager(), MessagesFragment.class));
        await(() -> !chat.getLoaderManager().hasRunningLoaders() && DataBindingUtil.<MessagesBinding>getBinding(chat.getView()).getUser() != null ? true : null);
        // Idling the main looper runs pending work such as the fragment transaction that fills
        // messages_content.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.messages_content);
        assertTrue(shown instanceof LoungeFragment);   // not the locked screen of a user without a lounge
        RecyclerView messages = (RecyclerView) shown.getView();
        await(() -> messages.getChildCount() == 1 ? true : null);
        assertEquals("privet", DataBindingUtil.<OtherMessageItemBinding>getBinding(messages.getChildAt(0)).text.getText().toString());
        // The read mark reaches the database later, so the unread count is awaited as it falls
        // from 2 to 1.
        await(() -> Conversation.countUnread() == 1 ? true : null);
        activity.onBackPressed();
        await(() -> fragment.isResumed() && adapter.getConversations().get(0).getNewMessageCount() == 0 ? true : null);
        assertEquals(2, Conversation.countAll());
        RecyclerView rows = DataBindingUtil.<FragmentConversationsBinding>getBinding(fragment.getView()).list; // a new view
        // The top row, u3's, hides its count once the conversation is read.
        await(() -> ((ConversationItemBinding) DataBindingUtil.getBinding(rows.getChildAt(0))).count.getVisibility() == View.GONE ? true : null);
        ivan.closeBlocking();

        // Select all followed by delete removes every conversation and the stored messages of u2's
        // lounge.
        fragment.startActionMode();
        fragment.onActionItemClicked(fragment.getActionMode(), new RoboMenuItem(R.id.select_all));
        fragment.onActionItemClicked(fragment.getActionMode(), new RoboMenuItem(R.id.action_delete));
        assertEquals(0, Conversation.countAll());
        assertTrue(MessengerCore.getInstance().getStorage().getDao().getMessages(lounge).isEmpty());
    }

    @Test
    public void finishingTheSelectionUnhighlightsARowBelowAnAdSlot() throws Exception {
        // Six new users each send one message, making six conversations. The list reports 7 items,
        // so one extra item sits among them and position 6 is the last row.
        for (int i = 0; i < 6; i++) {
            reply(bms.lounge("u1", api.store.signIn("friend" + i, null).get("user_id").getAsString()), "p" + i, "hi " + i);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)
                .putExtra(MainActivity.EXTRA_ACTION, MainActivity.ACTION_CONVERSATIONS)).setup().get();
        ConversationsFragment fragment = await(() -> find(activity.getSupportFragmentManager(), ConversationsFragment.class));
        RecyclerView list = DataBindingUtil.<FragmentConversationsBinding>getBinding(fragment.getView()).list;
        await(() -> list.getAdapter().getItemCount() == 7 ? true : null);
        // Scrolling first gives position 6 a view, which await then waits for.
        list.scrollToPosition(6);
        // The long click starts the selection mode with that row selected.
        await(() -> list.getLayoutManager().findViewByPosition(6)).performLongClick();
        assertTrue(DataBindingUtil.<ConversationItemBinding>getBinding(list.getLayoutManager().findViewByPosition(6)).isSelected());
        fragment.getActionMode().finish();
        // The looper is idled so that work queued by finishing the mode runs before the row is
        // checked again.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(DataBindingUtil.<ConversationItemBinding>getBinding(list.getLayoutManager().findViewByPosition(6)).isSelected());
    }

    @Test
    public void firstMessageOpensALoungeAndTheChatShowsBothSides() throws Exception {
        app.getComponent().getSharedPreferences().edit().putLong("credit_current_balance", 1000).commit();
        CountDownLatch fetched = new CountDownLatch(1);   // the screen's fetch of u2, whose answer predates the lounge
        app.getComponent().getJobManager().addCallback(new JobManagerCallbackAdapter() {
            @Override
            public void onDone(Job job) {
                // Only the job in u2's profile run group counts the latch down.
                if ("profileu2".equals(job.getRunGroupId())) fetched.countDown();
            }
        });
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Opens the messages screen for u2 with no lounge yet; its fragment's tag is the class
        // name plus the user id.
        activity.openMessages("u2", null);
        MessagesFragment fragment = await(() -> (MessagesFragment) activity.getSupportFragmentManager().findFragmentByTag(MessagesFragment.class.getCanonicalName() + "u2"));
        MessagesBinding binding = DataBindingUtil.getBinding(fragment.getView());
        await(() -> fetched.getCount() == 0 ? true : null);
        // The bound user must have an updatedAt above 0 before anything is sent.
        await(() -> !fragment.getLoaderManager().hasRunningLoaders() && binding.getUser() != null && binding.getUser().getUpdatedAt() > 0 ? true : null);
        binding.messageEdit.setText("hello");
        binding.sendButton.performClick();

        // The first send makes the screen show a LoungeFragment, found by its class-name tag.
        LoungeFragment lounge = await(() -> (LoungeFragment) activity.getSupportFragmentManager().findFragmentByTag(LoungeFragment.class.getCanonicalName()));
        // The next frame u2 receives, read with the argument "T", targets the new lounge of u1 and
        // u2.
        JSONObject first = peer.next("T");
        assertEquals(bms.lounge("u1", "u2"), first.getString("target"));
        // u1's server credit falls from 120 by 3 to 117 after the first message.
        assertEquals(120 - 3, api.store.number(api.store.users.get("u1"), "credit"));   // the message cost
        // The frame's message field is itself a JSON string that holds the text.
        assertEquals("hello", new JSONObject(first.getString("message")).getString("text"));
        binding.messageEdit.setText("again");
        binding.sendButton.performClick();
        // The second send reaches u2 as the next frame.
        assertEquals("again", new JSONObject(peer.next("T").getString("message")).getString("text"));

        reply(first.getString("target"), "p1", "hi back");
        RecyclerView list = (RecyclerView) lounge.getView();
        // There are three items: the two sent messages and the reply. The reply is at position 0
        // and "hello" at position 2, so the newest message comes first.
        await(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() == 3 ? true : null);
        OtherMessageItemBinding theirs = DataBindingUtil.getBinding(list.getLayoutManager().findViewByPosition(0));
        SelfMessageItemBinding mine = DataBindingUtil.getBinding(list.getLayoutManager().findViewByPosition(2));
        assertEquals("hi back", theirs.text.getText().toString());
        assertEquals("hello", mine.text.getText().toString());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return (T) fragment;
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }
}
