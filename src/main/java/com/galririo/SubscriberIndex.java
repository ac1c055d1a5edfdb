/*
 * Builds a fixed table, at class-load time, that tells the greenrobot EventBus which handler
 * methods each subscriber class declares, so registering an object can use this table instead of
 * scanning its class by reflection. The static block fills one shared map through putIndex, with
 * one SimpleSubscriberInfo per subscriber class listing each handler's method name, event type,
 * thread mode and, in some entries, priority and sticky flag. EventBus calls getSubscriberInfo
 * with a class while registering an object; a hit returns the stored entry and a miss returns
 * null. The map is written only during static initialization and only read afterwards.
 */
package com.galririo;

import com.galririo.auth.LoginEvent;
import com.galririo.auth.LogoutEvent;
import com.galririo.auth.DeleteAccountEvent;
import com.galririo.credit.ClaimStatusEvent;
import com.galririo.credit.DailyCreditClaimedEvent;
import com.galririo.credit.HistoryLoadedEvent;
import com.galririo.credit.ProductsLoadedEvent;
import com.galririo.credit.PurchaseCompleteEvent;
import com.galririo.credit.VideoWatchEvent;
import com.galririo.discover.Flags;
import com.galririo.discover.NearbyLoadedEvent;
import com.galririo.friends.BoolResult;
import com.galririo.friends.FollowResult;
import com.galririo.friends.FollowStatusEvent;
import com.galririo.friends.FollowersLoadedEvent;
import com.galririo.friends.FollowingsLoadEvent;
import com.galririo.friends.FriendsLoadedEvent;
import com.galririo.game.GameBase;
import com.galririo.game.GameIdList;
import com.galririo.game.FlagHolder;
import com.galririo.game.NewGameStartedEvent;
import com.galririo.game.PlaceholderGameHelper;
import com.galririo.game.QuickGameLoadedEvent;
import com.galririo.game.TurnUpdateEvent;
import com.galririo.interests.LikesLoadedEvent;
import com.galririo.facebookphotos.PhotoEvent;
import com.galririo.facebookphotos.PhotoUploadedEvent;
import com.galririo.facebookphotos.PhotosLoadedEvent;
import com.galririo.facebookphotos.FacebookPhotosLoadedEvent;
import com.galririo.facebookphotos.PhotosSelectedEvent;
import com.galririo.facebookphotos.ProfilePhotoEvent;
import com.galririo.injection.SuggestionLoadEvent;
import com.galririo.main.LevelUpEvent;
import com.galririo.main.PlaceholderHolder;
import com.galririo.main.PurchaseActivityResultEvent;
import com.galririo.message.ConversationPlaceholder;
import com.galririo.message.ConversationsLoadedEvent;
import com.galririo.message.FirstMessageSentEvent;
import com.galririo.message.LoungeIdHolder;
import com.galririo.message.LoungeInfoLoadedEvent;
import com.galririo.message.MessageReceivedEvent;
import com.galririo.notification.NotificationLoadedEvent;
import com.galririo.profile.ProfileKey;
import com.galririo.profile.ProfileUpdate;
import com.galririo.profile.ReportUserEvent;
import com.galririo.profile.UnblockUserEvent;
import com.galririo.profile.UserFlag;
import com.galririo.push.ActiveOpponentPush;
import com.galririo.push.BeingUnfollowedEvent;
import com.galririo.push.CreditNotification;
import com.galririo.push.FollowPushEvent;
import com.galririo.push.FriendJoinedPushEvent;
import com.galririo.push.GameOfferPushEvent;
import com.galririo.push.ProfileVisitPushEvent;
import com.galririo.push.TimeoutWarningEvent;
import com.galririo.push.TurnPushEvent;
import com.galririo.statistics.LabeledFlag;
import com.galririo.verify.VerificationResult;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/** Maps each subscriber class to the event handler methods it declares. */
public class SubscriberIndex implements SubscriberInfoIndex {
    /**
     * Keyed by the subscriber's exact class. Each value carries that class's handler list. Only
     * the static block writes to this map, through putIndex, and getSubscriberInfo reads it. The
     * JVM finishes class initialization before any thread can call into the class, so readers
     * always see the fully built map.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        // This assignment must come before the first putIndex call, because putIndex writes into
        // this field and would throw NullPointerException if it were still null.
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // The true argument sets the entry's shouldCheckSuperclass flag. Each SubscriberMethodInfo
        // names a handler by string plus its single parameter type, and EventBus resolves that
        // pair by reflection during registration. Renaming a handler or changing its parameter
        // type without editing the string here makes registration of this class fail. MAIN means
        // the handler is invoked on the Android main thread.
        putIndex(new SimpleSubscriberInfo(com.galririo.credit.DailyCreditFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onDailyCreditClaimed", DailyCreditClaimedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onVideoWatchEventSent", VideoWatchEvent.class, ThreadMode.MAIN),
        }));

        // ReportUserEvent and UserFlag are also indexed for other classes below. Every registered
        // subscriber of an event type receives each post, so one report or profile load reaches
        // all of them that are registered at that moment.
        putIndex(new SimpleSubscriberInfo(com.galririo.message.MessagesFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onFirstMessageSent", FirstMessageSentEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageReported", ReportUserEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onProfileLoaded", UserFlag.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.galririo.facebookphotos.FacebookPhotosFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onFacebookPhotosLoaded", FacebookPhotosLoadedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onFacebookPhotosSelected", PhotosSelectedEvent.class, ThreadMode.MAIN),
        }));

        // FollowersFragment and FollowingsFragment declare the same FollowResult and
        // FollowStatusEvent handlers on MAIN, so a single follow or unfollow result is delivered
        // to whichever of the two lists is currently registered.
        putIndex(new SimpleSubscriberInfo(com.galririo.friends.FollowersFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onFollowersLoaded", FollowersLoadedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUserFollowed", FollowResult.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUserUnfollowed", FollowStatusEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.galririo.game.SelectGameFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCreditsLoaded", ClaimStatusEvent.class, ThreadMode.MAIN),
        }));

        // The five-argument form sets priority and sticky, here priority 5 and not sticky.
        // BACKGROUND runs the handler on EventBus's background thread when the event is posted
        // from the main thread, and directly on the posting thread otherwise. The two-argument
        // entries at the end take the defaults ThreadMode.POSTING, priority 0 and not sticky, so
        // onNewGameStarted and onConversationStarted run synchronously in whichever thread called
        // post.
        putIndex(new SimpleSubscriberInfo(com.galririo.unity.SupplierService.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onGameLoaded", TurnUpdateEvent.class, ThreadMode.BACKGROUND, 5, false),
            new SubscriberMethodInfo("onMessageReceived", MessageReceivedEvent.class, ThreadMode.BACKGROUND, 5, false),
            new SubscriberMethodInfo("onUnknownConversationLoaded", LoungeInfoLoadedEvent.class, ThreadMode.BACKGROUND, 5, false),
            new SubscriberMethodInfo("onNewGameStarted", NewGameStartedEvent.class),
            new SubscriberMethodInfo("onConversationStarted", FirstMessageSentEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.galririo.discover.DiscoverPagesFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onSuggestionLoaded", SuggestionLoadEvent.class, ThreadMode.MAIN),
        }));

        // A worked case for MessageReceivedEvent: EventBus keeps each event type's subscriptions
        // sorted by descending priority. MessengerService (20) is therefore dispatched first, then
        // this activity and SupplierService (5), then PushRouter, MainFragment and
        // ConversationsFragment (0). Among equal priorities, a later registrant comes after
        // earlier ones. Priority fixes only the dispatch order, so a MAIN or BACKGROUND handler
        // may still finish after a lower-priority one.
        putIndex(new SimpleSubscriberInfo(com.galririo.main.MainActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onVersionUpdateEvent", PlaceholderHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLevelUpEvent", LevelUpEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageReceived", MessageReceivedEvent.class, ThreadMode.BACKGROUND, 5, false),
            new SubscriberMethodInfo("onUnknownConversationLoaded", LoungeInfoLoadedEvent.class, ThreadMode.BACKGROUND, 5, false),
            new SubscriberMethodInfo("onTurnPushReceived", TurnPushEvent.class, ThreadMode.BACKGROUND, 5, false),
            new SubscriberMethodInfo("onGameLoaded", TurnUpdateEvent.class, ThreadMode.BACKGROUND, 5, false),
            new SubscriberMethodInfo("onFollowPushReceived", FollowPushEvent.class, ThreadMode.BACKGROUND, 5, false),
            new SubscriberMethodInfo("onFriendJoinedPushReceived", FriendJoinedPushEvent.class, ThreadMode.BACKGROUND, 5, false),
            new SubscriberMethodInfo("onProfileVisitPushReceived", ProfileVisitPushEvent.class, ThreadMode.BACKGROUND, 5, false),
            new SubscriberMethodInfo("onGameOfferPushReceived", GameOfferPushEvent.class, ThreadMode.BACKGROUND, 5, false),
            new SubscriberMethodInfo("onGameRecallPushReceived", ActiveOpponentPush.class, ThreadMode.BACKGROUND, 5, false),
        }));

        putIndex(new SimpleSubscriberInfo(com.galririo.auth.DeleteAccountActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onDeleteAccount", DeleteAccountEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.galririo.discover.NearbyFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onNearbyLoaded", NearbyLoadedEvent.class, ThreadMode.MAIN),
        }));

        // Priority 20 is the highest value in this index, so this service's handler is dispatched
        // before every other MessageReceivedEvent subscriber listed here.
        putIndex(new SimpleSubscriberInfo(com.galririo.unity.MessengerService.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageReceived", MessageReceivedEvent.class, ThreadMode.BACKGROUND, 20, false),
        }));

        // FriendsLoadedEvent is also indexed for ProspectiveFriendsFragment, so one load is
        // delivered to both fragments when both are registered.
        putIndex(new SimpleSubscriberInfo(com.galririo.friends.FriendsFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onFriendsLoaded", FriendsLoadedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onFollowedAll", BoolResult.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.galririo.friends.ProspectiveFriendsFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onFriendsLoaded", FriendsLoadedEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.galririo.facebookphotos.PhotoFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onPhotoDeleted", PhotoEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onProfilePhotoMade", ProfilePhotoEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPhotoReported", ReportUserEvent.class, ThreadMode.MAIN),
        }));

        // ProfileFragment.class is indexed again further down. putIndex stores entries with
        // HashMap.put, so that later entry replaces this one, and lookups for ProfileFragment
        // return the longer handler list.
        putIndex(new SimpleSubscriberInfo(com.galririo.profile.ProfileFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onProfileLoaded", UserFlag.class, ThreadMode.MAIN),
        }));

        // POSTING runs these three push handlers synchronously on the poster's thread, before post
        // returns. Priority 15 puts them ahead of the other subscribers to the same push events:
        // MainActivity at 5, and PushRouter and MainFragment at 0. POSTING is also the only mode
        // in which EventBus lets a handler cancel further delivery of the event.
        putIndex(new SimpleSubscriberInfo(com.galririo.notification.NotificationFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onNotificationLoaded", NotificationLoadedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onFollowPushReceived", FollowPushEvent.class, ThreadMode.POSTING, 15, false),
            new SubscriberMethodInfo("onFriendJoinedPushReceived", FriendJoinedPushEvent.class, ThreadMode.POSTING, 15, false),
            new SubscriberMethodInfo("onProfileVisitPushReceived", ProfileVisitPushEvent.class, ThreadMode.POSTING, 15, false),
        }));

        // This is the entry lookups return for ProfileFragment, because it is the last one put
        // under that key. Each of the twelve method names must exist on the class with the listed
        // parameter type, or registration fails.
        putIndex(new SimpleSubscriberInfo(com.galririo.profile.ProfileFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onProfileLoaded", UserFlag.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onFollowed", FollowResult.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUnfollowed", FollowStatusEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onFollowingLoaded", FollowingsLoadEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onFollowerLoaded", FollowersLoadedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onInterestsLoaded", LikesLoadedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPhotosLoaded", PhotosLoadedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUserBlocked", ProfileUpdate.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUserUnblocked", UnblockUserEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUserReported", ReportUserEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onStatisticsLoaded", LabeledFlag.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUserNotFound", ProfileKey.class, ThreadMode.MAIN),
        }));

        // All handlers but the last run in BACKGROUND at priority 0, so they are dispatched after
        // higher-priority subscribers of the same event, such as MessengerService or MainActivity.
        // onCreditPushReceived uses the two-argument defaults and runs on the posting thread.
        // TimeoutWarningEvent, BeingUnfollowedEvent and CreditNotification appear only in this
        // entry, which makes this class their sole indexed subscriber.
        putIndex(new SimpleSubscriberInfo(com.galririo.push.PushRouter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUnknownConversationLoaded", LoungeInfoLoadedEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onMessageReceived", MessageReceivedEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onTurnPushReceived", TurnPushEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onGameLoaded", TurnUpdateEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onTimeoutWarningPushReceived", TimeoutWarningEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onFollowPushReceived", FollowPushEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onFriendJoinedPushReceived", FriendJoinedPushEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onProfileVisitPushReceived", ProfileVisitPushEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onBeingUnfollowedPushReceived", BeingUnfollowedEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onGameOfferPushReceived", GameOfferPushEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onGameRecallPushReceived", ActiveOpponentPush.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onCreditPushReceived", CreditNotification.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.galririo.discover.DiscoverFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onDiscoverLoaded", Flags.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.galririo.interests.InterestsFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onFacebookLikesLoaded", LikesLoadedEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.galririo.facebookphotos.PhotoGalleryFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onPhotosLoaded", PhotosLoadedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPhotoDeleted", PhotoEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPhotoUploaded", PhotoUploadedEvent.class, ThreadMode.MAIN),
        }));

        // FlagHolder is also taken by MainFragment on MAIN, so one recent-games load refreshes
        // both fragments when both are registered. TurnPushEvent runs on MAIN here, while
        // MainActivity and PushRouter receive the same event type in BACKGROUND.
        putIndex(new SimpleSubscriberInfo(com.galririo.game.RecentGamesFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRecentGamesLoaded", FlagHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onTurnPushReceived", TurnPushEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSelectedGamesDeleted", PlaceholderGameHelper.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onItemChanged", GameIdList.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.galririo.auth.DeauthActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onDeauth", LogoutEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.galririo.credit.CreditFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onPurchaseComplete", PurchaseCompleteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onProductsLoaded", ProductsLoadedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPurchaseActivityResult", PurchaseActivityResultEvent.class, ThreadMode.MAIN),
        }));

        // Every handler here is MAIN at priority 0. For events that other classes handle in
        // BACKGROUND, such as TurnUpdateEvent, MessageReceivedEvent and the three push events,
        // this fragment's work is queued to the main thread after the higher-priority subscribers
        // have been dispatched.
        putIndex(new SimpleSubscriberInfo(com.galririo.main.MainFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRecentGamesLoaded", FlagHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCreditLoaded", ClaimStatusEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDailyCreditLoaded", DailyCreditClaimedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageReceived", MessageReceivedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLoungeInfoLoaded", LoungeInfoLoadedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onConversationDeleted", ConversationPlaceholder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGameLoaded", TurnUpdateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGameDeleted", GameBase.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onFollowPushReceived", FollowPushEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onFriendJoinedPushReceived", FriendJoinedPushEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onProfileVisitPushReceived", ProfileVisitPushEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.galririo.injection.SuggestionFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUserReported", ReportUserEvent.class, ThreadMode.MAIN),
        }));

        // DailyCreditClaimedEvent is also delivered to DailyCreditFragment and MainFragment, all
        // three on MAIN at priority 0.
        putIndex(new SimpleSubscriberInfo(com.galririo.credit.CreditFragment2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onDailyCreditClaimed", DailyCreditClaimedEvent.class, ThreadMode.MAIN),
        }));

        // LoungeInfoLoadedEvent and MessageReceivedEvent reach this fragment on MAIN, while
        // MainActivity, SupplierService and PushRouter receive the same events in BACKGROUND.
        putIndex(new SimpleSubscriberInfo(com.galririo.message.ConversationsFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onConversationsLoaded", ConversationsLoadedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageReceived", MessageReceivedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLoungeInfoLoaded", LoungeInfoLoadedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onConversationMarkedRead", LoungeIdHolder.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.galririo.verify.VerifyFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onVerified", VerificationResult.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.galririo.auth.AuthActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onAuth", LoginEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.galririo.credit.CreditHistoryFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onHistoryLoaded", HistoryLoadedEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.galririo.friends.FollowingsFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onFollowingsLoaded", FollowingsLoadEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUserFollowed", FollowResult.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUserUnfollowed", FollowStatusEvent.class, ThreadMode.MAIN),
        }));

        // Only the key class matters, not the order of entries. A new subscriber needs one
        // putIndex call naming each of its handlers, with the exact method name and parameter
        // type.
        putIndex(new SimpleSubscriberInfo(com.galririo.game.QuickPlayDialog.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onQuickGameLoaded", QuickGameLoadedEvent.class, ThreadMode.MAIN),
        }));

    }

    /**
     * Stores the info under its getSubscriberClass() value. A second call for the same class
     * replaces the earlier info rather than merging method lists. It is called only from the
     * static block.
     */
    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // This is an exact-class lookup. A subclass of an indexed class gets no hit for itself and
        // is scanned reflectively, while its indexed superclass is still found here when the walk
        // reaches it.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            // A null result means the class is not indexed, not that an error occurred; the caller
            // falls back to reflection for this class.
            return null;
        }
    }
}
