package com.galririo.common.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.b.a.a.k_2;
import com.galririo.activity.ActivityRecorder;
import com.galririo.auth.AuthAccountManager;
import com.galririo.auth.AuthInterceptor;
import com.galririo.auth.ChatAccountAuthenticator;
import com.galririo.auth.DeleteAccountJob;
import com.galririo.auth.LoginJob;
import com.galririo.auth.LogoutJob;
import com.galririo.common.AnalyticsTracker;
import com.galririo.common.InterstitialManager;
import com.galririo.common.api.ApiClient;
import com.galririo.common.api.AuthApi;
import com.galririo.credit.ClaimCreditJob;
import com.galririo.credit.CreditAlarmScheduler;
import com.galririo.credit.CreditHistoryJob;
import com.galririo.credit.NextClaimJob;
import com.galririo.credit.ProductLoadJob;
import com.galririo.credit.PurchaseJob;
import com.galririo.credit.PurchaseJobMembersInjector;
import com.galririo.credit.VideoWatchJob;
import com.galririo.credit.VideoWatchJobMembersInjector;
import com.galririo.discover.DiscoverJob;
import com.galririo.discover.DiscoverPresenter;
import com.galririo.discover.NearbyJob;
import com.galririo.discover.NearbyJob2;
import com.galririo.facebookphotos.LoadPhotoJob;
import com.galririo.facebookphotos.PhotoDeleteJob;
import com.galririo.facebookphotos.PhotoJobScheduler;
import com.galririo.facebookphotos.PhotoJobScheduler2;
import com.galririo.facebookphotos.ProfilePhotoJob;
import com.galririo.facebookphotos.SyncPhotosJob;
import com.galririo.feedback.FeedbackSender;
import com.galririo.feedback.SendFeedbackJob;
import com.galririo.friends.FollowAllJob;
import com.galririo.friends.FollowJob;
import com.galririo.friends.FollowersSyncJob;
import com.galririo.friends.FollowingsSyncJob;
import com.galririo.friends.FriendsJobScheduler;
import com.galririo.friends.FriendsSyncJob;
import com.galririo.friends.UnfollowJob;
import com.galririo.game.AcceptGameJob;
import com.galririo.game.AcceptGameJobMembersInjector;
import com.galririo.game.GameJobManager;
import com.galririo.game.GameRequestJob;
import com.galririo.game.GameSyncJob;
import com.galririo.game.GameUpdateJob;
import com.galririo.game.QuickGameListJob;
import com.galririo.game.QuickGameSuggestionJob;
import com.galririo.game.SubmitMoveJob;
import com.galririo.game.TurnJobMembersInjector;
import com.galririo.facebookphotos.FacebookPhotoUploadJob;
import com.galririo.facebookphotos.PhotoUploadJob;
import com.galririo.injection.LoadSuggestionsJob;
import com.galririo.injection.SuggestionJobs;
import com.galririo.injection.SuggestionVisitJob;
import com.galririo.interests.FetchInterestsJob;
import com.galririo.interests.InterestJobStarter;
import com.galririo.main.GenderFetchJob;
import com.galririo.main.MainConfigJob;
import com.galririo.main.RatingDialogManager;
import com.galririo.message.CreateLoungeJob;
import com.galririo.message.DeleteConversationJob;
import com.galririo.message.LoungeMessageReceiver;
import com.galririo.message.LoungeStateReceiver;
import com.galririo.message.MessageManager;
import com.galririo.message.UpdateLoungesJob;
import com.galririo.notification.MarkNotificationsReadJob;
import com.galririo.notification.NotificationJobScheduler;
import com.galririo.notification.NotificationSyncJob;
import com.galririo.profile.BlockUserJob;
import com.galririo.profile.FetchProfileJob;
import com.galririo.profile.ProfileJobScheduler;
import com.galririo.profile.ReportUserJob;
import com.galririo.profile.UnblockUserJob;
import com.galririo.push.PushRouter;
import com.galririo.push.RegisterPushJob;
import com.galririo.push.notification.NotificationPoster;
import com.galririo.settings.PrivacyJob;
import com.galririo.settings.PrivacyPresenter;
import com.galririo.statistics.StatisticsBetweenJob;
import com.galririo.statistics.StatisticsEventPoster;
import com.galririo.statistics.StatisticsJob;
import com.galririo.verify.VerifyJob;

/**
 * Object graph for the app, built only through Builder. Each getX() hands out an object from one
 * of the javax.a.a_2 fields, and each registerX() passes a caller-made instance to one of the
 * b.b_2 fields. Every field is assigned once, during construction, and never reassigned, so later
 * wiring changes must happen in initialize or wireLateProviders.
 */
public final class AppComponentImpl implements AppComponent2 {
   /**
    * Assigned first in initialize because many b.b_2 fields below take it as an argument, and a
    * field read before it is assigned would hand those creators null.
    */
   private javax.a.a_2<Context> appContextProvider;

   /**
    * Passed to many of the b.b_2 fields below (schedulers, presenters, RatingDialogManager,
    * MessageManager, PushRouter), so it must stay assigned before any of them.
    */
   private javax.a.a_2<k_2> networkConfigProvider;

   /**
    * The most widely shared argument: nearly every job b.b_2 field below takes it first.
    */
   private javax.a.a_2<org.greenrobot.eventbus.c_2> eventBusProvider;

   private javax.a.a_2<AnalyticsTracker> commonListenerProvider;

   private javax.a.a_2<ActivityRecorder> fileProvider;

   private javax.a.a_2<SharedPreferences> preferencesProvider;

   private javax.a.a_2<NotificationPoster> pushProvider;

   /**
    * Typed d.x; only exposed through getTime() and not passed to any b.b_2 field in this class.
    */
   private javax.a.a_2<d.x> timeProvider;

   private javax.a.a_2<com.google.a.f_2> gsonProvider;

   private javax.a.a_2<f.d_2.a_2> cacheProvider;

   private javax.a.a_2<AuthApi> commonConfigProvider;

   /**
    * Passed as the network argument to almost every job b.b_2 field, so it has to be assigned
    * before initialize reaches those lines.
    */
   private javax.a.a_2<ApiClient> commonStateProvider;

   /**
    * Unlike every other javax.a.a_2 field, this one is not passed through b.a.a_2.a, so whatever
    * that wrapping adds does not apply here. getUserId() goes straight to the UserIdFactory result
    * on every call.
    */
   private javax.a.a_2<String> userIdProvider;

   private javax.a.a_2<AuthAccountManager> authProvider;

   private javax.a.a_2<ProfileJobScheduler> profileStateProvider;

   private javax.a.a_2<DiscoverPresenter> bridgeProvider;

   private javax.a.a_2<GameJobManager> gameProvider;

   private javax.a.a_2<FriendsJobScheduler> dataProvider;

   private javax.a.a_2<PushRouter> pushQueueProvider;

   private javax.a.a_2<InterestJobStarter> networkProvider;

   private javax.a.a_2<PhotoJobScheduler2> inviteProvider;

   private javax.a.a_2<PhotoJobScheduler> friendProvider;

   private javax.a.a_2<MessageManager> chatProviderBase;

   private javax.a.a_2<StatisticsEventPoster> rankProvider;

   private javax.a.a_2<FeedbackSender> musicProvider;

   private javax.a.a_2<PrivacyPresenter> profileProvider;

   private javax.a.a_2<NotificationJobScheduler> contactProvider;

   private javax.a.a_2<RatingDialogManager> mainProvider;

   private javax.a.a_2<CreditAlarmScheduler> creditProvider;

   private javax.a.a_2<SuggestionJobs> liveProvider;

   private javax.a.a_2<InterstitialManager> commonProvider;

   /**
    * Each b.b_2 field below is filled in once from the javax.a.a_2 fields above and then only used
    * by the matching registerX() method.
    */
   private b.b_2<AnalyticsTracker> commonListeners;

   private b.b_2<ActivityRecorder> fileListeners;

   private b.b_2<NotificationPoster> pushListeners;

   private b.b_2<ChatAccountAuthenticator> authListeners;

   private b.b_2<AuthInterceptor> authSessionListeners;

   private b.b_2<AuthAccountManager> authUserListeners;

   private b.b_2<LoginJob> authGroupListeners;

   private b.b_2<LogoutJob> authManagerListeners;

   private b.b_2<RatingDialogManager> mainListeners;

   private b.b_2<ProfileJobScheduler> profileGroupListeners;

   private b.b_2<FetchProfileJob> profileListeners;

   private b.b_2<QuickGameListJob> quickGameListListeners;

   private b.b_2<FollowingsSyncJob> dataListeners;

   private b.b_2<FollowersSyncJob> dataItemListeners;

   private b.b_2<FollowJob> dataHolderListeners;

   private b.b_2<FollowAllJob> dataSyncListeners;

   private b.b_2<UnfollowJob> dataUpdateListeners;

   private b.b_2<DiscoverPresenter> bridgeListeners;

   private b.b_2<GameJobManager> gameRoomListeners;

   private b.b_2<GameSyncJob> gameEventListeners;

   private b.b_2<AcceptGameJob> gameBoardListeners;

   private b.b_2<GameUpdateJob> gameScoreListeners;

   private b.b_2<SubmitMoveJob> gameRuleListeners;

   private b.b_2<FriendsSyncJob> dataCacheListeners;

   private b.b_2<FriendsJobScheduler> dataStoreListeners;

   private b.b_2<PushRouter> pushReceiverListeners;

   private b.b_2<RegisterPushJob> pushServiceListeners;

   private b.b_2<FetchInterestsJob> networkListeners;

   private b.b_2<InterestJobStarter> networkStateListeners;

   private b.b_2<SyncPhotosJob> inviteListeners;

   private b.b_2<PhotoJobScheduler2> inviteStateListeners;

   private b.b_2<FacebookPhotoUploadJob> inviteResultListeners;

   private b.b_2<LoadPhotoJob> friendListeners;

   private b.b_2<PhotoJobScheduler> friendStateListeners;

   private b.b_2<ProfilePhotoJob> blockListeners;

   private b.b_2<PhotoDeleteJob> reportListeners;

   private b.b_2<MessageManager> chatMessageListeners;

   private b.b_2<UpdateLoungesJob> chatNoticeListeners;

   private b.b_2<BlockUserJob> avatarListeners;

   private b.b_2<UnblockUserJob> nicknameListeners;

   private b.b_2<ReportUserJob> signatureListeners;

   private b.b_2<StatisticsEventPoster> rankListeners;

   private b.b_2<StatisticsJob> rankStateListeners;

   private b.b_2<FeedbackSender> musicListeners;

   private b.b_2<SendFeedbackJob> musicStateListeners;

   private b.b_2<PrivacyPresenter> giftListeners;

   private b.b_2<PrivacyJob> giftStateListeners;

   private b.b_2<MainConfigJob> mainTabListeners;

   private b.b_2<NotificationJobScheduler> chatProvider;

   private b.b_2<NotificationSyncJob> chatListeners;

   private b.b_2<MarkNotificationsReadJob> chatRoomListeners;

   private b.b_2<ClaimCreditJob> creditListeners;

   private b.b_2<QuickGameSuggestionJob> gameLogListeners;

   private b.b_2<GameRequestJob> gameEndListeners;

   private b.b_2<CreateLoungeJob> messageListeners;

   private b.b_2<DeleteConversationJob> messageAckListeners;

   private b.b_2<NearbyJob> bridgeAckListeners;

   private b.b_2<NearbyJob2> bridgeMessageListeners;

   private b.b_2<VerifyJob> mediaListeners;

   private b.b_2<NextClaimJob> creditAccountListeners;

   private b.b_2<DiscoverJob> bridgeStateListeners;

   private b.b_2<DeleteAccountJob> authRefreshListeners;

   private b.b_2<LoungeStateReceiver> messageQueueListeners;

   private b.b_2<LoungeMessageReceiver> messageResendListeners;

   private b.b_2<PurchaseJob> walletListeners;

   private b.b_2<CreditAlarmScheduler> creditTaskListeners;

   private b.b_2<ProductLoadJob> creditRecordListeners;

   private b.b_2<LoadSuggestionsJob> liveListeners;

   private b.b_2<SuggestionJobs> liveRoomListeners;

   private b.b_2<SuggestionVisitJob> liveEventListeners;

   private b.b_2<GenderFetchJob> mainEventListeners;

   private b.b_2<PhotoUploadJob> interactionListeners;

   private b.b_2<CreditHistoryJob> creditRewardsProvider;

   private b.b_2<StatisticsBetweenJob> kApiListeners;

   private b.b_2<VideoWatchJob> walletSyncListeners;

   private b.b_2<InterstitialManager> commonEventListeners;

   /**
    * The order is fixed: initialize must run before wireLateProviders, because the creators called
    * there read eventBusProvider, preferencesProvider, commonStateProvider, userIdProvider and
    * appContextProvider. If the two calls were swapped, those creators would receive null.
    */
   private AppComponentImpl(Builder builder) {
    // Only checked when Java assertions are enabled; build() already refuses a missing AppModule
    // before this constructor is reached.
    assert builder != null;
    initialize(builder);
    wireLateProviders(builder);
  }

  /**
   * Entry point: setDependency must be called before build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fills the javax.a.a_2 fields first and then the b.b_2 fields that take them as arguments. Each
   * create call copies the current field value, so a b.b_2 line moved above the javax.a.a_2 line
   * it reads would keep null rather than pick up the later value.
   */
  private void initialize(final Builder builder) {
    // Every javax.a.a_2 line here except userIdProvider goes through b.a.a_2.a. Keep that wrapping
    // when adding a new line, unless the new value should be produced the way userIdProvider is.
    this.appContextProvider = b.a.a_2.a(ContextFactory.create(builder.appModule));
    this.networkConfigProvider = b.a.a_2.a(OkHttpClientFactory.create(builder.appModule));
    this.eventBusProvider = b.a.a_2.a(EventBusFactory.create(builder.appModule));
    this.commonListenerProvider = b.a.a_2.a(CommonStoreFactory.create(builder.appModule));
    this.fileProvider = b.a.a_2.a(PushFactory.create(builder.appModule));
    this.preferencesProvider = b.a.a_2.a(SharedPreferencesFactory.create(builder.appModule));
    this.pushProvider = b.a.a_2.a(ProvidePushManagerFactory.create(builder.appModule));
    this.timeProvider = b.a.a_2.a(ProvideAnalyticsFactory.create(builder.appModule));
    this.gsonProvider = b.a.a_2.a(GsonFactory.create(builder.appModule));
    this.cacheProvider = b.a.a_2.a(GsonConverterFactory.create(builder.appModule));
    this.commonConfigProvider = b.a.a_2.a(CommonConfigFactory.create(builder.appModule));
    this.commonStateProvider = b.a.a_2.a(AuthedApiFactory.create(builder.appModule));
    // The only javax.a.a_2 field assigned without b.a.a_2.a; see the field comment.
    this.userIdProvider = UserIdFactory.create(builder.appModule);
    // AuthManagerFactory receives only the module, not the other providers. authUserListeners, the
    // separate b.b_2 for AuthAccountManager, does take appContext, preferences, network config,
    // event bus and user id.
    this.authProvider = b.a.a_2.a(AuthManagerFactory.create(builder.appModule));
    this.profileStateProvider = b.a.a_2.a(ProfileStateFactory.create(builder.appModule));
    this.bridgeProvider = b.a.a_2.a(AccountFactory.create(builder.appModule));
    this.gameProvider = b.a.a_2.a(GameFactory.create(builder.appModule));
    this.dataProvider = b.a.a_2.a(DeviceFactory.create(builder.appModule));
    this.pushQueueProvider = b.a.a_2.a(PushQueueFactory.create(builder.appModule));
    this.networkProvider = b.a.a_2.a(SettingsFactory.create(builder.appModule));
    this.inviteProvider = b.a.a_2.a(InstanceFactory.create(builder.appModule));
    this.friendProvider = b.a.a_2.a(FriendFactory.create(builder.appModule));
    this.chatProviderBase = b.a.a_2.a(ProvideMessageManagerFactory.create(builder.appModule));
    this.rankProvider = b.a.a_2.a(RankFactory.create(builder.appModule));
    this.musicProvider = b.a.a_2.a(ProfileFactory.create(builder.appModule));
    this.profileProvider = b.a.a_2.a(ProfileProviderFactory.create(builder.appModule));
    this.contactProvider = b.a.a_2.a(ProvideSettingsFactory.create(builder.appModule));
    this.mainProvider = b.a.a_2.a(ProvideMainFactory.create(builder.appModule));
    this.creditProvider = b.a.a_2.a(CreditFactory.create(builder.appModule));
    this.liveProvider = b.a.a_2.a(LiveFactory.create(builder.appModule));
    this.commonProvider = b.a.a_2.a(CommonProvidesFactory.create(builder.appModule));
    // From here on each line builds the b.b_2 for one type from providers that are already
    // assigned above. Only the providers listed in a call reach instances registered through that
    // field.
    this.commonListeners = com.galririo.common.AnalyticsTrackerMembersInjector.create(appContextProvider, preferencesProvider);
    this.fileListeners = com.galririo.activity.FeatureFlagsFactory.create(userIdProvider);
    this.pushListeners = com.galririo.push.notification.NotificationPosterFactory.create(appContextProvider, preferencesProvider);
    this.authListeners = com.galririo.auth.ChatAccountAuthenticatorInjector.create(appContextProvider);
    // Reads authProvider, so it depends on the authProvider line above staying earlier.
    this.authSessionListeners = com.galririo.auth.AuthInterceptorMembersInjector.create(authProvider);
    this.authUserListeners = com.galririo.auth.AuthAccountManagerFactory.create(appContextProvider, preferencesProvider, networkConfigProvider, eventBusProvider, userIdProvider);
    this.authGroupListeners = com.galririo.auth.LoginJobMembersInjector.create(eventBusProvider);
    this.authManagerListeners = com.galririo.auth.LogoutJobMembersInjector.create(eventBusProvider, preferencesProvider, appContextProvider, commonStateProvider, commonListenerProvider);
    this.mainListeners = com.galririo.main.RatingDialogManagerMembersInjector.create(networkConfigProvider, preferencesProvider, appContextProvider);
    this.profileGroupListeners = com.galririo.profile.ProfileJobSchedulerMembersInjector.create(networkConfigProvider, userIdProvider);
    this.profileListeners = com.galririo.profile.FetchProfileJobMembersInjector.create(eventBusProvider, preferencesProvider, commonStateProvider, commonListenerProvider, profileStateProvider);
    this.quickGameListListeners = com.galririo.game.QuickGameListJobMembersInjector.create(eventBusProvider, preferencesProvider, commonStateProvider);
    this.dataListeners = com.galririo.friends.FollowingsSyncJob_MembersInjector.create(eventBusProvider, preferencesProvider, commonStateProvider);
    this.dataItemListeners = com.galririo.friends.FollowersSyncJob_MembersInjector.create(eventBusProvider, preferencesProvider, commonStateProvider);
    this.dataHolderListeners = com.galririo.friends.FollowJob_MembersInjector.create(eventBusProvider, preferencesProvider, commonStateProvider, commonListenerProvider);
    this.dataSyncListeners = com.galririo.friends.FollowAllJob_MembersInjector.create(eventBusProvider, preferencesProvider, commonStateProvider, commonListenerProvider);
    this.dataUpdateListeners = com.galririo.friends.UnfollowJob_MembersInjector.create(eventBusProvider, preferencesProvider, commonStateProvider, commonListenerProvider);
    this.bridgeListeners = com.galririo.discover.DiscoverPresenterMembersInjector.create(networkConfigProvider);
    this.gameRoomListeners = com.galririo.game.GameJobManagerInjector.create(appContextProvider, networkConfigProvider, preferencesProvider, userIdProvider, eventBusProvider);
    this.gameEventListeners = com.galririo.game.GameSyncJobMembersInjector.create(eventBusProvider, preferencesProvider, commonStateProvider);
    this.gameBoardListeners = AcceptGameJobMembersInjector.create(eventBusProvider, preferencesProvider, commonStateProvider);
    this.gameScoreListeners = com.galririo.game.GameUpdateJobMembersInjector.create(eventBusProvider, preferencesProvider, commonStateProvider, fileProvider);
    this.gameRuleListeners = com.galririo.game.JobMembersInjector.create(eventBusProvider, preferencesProvider, commonStateProvider, fileProvider);
    this.dataCacheListeners = com.galririo.friends.FriendsSyncJob_MembersInjector.create(eventBusProvider, preferencesProvider, commonStateProvider);
    this.dataStoreListeners = com.galririo.friends.FriendsJobScheduler_MembersInjector.create(networkConfigProvider, userIdProvider);
    // Takes the most arguments of any line here, among them gameProvider, chatProviderBase and
    // mainProvider. All of these are assigned above, and the order must keep it that way.
    this.pushReceiverListeners = com.galririo.push.PushRouterFactory.create(networkConfigProvider, eventBusProvider, preferencesProvider, pushProvider, fileProvider, gameProvider, chatProviderBase, mainProvider, userIdProvider);
    this.pushServiceListeners = com.galririo.push.RegisterPushJobFactory.create(eventBusProvider, preferencesProvider, appContextProvider, commonStateProvider);
    this.networkListeners = com.galririo.interests.FetchInterestsJobMembersInjector.create(eventBusProvider, preferencesProvider, commonStateProvider);
    this.networkStateListeners = com.galririo.interests.InterestJobStarterMembersInjector.create(networkConfigProvider);
    this.inviteListeners = com.galririo.facebookphotos.SyncPhotosJobInjector.create(eventBusProvider, preferencesProvider, commonStateProvider);
    this.inviteStateListeners = com.galririo.facebookphotos.PhotoJobSchedulerInjector2.create(networkConfigProvider);
    this.inviteResultListeners = com.galririo.facebookphotos.FacebookPhotoUploadJobInjector.create(eventBusProvider, preferencesProvider, commonStateProvider, commonListenerProvider);
    this.friendListeners = com.galririo.facebookphotos.LoadPhotoJobInjector.create(eventBusProvider, preferencesProvider, commonStateProvider, userIdProvider);
    this.friendStateListeners = com.galririo.facebookphotos.PhotoJobSchedulerInjector.create(networkConfigProvider, userIdProvider);
    this.blockListeners = com.galririo.facebookphotos.ProfilePhotoJobInjector.create(eventBusProvider, preferencesProvider, commonStateProvider);
    this.reportListeners = com.galririo.facebookphotos.BaseScreenInjector.create(eventBusProvider, preferencesProvider, commonStateProvider, commonListenerProvider);
    this.chatMessageListeners = com.galririo.message.MessageManagerMembersInjector.create(appContextProvider, networkConfigProvider, userIdProvider);
    this.chatNoticeListeners = com.galririo.message.UpdateLoungesJobMembersInjector.create(eventBusProvider, preferencesProvider, commonStateProvider);
    this.avatarListeners = com.galririo.profile.ProfileServiceMembersInjector.create(eventBusProvider, preferencesProvider, commonStateProvider, commonListenerProvider);
    this.nicknameListeners = com.galririo.profile.UnblockUserJob_MembersInjector.create(eventBusProvider, preferencesProvider, commonStateProvider, commonListenerProvider);
    this.signatureListeners = com.galririo.profile.ReportUserJob_MembersInjector.create(eventBusProvider, preferencesProvider, commonStateProvider, commonListenerProvider);
    this.rankListeners = com.galririo.statistics.PosterMembersInjector.create(networkConfigProvider);
    this.rankStateListeners = com.galririo.statistics.StatisticsJob_MembersInjector.create(eventBusProvider, preferencesProvider, commonStateProvider);
    this.musicListeners = com.galririo.feedback.FeedbackSender_MembersInjector.create(networkConfigProvider);
    this.musicStateListeners = com.galririo.feedback.SendFeedbackJob_MembersInjector.create(eventBusProvider, preferencesProvider, commonStateProvider);
    this.giftListeners = com.galririo.settings.PrivacyPresenterMembersInjector.create(networkConfigProvider);
    this.giftStateListeners = com.galririo.settings.PrivacyJobMembersInjector.create(eventBusProvider, preferencesProvider, commonStateProvider);
    this.mainTabListeners = com.galririo.main.MainConfigJob_MembersInjector.create(eventBusProvider, preferencesProvider, commonStateProvider);
    this.chatProvider = com.galririo.notification.NotificationJobSchedulerMembersInjector.create(networkConfigProvider);
    this.chatListeners = com.galririo.notification.NotificationSyncJobMembersInjector.create(eventBusProvider, preferencesProvider, commonStateProvider);
    this.chatRoomListeners = com.galririo.notification.MarkNotificationsReadJobMembersInjector.create(eventBusProvider, preferencesProvider, commonStateProvider, fileProvider);
    // Passes its arguments in a different order from the other jobs (commonStateProvider and
    // gsonProvider before preferencesProvider). Keep that order as it is when editing.
    this.creditListeners = com.galririo.credit.ClaimsFragmentInjector.create(eventBusProvider, commonStateProvider, gsonProvider, creditProvider, preferencesProvider, commonListenerProvider);
    this.gameLogListeners = com.galririo.game.QuickGameSuggestionJobMembersInjector.create(eventBusProvider, preferencesProvider, commonStateProvider);
    this.gameEndListeners = TurnJobMembersInjector.create(eventBusProvider, preferencesProvider, commonStateProvider);
    // Also receives chatProviderBase and userIdProvider beyond the usual job arguments.
    this.messageListeners = com.galririo.message.CreateLoungeJobMembersInjector.create(eventBusProvider, preferencesProvider, commonStateProvider, commonListenerProvider, chatProviderBase, userIdProvider);
    // Unlike most jobs, takes only the event bus and fileProvider, with no preferences or network
    // argument.
    this.messageAckListeners = com.galririo.message.DeleteConversationJobMembersInjector.create(eventBusProvider, fileProvider);
    this.bridgeAckListeners = com.galririo.discover.NearbyJobMembersInjector.create(eventBusProvider, preferencesProvider, commonStateProvider);
    this.bridgeMessageListeners = com.galririo.discover.NearbyJobMembersInjector2.create(eventBusProvider, preferencesProvider, commonStateProvider);
    this.mediaListeners = com.galririo.verify.VerifyJobMembersInjector.create(eventBusProvider, preferencesProvider, commonStateProvider);
    // Also receives creditProvider, which is assigned earlier in this method.
    this.creditAccountListeners = com.galririo.credit.JobMembersInjector.create(eventBusProvider, preferencesProvider, commonStateProvider, creditProvider);
    this.bridgeStateListeners = com.galririo.discover.DiscoverJobMembersInjector.create(eventBusProvider, preferencesProvider, commonStateProvider);
    this.authRefreshListeners = com.galririo.auth.DeleteAccountJobMembersInjector.create(eventBusProvider, preferencesProvider, appContextProvider, commonStateProvider, commonListenerProvider);
    this.messageQueueListeners = com.galririo.message.LoungeStateReceiverMembersInjector.create(eventBusProvider);
    // Receives pushQueueProvider and chatProviderBase, so both must already be assigned above.
    this.messageResendListeners = com.galririo.message.LoungeMessageReceiverMembersInjector.create(eventBusProvider, chatProviderBase, pushQueueProvider, userIdProvider);
    this.walletListeners = PurchaseJobMembersInjector.create(eventBusProvider, preferencesProvider, commonStateProvider);
    this.creditTaskListeners = com.galririo.credit.CreditAlarmSchedulerInjector.create(appContextProvider, networkConfigProvider);
    this.creditRecordListeners = com.galririo.credit.ProductLoadJobMembersInjector.create(eventBusProvider, preferencesProvider, commonStateProvider);
    this.liveListeners = com.galririo.injection.LoadSuggestionsJob_MembersInjector.create(eventBusProvider, preferencesProvider, commonStateProvider);
    this.liveRoomListeners = com.galririo.injection.SuggestionJobs_MembersInjector.create(networkConfigProvider);
  }

  /**
   * Second half of the b.b_2 setup. It runs after initialize and reads only providers that
   * initialize has assigned, so any line moved here has the same requirement.
   */
  private void wireLateProviders(Builder builder) {
    this.liveEventListeners = com.galririo.injection.BaseJobMembersInjector.create(eventBusProvider, preferencesProvider, commonStateProvider);
    this.mainEventListeners = com.galririo.main.GenderFetchJobMembersInjector.create(eventBusProvider, preferencesProvider, commonStateProvider);
    this.interactionListeners = com.galririo.facebookphotos.PhotoUploadJobInjector.create(eventBusProvider, preferencesProvider, commonStateProvider, userIdProvider);
    this.creditRewardsProvider = com.galririo.credit.CreditHistoryJobMembersInjector.create(eventBusProvider, preferencesProvider, commonStateProvider);
    this.kApiListeners = com.galririo.statistics.StatisticsBetweenJob_MembersInjector.create(eventBusProvider, preferencesProvider, commonStateProvider);
    this.walletSyncListeners = VideoWatchJobMembersInjector.create(eventBusProvider, preferencesProvider, commonStateProvider);
    this.commonEventListeners = com.galririo.common.InterstitialManagerMembersInjector.create(appContextProvider, preferencesProvider);
  }

  /**
   * Each getter calls b() on its javax.a.a_2 field on every call and adds no caching or null check
   * of its own.
   */
  @Override
  public Context getContext() {
    return appContextProvider.b();
  }

  @Override
  public k_2 getNetworkConfig() {
    return networkConfigProvider.b();
  }

  @Override
  public org.greenrobot.eventbus.c_2 getEventBus() {
    return eventBusProvider.b();
  }

  @Override
  public AnalyticsTracker getCommonListener() {
    return commonListenerProvider.b();
  }

  @Override
  public ActivityRecorder getFile() {
    return fileProvider.b();
  }

  @Override
  public SharedPreferences getPreferences() {
    return preferencesProvider.b();
  }

  @Override
  public NotificationPoster getPush() {
    return pushProvider.b();
  }

  @Override
  public d.x getTime() {
    return timeProvider.b();
  }

  @Override
  public com.google.a.f_2 getGson() {
    return gsonProvider.b();
  }

  @Override
  public f.d_2.a_2 getCache() {
    return cacheProvider.b();
  }

  @Override
  public AuthApi getCommonConfig() {
    return commonConfigProvider.b();
  }

  @Override
  public ApiClient getCommonState() {
    return commonStateProvider.b();
  }

  /**
   * Reads userIdProvider, which has no b.a.a_2.a wrapping, so each call goes straight to the
   * UserIdFactory result.
   */
  @Override
  public String getUserId() {
    return userIdProvider.b();
  }

  @Override
  public AuthAccountManager getAuth() {
    return authProvider.b();
  }

  @Override
  public ProfileJobScheduler getProfileState() {
    return profileStateProvider.b();
  }

  @Override
  public DiscoverPresenter getBridge() {
    return bridgeProvider.b();
  }

  @Override
  public GameJobManager getGame() {
    return gameProvider.b();
  }

  @Override
  public FriendsJobScheduler getData() {
    return dataProvider.b();
  }

  @Override
  public PushRouter getPushQueue() {
    return pushQueueProvider.b();
  }

  @Override
  public InterestJobStarter getNetwork() {
    return networkProvider.b();
  }

  @Override
  public PhotoJobScheduler2 getInvite() {
    return inviteProvider.b();
  }

  @Override
  public PhotoJobScheduler getFriend() {
    return friendProvider.b();
  }

  @Override
  public MessageManager getChat() {
    return chatProviderBase.b();
  }

  @Override
  public StatisticsEventPoster getRank() {
    return rankProvider.b();
  }

  @Override
  public FeedbackSender getMusic() {
    return musicProvider.b();
  }

  @Override
  public PrivacyPresenter getProfile() {
    return profileProvider.b();
  }

  @Override
  public NotificationJobScheduler getGift() {
    return contactProvider.b();
  }

  @Override
  public RatingDialogManager getMain() {
    return mainProvider.b();
  }

  @Override
  public CreditAlarmScheduler getCredit() {
    return creditProvider.b();
  }

  @Override
  public SuggestionJobs getLive() {
    return liveProvider.b();
  }

  @Override
  public InterstitialManager getCommon() {
    return commonProvider.b();
  }

  /**
   * Each register method hands the caller's instance to the matching b.b_2 field's a() and returns
   * nothing. The instance is created by the caller, not by this class, and no type is checked
   * beyond the parameter.
   */
  @Override
  public void registerCommonListener(AnalyticsTracker listener) {
    commonListeners.a(listener);
  }

  @Override
  public void registerFileListener(ActivityRecorder listener) {
    fileListeners.a(listener);
  }

  @Override
  public void registerPushListener(NotificationPoster listener) {
    pushListeners.a(listener);
  }

  @Override
  public void registerAuthListener(ChatAccountAuthenticator listener) {
    authListeners.a(listener);
  }

  @Override
  public void registerAuthSessionListener(AuthInterceptor listener) {
    authSessionListeners.a(listener);
  }

  @Override
  public void registerAuthUserListener(AuthAccountManager listener) {
    authUserListeners.a(listener);
  }

  @Override
  public void registerAuthGroupListener(LoginJob listener) {
    authGroupListeners.a(listener);
  }

  @Override
  public void registerAuthManagerListener(LogoutJob listener) {
    authManagerListeners.a(listener);
  }

  @Override
  public void registerMainListener(RatingDialogManager listener) {
    mainListeners.a(listener);
  }

  @Override
  public void registerProfileGroupListener(ProfileJobScheduler listener) {
    profileGroupListeners.a(listener);
  }

  @Override
  public void registerProfileListener(FetchProfileJob listener) {
    profileListeners.a(listener);
  }

  @Override
  public void registerQuickGameListListener(QuickGameListJob listener) {
    quickGameListListeners.a(listener);
  }

  @Override
  public void registerDataListener(FollowingsSyncJob listener) {
    dataListeners.a(listener);
  }

  @Override
  public void registerDataItemListener(FollowersSyncJob listener) {
    dataItemListeners.a(listener);
  }

  @Override
  public void registerDataHolderListener(FollowJob listener) {
    dataHolderListeners.a(listener);
  }

  @Override
  public void registerDataSyncListener(FollowAllJob listener) {
    dataSyncListeners.a(listener);
  }

  @Override
  public void registerDataUpdateListener(UnfollowJob listener) {
    dataUpdateListeners.a(listener);
  }

  @Override
  public void registerBridgeListener(DiscoverPresenter listener) {
    bridgeListeners.a(listener);
  }

  @Override
  public void registerGameRoomListener(GameJobManager listener) {
    gameRoomListeners.a(listener);
  }

  @Override
  public void registerGameEventListener(GameSyncJob listener) {
    gameEventListeners.a(listener);
  }

  @Override
  public void registerGameBoardListener(AcceptGameJob listener) {
    gameBoardListeners.a(listener);
  }

  @Override
  public void registerGameScoreListener(GameUpdateJob listener) {
    gameScoreListeners.a(listener);
  }

  @Override
  public void registerGameRuleListener(SubmitMoveJob listener) {
    gameRuleListeners.a(listener);
  }

  @Override
  public void registerDataCacheListener(FriendsSyncJob listener) {
    dataCacheListeners.a(listener);
  }

  @Override
  public void registerDataStoreListener(FriendsJobScheduler listener) {
    dataStoreListeners.a(listener);
  }

  @Override
  public void registerPushReceiverListener(PushRouter listener) {
    pushReceiverListeners.a(listener);
  }

  @Override
  public void registerPushServiceListener(RegisterPushJob listener) {
    pushServiceListeners.a(listener);
  }

  @Override
  public void registerNetworkListener(FetchInterestsJob listener) {
    networkListeners.a(listener);
  }

  @Override
  public void registerNetworkStateListener(InterestJobStarter listener) {
    networkStateListeners.a(listener);
  }

  @Override
  public void registerInviteListener(SyncPhotosJob listener) {
    inviteListeners.a(listener);
  }

  @Override
  public void registerInviteStateListener(PhotoJobScheduler2 listener) {
    inviteStateListeners.a(listener);
  }

  @Override
  public void registerInviteResultListener(FacebookPhotoUploadJob listener) {
    inviteResultListeners.a(listener);
  }

  @Override
  public void registerFriendListener(LoadPhotoJob listener) {
    friendListeners.a(listener);
  }

  @Override
  public void registerFriendStateListener(PhotoJobScheduler listener) {
    friendStateListeners.a(listener);
  }

  @Override
  public void registerBlockListener(ProfilePhotoJob listener) {
    blockListeners.a(listener);
  }

  @Override
  public void registerReportListener(PhotoDeleteJob listener) {
    reportListeners.a(listener);
  }

  @Override
  public void registerChatMessageListener(MessageManager listener) {
    chatMessageListeners.a(listener);
  }

  @Override
  public void registerChatNoticeListener(UpdateLoungesJob listener) {
    chatNoticeListeners.a(listener);
  }

  @Override
  public void registerAvatarListener(BlockUserJob listener) {
    avatarListeners.a(listener);
  }

  @Override
  public void registerNicknameListener(UnblockUserJob listener) {
    nicknameListeners.a(listener);
  }

  @Override
  public void registerSignatureListener(ReportUserJob listener) {
    signatureListeners.a(listener);
  }

  @Override
  public void registerRankListener(StatisticsEventPoster listener) {
    rankListeners.a(listener);
  }

  @Override
  public void registerRankStateListener(StatisticsJob listener) {
    rankStateListeners.a(listener);
  }

  @Override
  public void registerMusicListener(FeedbackSender listener) {
    musicListeners.a(listener);
  }

  @Override
  public void registerMusicStateListener(SendFeedbackJob listener) {
    musicStateListeners.a(listener);
  }

  @Override
  public void registerGiftListener(PrivacyPresenter listener) {
    giftListeners.a(listener);
  }

  @Override
  public void registerGiftStateListener(PrivacyJob listener) {
    giftStateListeners.a(listener);
  }

  @Override
  public void registerMainTabListener(MainConfigJob listener) {
    mainTabListeners.a(listener);
  }

  /**
   * The field is named chatProvider but is a b.b_2 for NotificationJobScheduler, separate from the
   * chatProviderBase javax.a.a_2 that getChat() reads.
   */
  @Override
  public void registerChatProviderListener(NotificationJobScheduler listener) {
    chatProvider.a(listener);
  }

  @Override
  public void registerChatListener(NotificationSyncJob listener) {
    chatListeners.a(listener);
  }

  @Override
  public void registerChatRoomListener(MarkNotificationsReadJob listener) {
    chatRoomListeners.a(listener);
  }

  @Override
  public void registerCreditListener(ClaimCreditJob listener) {
    creditListeners.a(listener);
  }

  @Override
  public void registerGameLogListener(QuickGameSuggestionJob listener) {
    gameLogListeners.a(listener);
  }

  @Override
  public void registerGameEndListener(GameRequestJob listener) {
    gameEndListeners.a(listener);
  }

  @Override
  public void registerMessageListener(CreateLoungeJob listener) {
    messageListeners.a(listener);
  }

  @Override
  public void registerMessageAckListener(DeleteConversationJob listener) {
    messageAckListeners.a(listener);
  }

  @Override
  public void registerBridgeAckListener(NearbyJob listener) {
    bridgeAckListeners.a(listener);
  }

  @Override
  public void registerBridgeMessageListener(NearbyJob2 listener) {
    bridgeMessageListeners.a(listener);
  }

  @Override
  public void registerMediaListener(VerifyJob listener) {
    mediaListeners.a(listener);
  }

  @Override
  public void registerCreditAccountListener(NextClaimJob listener) {
    creditAccountListeners.a(listener);
  }

  @Override
  public void registerBridgeStateListener(DiscoverJob listener) {
    bridgeStateListeners.a(listener);
  }

  @Override
  public void registerAuthRefreshListener(DeleteAccountJob listener) {
    authRefreshListeners.a(listener);
  }

  @Override
  public void registerMessageQueueListener(LoungeStateReceiver listener) {
    messageQueueListeners.a(listener);
  }

  @Override
  public void registerMessageResendListener(LoungeMessageReceiver listener) {
    messageResendListeners.a(listener);
  }

  @Override
  public void registerWalletListener(PurchaseJob listener) {
    walletListeners.a(listener);
  }

  @Override
  public void registerCreditTaskStateListener(CreditAlarmScheduler listener) {
    creditTaskListeners.a(listener);
  }

  @Override
  public void registerCreditRecordListener(ProductLoadJob listener) {
    creditRecordListeners.a(listener);
  }

  @Override
  public void registerLiveListener(LoadSuggestionsJob listener) {
    liveListeners.a(listener);
  }

  @Override
  public void registerLiveRoomListener(SuggestionJobs listener) {
    liveRoomListeners.a(listener);
  }

  @Override
  public void registerLiveEventListener(SuggestionVisitJob listener) {
    liveEventListeners.a(listener);
  }

  @Override
  public void registerMainEventListener(GenderFetchJob listener) {
    mainEventListeners.a(listener);
  }

  @Override
  public void registerInteractionListener(PhotoUploadJob listener) {
    interactionListeners.a(listener);
  }

  /**
   * Uses the b.b_2 field creditRewardsProvider, which holds CreditHistoryJob, despite the Balance
   * in the method name.
   */
  @Override
  public void registerCreditBalanceListener(CreditHistoryJob listener) {
    creditRewardsProvider.a(listener);
  }

  @Override
  public void registerKApiListener(StatisticsBetweenJob listener) {
    kApiListeners.a(listener);
  }

  @Override
  public void registerWalletSyncListener(VideoWatchJob listener) {
    walletSyncListeners.a(listener);
  }

  @Override
  public void registerCommonEventListener(InterstitialManager listener) {
    commonEventListeners.a(listener);
  }

  /**
   * One-shot setup holder. appModule is the only input, and every factory above reads it.
   */
  public static final class Builder {
    private AppModule appModule;

    /**
     * Private so that instances come only from AppComponentImpl.builder().
     */
    private Builder() {
    }

    /**
     * Fails fast with IllegalStateException, naming the AppModule class, when setDependency was
     * never called. Nothing is built in that case.
     */
    public AppComponent2 build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // Each call builds a new, separate component from the same module, so objects from two
      // builds are not shared.
      return new AppComponentImpl(this);
    }

    /**
     * The value is stored after passing through b.a.c_2.a. Calling this again replaces the earlier
     * module for any later build().
     */
    public Builder setDependency(AppModule appModule) {
      this.appModule = b.a.c_2.a(appModule);
      return this;
    }
  }
}
