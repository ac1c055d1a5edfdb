/*
 * Builds a dependency-injection component from one AppComponent2, using Dagger's Provider and
 * MembersInjector types. A Builder takes the AppComponent2, and build() runs the constructor,
 * which calls initialize() and then initializeServices(). initialize() wraps each AppComponent2
 * getter in a small nested Provider class, then creates member injectors from those providers.
 * initializeServices() creates the rest of the injectors from the same provider fields. Callers
 * either read shared objects through the get methods, which forward to the providers, or pass an
 * existing object to an inject overload, which hands it to the injector for its type.
 */
package com.galririo.common.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

import com.birbit.android.jobqueue.JobManager;
import com.galririo.common.AnalyticsTracker;
import com.galririo.common.AnalyticsTrackerMembersInjector;
import com.galririo.common.InstallTrackerService;
import com.galririo.common.InstallTrackerServiceInjector;
import com.galririo.common.InterstitialManager;
import com.galririo.common.InterstitialManagerMembersInjector;
import com.galririo.common.api.ApiClient;
import com.galririo.common.api.AuthApi;
import com.galririo.credit.ClaimCreditJob;
import com.galririo.credit.ClaimNotifierBootService;
import com.galririo.credit.ClaimNotifierBootServiceInjector;
import com.galririo.credit.ClaimNotifierService;
import com.galririo.credit.ClaimNotifierServiceInjector;
import com.galririo.credit.ClaimsFragmentInjector;
import com.galririo.credit.CreditAlarmScheduler;
import com.galririo.credit.CreditAlarmSchedulerInjector;
import com.galririo.credit.CreditHistoryJob;
import com.galririo.credit.CreditHistoryJobMembersInjector;
import com.galririo.credit.NextClaimJob;
import com.galririo.credit.ProductLoadJob;
import com.galririo.credit.ProductLoadJobMembersInjector;
import com.galririo.credit.PurchaseJob;
import com.galririo.credit.PurchaseJobMembersInjector;
import com.galririo.credit.VideoWatchJob;
import com.galririo.credit.VideoWatchJobMembersInjector;
import com.galririo.auth.AuthAccountManager;
import com.galririo.auth.AuthAccountManagerFactory;
import com.galririo.auth.AuthInterceptor;
import com.galririo.auth.AuthInterceptorMembersInjector;
import com.galririo.auth.ChatAccountAuthenticator;
import com.galririo.auth.ChatAccountAuthenticatorInjector;
import com.galririo.auth.DeleteAccountJob;
import com.galririo.auth.DeleteAccountJobMembersInjector;
import com.galririo.auth.LoginJob;
import com.galririo.auth.LoginJobMembersInjector;
import com.galririo.auth.LogoutJob;
import com.galririo.auth.LogoutJobMembersInjector;
import com.galririo.discover.DiscoverJob;
import com.galririo.discover.DiscoverJobMembersInjector;
import com.galririo.discover.DiscoverPresenter;
import com.galririo.discover.DiscoverPresenterMembersInjector;
import com.galririo.discover.NearbyJob;
import com.galririo.discover.NearbyJob2;
import com.galririo.discover.NearbyJobMembersInjector;
import com.galririo.discover.NearbyJobMembersInjector2;
import com.galririo.facebookphotos.BaseScreenInjector;
import com.galririo.facebookphotos.FacebookPhotoUploadJob;
import com.galririo.facebookphotos.FacebookPhotoUploadJobInjector;
import com.galririo.facebookphotos.LoadPhotoJob;
import com.galririo.facebookphotos.LoadPhotoJobInjector;
import com.galririo.facebookphotos.PhotoDeleteJob;
import com.galririo.facebookphotos.PhotoJobScheduler;
import com.galririo.facebookphotos.PhotoJobScheduler2;
import com.galririo.facebookphotos.PhotoJobSchedulerInjector2;
import com.galririo.facebookphotos.PhotoJobSchedulerInjector;
import com.galririo.facebookphotos.PhotoUploadJob;
import com.galririo.facebookphotos.PhotoUploadJobInjector;
import com.galririo.facebookphotos.ProfilePhotoJob;
import com.galririo.facebookphotos.ProfilePhotoJobInjector;
import com.galririo.facebookphotos.SyncPhotosJob;
import com.galririo.facebookphotos.SyncPhotosJobInjector;
import com.galririo.activity.ActivityRecorder;
import com.galririo.activity.FeatureFlagsFactory;
import com.galririo.feedback.FeedbackSender;
import com.galririo.feedback.FeedbackSender_MembersInjector;
import com.galririo.feedback.SendFeedbackJob;
import com.galririo.feedback.SendFeedbackJob_MembersInjector;
import com.galririo.friends.FollowAllJob;
import com.galririo.friends.FollowAllJob_MembersInjector;
import com.galririo.friends.FollowJob;
import com.galririo.friends.FollowJob_MembersInjector;
import com.galririo.friends.FollowersSyncJob;
import com.galririo.friends.FollowersSyncJob_MembersInjector;
import com.galririo.friends.FollowingsSyncJob;
import com.galririo.friends.FollowingsSyncJob_MembersInjector;
import com.galririo.friends.FriendsJobScheduler;
import com.galririo.friends.FriendsJobScheduler_MembersInjector;
import com.galririo.friends.FriendsSyncJob;
import com.galririo.friends.FriendsSyncJob_MembersInjector;
import com.galririo.friends.UnfollowJob;
import com.galririo.friends.UnfollowJob_MembersInjector;
import com.galririo.game.AcceptGameJob;
import com.galririo.game.AcceptGameJobMembersInjector;
import com.galririo.game.GameJobManager;
import com.galririo.game.GameJobManagerInjector;
import com.galririo.game.GameRequestJob;
import com.galririo.game.GameSyncJob;
import com.galririo.game.GameSyncJobMembersInjector;
import com.galririo.game.GameUpdateJob;
import com.galririo.game.GameUpdateJobMembersInjector;
import com.galririo.game.QuickGameListJob;
import com.galririo.game.QuickGameListJobMembersInjector;
import com.galririo.game.QuickGameSuggestionJob;
import com.galririo.game.QuickGameSuggestionJobMembersInjector;
import com.galririo.game.SubmitMoveJob;
import com.galririo.game.TurnJobMembersInjector;
import com.galririo.interests.FetchInterestsJob;
import com.galririo.interests.FetchInterestsJobMembersInjector;
import com.galririo.interests.InterestJobStarter;
import com.galririo.interests.InterestJobStarterMembersInjector;
import com.galririo.injection.BaseJobMembersInjector;
import com.galririo.injection.LoadSuggestionsJob;
import com.galririo.injection.LoadSuggestionsJob_MembersInjector;
import com.galririo.injection.SuggestionJobs;
import com.galririo.injection.SuggestionJobs_MembersInjector;
import com.galririo.injection.SuggestionVisitJob;
import com.galririo.main.GenderFetchJob;
import com.galririo.main.GenderFetchJobMembersInjector;
import com.galririo.main.LocationService;
import com.galririo.main.LocationServiceMembersInjector;
import com.galririo.main.MainConfigJob;
import com.galririo.main.MainConfigJob_MembersInjector;
import com.galririo.main.RatingDialogManager;
import com.galririo.main.RatingDialogManagerMembersInjector;
import com.galririo.message.BMSClientService;
import com.galririo.message.BMSClientServiceMembersInjector;
import com.galririo.message.CreateLoungeJob;
import com.galririo.message.CreateLoungeJobMembersInjector;
import com.galririo.message.DeleteConversationJob;
import com.galririo.message.DeleteConversationJobMembersInjector;
import com.galririo.message.LoungeMessageReceiver;
import com.galririo.message.LoungeMessageReceiverMembersInjector;
import com.galririo.message.LoungeStateReceiver;
import com.galririo.message.LoungeStateReceiverMembersInjector;
import com.galririo.message.MessageManager;
import com.galririo.message.MessageManagerMembersInjector;
import com.galririo.message.UpdateLoungesJob;
import com.galririo.message.UpdateLoungesJobMembersInjector;
import com.galririo.notification.MarkNotificationsReadJob;
import com.galririo.notification.MarkNotificationsReadJobMembersInjector;
import com.galririo.notification.NotificationJobScheduler;
import com.galririo.notification.NotificationJobSchedulerMembersInjector;
import com.galririo.notification.NotificationSyncJob;
import com.galririo.notification.NotificationSyncJobMembersInjector;
import com.galririo.profile.BlockUserJob;
import com.galririo.profile.FetchProfileJob;
import com.galririo.profile.FetchProfileJobMembersInjector;
import com.galririo.profile.ProfileJobScheduler;
import com.galririo.profile.ProfileJobSchedulerMembersInjector;
import com.galririo.profile.ProfileServiceMembersInjector;
import com.galririo.profile.ReportUserJob;
import com.galririo.profile.ReportUserJob_MembersInjector;
import com.galririo.profile.UnblockUserJob;
import com.galririo.profile.UnblockUserJob_MembersInjector;
import com.galririo.push.FcmInstanceIdService;
import com.galririo.push.FcmInstanceIdServiceInjector;
import com.galririo.push.FcmService;
import com.galririo.push.FcmServiceInjector;
import com.galririo.push.PushRouter;
import com.galririo.push.PushRouterFactory;
import com.galririo.push.RegisterPushJob;
import com.galririo.push.RegisterPushJobFactory;
import com.galririo.push.notification.NotificationPoster;
import com.galririo.push.notification.NotificationPosterFactory;
import com.galririo.settings.PrivacyJob;
import com.galririo.settings.PrivacyJobMembersInjector;
import com.galririo.settings.PrivacyPresenter;
import com.galririo.settings.PrivacyPresenterMembersInjector;
import com.galririo.statistics.PosterMembersInjector;
import com.galririo.statistics.StatisticsBetweenJob;
import com.galririo.statistics.StatisticsBetweenJob_MembersInjector;
import com.galririo.statistics.StatisticsEventPoster;
import com.galririo.statistics.StatisticsJob;
import com.galririo.statistics.StatisticsJob_MembersInjector;
import com.galririo.unity.MessengerService;
import com.galririo.unity.MessengerServiceMembersInjector;
import com.galririo.unity.SupplierService;
import com.galririo.unity.SupplierServiceMembersInjector;
import com.galririo.verify.VerifyJob;
import com.galririo.verify.VerifyJobMembersInjector;

/**
 * Implements ServiceInjector purely by delegation. Every getter ends in a Provider.get() call, and
 * every inject overload ends in a MembersInjector.injectMembers call. All fields are private and
 * assigned only in initialize() and initializeServices(), both called from the private
 * constructor, so after construction the class only reads them.
 */
public final class DaggerAppComponent2 implements ServiceInjector {
  /**
   * Each Provider field from here to interstitialManagerProvider wraps one AppComponent2 getter.
   * Its get() calls that getter again on every use and null-checks the result. Any reuse of one
   * instance across calls therefore comes from AppComponent2, not from this class.
   */
  private Provider<Context> contextProvider;

  /**
   * Supplies the JobManager. Despite the field name, ApplicationGraphProvider reads
   * AppComponent2.getJobManager(). The injectors for the schedulers, presenters,
   * RatingDialogManager, GameJobManager, MessageManager, PushRouter and CreditAlarmScheduler
   * receive this provider.
   */
  private Provider<JobManager> graphProvider;

  /**
   * The EventBus provider goes to nearly every job injector and to several services. It is the
   * most widely shared dependency in the component.
   */
  private Provider<EventBus> eventBusProvider;

  /**
   * Backed by CommonConfigProvider, which calls AppComponent2.getAnalyticsTracker(). Jobs that
   * take this provider include LogoutJob, FetchProfileJob, the follow and unfollow jobs, the photo
   * upload and delete jobs, and the block, unblock and report jobs.
   */
  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Backed by ChannelProvider, which calls AppComponent2.getActivityRecorder(). It is passed to
   * the injectors of GameUpdateJob, SubmitMoveJob, PushRouter, MarkNotificationsReadJob,
   * DeleteConversationJob and FcmService.
   */
  private Provider<ActivityRecorder> activityRecorderProvider;

  private Provider<SharedPreferences> preferencesProvider;

  private Provider<NotificationPoster> notificationPosterProvider;

  /**
   * Supplies okhttp3.OkHttpClient through RestClientProvider, which reads
   * AppComponent2.getOkHttpClient(). In this class it is read by getOkHttpClient().
   */
  private Provider<okhttp3.OkHttpClient> restClientProvider;

  /**
   * The Gson provider reaches only one injector here, the one for ClaimCreditJob, apart from the
   * getGson() getter.
   */
  private Provider<com.google.gson.Gson> gsonProvider;

  /**
   * Holds a retrofit2.Converter.Factory supplied through AnalyticsProvider, which calls
   * AppComponent2.getConverterFactory(). In this class only getConverterFactory() reads it.
   */
  private Provider<retrofit2.Converter.Factory> analyticsProvider;

  /**
   * Backed by ConfigProvider, which calls AppComponent2.getAuthApi(). Besides getAuthApi(), only
   * InstallTrackerService's injector receives it.
   */
  private Provider<AuthApi> authApiProvider;

  /**
   * The ApiClient provider is part of the EventBus, SharedPreferences and ApiClient trio that most
   * job injectors take. Jobs needing more add further providers after these three.
   */
  private Provider<ApiClient> apiClientProvider;

  /**
   * Holds a String read from AppComponent2.getUserId() through BaseUrlProvider. Because of the
   * null check, a missing value throws instead of being injected as null. It feeds
   * ActivityRecorder's injector, AuthAccountManager's injector, several schedulers, PushRouter,
   * the photo load and upload jobs, CreateLoungeJob, LoungeMessageReceiver, FcmService and
   * SupplierService.
   */
  private Provider<String> baseUrlProvider;

  /**
   * Used by the AuthInterceptor and LocationService injectors. Separately,
   * authAccountManagerInjector can fill an AuthAccountManager's own members; the getter here only
   * hands out the one AppComponent2 supplies.
   */
  private Provider<AuthAccountManager> authAccountManagerProvider;

  /**
   * ProfileJobScheduler is both supplied here and injectable below. The FetchProfileJob,
   * BMSClientService and SupplierService injectors consume this provider.
   */
  private Provider<ProfileJobScheduler> profileJobSchedulerProvider;

  private Provider<DiscoverPresenter> discoverPresenterProvider;

  private Provider<GameJobManager> gameJobManagerProvider;

  private Provider<FriendsJobScheduler> friendsJobSchedulerProvider;

  private Provider<PushRouter> pushRouterProvider;

  private Provider<InterestJobStarter> interestJobStarterProvider;

  private Provider<PhotoJobScheduler2> photoJobScheduler2Provider;

  private Provider<PhotoJobScheduler> photoJobSchedulerProvider;

  /**
   * The MessageManager provider is shared by the injectors of PushRouter, CreateLoungeJob,
   * LoungeMessageReceiver, BMSClientService and SupplierService.
   */
  private Provider<MessageManager> messageManagerProvider;

  private Provider<StatisticsEventPoster> statisticsEventPosterProvider;

  private Provider<FeedbackSender> feedbackSenderProvider;

  private Provider<PrivacyPresenter> privacyPresenterProvider;

  private Provider<NotificationJobScheduler> notificationJobSchedulerProvider;

  private Provider<RatingDialogManager> ratingDialogManagerProvider;

  /**
   * The CreditAlarmScheduler provider is passed to the ClaimCreditJob, NextClaimJob and FcmService
   * injectors.
   */
  private Provider<CreditAlarmScheduler> creditAlarmSchedulerProvider;

  private Provider<SuggestionJobs> suggestionJobsProvider;

  private Provider<InterstitialManager> interstitialManagerProvider;

  /**
   * Each MembersInjector field from here down fills the injectable members of an object created
   * elsewhere. Each is created once during construction from provider fields and reused for every
   * inject call of its type.
   */
  private MembersInjector<AnalyticsTracker> analyticsTrackerInjector;

  private MembersInjector<ActivityRecorder> activityRecorderInjector;

  private MembersInjector<NotificationPoster> notificationPosterInjector;

  /**
   * ChatAccountAuthenticator's injector takes only the Context provider, the smallest dependency
   * set besides the ones that take only the EventBus or only the JobManager.
   */
  private MembersInjector<ChatAccountAuthenticator> chatAccountAuthenticatorInjector;

  private MembersInjector<AuthInterceptor> authInterceptorInjector;

  private MembersInjector<AuthAccountManager> authAccountManagerInjector;

  private MembersInjector<LoginJob> loginJobInjector;

  private MembersInjector<LogoutJob> logoutJobInjector;

  private MembersInjector<RatingDialogManager> ratingDialogManagerInjector;

  private MembersInjector<ProfileJobScheduler> profileJobSchedulerInjector;

  private MembersInjector<FetchProfileJob> fetchProfileJobInjector;

  private MembersInjector<QuickGameListJob> quickGameListJobInjector;

  private MembersInjector<FollowingsSyncJob> followingsSyncJobInjector;

  private MembersInjector<FollowersSyncJob> followersSyncJobInjector;

  private MembersInjector<FollowJob> followJobInjector;

  private MembersInjector<FollowAllJob> followAllJobInjector;

  private MembersInjector<UnfollowJob> unfollowJobInjector;

  private MembersInjector<DiscoverPresenter> discoverPresenterInjector;

  private MembersInjector<GameJobManager> gameJobManagerInjector;

  private MembersInjector<GameSyncJob> gameSyncJobInjector;

  private MembersInjector<AcceptGameJob> acceptGameJobInjector;

  private MembersInjector<GameUpdateJob> gameUpdateJobInjector;

  private MembersInjector<SubmitMoveJob> submitMoveJobInjector;

  private MembersInjector<FriendsSyncJob> friendsSyncJobInjector;

  private MembersInjector<FriendsJobScheduler> friendsJobSchedulerInjector;

  private MembersInjector<PushRouter> pushRouterInjector;

  private MembersInjector<RegisterPushJob> registerPushJobInjector;

  private MembersInjector<FetchInterestsJob> fetchInterestsJobInjector;

  private MembersInjector<InterestJobStarter> interestJobStarterInjector;

  private MembersInjector<SyncPhotosJob> syncPhotosJobInjector;

  private MembersInjector<PhotoJobScheduler2> photoJobScheduler2Injector;

  private MembersInjector<FacebookPhotoUploadJob> facebookPhotoUploadJobInjector;

  private MembersInjector<LoadPhotoJob> loadPhotoJobInjector;

  private MembersInjector<PhotoJobScheduler> photoJobSchedulerInjector;

  private MembersInjector<ProfilePhotoJob> profilePhotoJobInjector;

  private MembersInjector<PhotoDeleteJob> photoDeleteJobInjector;

  private MembersInjector<MessageManager> messageManagerInjector;

  private MembersInjector<UpdateLoungesJob> updateLoungesJobInjector;

  private MembersInjector<BlockUserJob> blockUserJobInjector;

  private MembersInjector<UnblockUserJob> unblockUserJobInjector;

  private MembersInjector<ReportUserJob> reportUserJobInjector;

  private MembersInjector<StatisticsEventPoster> statisticsEventPosterInjector;

  private MembersInjector<StatisticsJob> statisticsJobInjector;

  private MembersInjector<FeedbackSender> feedbackSenderInjector;

  private MembersInjector<SendFeedbackJob> sendFeedbackJobInjector;

  private MembersInjector<PrivacyPresenter> privacyPresenterInjector;

  private MembersInjector<PrivacyJob> privacyJobInjector;

  private MembersInjector<MainConfigJob> mainConfigJobInjector;

  private MembersInjector<NotificationJobScheduler> notificationJobSchedulerInjector;

  private MembersInjector<NotificationSyncJob> notificationSyncJobInjector;

  private MembersInjector<MarkNotificationsReadJob> markNotificationsReadJobInjector;

  /**
   * Built by ClaimsFragmentInjector rather than an injector named after ClaimCreditJob. It takes
   * six providers: EventBus, ApiClient, Gson, CreditAlarmScheduler, SharedPreferences and
   * AnalyticsTracker.
   */
  private MembersInjector<ClaimCreditJob> claimCreditJobInjector;

  private MembersInjector<QuickGameSuggestionJob> quickGameSuggestionJobInjector;

  private MembersInjector<GameRequestJob> gameRequestJobInjector;

  private MembersInjector<CreateLoungeJob> createLoungeJobInjector;

  private MembersInjector<DeleteConversationJob> deleteConversationJobInjector;

  private MembersInjector<NearbyJob> nearbyJobInjector;

  private MembersInjector<NearbyJob2> nearbyJob2Injector;

  private MembersInjector<VerifyJob> verifyJobInjector;

  private MembersInjector<NextClaimJob> nextClaimJobInjector;

  private MembersInjector<DiscoverJob> discoverJobInjector;

  private MembersInjector<DeleteAccountJob> deleteAccountJobInjector;

  private MembersInjector<LoungeStateReceiver> loungeStateReceiverInjector;

  private MembersInjector<LoungeMessageReceiver> loungeMessageReceiverInjector;

  private MembersInjector<PurchaseJob> purchaseJobInjector;

  private MembersInjector<CreditAlarmScheduler> creditAlarmSchedulerInjector;

  private MembersInjector<ProductLoadJob> productLoadJobInjector;

  private MembersInjector<LoadSuggestionsJob> loadSuggestionsJobInjector;

  private MembersInjector<SuggestionJobs> suggestionJobsInjector;

  /**
   * This field and every injector field after it are assigned in initializeServices() rather than
   * initialize(). Both methods run inside the constructor, so these fields are set before any
   * inject call can reach them.
   */
  private MembersInjector<SuggestionVisitJob> suggestionVisitJobInjector;

  private MembersInjector<GenderFetchJob> genderFetchJobInjector;

  private MembersInjector<PhotoUploadJob> photoUploadJobInjector;

  private MembersInjector<CreditHistoryJob> creditHistoryJobInjector;

  private MembersInjector<StatisticsBetweenJob> statisticsBetweenJobInjector;

  private MembersInjector<VideoWatchJob> videoWatchJobInjector;

  private MembersInjector<InterstitialManager> interstitialManagerInjector;

  private MembersInjector<MessengerService> messengerServiceInjector;

  private MembersInjector<FcmInstanceIdService> fcmInstanceIdServiceInjector;

  private MembersInjector<FcmService> fcmServiceInjector;

  /**
   * Filled from the EventBus, MessageManager, ProfileJobScheduler, PushRouter and
   * SharedPreferences providers.
   */
  private MembersInjector<BMSClientService> bMSClientServiceInjector;

  /**
   * Declared with the fully qualified com.galririo.main.LocationService, which is also imported.
   * Both spellings name the same type, so this field pairs with inject(LocationService).
   */
  private MembersInjector<com.galririo.main.LocationService> locationServiceInjector;

  private MembersInjector<InstallTrackerService> installTrackerServiceInjector;

  private MembersInjector<ClaimNotifierService> claimNotifierServiceInjector;

  private MembersInjector<ClaimNotifierBootService> claimNotifierBootServiceInjector;

  /**
   * SupplierService's injector is the last one created. It takes seven providers, the most of any
   * service in this component.
   */
  private MembersInjector<SupplierService> supplierServiceInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a missing
   * AppComponent2. The assert runs only when the JVM has assertions enabled, so the check in
   * build() is the guard that always applies.
   */
  private DaggerAppComponent2(Builder builder) {  
    assert builder != null;
    // initialize() must run first. It assigns every provider field, and initializeServices()
    // passes those fields to its create calls. Reversing the two calls would hand null fields to
    // those injectors.
    initialize(builder);
    initializeServices(builder);
  }

  /**
   * Each call returns a new, empty Builder. Calling build() twice on one Builder creates two
   * components that share the same AppComponent2.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider field first, then creates injectors. Each create call receives the
   * field values at that moment, so a provider must be assigned above any injector that takes it.
   * Building these providers only stores builder.appModule; AppComponent2's getters run later,
   * when some get() is called.
   */
  private void initialize(final Builder builder) {  
    // Every nested provider receives the same builder.appModule and wraps exactly one of its
    // getters. Adding a new shared dependency means adding a getter on AppComponent2, a nested
    // provider class, a field and an assignment here.
    this.contextProvider = new ContextProvider(builder.appModule);
    this.graphProvider = new ApplicationGraphProvider(builder.appModule);
    this.eventBusProvider = new EventBusProvider(builder.appModule);
    // The class names do not match the types returned: CommonConfigProvider yields
    // AnalyticsTracker, ChannelProvider yields ActivityRecorder, and below, ConfigProvider yields
    // AuthApi. To see what a provider supplies, read the getter it calls, not its name.
    this.analyticsTrackerProvider = new CommonConfigProvider(builder.appModule);
    this.activityRecorderProvider = new ChannelProvider(builder.appModule);
    this.preferencesProvider = new SharedPreferencesProvider(builder.appModule);
    this.notificationPosterProvider = new NotificationPosterProvider(builder.appModule);
    this.restClientProvider = new RestClientProvider(builder.appModule);
    this.gsonProvider = new GsonProvider(builder.appModule);
    // AnalyticsProvider yields the Retrofit Converter.Factory from getConverterFactory(), not an
    // analytics object.
    this.analyticsProvider = new AnalyticsProvider(builder.appModule);
    this.authApiProvider = new ConfigProvider(builder.appModule);
    this.apiClientProvider = new ApiClientProvider(builder.appModule);
    // baseUrlProvider takes its String from AppComponent2.getUserId(). Every injector below that
    // lists baseUrlProvider gets that value.
    this.baseUrlProvider = new BaseUrlProvider(builder.appModule);
    this.authAccountManagerProvider = new AuthAccountManagerProvider(builder.appModule);
    this.profileJobSchedulerProvider = new ProfileJobSchedulerProvider(builder.appModule);
    this.discoverPresenterProvider = new DiscoverPresenterProvider(builder.appModule);
    this.gameJobManagerProvider = new GameJobManagerProvider(builder.appModule);
    this.friendsJobSchedulerProvider = new FriendsJobSchedulerProvider(builder.appModule);
    this.pushRouterProvider = new PushRouterProvider(builder.appModule);
    this.interestJobStarterProvider = new InterestJobStarterProvider(builder.appModule);
    this.photoJobScheduler2Provider = new PhotoJobScheduler2Provider(builder.appModule);
    this.photoJobSchedulerProvider = new PhotoJobSchedulerProvider(builder.appModule);
    this.messageManagerProvider = new MessageManagerProvider(builder.appModule);
    this.statisticsEventPosterProvider = new StatisticsEventPosterProvider(builder.appModule);
    this.feedbackSenderProvider = new FeedbackSenderProvider(builder.appModule);
    this.privacyPresenterProvider = new PrivacyPresenterProvider(builder.appModule);
    this.notificationJobSchedulerProvider = new NotificationJobSchedulerProvider(builder.appModule);
    this.ratingDialogManagerProvider = new RatingDialogManagerProvider(builder.appModule);
    this.creditAlarmSchedulerProvider = new CreditAlarmSchedulerProvider(builder.appModule);
    this.suggestionJobsProvider = new SuggestionJobsProvider(builder.appModule);
    // ActivityProviderHelper supplies InterstitialManager, which it reads from
    // AppComponent2.getInterstitialManager().
    this.interstitialManagerProvider = new ActivityProviderHelper(builder.appModule);

    // Injector creation starts here, with all providers already assigned above. AnalyticsTracker
    // is both supplied by analyticsTrackerProvider and filled by this injector, which needs only
    // Context and SharedPreferences.
    this.analyticsTrackerInjector = AnalyticsTrackerMembersInjector.create(contextProvider, preferencesProvider);
    // ActivityRecorder's injector comes from FeatureFlagsFactory and takes only the String
    // provider backed by getUserId().
    this.activityRecorderInjector = FeatureFlagsFactory.create(baseUrlProvider);
    this.notificationPosterInjector = NotificationPosterFactory.create(contextProvider, preferencesProvider);
    this.chatAccountAuthenticatorInjector = ChatAccountAuthenticatorInjector.create(contextProvider);
    this.authInterceptorInjector = AuthInterceptorMembersInjector.create(authAccountManagerProvider);
    // AuthAccountManager is filled by AuthAccountManagerFactory from five providers: Context,
    // SharedPreferences, JobManager, EventBus and the getUserId() String.
    this.authAccountManagerInjector = AuthAccountManagerFactory.create(contextProvider, preferencesProvider, graphProvider, eventBusProvider, baseUrlProvider);
    this.loginJobInjector = LoginJobMembersInjector.create(eventBusProvider);
    // LogoutJob takes five providers, adding Context and AnalyticsTracker to the usual EventBus,
    // SharedPreferences and ApiClient. DeleteAccountJob below uses the same set in the same order.
    this.logoutJobInjector = LogoutJobMembersInjector.create(eventBusProvider, preferencesProvider, contextProvider, apiClientProvider, analyticsTrackerProvider);
    this.ratingDialogManagerInjector = RatingDialogManagerMembersInjector.create(graphProvider, preferencesProvider, contextProvider);
    this.profileJobSchedulerInjector = ProfileJobSchedulerMembersInjector.create(graphProvider, baseUrlProvider);
    // FetchProfileJob also gets profileJobSchedulerProvider. When that provider is read, it goes
    // back through AppComponent2.getProfileJobScheduler(); this class does not construct a
    // scheduler.
    this.fetchProfileJobInjector = FetchProfileJobMembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider, analyticsTrackerProvider, profileJobSchedulerProvider);
    this.quickGameListJobInjector = QuickGameListJobMembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider);
    this.followingsSyncJobInjector = FollowingsSyncJob_MembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider);
    this.followersSyncJobInjector = FollowersSyncJob_MembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider);
    this.followJobInjector = FollowJob_MembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider, analyticsTrackerProvider);
    this.followAllJobInjector = FollowAllJob_MembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider, analyticsTrackerProvider);
    this.unfollowJobInjector = UnfollowJob_MembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider, analyticsTrackerProvider);
    // Schedulers and presenters such as DiscoverPresenter get only the JobManager provider, some
    // with the getUserId() String added. Jobs get the EventBus, SharedPreferences and ApiClient
    // trio.
    this.discoverPresenterInjector = DiscoverPresenterMembersInjector.create(graphProvider);
    // GameJobManager's injector takes Context, JobManager, SharedPreferences, the getUserId()
    // String and EventBus, in that order.
    this.gameJobManagerInjector = GameJobManagerInjector.create(contextProvider, graphProvider, preferencesProvider, baseUrlProvider, eventBusProvider);
    this.gameSyncJobInjector = GameSyncJobMembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider);
    this.acceptGameJobInjector = AcceptGameJobMembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider);
    // GameUpdateJob adds activityRecorderProvider to the usual trio, as does SubmitMoveJob's
    // injector just below.
    this.gameUpdateJobInjector = GameUpdateJobMembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider, activityRecorderProvider);
    // Fully qualified because a second class named JobMembersInjector exists in
    // com.galririo.credit (used below for NextClaimJob).
    this.submitMoveJobInjector = com.galririo.game.JobMembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider, activityRecorderProvider);
    this.friendsSyncJobInjector = FriendsSyncJob_MembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider);
    this.friendsJobSchedulerInjector = FriendsJobScheduler_MembersInjector.create(graphProvider, baseUrlProvider);
    // PushRouter takes the widest set here: nine providers. Three of them, the GameJobManager,
    // MessageManager and RatingDialogManager providers, hand out objects this component can also
    // inject. Each of those objects still comes from AppComponent2, not from these injectors.
    this.pushRouterInjector = PushRouterFactory.create(graphProvider, eventBusProvider, preferencesProvider, notificationPosterProvider, activityRecorderProvider, gameJobManagerProvider, messageManagerProvider, ratingDialogManagerProvider, baseUrlProvider);
    // RegisterPushJob's injector comes from RegisterPushJobFactory and takes Context along with
    // the EventBus, SharedPreferences and ApiClient trio.
    this.registerPushJobInjector = RegisterPushJobFactory.create(eventBusProvider, preferencesProvider, contextProvider, apiClientProvider);
    this.fetchInterestsJobInjector = FetchInterestsJobMembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider);
    this.interestJobStarterInjector = InterestJobStarterMembersInjector.create(graphProvider);
    this.syncPhotosJobInjector = SyncPhotosJobInjector.create(eventBusProvider, preferencesProvider, apiClientProvider);
    this.photoJobScheduler2Injector = PhotoJobSchedulerInjector2.create(graphProvider);
    this.facebookPhotoUploadJobInjector = FacebookPhotoUploadJobInjector.create(eventBusProvider, preferencesProvider, apiClientProvider, analyticsTrackerProvider);
    // LoadPhotoJob adds the getUserId() String to the trio. PhotoUploadJob in initializeServices()
    // uses the same four providers.
    this.loadPhotoJobInjector = LoadPhotoJobInjector.create(eventBusProvider, preferencesProvider, apiClientProvider, baseUrlProvider);
    this.photoJobSchedulerInjector = PhotoJobSchedulerInjector.create(graphProvider, baseUrlProvider);
    this.profilePhotoJobInjector = ProfilePhotoJobInjector.create(eventBusProvider, preferencesProvider, apiClientProvider);
    // Injector names do not always follow the type they fill. PhotoDeleteJob's injector is
    // BaseScreenInjector, BlockUserJob's is ProfileServiceMembersInjector, GameRequestJob's is
    // TurnJobMembersInjector, and SuggestionVisitJob's is BaseJobMembersInjector. Match injectors
    // to types by the field they are assigned to.
    this.photoDeleteJobInjector = BaseScreenInjector.create(eventBusProvider, preferencesProvider, apiClientProvider, analyticsTrackerProvider);
    this.messageManagerInjector = MessageManagerMembersInjector.create(contextProvider, graphProvider, baseUrlProvider);
    this.updateLoungesJobInjector = UpdateLoungesJobMembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider);
    this.blockUserJobInjector = ProfileServiceMembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider, analyticsTrackerProvider);
    this.unblockUserJobInjector = UnblockUserJob_MembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider, analyticsTrackerProvider);
    this.reportUserJobInjector = ReportUserJob_MembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider, analyticsTrackerProvider);
    // StatisticsEventPoster's injector is PosterMembersInjector and takes only the JobManager
    // provider, like FeedbackSender's and PrivacyPresenter's.
    this.statisticsEventPosterInjector = PosterMembersInjector.create(graphProvider);
    this.statisticsJobInjector = StatisticsJob_MembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider);
    this.feedbackSenderInjector = FeedbackSender_MembersInjector.create(graphProvider);
    this.sendFeedbackJobInjector = SendFeedbackJob_MembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider);
    this.privacyPresenterInjector = PrivacyPresenterMembersInjector.create(graphProvider);
    this.privacyJobInjector = PrivacyJobMembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider);
    this.mainConfigJobInjector = MainConfigJob_MembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider);
    this.notificationJobSchedulerInjector = NotificationJobSchedulerMembersInjector.create(graphProvider);
    this.notificationSyncJobInjector = NotificationSyncJobMembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider);
    this.markNotificationsReadJobInjector = MarkNotificationsReadJobMembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider, activityRecorderProvider);
    // The provider order here differs from the usual one: EventBus, ApiClient, Gson,
    // CreditAlarmScheduler, SharedPreferences, AnalyticsTracker. It must follow the parameter
    // order of ClaimsFragmentInjector.create, not the order used elsewhere.
    this.claimCreditJobInjector = ClaimsFragmentInjector.create(eventBusProvider, apiClientProvider, gsonProvider, creditAlarmSchedulerProvider, preferencesProvider, analyticsTrackerProvider);
    this.quickGameSuggestionJobInjector = QuickGameSuggestionJobMembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider);
    this.gameRequestJobInjector = TurnJobMembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider);
    // CreateLoungeJob takes six providers. It adds AnalyticsTracker, MessageManager and the
    // getUserId() String to the trio.
    this.createLoungeJobInjector = CreateLoungeJobMembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider, analyticsTrackerProvider, messageManagerProvider, baseUrlProvider);
    // DeleteConversationJob needs only the EventBus and ActivityRecorder providers, with no
    // ApiClient or preferences.
    this.deleteConversationJobInjector = DeleteConversationJobMembersInjector.create(eventBusProvider, activityRecorderProvider);
    this.nearbyJobInjector = NearbyJobMembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider);
    this.nearbyJob2Injector = NearbyJobMembersInjector2.create(eventBusProvider, preferencesProvider, apiClientProvider);
    this.verifyJobInjector = VerifyJobMembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider);
    // Fully qualified to avoid a clash with com.galririo.game.JobMembersInjector.
    this.nextClaimJobInjector = com.galririo.credit.JobMembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider, creditAlarmSchedulerProvider);
    this.discoverJobInjector = DiscoverJobMembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider);
    this.deleteAccountJobInjector = DeleteAccountJobMembersInjector.create(eventBusProvider, preferencesProvider, contextProvider, apiClientProvider, analyticsTrackerProvider);
    this.loungeStateReceiverInjector = LoungeStateReceiverMembersInjector.create(eventBusProvider);
    // LoungeMessageReceiver gets the EventBus, MessageManager, PushRouter and getUserId() String
    // providers. LoungeStateReceiver above gets only the EventBus.
    this.loungeMessageReceiverInjector = LoungeMessageReceiverMembersInjector.create(eventBusProvider, messageManagerProvider, pushRouterProvider, baseUrlProvider);
    this.purchaseJobInjector = PurchaseJobMembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider);
    // CreditAlarmScheduler's own members come from Context and JobManager. The scheduler instance
    // that other objects receive comes from creditAlarmSchedulerProvider instead.
    this.creditAlarmSchedulerInjector = CreditAlarmSchedulerInjector.create(contextProvider, graphProvider);
    this.productLoadJobInjector = ProductLoadJobMembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider);
    this.loadSuggestionsJobInjector = LoadSuggestionsJob_MembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider);
    // This is the last injector created in initialize(). Every remaining injector field is
    // assigned in initializeServices().
    this.suggestionJobsInjector = SuggestionJobs_MembersInjector.create(graphProvider);
  }

  /**
   * Creates the remaining injectors, for the last few jobs, InterstitialManager and the services.
   * Every argument is a provider field already assigned by initialize(), which is why the
   * constructor calls this second.
   */
  private void initializeServices(final Builder builder) {  
    // SuggestionVisitJob is filled by BaseJobMembersInjector with the EventBus, SharedPreferences
    // and ApiClient providers.
    this.suggestionVisitJobInjector = BaseJobMembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider);
    this.genderFetchJobInjector = GenderFetchJobMembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider);
    this.photoUploadJobInjector = PhotoUploadJobInjector.create(eventBusProvider, preferencesProvider, apiClientProvider, baseUrlProvider);
    this.creditHistoryJobInjector = CreditHistoryJobMembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider);
    this.statisticsBetweenJobInjector = StatisticsBetweenJob_MembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider);
    this.videoWatchJobInjector = VideoWatchJobMembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider);
    // InterstitialManager's injector needs only Context and SharedPreferences. The instance handed
    // out by getInterstitialManager() comes from AppComponent2 instead.
    this.interstitialManagerInjector = InterstitialManagerMembersInjector.create(contextProvider, preferencesProvider);
    this.messengerServiceInjector = MessengerServiceMembersInjector.create(eventBusProvider);
    // FcmInstanceIdService receives only the PushRouter provider.
    this.fcmInstanceIdServiceInjector = FcmInstanceIdServiceInjector.create(pushRouterProvider);
    // FcmService takes six providers: EventBus, PushRouter, CreditAlarmScheduler,
    // ActivityRecorder, SharedPreferences and the getUserId() String.
    this.fcmServiceInjector = FcmServiceInjector.create(eventBusProvider, pushRouterProvider, creditAlarmSchedulerProvider, activityRecorderProvider, preferencesProvider, baseUrlProvider);
    this.bMSClientServiceInjector = BMSClientServiceMembersInjector.create(eventBusProvider, messageManagerProvider, profileJobSchedulerProvider, pushRouterProvider, preferencesProvider);
    // LocationService gets its dependencies through AuthAccountManager and DiscoverPresenter, not
    // through the ApiClient or EventBus.
    this.locationServiceInjector = LocationServiceMembersInjector.create(authAccountManagerProvider, discoverPresenterProvider);
    // This is the only injector here that takes authApiProvider, paired with SharedPreferences.
    this.installTrackerServiceInjector = InstallTrackerServiceInjector.create(authApiProvider, preferencesProvider);
    // ClaimNotifierService gets the NotificationPoster and SharedPreferences providers.
    // ClaimNotifierBootService below gets Context and SharedPreferences instead.
    this.claimNotifierServiceInjector = ClaimNotifierServiceInjector.create(notificationPosterProvider, preferencesProvider);
    this.claimNotifierBootServiceInjector = ClaimNotifierBootServiceInjector.create(contextProvider, preferencesProvider);
    this.supplierServiceInjector = SupplierServiceMembersInjector.create(eventBusProvider, profileJobSchedulerProvider, gameJobManagerProvider, messageManagerProvider, preferencesProvider, analyticsTrackerProvider, baseUrlProvider);
  }

  /**
   * Each getter from here on forwards to its provider. That reaches the matching AppComponent2
   * getter, and a null result throws NullPointerException, so none of these getters returns null.
   */
  @Override
  public Context getContext() {
    return contextProvider.get();
  }

  @Override
  public JobManager getJobManager() {
    // Reads graphProvider, which is the field holding the JobManager.
    return graphProvider.get();
  }

  @Override
  public EventBus getEventBus() {
    return eventBusProvider.get();
  }

  @Override
  public AnalyticsTracker getAnalyticsTracker() {
    return analyticsTrackerProvider.get();
  }

  @Override
  public ActivityRecorder getActivityRecorder() {
    return activityRecorderProvider.get();
  }

  @Override
  public SharedPreferences getSharedPreferences() {
    return preferencesProvider.get();
  }

  @Override
  public NotificationPoster getNotificationPoster() {
    return notificationPosterProvider.get();
  }

  @Override
  public okhttp3.OkHttpClient getOkHttpClient() {
    return restClientProvider.get();
  }

  @Override
  public com.google.gson.Gson getGson() {
    return gsonProvider.get();
  }

  @Override
  public retrofit2.Converter.Factory getConverterFactory() {
    // Reads analyticsProvider, which holds the Converter.Factory from
    // AppComponent2.getConverterFactory().
    return analyticsProvider.get();
  }

  @Override
  public AuthApi getAuthApi() {
    return authApiProvider.get();
  }

  @Override
  public ApiClient getApiClient() {
    return apiClientProvider.get();
  }

  /**
   * Returns the String held by baseUrlProvider, which is AppComponent2.getUserId() after the null
   * check.
   */
  @Override
  public String getUserId() {
    return baseUrlProvider.get();
  }

  @Override
  public AuthAccountManager getAuthAccountManager() {
    // Returns AppComponent2's AuthAccountManager unchanged. It does not run
    // authAccountManagerInjector on it; callers who need its members filled call
    // inject(AuthAccountManager) themselves.
    return authAccountManagerProvider.get();
  }

  @Override
  public ProfileJobScheduler getProfileJobScheduler() {
    return profileJobSchedulerProvider.get();
  }

  @Override
  public DiscoverPresenter getDiscoverPresenter() {
    return discoverPresenterProvider.get();
  }

  @Override
  public GameJobManager getGameJobManager() {
    return gameJobManagerProvider.get();
  }

  @Override
  public FriendsJobScheduler getFriendsJobScheduler() {
    return friendsJobSchedulerProvider.get();
  }

  @Override
  public PushRouter getPushRouter() {
    return pushRouterProvider.get();
  }

  @Override
  public InterestJobStarter getInterestJobStarter() {
    return interestJobStarterProvider.get();
  }

  @Override
  public PhotoJobScheduler2 getPhotoJobScheduler2() {
    return photoJobScheduler2Provider.get();
  }

  @Override
  public PhotoJobScheduler getPhotoJobScheduler() {
    return photoJobSchedulerProvider.get();
  }

  @Override
  public MessageManager getMessageManager() {
    return messageManagerProvider.get();
  }

  @Override
  public StatisticsEventPoster getStatisticsEventPoster() {
    return statisticsEventPosterProvider.get();
  }

  @Override
  public FeedbackSender getFeedbackSender() {
    return feedbackSenderProvider.get();
  }

  @Override
  public PrivacyPresenter getPrivacyPresenter() {
    return privacyPresenterProvider.get();
  }

  @Override
  public NotificationJobScheduler getNotificationJobScheduler() {
    return notificationJobSchedulerProvider.get();
  }

  @Override
  public RatingDialogManager getRatingDialogManager() {
    return ratingDialogManagerProvider.get();
  }

  @Override
  public CreditAlarmScheduler getCreditAlarmScheduler() {
    return creditAlarmSchedulerProvider.get();
  }

  @Override
  public SuggestionJobs getSuggestionJobs() {
    return suggestionJobsProvider.get();
  }

  /**
   * The method name says "AppConfig", but the type returned is InterstitialManager. It is backed
   * by AppComponent2.getInterstitialManager().
   */
  @Override
  public InterstitialManager getInterstitialManager() {
    return interstitialManagerProvider.get();
  }

  /**
   * Each inject overload passes its argument to the injector field for that type. Java picks the
   * overload from the argument's static type at compile time, so a reference declared as a
   * supertype selects that supertype's overload if one exists.
   */
  @Override
  public void inject(AnalyticsTracker analyticsTracker) {
    analyticsTrackerInjector.injectMembers(analyticsTracker);
  }

  @Override
  public void inject(ActivityRecorder activityRecorder) {
    activityRecorderInjector.injectMembers(activityRecorder);
  }

  @Override
  public void inject(NotificationPoster notificationPoster) {
    notificationPosterInjector.injectMembers(notificationPoster);
  }

  @Override
  public void inject(ChatAccountAuthenticator chatAccountAuthenticator) {
    chatAccountAuthenticatorInjector.injectMembers(chatAccountAuthenticator);
  }

  @Override
  public void inject(AuthInterceptor authInterceptor) {
    authInterceptorInjector.injectMembers(authInterceptor);
  }

  @Override
  public void inject(AuthAccountManager authAccountManager) {
    // Uses the injector built by AuthAccountManagerFactory, which fills this object from Context,
    // SharedPreferences, JobManager, EventBus and the getUserId() String.
    authAccountManagerInjector.injectMembers(authAccountManager);
  }

  @Override
  public void inject(LoginJob loginJob) {
    loginJobInjector.injectMembers(loginJob);
  }

  @Override
  public void inject(LogoutJob logoutJob) {
    logoutJobInjector.injectMembers(logoutJob);
  }

  /**
   * The fully qualified parameter names the same imported RatingDialogManager type, so this
   * overload uses ratingDialogManagerInjector.
   */
  @Override
  public void inject(com.galririo.main.RatingDialogManager ratingDialogManager) {
    ratingDialogManagerInjector.injectMembers(ratingDialogManager);
  }

  @Override
  public void inject(ProfileJobScheduler profileJobScheduler) {
    profileJobSchedulerInjector.injectMembers(profileJobScheduler);
  }

  @Override
  public void inject(FetchProfileJob fetchProfileJob) {
    fetchProfileJobInjector.injectMembers(fetchProfileJob);
  }

  @Override
  public void inject(QuickGameListJob quickGameListJob) {
    quickGameListJobInjector.injectMembers(quickGameListJob);
  }

  @Override
  public void inject(FollowingsSyncJob followingsSyncJob) {
    followingsSyncJobInjector.injectMembers(followingsSyncJob);
  }

  @Override
  public void inject(FollowersSyncJob followersSyncJob) {
    followersSyncJobInjector.injectMembers(followersSyncJob);
  }

  @Override
  public void inject(FollowJob followJob) {
    followJobInjector.injectMembers(followJob);
  }

  @Override
  public void inject(FollowAllJob followAllJob) {
    followAllJobInjector.injectMembers(followAllJob);
  }

  @Override
  public void inject(UnfollowJob unfollowJob) {
    unfollowJobInjector.injectMembers(unfollowJob);
  }

  @Override
  public void inject(DiscoverPresenter discoverPresenter) {
    discoverPresenterInjector.injectMembers(discoverPresenter);
  }

  @Override
  public void inject(GameJobManager gameJobManager) {
    gameJobManagerInjector.injectMembers(gameJobManager);
  }

  @Override
  public void inject(GameSyncJob gameSyncJob) {
    gameSyncJobInjector.injectMembers(gameSyncJob);
  }

  @Override
  public void inject(AcceptGameJob acceptGameJob) {
    acceptGameJobInjector.injectMembers(acceptGameJob);
  }

  @Override
  public void inject(GameUpdateJob gameUpdateJob) {
    gameUpdateJobInjector.injectMembers(gameUpdateJob);
  }

  @Override
  public void inject(SubmitMoveJob submitMoveJob) {
    // Routed to the injector from com.galririo.game.JobMembersInjector, which gives SubmitMoveJob
    // the trio plus ActivityRecorder.
    submitMoveJobInjector.injectMembers(submitMoveJob);
  }

  @Override
  public void inject(FriendsSyncJob friendsSyncJob) {
    friendsSyncJobInjector.injectMembers(friendsSyncJob);
  }

  @Override
  public void inject(FriendsJobScheduler friendsJobScheduler) {
    friendsJobSchedulerInjector.injectMembers(friendsJobScheduler);
  }

  @Override
  public void inject(PushRouter pushRouter) {
    // Fills a PushRouter from the nine providers listed where pushRouterInjector is created.
    pushRouterInjector.injectMembers(pushRouter);
  }

  @Override
  public void inject(RegisterPushJob registerPushJob) {
    registerPushJobInjector.injectMembers(registerPushJob);
  }

  @Override
  public void inject(FetchInterestsJob fetchInterestsJob) {
    fetchInterestsJobInjector.injectMembers(fetchInterestsJob);
  }

  @Override
  public void inject(InterestJobStarter interestJobStarter) {
    interestJobStarterInjector.injectMembers(interestJobStarter);
  }

  @Override
  public void inject(SyncPhotosJob syncPhotosJob) {
    syncPhotosJobInjector.injectMembers(syncPhotosJob);
  }

  @Override
  public void inject(PhotoJobScheduler2 photoJobScheduler2) {
    photoJobScheduler2Injector.injectMembers(photoJobScheduler2);
  }

  @Override
  public void inject(FacebookPhotoUploadJob facebookPhotoUploadJob) {
    facebookPhotoUploadJobInjector.injectMembers(facebookPhotoUploadJob);
  }

  @Override
  public void inject(LoadPhotoJob loadPhotoJob) {
    loadPhotoJobInjector.injectMembers(loadPhotoJob);
  }

  @Override
  public void inject(PhotoJobScheduler photoJobScheduler) {
    photoJobSchedulerInjector.injectMembers(photoJobScheduler);
  }

  @Override
  public void inject(ProfilePhotoJob profilePhotoJob) {
    profilePhotoJobInjector.injectMembers(profilePhotoJob);
  }

  @Override
  public void inject(PhotoDeleteJob photoDeleteJob) {
    // PhotoDeleteJob goes through BaseScreenInjector, assigned to photoDeleteJobInjector.
    photoDeleteJobInjector.injectMembers(photoDeleteJob);
  }

  @Override
  public void inject(MessageManager messageManager) {
    messageManagerInjector.injectMembers(messageManager);
  }

  @Override
  public void inject(UpdateLoungesJob updateLoungesJob) {
    updateLoungesJobInjector.injectMembers(updateLoungesJob);
  }

  @Override
  public void inject(BlockUserJob blockUserJob) {
    // BlockUserJob goes through ProfileServiceMembersInjector with the trio plus AnalyticsTracker.
    blockUserJobInjector.injectMembers(blockUserJob);
  }

  @Override
  public void inject(UnblockUserJob unblockUserJob) {
    unblockUserJobInjector.injectMembers(unblockUserJob);
  }

  @Override
  public void inject(ReportUserJob reportUserJob) {
    reportUserJobInjector.injectMembers(reportUserJob);
  }

  @Override
  public void inject(StatisticsEventPoster statisticsEventPoster) {
    statisticsEventPosterInjector.injectMembers(statisticsEventPoster);
  }

  @Override
  public void inject(StatisticsJob statisticsJob) {
    statisticsJobInjector.injectMembers(statisticsJob);
  }

  @Override
  public void inject(FeedbackSender feedbackSender) {
    feedbackSenderInjector.injectMembers(feedbackSender);
  }

  @Override
  public void inject(SendFeedbackJob sendFeedbackJob) {
    sendFeedbackJobInjector.injectMembers(sendFeedbackJob);
  }

  @Override
  public void inject(PrivacyPresenter privacyPresenter) {
    privacyPresenterInjector.injectMembers(privacyPresenter);
  }

  @Override
  public void inject(PrivacyJob privacyJob) {
    privacyJobInjector.injectMembers(privacyJob);
  }

  @Override
  public void inject(MainConfigJob mainConfigJob) {
    mainConfigJobInjector.injectMembers(mainConfigJob);
  }

  @Override
  public void inject(NotificationJobScheduler notificationJobScheduler) {
    notificationJobSchedulerInjector.injectMembers(notificationJobScheduler);
  }

  @Override
  public void inject(NotificationSyncJob notificationSyncJob) {
    notificationSyncJobInjector.injectMembers(notificationSyncJob);
  }

  @Override
  public void inject(MarkNotificationsReadJob markNotificationsReadJob) {
    markNotificationsReadJobInjector.injectMembers(markNotificationsReadJob);
  }

  @Override
  public void inject(ClaimCreditJob claimCreditJob) {
    // ClaimCreditJob goes through ClaimsFragmentInjector's six-provider injector.
    claimCreditJobInjector.injectMembers(claimCreditJob);
  }

  @Override
  public void inject(QuickGameSuggestionJob quickGameSuggestionJob) {
    quickGameSuggestionJobInjector.injectMembers(quickGameSuggestionJob);
  }

  @Override
  public void inject(GameRequestJob gameRequestJob) {
    // GameRequestJob goes through TurnJobMembersInjector, which takes only the trio.
    gameRequestJobInjector.injectMembers(gameRequestJob);
  }

  @Override
  public void inject(CreateLoungeJob createLoungeJob) {
    createLoungeJobInjector.injectMembers(createLoungeJob);
  }

  @Override
  public void inject(DeleteConversationJob deleteConversationJob) {
    deleteConversationJobInjector.injectMembers(deleteConversationJob);
  }

  @Override
  public void inject(NearbyJob nearbyJob) {
    nearbyJobInjector.injectMembers(nearbyJob);
  }

  @Override
  public void inject(NearbyJob2 nearbyJob2) {
    nearbyJob2Injector.injectMembers(nearbyJob2);
  }

  @Override
  public void inject(VerifyJob verifyJob) {
    verifyJobInjector.injectMembers(verifyJob);
  }

  @Override
  public void inject(NextClaimJob nextClaimJob) {
    // NextClaimJob goes through com.galririo.credit.JobMembersInjector, which includes the
    // CreditAlarmScheduler provider.
    nextClaimJobInjector.injectMembers(nextClaimJob);
  }

  @Override
  public void inject(DiscoverJob discoverJob) {
    discoverJobInjector.injectMembers(discoverJob);
  }

  @Override
  public void inject(DeleteAccountJob deleteAccountJob) {
    deleteAccountJobInjector.injectMembers(deleteAccountJob);
  }

  @Override
  public void inject(LoungeStateReceiver loungeStateReceiver) {
    loungeStateReceiverInjector.injectMembers(loungeStateReceiver);
  }

  @Override
  public void inject(LoungeMessageReceiver loungeMessageReceiver) {
    loungeMessageReceiverInjector.injectMembers(loungeMessageReceiver);
  }

  @Override
  public void inject(PurchaseJob purchaseJob) {
    purchaseJobInjector.injectMembers(purchaseJob);
  }

  @Override
  public void inject(CreditAlarmScheduler creditAlarmScheduler) {
    creditAlarmSchedulerInjector.injectMembers(creditAlarmScheduler);
  }

  @Override
  public void inject(ProductLoadJob productLoadJob) {
    productLoadJobInjector.injectMembers(productLoadJob);
  }

  @Override
  public void inject(LoadSuggestionsJob loadSuggestionsJob) {
    loadSuggestionsJobInjector.injectMembers(loadSuggestionsJob);
  }

  @Override
  public void inject(SuggestionJobs suggestionJobs) {
    suggestionJobsInjector.injectMembers(suggestionJobs);
  }

  @Override
  public void inject(SuggestionVisitJob suggestionVisitJob) {
    // The injectors used from here on were assigned in initializeServices(). They are ready
    // because the constructor finishes both initialization methods before returning.
    suggestionVisitJobInjector.injectMembers(suggestionVisitJob);
  }

  @Override
  public void inject(GenderFetchJob genderFetchJob) {
    genderFetchJobInjector.injectMembers(genderFetchJob);
  }

  @Override
  public void inject(PhotoUploadJob photoUploadJob) {
    photoUploadJobInjector.injectMembers(photoUploadJob);
  }

  @Override
  public void inject(CreditHistoryJob creditHistoryJob) {
    creditHistoryJobInjector.injectMembers(creditHistoryJob);
  }

  @Override
  public void inject(StatisticsBetweenJob statisticsBetweenJob) {
    statisticsBetweenJobInjector.injectMembers(statisticsBetweenJob);
  }

  @Override
  public void inject(VideoWatchJob videoWatchJob) {
    videoWatchJobInjector.injectMembers(videoWatchJob);
  }

  @Override
  public void inject(InterstitialManager interstitialManager) {
    interstitialManagerInjector.injectMembers(interstitialManager);
  }

  /**
   * The service overloads start here. Each takes a service instance created elsewhere and fills
   * its members from the providers chosen in initializeServices().
   */
  @Override
  public void inject(MessengerService service) {
    messengerServiceInjector.injectMembers(service);
  }

  @Override
  public void inject(FcmInstanceIdService service) {
    fcmInstanceIdServiceInjector.injectMembers(service);
  }

  @Override
  public void inject(FcmService service) {
    fcmServiceInjector.injectMembers(service);
  }

  @Override
  public void inject(BMSClientService service) {
    bMSClientServiceInjector.injectMembers(service);
  }

  /**
   * Takes the fully qualified com.galririo.main.LocationService, the same imported type, and uses
   * locationServiceInjector.
   */
  @Override
  public void inject(com.galririo.main.LocationService service) {
    locationServiceInjector.injectMembers(service);
  }

  @Override
  public void inject(InstallTrackerService service) {
    installTrackerServiceInjector.injectMembers(service);
  }

  @Override
  public void inject(ClaimNotifierService service) {
    claimNotifierServiceInjector.injectMembers(service);
  }

  @Override
  public void inject(ClaimNotifierBootService service) {
    claimNotifierBootServiceInjector.injectMembers(service);
  }

  @Override
  public void inject(SupplierService service) {
    // Fills a SupplierService from seven providers, including GameJobManager, MessageManager and
    // ProfileJobScheduler, each fetched through AppComponent2.
    supplierServiceInjector.injectMembers(service);
  }

  /**
   * Collects the one AppComponent2 the component needs. appComponent(...) must be called before
   * build(), and calling it again replaces the earlier value.
   */
  public static final class Builder {
    /**
     * Stays null until appComponent(...) succeeds. build() checks it before constructing anything.
     */
    private AppComponent2 appModule;

    /**
     * Private, so builders come only from DaggerAppComponent2.builder().
     */
    private Builder() {
    }

    /**
     * This throws IllegalStateException when appComponent(...) was never called. The message is built
     * from AppComponent2's canonical name plus " must be set".
     */
    public ServiceInjector build() {
      if (appModule == null) {
        throw new IllegalStateException(AppComponent2.class.getCanonicalName() + " must be set");
      }
      // Passes this Builder to the private constructor, which reads only appModule. Each call
      // creates a new component.
      return new DaggerAppComponent2(this);
    }

    public Builder appComponent(AppComponent2 appModule) {
      // Preconditions.checkNotNull throws NullPointerException on a null argument and otherwise
      // returns it, so a null never reaches the field. The never-called case is left to build().
      this.appModule = Preconditions.checkNotNull(appModule);
      // Returns this Builder so the calls chain, as in builder().appComponent(component).build().
      return this;
    }
  }

  /**
   * Every nested provider class follows this pattern. It stores the AppComponent2, and each get()
   * calls one getter of it afresh. It implements the raw Provider type, so get() returns Object;
   * the typed field it is stored in relies on an unchecked conversion, and the value's type
   * depends on the getter it calls.
   */
  private static class AnalyticsProvider implements Provider {  
    private final AppComponent2 component;  

    AnalyticsProvider(AppComponent2 component) {
      this.component = component;
    }

    public retrofit2.Converter.Factory getConverterFactory() {
      // checkNotNull throws NullPointerException with this message when AppComponent2 returns
      // null, so an injected member never receives null from this provider.
      return Preconditions.checkNotNull(component.getConverterFactory(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      // get() adds nothing beyond the typed getter. The null check happens inside
      // getConverterFactory().
      return getConverterFactory();
    }
  }

  /**
   * Despite its name, ConfigProvider supplies AuthApi from AppComponent2.getAuthApi().
   */
  private static class ConfigProvider implements Provider {  
    private final AppComponent2 component;  

    ConfigProvider(AppComponent2 component) {
      this.component = component;
    }

    public AuthApi getAuthApi() {
      return Preconditions.checkNotNull(component.getAuthApi(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return getAuthApi();
    }
  }

  /**
   * Supplies AppComponent2's AuthAccountManager for the AuthInterceptor and LocationService
   * injectors and for getAuthAccountManager().
   */
  private static class AuthAccountManagerProvider implements Provider {  
    private final AppComponent2 component;  

    AuthAccountManagerProvider(AppComponent2 component) {
      this.component = component;
    }

    public AuthAccountManager getAuthAccountManager() {
      return Preconditions.checkNotNull(component.getAuthAccountManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return getAuthAccountManager();
    }
  }

  /**
   * Supplies the String from AppComponent2.getUserId(); the class name does not reflect that.
   * Every injector taking baseUrlProvider reads through here.
   */
  private static class BaseUrlProvider implements Provider {  
    private final AppComponent2 component;  

    BaseUrlProvider(AppComponent2 component) {
      this.component = component;
    }

    public String getUserId() {
      return Preconditions.checkNotNull(component.getUserId(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return getUserId();
    }
  }

  /**
   * Supplies AppComponent2.getActivityRecorder() under the name ChannelProvider.
   */
  private static class ChannelProvider implements Provider {  
    private final AppComponent2 component;  

    ChannelProvider(AppComponent2 component) {
      this.component = component;
    }

    public ActivityRecorder getActivityRecorder() {
      return Preconditions.checkNotNull(component.getActivityRecorder(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return getActivityRecorder();
    }
  }

  /**
   * Supplies AppComponent2.getAnalyticsTracker() under the name CommonConfigProvider.
   */
  private static class CommonConfigProvider implements Provider {  
    private final AppComponent2 component;  

    CommonConfigProvider(AppComponent2 component) {
      this.component = component;
    }

    public AnalyticsTracker getAnalyticsTracker() {
      return Preconditions.checkNotNull(component.getAnalyticsTracker(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return getAnalyticsTracker();
    }
  }

  /**
   * Supplies the Context from AppComponent2.getContext(). Injectors for AnalyticsTracker,
   * NotificationPoster, ChatAccountAuthenticator, AuthAccountManager, LogoutJob,
   * RatingDialogManager, GameJobManager, RegisterPushJob, MessageManager, DeleteAccountJob,
   * CreditAlarmScheduler, InterstitialManager and ClaimNotifierBootService receive it.
   */
  private static class ContextProvider implements Provider {  
    private final AppComponent2 component;  

    ContextProvider(AppComponent2 component) {
      this.component = component;
    }

    public Context getContext() {
      return Preconditions.checkNotNull(component.getContext(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return getContext();
    }
  }

  private static class EventBusProvider implements Provider {  
    private final AppComponent2 component;  

    EventBusProvider(AppComponent2 component) {
      this.component = component;
    }

    public EventBus getEventBus() {
      return Preconditions.checkNotNull(component.getEventBus(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return getEventBus();
    }
  }

  private static class GsonProvider implements Provider {  
    private final AppComponent2 component;  

    GsonProvider(AppComponent2 component) {
      this.component = component;
    }

    public com.google.gson.Gson getGson() {
      return Preconditions.checkNotNull(component.getGson(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return getGson();
    }
  }

  /**
   * Supplies NotificationPoster to the PushRouter and ClaimNotifierService injectors.
   */
  private static class NotificationPosterProvider implements Provider {  
    private final AppComponent2 component;  

    NotificationPosterProvider(AppComponent2 component) {
      this.component = component;
    }

    public NotificationPoster getNotificationPoster() {
      return Preconditions.checkNotNull(component.getNotificationPoster(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return getNotificationPoster();
    }
  }

  private static class ApiClientProvider implements Provider {  
    private final AppComponent2 component;  

    ApiClientProvider(AppComponent2 component) {
      this.component = component;
    }

    public ApiClient getApiClient() {
      return Preconditions.checkNotNull(component.getApiClient(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return getApiClient();
    }
  }

  /**
   * Supplies the JobManager from AppComponent2.getJobManager(), held in the field named
   * graphProvider.
   */
  private static class ApplicationGraphProvider implements Provider {  
    private final AppComponent2 component;  

    ApplicationGraphProvider(AppComponent2 component) {
      this.component = component;
    }

    public JobManager getJobManager() {
      return Preconditions.checkNotNull(component.getJobManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return getJobManager();
    }
  }

  /**
   * Supplies the OkHttpClient from AppComponent2.getOkHttpClient() for getOkHttpClient().
   */
  private static class RestClientProvider implements Provider {  
    private final AppComponent2 component;  

    RestClientProvider(AppComponent2 component) {
      this.component = component;
    }

    public okhttp3.OkHttpClient getOkHttpClient() {
      return Preconditions.checkNotNull(component.getOkHttpClient(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return getOkHttpClient();
    }
  }

  /**
   * Supplies SharedPreferences, the second member of the trio most job injectors take.
   */
  private static class SharedPreferencesProvider implements Provider {  
    private final AppComponent2 component;  

    SharedPreferencesProvider(AppComponent2 component) {
      this.component = component;
    }

    public SharedPreferences getSharedPreferences() {
      return Preconditions.checkNotNull(component.getSharedPreferences(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return getSharedPreferences();
    }
  }

  /**
   * Supplies DiscoverPresenter. Apart from getDiscoverPresenter(), LocationService's injector is
   * its only consumer here.
   */
  private static class DiscoverPresenterProvider implements Provider {  
    private final AppComponent2 component;  

    DiscoverPresenterProvider(AppComponent2 component) {
      this.component = component;
    }

    public DiscoverPresenter getDiscoverPresenter() {
      return Preconditions.checkNotNull(component.getDiscoverPresenter(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return getDiscoverPresenter();
    }
  }

  private static class FriendsJobSchedulerProvider implements Provider {  
    private final AppComponent2 component;  

    FriendsJobSchedulerProvider(AppComponent2 component) {
      this.component = component;
    }

    public FriendsJobScheduler getFriendsJobScheduler() {
      return Preconditions.checkNotNull(component.getFriendsJobScheduler(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return getFriendsJobScheduler();
    }
  }

  /**
   * Supplies GameJobManager to the PushRouter and SupplierService injectors as well as
   * getGameJobManager().
   */
  private static class GameJobManagerProvider implements Provider {  
    private final AppComponent2 component;  

    GameJobManagerProvider(AppComponent2 component) {
      this.component = component;
    }

    public GameJobManager getGameJobManager() {
      return Preconditions.checkNotNull(component.getGameJobManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return getGameJobManager();
    }
  }

  private static class InterestJobStarterProvider implements Provider {  
    private final AppComponent2 component;  

    InterestJobStarterProvider(AppComponent2 component) {
      this.component = component;
    }

    public InterestJobStarter getInterestJobStarter() {
      return Preconditions.checkNotNull(component.getInterestJobStarter(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return getInterestJobStarter();
    }
  }

  /**
   * Supplies MessageManager, read by five injectors and by getMessageManager().
   */
  private static class MessageManagerProvider implements Provider {  
    private final AppComponent2 component;  

    MessageManagerProvider(AppComponent2 component) {
      this.component = component;
    }

    public MessageManager getMessageManager() {
      return Preconditions.checkNotNull(component.getMessageManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return getMessageManager();
    }
  }

  private static class PhotoJobScheduler2Provider implements Provider {  
    private final AppComponent2 component;  

    PhotoJobScheduler2Provider(AppComponent2 component) {
      this.component = component;
    }

    public PhotoJobScheduler2 getPhotoJobScheduler2() {
      return Preconditions.checkNotNull(component.getPhotoJobScheduler2(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return getPhotoJobScheduler2();
    }
  }

  private static class PhotoJobSchedulerProvider implements Provider {  
    private final AppComponent2 component;  

    PhotoJobSchedulerProvider(AppComponent2 component) {
      this.component = component;
    }

    public PhotoJobScheduler getPhotoJobScheduler() {
      return Preconditions.checkNotNull(component.getPhotoJobScheduler(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return getPhotoJobScheduler();
    }
  }

  /**
   * Supplies ProfileJobScheduler to the FetchProfileJob, BMSClientService and SupplierService
   * injectors.
   */
  private static class ProfileJobSchedulerProvider implements Provider {  
    private final AppComponent2 component;  

    ProfileJobSchedulerProvider(AppComponent2 component) {
      this.component = component;
    }

    public ProfileJobScheduler getProfileJobScheduler() {
      return Preconditions.checkNotNull(component.getProfileJobScheduler(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return getProfileJobScheduler();
    }
  }

  /**
   * Supplies PushRouter to the LoungeMessageReceiver, FcmInstanceIdService, FcmService and
   * BMSClientService injectors.
   */
  private static class PushRouterProvider implements Provider {  
    private final AppComponent2 component;  

    PushRouterProvider(AppComponent2 component) {
      this.component = component;
    }

    public PushRouter getPushRouter() {
      return Preconditions.checkNotNull(component.getPushRouter(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return getPushRouter();
    }
  }

  private static class StatisticsEventPosterProvider implements Provider {  
    private final AppComponent2 component;  

    StatisticsEventPosterProvider(AppComponent2 component) {
      this.component = component;
    }

    public StatisticsEventPoster getStatisticsEventPoster() {
      return Preconditions.checkNotNull(component.getStatisticsEventPoster(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return getStatisticsEventPoster();
    }
  }

  private static class FeedbackSenderProvider implements Provider {  
    private final AppComponent2 component;  

    FeedbackSenderProvider(AppComponent2 component) {
      this.component = component;
    }

    public FeedbackSender getFeedbackSender() {
      return Preconditions.checkNotNull(component.getFeedbackSender(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return getFeedbackSender();
    }
  }

  private static class PrivacyPresenterProvider implements Provider {  
    private final AppComponent2 component;  

    PrivacyPresenterProvider(AppComponent2 component) {
      this.component = component;
    }

    public PrivacyPresenter getPrivacyPresenter() {
      return Preconditions.checkNotNull(component.getPrivacyPresenter(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return getPrivacyPresenter();
    }
  }

  private static class NotificationJobSchedulerProvider implements Provider {  
    private final AppComponent2 component;  

    NotificationJobSchedulerProvider(AppComponent2 component) {
      this.component = component;
    }

    public NotificationJobScheduler getNotificationJobScheduler() {
      return Preconditions.checkNotNull(component.getNotificationJobScheduler(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return getNotificationJobScheduler();
    }
  }

  /**
   * Supplies RatingDialogManager. The PushRouter injector is its only consumer besides
   * getRatingDialogManager().
   */
  private static class RatingDialogManagerProvider implements Provider {  
    private final AppComponent2 component;  

    RatingDialogManagerProvider(AppComponent2 component) {
      this.component = component;
    }

    public RatingDialogManager getRatingDialogManager() {
      return Preconditions.checkNotNull(component.getRatingDialogManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return getRatingDialogManager();
    }
  }

  /**
   * Supplies CreditAlarmScheduler to the ClaimCreditJob, NextClaimJob and FcmService injectors.
   */
  private static class CreditAlarmSchedulerProvider implements Provider {  
    private final AppComponent2 component;  

    CreditAlarmSchedulerProvider(AppComponent2 component) {
      this.component = component;
    }

    public CreditAlarmScheduler getCreditAlarmScheduler() {
      return Preconditions.checkNotNull(component.getCreditAlarmScheduler(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return getCreditAlarmScheduler();
    }
  }

  /**
   * Supplies SuggestionJobs for getSuggestionJobs(). suggestionJobsInjector fills a SuggestionJobs
   * object's members separately.
   */
  private static class SuggestionJobsProvider implements Provider {  
    private final AppComponent2 component;  

    SuggestionJobsProvider(AppComponent2 component) {
      this.component = component;
    }

    public SuggestionJobs getSuggestionJobs() {
      return Preconditions.checkNotNull(component.getSuggestionJobs(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return getSuggestionJobs();
    }
  }

  /**
   * The name does not match the bound type: this supplies InterstitialManager via
   * AppComponent2.getInterstitialManager(), with the same non-null check as the other providers.
   */
  private static class ActivityProviderHelper implements Provider {  
    private final AppComponent2 component;  

    ActivityProviderHelper(AppComponent2 component) {
      this.component = component;
    }

    public InterstitialManager getInterstitialManager() {
      return Preconditions.checkNotNull(component.getInterstitialManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      // Returns the InterstitialManager as Object to meet the raw Provider contract. The null
      // check happens in getInterstitialManager() above.
      return getInterstitialManager();
    }
  }
}
