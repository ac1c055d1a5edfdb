/*
 * Builds the app's dependency graph from a single AppModule and hands out shared objects and field
 * injection for caller-made instances. Builder.appModule stores the module, build() checks it, and
 * the private constructor runs initialize and then wireLateProviders. Those steps first create the
 * javax.inject.Provider fields from module factories, then the dagger.MembersInjector fields from
 * those providers. After construction, getters call get() on a provider field and inject methods
 * call injectMembers on an injector field; the constructor is the only place any field is written,
 * so the graph is fixed once built.
 */
package com.galririo.common.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.birbit.android.jobqueue.JobManager;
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
 * of the javax.inject.Provider fields, and each inject() passes a caller-made instance to one of the
 * dagger.MembersInjector fields. Every field is assigned once, during construction, and never reassigned, so later
 * wiring changes must happen in initialize or wireLateProviders.
 */
public final class AppComponentImpl implements AppComponent2 {
   /**
    * Assigned first in initialize because many dagger.MembersInjector fields below take it as an argument, and a
    * field read before it is assigned would hand those creators null.
    */
   private javax.inject.Provider<Context> appContextProvider;

   /**
    * Passed to many of the dagger.MembersInjector fields below (schedulers, presenters, RatingDialogManager,
    * MessageManager, PushRouter), so it must stay assigned before any of them.
    */
   private javax.inject.Provider<JobManager> networkConfigProvider;

   /**
    * The most widely shared argument: nearly every job dagger.MembersInjector field below takes it first.
    */
   private javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;

   /**
    * Holds the AnalyticsTracker instance and is passed to the injectors for LogoutJob,
    * DeleteAccountJob, FetchProfileJob, the follow, block, report and photo-upload jobs,
    * ClaimCreditJob and CreateLoungeJob.
    */
   private javax.inject.Provider<AnalyticsTracker> commonListenerProvider;

   /**
    * Holds the ActivityRecorder and reaches only five injectors: GameUpdateJob, SubmitMoveJob,
    * PushRouter, MarkNotificationsReadJob and DeleteConversationJob.
    */
   private javax.inject.Provider<ActivityRecorder> fileProvider;

   /**
    * The SharedPreferences provider; it is passed to nearly every job injector and to several
    * manager injectors, so a change to what it returns reaches most of the graph.
    */
   private javax.inject.Provider<SharedPreferences> preferencesProvider;

   /**
    * Passed to the PushRouter injector and otherwise read only by getNotificationPoster.
    */
   private javax.inject.Provider<NotificationPoster> pushProvider;

   /**
    * Typed okhttp3.OkHttpClient; only exposed through getTime() and not passed to any dagger.MembersInjector field in this class.
    */
   private javax.inject.Provider<okhttp3.OkHttpClient> timeProvider;

   /**
    * Apart from getGson, the Gson provider reaches only the ClaimCreditJob injector.
    */
   private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

   /**
    * Read only by getConverterFactory; no injector in this class receives it.
    */
   private javax.inject.Provider<retrofit2.Converter.Factory> cacheProvider;

   /**
    * Read only by getAuthApi; no injector in this class receives it.
    */
   private javax.inject.Provider<AuthApi> commonConfigProvider;

   /**
    * Passed as the network argument to almost every job dagger.MembersInjector field, so it has to be assigned
    * before initialize reaches those lines.
    */
   private javax.inject.Provider<ApiClient> commonStateProvider;

   /**
    * Unlike every other javax.inject.Provider field, this one is not passed through dagger.internal.DoubleCheck.provider, so whatever
    * that wrapping adds does not apply here. getUserId() goes straight to the UserIdFactory result
    * on every call.
    */
   private javax.inject.Provider<String> userIdProvider;

   /**
    * Besides getAuthAccountManager, only the AuthInterceptor injector receives this provider.
    */
   private javax.inject.Provider<AuthAccountManager> authProvider;

   /**
    * Besides its getter, only the FetchProfileJob injector receives this provider.
    */
   private javax.inject.Provider<ProfileJobScheduler> profileStateProvider;

   /**
    * Read only by getDiscoverPresenter. The separate bridgeListeners injector for the same type is
    * never applied to this instance anywhere in this class.
    */
   private javax.inject.Provider<DiscoverPresenter> bridgeProvider;

   /**
    * Besides getGameJobManager, only the PushRouter injector receives this provider.
    */
   private javax.inject.Provider<GameJobManager> gameProvider;

   /**
    * Read only by getFriendsJobScheduler; no injector in this class receives it.
    */
   private javax.inject.Provider<FriendsJobScheduler> dataProvider;

   /**
    * Besides getPushRouter, only the LoungeMessageReceiver injector receives this provider.
    */
   private javax.inject.Provider<PushRouter> pushQueueProvider;

   /**
    * Read only by getInterestJobStarter; no injector in this class receives it.
    */
   private javax.inject.Provider<InterestJobStarter> networkProvider;

   /**
    * Read only by getPhotoJobScheduler2; no injector in this class receives it.
    */
   private javax.inject.Provider<PhotoJobScheduler2> inviteProvider;

   /**
    * Read only by getPhotoJobScheduler; no injector in this class receives it.
    */
   private javax.inject.Provider<PhotoJobScheduler> friendProvider;

   /**
    * The MessageManager provider; besides its getter it reaches three injectors: PushRouter,
    * CreateLoungeJob and LoungeMessageReceiver.
    */
   private javax.inject.Provider<MessageManager> chatProviderBase;

   /**
    * This provider and the next four (StatisticsEventPoster through NotificationJobScheduler) are
    * read only by their getters and are passed to no injector here.
    */
   private javax.inject.Provider<StatisticsEventPoster> rankProvider;

   private javax.inject.Provider<FeedbackSender> musicProvider;

   private javax.inject.Provider<PrivacyPresenter> profileProvider;

   private javax.inject.Provider<NotificationJobScheduler> contactProvider;

   /**
    * Besides getRatingDialogManager, only the PushRouter injector receives this provider.
    */
   private javax.inject.Provider<RatingDialogManager> mainProvider;

   /**
    * Shared by getCreditAlarmScheduler and two injectors, ClaimCreditJob and NextClaimJob, so all
    * three go through the same memoized provider.
    */
   private javax.inject.Provider<CreditAlarmScheduler> creditProvider;

   /**
    * Read only by getSuggestionJobs; no injector in this class receives it.
    */
   private javax.inject.Provider<SuggestionJobs> liveProvider;

   /**
    * Read only by getInterstitialManager; no injector in this class receives it.
    */
   private javax.inject.Provider<InterstitialManager> commonProvider;

   /**
    * Each dagger.MembersInjector field below is filled in once from the javax.inject.Provider fields above and then only used
    * by the matching inject() method.
    */
   private dagger.MembersInjector<AnalyticsTracker> commonListeners;

   /**
    * Built from userIdProvider alone, so an ActivityRecorder passed to inject receives nothing
    * else from this graph.
    */
   private dagger.MembersInjector<ActivityRecorder> fileListeners;

   private dagger.MembersInjector<NotificationPoster> pushListeners;

   private dagger.MembersInjector<ChatAccountAuthenticator> authListeners;

   private dagger.MembersInjector<AuthInterceptor> authSessionListeners;

   /**
    * Has five providers, the most of any auth injector, including the undecorated userIdProvider.
    */
   private dagger.MembersInjector<AuthAccountManager> authUserListeners;

   private dagger.MembersInjector<LoginJob> authGroupListeners;

   private dagger.MembersInjector<LogoutJob> authManagerListeners;

   private dagger.MembersInjector<RatingDialogManager> mainListeners;

   private dagger.MembersInjector<ProfileJobScheduler> profileGroupListeners;

   private dagger.MembersInjector<FetchProfileJob> profileListeners;

   private dagger.MembersInjector<QuickGameListJob> quickGameListListeners;

   private dagger.MembersInjector<FollowingsSyncJob> dataListeners;

   private dagger.MembersInjector<FollowersSyncJob> dataItemListeners;

   private dagger.MembersInjector<FollowJob> dataHolderListeners;

   private dagger.MembersInjector<FollowAllJob> dataSyncListeners;

   private dagger.MembersInjector<UnfollowJob> dataUpdateListeners;

   private dagger.MembersInjector<DiscoverPresenter> bridgeListeners;

   private dagger.MembersInjector<GameJobManager> gameRoomListeners;

   private dagger.MembersInjector<GameSyncJob> gameEventListeners;

   private dagger.MembersInjector<AcceptGameJob> gameBoardListeners;

   private dagger.MembersInjector<GameUpdateJob> gameScoreListeners;

   private dagger.MembersInjector<SubmitMoveJob> gameRuleListeners;

   private dagger.MembersInjector<FriendsSyncJob> dataCacheListeners;

   private dagger.MembersInjector<FriendsJobScheduler> dataStoreListeners;

   private dagger.MembersInjector<PushRouter> pushReceiverListeners;

   private dagger.MembersInjector<RegisterPushJob> pushServiceListeners;

   private dagger.MembersInjector<FetchInterestsJob> networkListeners;

   private dagger.MembersInjector<InterestJobStarter> networkStateListeners;

   private dagger.MembersInjector<SyncPhotosJob> inviteListeners;

   private dagger.MembersInjector<PhotoJobScheduler2> inviteStateListeners;

   private dagger.MembersInjector<FacebookPhotoUploadJob> inviteResultListeners;

   private dagger.MembersInjector<LoadPhotoJob> friendListeners;

   private dagger.MembersInjector<PhotoJobScheduler> friendStateListeners;

   private dagger.MembersInjector<ProfilePhotoJob> blockListeners;

   private dagger.MembersInjector<PhotoDeleteJob> reportListeners;

   private dagger.MembersInjector<MessageManager> chatMessageListeners;

   private dagger.MembersInjector<UpdateLoungesJob> chatNoticeListeners;

   private dagger.MembersInjector<BlockUserJob> avatarListeners;

   private dagger.MembersInjector<UnblockUserJob> nicknameListeners;

   private dagger.MembersInjector<ReportUserJob> signatureListeners;

   private dagger.MembersInjector<StatisticsEventPoster> rankListeners;

   private dagger.MembersInjector<StatisticsJob> rankStateListeners;

   private dagger.MembersInjector<FeedbackSender> musicListeners;

   private dagger.MembersInjector<SendFeedbackJob> musicStateListeners;

   private dagger.MembersInjector<PrivacyPresenter> giftListeners;

   private dagger.MembersInjector<PrivacyJob> giftStateListeners;

   private dagger.MembersInjector<MainConfigJob> mainTabListeners;

   /**
    * Despite the name, this is an injector field rather than a provider, and it is built from
    * networkConfigProvider only.
    */
   private dagger.MembersInjector<NotificationJobScheduler> chatProvider;

   private dagger.MembersInjector<NotificationSyncJob> chatListeners;

   private dagger.MembersInjector<MarkNotificationsReadJob> chatRoomListeners;

   /**
    * Its six providers include gsonProvider and creditProvider, which no other job injector
    * besides NextClaimJob's uses.
    */
   private dagger.MembersInjector<ClaimCreditJob> creditListeners;

   private dagger.MembersInjector<QuickGameSuggestionJob> gameLogListeners;

   private dagger.MembersInjector<GameRequestJob> gameEndListeners;

   private dagger.MembersInjector<CreateLoungeJob> messageListeners;

   /**
    * Receives only the event bus and fileProvider, with no ApiClient or preferences provider,
    * unlike the other message jobs.
    */
   private dagger.MembersInjector<DeleteConversationJob> messageAckListeners;

   private dagger.MembersInjector<NearbyJob> bridgeAckListeners;

   private dagger.MembersInjector<NearbyJob2> bridgeMessageListeners;

   private dagger.MembersInjector<VerifyJob> mediaListeners;

   private dagger.MembersInjector<NextClaimJob> creditAccountListeners;

   private dagger.MembersInjector<DiscoverJob> bridgeStateListeners;

   /**
    * Built from the same five providers, in the same order, as the LogoutJob injector.
    */
   private dagger.MembersInjector<DeleteAccountJob> authRefreshListeners;

   private dagger.MembersInjector<LoungeStateReceiver> messageQueueListeners;

   private dagger.MembersInjector<LoungeMessageReceiver> messageResendListeners;

   private dagger.MembersInjector<PurchaseJob> walletListeners;

   private dagger.MembersInjector<CreditAlarmScheduler> creditTaskListeners;

   private dagger.MembersInjector<ProductLoadJob> creditRecordListeners;

   private dagger.MembersInjector<LoadSuggestionsJob> liveListeners;

   private dagger.MembersInjector<SuggestionJobs> liveRoomListeners;

   private dagger.MembersInjector<SuggestionVisitJob> liveEventListeners;

   private dagger.MembersInjector<GenderFetchJob> mainEventListeners;

   private dagger.MembersInjector<PhotoUploadJob> interactionListeners;

   private dagger.MembersInjector<CreditHistoryJob> creditRewardsProvider;

   private dagger.MembersInjector<StatisticsBetweenJob> kApiListeners;

   private dagger.MembersInjector<VideoWatchJob> walletSyncListeners;

   /**
    * Assigned last, in wireLateProviders, like the six fields just above it.
    */
   private dagger.MembersInjector<InterstitialManager> commonEventListeners;

   private AppComponentImpl(Builder builder) {
    // Java assertions are off unless the runtime enables them; with them off, a null builder would
    // instead fail on the first builder.appModule read in initialize. The only caller passes this
    // from Builder.build.
    assert builder != null;
    // Runs before wireLateProviders because every provider that the late injectors read is
    // assigned in initialize.
    initialize(builder);
    wireLateProviders(builder);
  }

  /**
   * Entry point: appModule must be called before build(), or build() throws.
   */
  public static Builder builder() {
    // The returned Builder has a null appModule until appModule(...) is called.
    return new Builder();
  }

  /**
   * Fills the javax.inject.Provider fields first and then the dagger.MembersInjector fields that take them as arguments. Each
   * create call copies the current field value, so a dagger.MembersInjector line moved above the javax.inject.Provider line
   * it reads would keep null rather than pick up the later value.
   */
  private void initialize(final Builder builder) {
    // Every javax.inject.Provider line here except userIdProvider goes through dagger.internal.DoubleCheck.provider. Keep that wrapping
    // when adding a new line, unless the new value should be produced the way userIdProvider is.
    this.appContextProvider = dagger.internal.DoubleCheck.provider(ContextFactory.create(builder.appModule));
    // The field named networkConfigProvider holds the JobManager that OkHttpClientFactory
    // supplies; getJobManager and many scheduler and manager injectors read it.
    this.networkConfigProvider = dagger.internal.DoubleCheck.provider(OkHttpClientFactory.create(builder.appModule));
    // Memoized like the others, so every job injector that takes the event bus goes through this
    // one provider, and getEventBus reaches the same cached value.
    this.eventBusProvider = dagger.internal.DoubleCheck.provider(EventBusFactory.create(builder.appModule));
    this.commonListenerProvider = dagger.internal.DoubleCheck.provider(CommonStoreFactory.create(builder.appModule));
    this.fileProvider = dagger.internal.DoubleCheck.provider(ActivityRecorderFactory.create(builder.appModule));
    this.preferencesProvider = dagger.internal.DoubleCheck.provider(SharedPreferencesFactory.create(builder.appModule));
    this.pushProvider = dagger.internal.DoubleCheck.provider(ProvidePushManagerFactory.create(builder.appModule));
    // The OkHttpClient returned by getOkHttpClient comes from ProvideAnalyticsFactory through this
    // field.
    this.timeProvider = dagger.internal.DoubleCheck.provider(ProvideAnalyticsFactory.create(builder.appModule));
    this.gsonProvider = dagger.internal.DoubleCheck.provider(GsonFactory.create(builder.appModule));
    this.cacheProvider = dagger.internal.DoubleCheck.provider(GsonConverterFactory.create(builder.appModule));
    this.commonConfigProvider = dagger.internal.DoubleCheck.provider(CommonConfigFactory.create(builder.appModule));
    // The ApiClient from AuthedApiFactory; this single memoized provider is the network argument
    // for nearly every job injector below.
    this.commonStateProvider = dagger.internal.DoubleCheck.provider(AuthedApiFactory.create(builder.appModule));
    // The only javax.inject.Provider field assigned without dagger.internal.DoubleCheck.provider; see the field comment.
    this.userIdProvider = UserIdFactory.create(builder.appModule);
    // AuthManagerFactory receives only the module, not the other providers. authUserListeners, the
    // separate dagger.MembersInjector for AuthAccountManager, does take appContext, preferences, network config,
    // event bus and user id.
    this.authProvider = dagger.internal.DoubleCheck.provider(AuthManagerFactory.create(builder.appModule));
    // Each of these module-only providers is created independently; none takes another provider as
    // input, so their relative order here does not matter, only that they all precede the injector
    // lines.
    this.profileStateProvider = dagger.internal.DoubleCheck.provider(ProfileStateFactory.create(builder.appModule));
    this.bridgeProvider = dagger.internal.DoubleCheck.provider(AccountFactory.create(builder.appModule));
    this.gameProvider = dagger.internal.DoubleCheck.provider(GameFactory.create(builder.appModule));
    this.dataProvider = dagger.internal.DoubleCheck.provider(DeviceFactory.create(builder.appModule));
    this.pushQueueProvider = dagger.internal.DoubleCheck.provider(PushQueueFactory.create(builder.appModule));
    this.networkProvider = dagger.internal.DoubleCheck.provider(SettingsFactory.create(builder.appModule));
    this.inviteProvider = dagger.internal.DoubleCheck.provider(InstanceFactory.create(builder.appModule));
    this.friendProvider = dagger.internal.DoubleCheck.provider(FriendFactory.create(builder.appModule));
    this.chatProviderBase = dagger.internal.DoubleCheck.provider(ProvideMessageManagerFactory.create(builder.appModule));
    this.rankProvider = dagger.internal.DoubleCheck.provider(RankFactory.create(builder.appModule));
    this.musicProvider = dagger.internal.DoubleCheck.provider(FeedbackSenderFactory.create(builder.appModule));
    this.profileProvider = dagger.internal.DoubleCheck.provider(ProfileProviderFactory.create(builder.appModule));
    this.contactProvider = dagger.internal.DoubleCheck.provider(ProvideSettingsFactory.create(builder.appModule));
    this.mainProvider = dagger.internal.DoubleCheck.provider(ProvideMainFactory.create(builder.appModule));
    this.creditProvider = dagger.internal.DoubleCheck.provider(CreditFactory.create(builder.appModule));
    this.liveProvider = dagger.internal.DoubleCheck.provider(LiveFactory.create(builder.appModule));
    // Last provider assignment. Every injector line that follows reads fields that are already set
    // by this point.
    this.commonProvider = dagger.internal.DoubleCheck.provider(CommonProvidesFactory.create(builder.appModule));
    // From here on each line builds the dagger.MembersInjector for one type from providers that are already
    // assigned above. Only the providers listed in a call reach instances registered through that
    // field.
    this.commonListeners = com.galririo.common.AnalyticsTrackerMembersInjector.create(appContextProvider, preferencesProvider);
    // FeatureFlagsFactory is used as the ActivityRecorder injector and receives only the user id
    // provider.
    this.fileListeners = com.galririo.activity.FeatureFlagsFactory.create(userIdProvider);
    this.pushListeners = com.galririo.push.notification.NotificationPosterFactory.create(appContextProvider, preferencesProvider);
    this.authListeners = com.galririo.auth.ChatAccountAuthenticatorInjector.create(appContextProvider);
    this.authSessionListeners = com.galririo.auth.AuthInterceptorMembersInjector.create(authProvider);
    // Because userIdProvider skips memoization, any user id this injector reads comes from the
    // UserIdFactory provider at injection time rather than from a cached first value.
    this.authUserListeners = com.galririo.auth.AuthAccountManagerFactory.create(appContextProvider, preferencesProvider, networkConfigProvider, eventBusProvider, userIdProvider);
    this.authGroupListeners = com.galririo.auth.LoginJobMembersInjector.create(eventBusProvider);
    // The argument order (event bus, preferences, context, API, analytics) is positional and must
    // match the creator's parameters; swapping two providers of the same generic kind would not be
    // caught by type checking if their types matched.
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
    // Five providers for the GameJobManager injector; context comes first here, not the event bus
    // as in the job injectors.
    this.gameRoomListeners = com.galririo.game.GameJobManagerInjector.create(appContextProvider, networkConfigProvider, preferencesProvider, userIdProvider, eventBusProvider);
    this.gameEventListeners = com.galririo.game.GameSyncJobMembersInjector.create(eventBusProvider, preferencesProvider, commonStateProvider);
    // Uses the imported AcceptGameJobMembersInjector rather than a fully qualified name, with the
    // same three providers as the other game sync jobs.
    this.gameBoardListeners = AcceptGameJobMembersInjector.create(eventBusProvider, preferencesProvider, commonStateProvider);
    this.gameScoreListeners = com.galririo.game.GameUpdateJobMembersInjector.create(eventBusProvider, preferencesProvider, commonStateProvider, fileProvider);
    // The SubmitMoveJob injector comes from com.galririo.game.JobMembersInjector and also takes
    // fileProvider, matching GameUpdateJob's four providers.
    this.gameRuleListeners = com.galririo.game.JobMembersInjector.create(eventBusProvider, preferencesProvider, commonStateProvider, fileProvider);
    this.dataCacheListeners = com.galririo.friends.FriendsSyncJob_MembersInjector.create(eventBusProvider, preferencesProvider, commonStateProvider);
    this.dataStoreListeners = com.galririo.friends.FriendsJobScheduler_MembersInjector.create(networkConfigProvider, userIdProvider);
    // The widest injector in this class, with nine providers. It is the only one that takes
    // pushProvider, gameProvider and mainProvider, so all three must be assigned before this line.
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
    // ClaimsFragmentInjector is the ClaimCreditJob injector. Its provider order differs from the
    // other jobs, with the API provider second and preferences fifth, so any edit must follow this
    // call's own parameter order.
    this.creditListeners = com.galririo.credit.ClaimsFragmentInjector.create(eventBusProvider, commonStateProvider, gsonProvider, creditProvider, preferencesProvider, commonListenerProvider);
    this.gameLogListeners = com.galririo.game.QuickGameSuggestionJobMembersInjector.create(eventBusProvider, preferencesProvider, commonStateProvider);
    // GameRequestJob is injected through TurnJobMembersInjector, imported at the top, with the
    // usual three job providers.
    this.gameEndListeners = TurnJobMembersInjector.create(eventBusProvider, preferencesProvider, commonStateProvider);
    // Six providers; alongside the usual job set it takes the MessageManager provider and the user
    // id provider.
    this.messageListeners = com.galririo.message.CreateLoungeJobMembersInjector.create(eventBusProvider, preferencesProvider, commonStateProvider, commonListenerProvider, chatProviderBase, userIdProvider);
    this.messageAckListeners = com.galririo.message.DeleteConversationJobMembersInjector.create(eventBusProvider, fileProvider);
    this.bridgeAckListeners = com.galririo.discover.NearbyJobMembersInjector.create(eventBusProvider, preferencesProvider, commonStateProvider);
    this.bridgeMessageListeners = com.galririo.discover.NearbyJobMembersInjector2.create(eventBusProvider, preferencesProvider, commonStateProvider);
    this.mediaListeners = com.galririo.verify.VerifyJobMembersInjector.create(eventBusProvider, preferencesProvider, commonStateProvider);
    // com.galririo.credit.JobMembersInjector serves NextClaimJob and adds creditProvider to the
    // three standard job providers.
    this.creditAccountListeners = com.galririo.credit.JobMembersInjector.create(eventBusProvider, preferencesProvider, commonStateProvider, creditProvider);
    this.bridgeStateListeners = com.galririo.discover.DiscoverJobMembersInjector.create(eventBusProvider, preferencesProvider, commonStateProvider);
    this.authRefreshListeners = com.galririo.auth.DeleteAccountJobMembersInjector.create(eventBusProvider, preferencesProvider, appContextProvider, commonStateProvider, commonListenerProvider);
    this.messageQueueListeners = com.galririo.message.LoungeStateReceiverMembersInjector.create(eventBusProvider);
    // Combines the event bus, MessageManager, the PushQueueFactory provider and the user id
    // provider; it is the only injector that takes pushQueueProvider.
    this.messageResendListeners = com.galririo.message.LoungeMessageReceiverMembersInjector.create(eventBusProvider, chatProviderBase, pushQueueProvider, userIdProvider);
    this.walletListeners = PurchaseJobMembersInjector.create(eventBusProvider, preferencesProvider, commonStateProvider);
    // Takes context and the JobManager provider, the same pair pattern the scheduler injectors
    // use, and nothing job-specific.
    this.creditTaskListeners = com.galririo.credit.CreditAlarmSchedulerInjector.create(appContextProvider, networkConfigProvider);
    this.creditRecordListeners = com.galririo.credit.ProductLoadJobMembersInjector.create(eventBusProvider, preferencesProvider, commonStateProvider);
    this.liveListeners = com.galririo.injection.LoadSuggestionsJob_MembersInjector.create(eventBusProvider, preferencesProvider, commonStateProvider);
    // Final assignment in initialize; the remaining injectors are set by wireLateProviders.
    this.liveRoomListeners = com.galririo.injection.SuggestionJobs_MembersInjector.create(networkConfigProvider);
  }

  /**
   * Second half of the dagger.MembersInjector setup. It runs after initialize and reads only providers that
   * initialize has assigned, so any line moved here has the same requirement.
   */
  private void wireLateProviders(Builder builder) {
    // SuggestionVisitJob is injected through com.galririo.injection.BaseJobMembersInjector with
    // the standard three job providers.
    this.liveEventListeners = com.galririo.injection.BaseJobMembersInjector.create(eventBusProvider, preferencesProvider, commonStateProvider);
    this.mainEventListeners = com.galririo.main.GenderFetchJobMembersInjector.create(eventBusProvider, preferencesProvider, commonStateProvider);
    // Like LoadPhotoJob's injector, this one adds the user id provider to the three standard job
    // providers.
    this.interactionListeners = com.galririo.facebookphotos.PhotoUploadJobInjector.create(eventBusProvider, preferencesProvider, commonStateProvider, userIdProvider);
    this.creditRewardsProvider = com.galririo.credit.CreditHistoryJobMembersInjector.create(eventBusProvider, preferencesProvider, commonStateProvider);
    this.kApiListeners = com.galririo.statistics.StatisticsBetweenJob_MembersInjector.create(eventBusProvider, preferencesProvider, commonStateProvider);
    // Uses the imported VideoWatchJobMembersInjector with the standard three job providers.
    this.walletSyncListeners = VideoWatchJobMembersInjector.create(eventBusProvider, preferencesProvider, commonStateProvider);
    // Takes context and preferences, the same pair as the AnalyticsTracker injector.
    this.commonEventListeners = com.galririo.common.InterstitialManagerMembersInjector.create(appContextProvider, preferencesProvider);
  }

  /**
   * Each getter calls get() on its javax.inject.Provider field on every call and adds no caching or null check
   * of its own.
   */
  @Override
  public Context getContext() {
    return appContextProvider.get();
  }

  @Override
  public JobManager getJobManager() {
    // networkConfigProvider is memoized, so repeated calls on one component return the same
    // JobManager.
    return networkConfigProvider.get();
  }

  @Override
  public org.greenrobot.eventbus.EventBus getEventBus() {
    return eventBusProvider.get();
  }

  @Override
  public AnalyticsTracker getAnalyticsTracker() {
    return commonListenerProvider.get();
  }

  @Override
  public ActivityRecorder getActivityRecorder() {
    return fileProvider.get();
  }

  @Override
  public SharedPreferences getSharedPreferences() {
    return preferencesProvider.get();
  }

  @Override
  public NotificationPoster getNotificationPoster() {
    return pushProvider.get();
  }

  @Override
  public okhttp3.OkHttpClient getOkHttpClient() {
    // Returns whatever ProvideAnalyticsFactory supplied through timeProvider, cached after the
    // first call.
    return timeProvider.get();
  }

  @Override
  public com.google.gson.Gson getGson() {
    return gsonProvider.get();
  }

  @Override
  public retrofit2.Converter.Factory getConverterFactory() {
    // The converter factory comes from GsonConverterFactory via cacheProvider and is cached after
    // the first call.
    return cacheProvider.get();
  }

  @Override
  public AuthApi getAuthApi() {
    return commonConfigProvider.get();
  }

  @Override
  public ApiClient getApiClient() {
    // The same memoized ApiClient provider that most job injectors receive, so callers of this
    // getter and injected jobs go through one provider.
    return commonStateProvider.get();
  }

  /**
   * Reads userIdProvider, which has no dagger.internal.DoubleCheck.provider wrapping, so each call goes straight to the
   * UserIdFactory result.
   */
  @Override
  public String getUserId() {
    return userIdProvider.get();
  }

  @Override
  public AuthAccountManager getAuthAccountManager() {
    // Returns the instance built by AuthManagerFactory. Nothing in this class runs
    // authUserListeners on that instance; inject(AuthAccountManager) applies only to objects that
    // callers pass in.
    return authProvider.get();
  }

  @Override
  public ProfileJobScheduler getProfileJobScheduler() {
    return profileStateProvider.get();
  }

  @Override
  public DiscoverPresenter getDiscoverPresenter() {
    return bridgeProvider.get();
  }

  @Override
  public GameJobManager getGameJobManager() {
    return gameProvider.get();
  }

  @Override
  public FriendsJobScheduler getFriendsJobScheduler() {
    return dataProvider.get();
  }

  @Override
  public PushRouter getPushRouter() {
    // Despite the method name, this reads pushQueueProvider, which comes from PushQueueFactory;
    // the PushRouter injector is a separate field.
    return pushQueueProvider.get();
  }

  @Override
  public InterestJobStarter getInterestJobStarter() {
    return networkProvider.get();
  }

  @Override
  public PhotoJobScheduler2 getPhotoJobScheduler2() {
    return inviteProvider.get();
  }

  @Override
  public PhotoJobScheduler getPhotoJobScheduler() {
    return friendProvider.get();
  }

  @Override
  public MessageManager getMessageManager() {
    // The same memoized MessageManager provider that the PushRouter, CreateLoungeJob and
    // LoungeMessageReceiver injectors receive.
    return chatProviderBase.get();
  }

  @Override
  public StatisticsEventPoster getStatisticsEventPoster() {
    return rankProvider.get();
  }

  @Override
  public FeedbackSender getFeedbackSender() {
    return musicProvider.get();
  }

  @Override
  public PrivacyPresenter getPrivacyPresenter() {
    return profileProvider.get();
  }

  @Override
  public NotificationJobScheduler getNotificationJobScheduler() {
    return contactProvider.get();
  }

  @Override
  public RatingDialogManager getRatingDialogManager() {
    return mainProvider.get();
  }

  @Override
  public CreditAlarmScheduler getCreditAlarmScheduler() {
    // Shares creditProvider with the ClaimCreditJob and NextClaimJob injectors.
    return creditProvider.get();
  }

  @Override
  public SuggestionJobs getSuggestionJobs() {
    return liveProvider.get();
  }

  @Override
  public InterstitialManager getInterstitialManager() {
    // Last getter; InterstitialManager also has a separate injector, commonEventListeners, that
    // this getter does not apply.
    return commonProvider.get();
  }

  /**
   * Each inject method hands the caller's instance to the matching dagger.MembersInjector field's injectMembers() and returns
   * nothing. The instance is created by the caller, not by this class, and no type is checked
   * beyond the parameter.
   */
  @Override
  public void inject(AnalyticsTracker listener) {
    // The injector was built from the context and preferences providers, so only those reach the
    // instance.
    commonListeners.injectMembers(listener);
  }

  @Override
  public void inject(ActivityRecorder listener) {
    // Only the user id provider reaches an ActivityRecorder through this path.
    fileListeners.injectMembers(listener);
  }

  @Override
  public void inject(NotificationPoster listener) {
    pushListeners.injectMembers(listener);
  }

  @Override
  public void inject(ChatAccountAuthenticator listener) {
    authListeners.injectMembers(listener);
  }

  @Override
  public void inject(AuthInterceptor listener) {
    authSessionListeners.injectMembers(listener);
  }

  @Override
  public void inject(AuthAccountManager listener) {
    // Applies the five-provider injector to a caller's AuthAccountManager, which is separate from
    // the instance getAuthAccountManager returns.
    authUserListeners.injectMembers(listener);
  }

  @Override
  public void inject(LoginJob listener) {
    authGroupListeners.injectMembers(listener);
  }

  @Override
  public void inject(LogoutJob listener) {
    // Uses the same five providers as the DeleteAccountJob path further down.
    authManagerListeners.injectMembers(listener);
  }

  @Override
  public void inject(RatingDialogManager listener) {
    mainListeners.injectMembers(listener);
  }

  @Override
  public void inject(ProfileJobScheduler listener) {
    profileGroupListeners.injectMembers(listener);
  }

  @Override
  public void inject(FetchProfileJob listener) {
    profileListeners.injectMembers(listener);
  }

  @Override
  public void inject(QuickGameListJob listener) {
    quickGameListListeners.injectMembers(listener);
  }

  @Override
  public void inject(FollowingsSyncJob listener) {
    dataListeners.injectMembers(listener);
  }

  @Override
  public void inject(FollowersSyncJob listener) {
    dataItemListeners.injectMembers(listener);
  }

  @Override
  public void inject(FollowJob listener) {
    dataHolderListeners.injectMembers(listener);
  }

  @Override
  public void inject(FollowAllJob listener) {
    dataSyncListeners.injectMembers(listener);
  }

  @Override
  public void inject(UnfollowJob listener) {
    dataUpdateListeners.injectMembers(listener);
  }

  @Override
  public void inject(DiscoverPresenter listener) {
    bridgeListeners.injectMembers(listener);
  }

  @Override
  public void inject(GameJobManager listener) {
    // Applies context, JobManager, preferences, user id and event bus to a caller's
    // GameJobManager.
    gameRoomListeners.injectMembers(listener);
  }

  @Override
  public void inject(GameSyncJob listener) {
    gameEventListeners.injectMembers(listener);
  }

  @Override
  public void inject(AcceptGameJob listener) {
    gameBoardListeners.injectMembers(listener);
  }

  @Override
  public void inject(GameUpdateJob listener) {
    // GameUpdateJob and SubmitMoveJob, the next method, are the only game jobs whose injectors
    // also receive fileProvider.
    gameScoreListeners.injectMembers(listener);
  }

  @Override
  public void inject(SubmitMoveJob listener) {
    gameRuleListeners.injectMembers(listener);
  }

  @Override
  public void inject(FriendsSyncJob listener) {
    dataCacheListeners.injectMembers(listener);
  }

  @Override
  public void inject(FriendsJobScheduler listener) {
    dataStoreListeners.injectMembers(listener);
  }

  @Override
  public void inject(PushRouter listener) {
    // Applies the nine-provider injector; this is the only place gameProvider, mainProvider and
    // pushProvider reach an injected object.
    pushReceiverListeners.injectMembers(listener);
  }

  @Override
  public void inject(RegisterPushJob listener) {
    pushServiceListeners.injectMembers(listener);
  }

  @Override
  public void inject(FetchInterestsJob listener) {
    networkListeners.injectMembers(listener);
  }

  @Override
  public void inject(InterestJobStarter listener) {
    networkStateListeners.injectMembers(listener);
  }

  @Override
  public void inject(SyncPhotosJob listener) {
    inviteListeners.injectMembers(listener);
  }

  @Override
  public void inject(PhotoJobScheduler2 listener) {
    inviteStateListeners.injectMembers(listener);
  }

  @Override
  public void inject(FacebookPhotoUploadJob listener) {
    inviteResultListeners.injectMembers(listener);
  }

  @Override
  public void inject(LoadPhotoJob listener) {
    friendListeners.injectMembers(listener);
  }

  @Override
  public void inject(PhotoJobScheduler listener) {
    friendStateListeners.injectMembers(listener);
  }

  @Override
  public void inject(ProfilePhotoJob listener) {
    blockListeners.injectMembers(listener);
  }

  @Override
  public void inject(PhotoDeleteJob listener) {
    reportListeners.injectMembers(listener);
  }

  @Override
  public void inject(MessageManager listener) {
    // MessageManager instances passed here get context, JobManager and user id, not the event bus.
    chatMessageListeners.injectMembers(listener);
  }

  @Override
  public void inject(UpdateLoungesJob listener) {
    chatNoticeListeners.injectMembers(listener);
  }

  @Override
  public void inject(BlockUserJob listener) {
    avatarListeners.injectMembers(listener);
  }

  @Override
  public void inject(UnblockUserJob listener) {
    nicknameListeners.injectMembers(listener);
  }

  @Override
  public void inject(ReportUserJob listener) {
    signatureListeners.injectMembers(listener);
  }

  @Override
  public void inject(StatisticsEventPoster listener) {
    rankListeners.injectMembers(listener);
  }

  @Override
  public void inject(StatisticsJob listener) {
    rankStateListeners.injectMembers(listener);
  }

  @Override
  public void inject(FeedbackSender listener) {
    musicListeners.injectMembers(listener);
  }

  @Override
  public void inject(SendFeedbackJob listener) {
    musicStateListeners.injectMembers(listener);
  }

  @Override
  public void inject(PrivacyPresenter listener) {
    giftListeners.injectMembers(listener);
  }

  @Override
  public void inject(PrivacyJob listener) {
    giftStateListeners.injectMembers(listener);
  }

  @Override
  public void inject(MainConfigJob listener) {
    mainTabListeners.injectMembers(listener);
  }

  /**
   * The field is named chatProvider but is a dagger.MembersInjector for NotificationJobScheduler, separate from the
   * chatProviderBase javax.inject.Provider that getChat() reads.
   */
  @Override
  public void inject(NotificationJobScheduler listener) {
    chatProvider.injectMembers(listener);
  }

  @Override
  public void inject(NotificationSyncJob listener) {
    chatListeners.injectMembers(listener);
  }

  @Override
  public void inject(MarkNotificationsReadJob listener) {
    chatRoomListeners.injectMembers(listener);
  }

  @Override
  public void inject(ClaimCreditJob listener) {
    // The ClaimCreditJob injector is the only one that receives gsonProvider.
    creditListeners.injectMembers(listener);
  }

  @Override
  public void inject(QuickGameSuggestionJob listener) {
    gameLogListeners.injectMembers(listener);
  }

  @Override
  public void inject(GameRequestJob listener) {
    gameEndListeners.injectMembers(listener);
  }

  @Override
  public void inject(CreateLoungeJob listener) {
    // CreateLoungeJob receives the MessageManager provider together with the user id provider.
    messageListeners.injectMembers(listener);
  }

  @Override
  public void inject(DeleteConversationJob listener) {
    // Only the event bus and fileProvider reach a DeleteConversationJob through this call.
    messageAckListeners.injectMembers(listener);
  }

  @Override
  public void inject(NearbyJob listener) {
    bridgeAckListeners.injectMembers(listener);
  }

  @Override
  public void inject(NearbyJob2 listener) {
    bridgeMessageListeners.injectMembers(listener);
  }

  @Override
  public void inject(VerifyJob listener) {
    mediaListeners.injectMembers(listener);
  }

  @Override
  public void inject(NextClaimJob listener) {
    // NextClaimJob's injector is built from creditProvider along with the standard job providers.
    creditAccountListeners.injectMembers(listener);
  }

  @Override
  public void inject(DiscoverJob listener) {
    bridgeStateListeners.injectMembers(listener);
  }

  @Override
  public void inject(DeleteAccountJob listener) {
    // Receives the same providers as inject(LogoutJob).
    authRefreshListeners.injectMembers(listener);
  }

  @Override
  public void inject(LoungeStateReceiver listener) {
    messageQueueListeners.injectMembers(listener);
  }

  @Override
  public void inject(LoungeMessageReceiver listener) {
    // The only injection path that passes along pushQueueProvider.
    messageResendListeners.injectMembers(listener);
  }

  @Override
  public void inject(PurchaseJob listener) {
    walletListeners.injectMembers(listener);
  }

  @Override
  public void inject(CreditAlarmScheduler listener) {
    creditTaskListeners.injectMembers(listener);
  }

  @Override
  public void inject(ProductLoadJob listener) {
    creditRecordListeners.injectMembers(listener);
  }

  @Override
  public void inject(LoadSuggestionsJob listener) {
    liveListeners.injectMembers(listener);
  }

  @Override
  public void inject(SuggestionJobs listener) {
    // The SuggestionJobs injector is built from the JobManager provider only.
    liveRoomListeners.injectMembers(listener);
  }

  @Override
  public void inject(SuggestionVisitJob listener) {
    // The first of the methods whose injector is assigned in wireLateProviders rather than
    // initialize.
    liveEventListeners.injectMembers(listener);
  }

  @Override
  public void inject(GenderFetchJob listener) {
    mainEventListeners.injectMembers(listener);
  }

  @Override
  public void inject(PhotoUploadJob listener) {
    // PhotoUploadJob, like LoadPhotoJob, also receives the user id provider.
    interactionListeners.injectMembers(listener);
  }

  /**
   * Uses the dagger.MembersInjector field creditRewardsProvider, which holds CreditHistoryJob, despite the Balance
   * in the method name.
   */
  @Override
  public void inject(CreditHistoryJob listener) {
    creditRewardsProvider.injectMembers(listener);
  }

  @Override
  public void inject(StatisticsBetweenJob listener) {
    // Uses the injector assigned in wireLateProviders from the standard three job providers.
    kApiListeners.injectMembers(listener);
  }

  @Override
  public void inject(VideoWatchJob listener) {
    // VideoWatchJob is injected with the event bus, preferences and API providers only.
    walletSyncListeners.injectMembers(listener);
  }

  @Override
  public void inject(InterstitialManager listener) {
    // Last inject method; the instance gets only the context and preferences providers.
    commonEventListeners.injectMembers(listener);
  }

  /**
   * Collects the one module the graph needs and creates the component; each Builder can be used
   * for several build() calls.
   */
  public static final class Builder {
    /**
     * Null until appModule(...) is called, and build() refuses to continue while it is null.
     */
    private AppModule appModule;

    /**
     * Private, so builder() is the only way to get a Builder.
     */
    private Builder() {
    }

    /**
     * Fails fast with IllegalStateException, naming the AppModule class, when appModule was
     * never called. Nothing is built in that case.
     */
    public AppComponent2 build() {
      // Each successful call builds a new AppComponentImpl with its own memoized providers, so two
      // calls on the same Builder give two graphs that share no cached instances, even though they
      // read the same module.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // Passes the Builder itself; the constructor reads only its appModule field.
      return new AppComponentImpl(this);
    }

    /**
     * The value is stored after passing through dagger.internal.Preconditions.checkNotNull. Calling this again replaces the earlier
     * module for any later build().
     */
    public Builder appModule(AppModule appModule) {
      // A null argument throws NullPointerException here and leaves any module stored by an
      // earlier call in place.
      this.appModule = dagger.internal.Preconditions.checkNotNull(appModule);
      // Returns the same Builder so calls can be chained into build().
      return this;
    }
  }
}
