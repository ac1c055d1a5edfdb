/*
 * Builds a component that takes its bindings from a parent AppComponent2 and uses them to fill in
 * the members of the app's jobs, schedulers, presenters and activities. Each getter reads a
 * Provider whose get() calls the same getter on the parent and rejects a null result. Each inject
 * method hands its target to a Dagger MembersInjector created from those providers. Construction
 * runs builder(), then appComponent2(parent), then build(); the constructor then calls initialize
 * before initializeServices, because the injectors are created from provider fields that must
 * already be assigned. Those fields are set only during construction, and the providers cache
 * nothing, so every get() goes back to the parent.
 */
package com.galririo.common.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.birbit.android.jobqueue.JobManager;
import com.galririo.activity.ActivityRecorder;
import com.galririo.activity.FeatureFlagsFactory;
import com.galririo.auth.AuthAccountManager;
import com.galririo.auth.AuthAccountManagerFactory;
import com.galririo.auth.AuthActivity;
import com.galririo.auth.AuthActivityInjector;
import com.galririo.auth.AuthInterceptor;
import com.galririo.auth.AuthInterceptorMembersInjector;
import com.galririo.auth.ChatAccountAuthenticator;
import com.galririo.auth.ChatAccountAuthenticatorInjector;
import com.galririo.auth.DeauthActivity;
import com.galririo.auth.DeauthActivityMembersInjector;
import com.galririo.auth.DeleteAccountActivity;
import com.galririo.auth.DeleteAccountActivityMembersInjector;
import com.galririo.auth.DeleteAccountJob;
import com.galririo.auth.DeleteAccountJobMembersInjector;
import com.galririo.auth.LoginJob;
import com.galririo.auth.LoginJobMembersInjector;
import com.galririo.auth.LogoutJob;
import com.galririo.auth.LogoutJobMembersInjector;
import com.galririo.common.AnalyticsTracker;
import com.galririo.common.AnalyticsTrackerMembersInjector;
import com.galririo.common.InterstitialManager;
import com.galririo.common.InterstitialManagerMembersInjector;
import com.galririo.common.api.ApiClient;
import com.galririo.common.api.AuthApi;
import com.galririo.credit.ClaimCreditJob;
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
import com.galririo.discover.DiscoverJob;
import com.galririo.discover.DiscoverJobMembersInjector;
import com.galririo.discover.DiscoverPresenter;
import com.galririo.discover.DiscoverPresenterMembersInjector;
import com.galririo.discover.NearbyJob;
import com.galririo.discover.NearbyJob2;
import com.galririo.discover.NearbyJobMembersInjector2;
import com.galririo.discover.NearbyJobMembersInjector;
import com.galririo.facebookphotos.FacebookPhotoUploadJob;
import com.galririo.facebookphotos.FacebookPhotoUploadJobInjector;
import com.galririo.facebookphotos.LoadPhotoJob;
import com.galririo.facebookphotos.LoadPhotoJobInjector;
import com.galririo.facebookphotos.PhotoDeleteJob;
import com.galririo.facebookphotos.BaseScreenInjector;
import com.galririo.facebookphotos.PhotoJobScheduler;
import com.galririo.facebookphotos.PhotoJobScheduler2;
import com.galririo.facebookphotos.PhotoJobSchedulerInjector;
import com.galririo.facebookphotos.PhotoUploadJob;
import com.galririo.facebookphotos.PhotoUploadJobInjector;
import com.galririo.facebookphotos.ProfilePhotoJob;
import com.galririo.facebookphotos.ProfilePhotoJobInjector;
import com.galririo.facebookphotos.SyncPhotosJob;
import com.galririo.facebookphotos.SyncPhotosJobInjector;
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
import com.galririo.game.TurnJobMembersInjector;
import com.galririo.game.GameSyncJob;
import com.galririo.game.GameSyncJobMembersInjector;
import com.galririo.game.GameUpdateJob;
import com.galririo.game.GameUpdateJobMembersInjector;
import com.galririo.game.QuickGameListJob;
import com.galririo.game.QuickGameListJobMembersInjector;
import com.galririo.game.QuickGameSuggestionJob;
import com.galririo.game.QuickGameSuggestionJobMembersInjector;
import com.galririo.game.SubmitMoveJob;
import com.galririo.game.tutorial.GameTutorialActivity;
import com.galririo.game.tutorial.GameTutorialActivity_MembersInjector;
import com.galririo.interests.FetchInterestsJob;
import com.galririo.interests.FetchInterestsJobMembersInjector;
import com.galririo.interests.InterestJobStarter;
import com.galririo.interests.InterestJobStarterMembersInjector;
import com.galririo.main.GenderFetchJob;
import com.galririo.main.GenderFetchJobMembersInjector;
import com.galririo.main.LocationRationaleActivity;
import com.galririo.main.LocationRationaleMembersInjector;
import com.galririo.main.MainActivity;
import com.galririo.main.MainActivityMembersInjector;
import com.galririo.main.MainConfigJob;
import com.galririo.main.MainConfigJob_MembersInjector;
import com.galririo.main.RatingDialogManager;
import com.galririo.main.RatingDialogManagerMembersInjector;
import com.galririo.main.TutorialActivity;
import com.galririo.main.TutorialActivityMembersInjector;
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
import com.galririo.profile.ProfileServiceMembersInjector;
import com.galririo.profile.FetchProfileJob;
import com.galririo.profile.FetchProfileJobMembersInjector;
import com.galririo.profile.ProfileJobScheduler;
import com.galririo.profile.ProfileJobSchedulerMembersInjector;
import com.galririo.profile.ReportUserJob;
import com.galririo.profile.ReportUserJob_MembersInjector;
import com.galririo.profile.UnblockUserJob;
import com.galririo.profile.UnblockUserJob_MembersInjector;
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
import com.galririo.statistics.StatisticsBetweenJob;
import com.galririo.statistics.StatisticsBetweenJob_MembersInjector;
import com.galririo.statistics.StatisticsEventPoster;
import com.galririo.statistics.PosterMembersInjector;
import com.galririo.statistics.StatisticsJob;
import com.galririo.statistics.StatisticsJob_MembersInjector;
import com.galririo.injection.LoadSuggestionsJob;
import com.galririo.injection.LoadSuggestionsJob_MembersInjector;
import com.galririo.injection.SuggestionJobs;
import com.galririo.injection.SuggestionJobs_MembersInjector;
import com.galririo.injection.SuggestionVisitJob;
import com.galririo.injection.BaseJobMembersInjector;
import com.galririo.verify.VerifyJob;
import com.galririo.verify.VerifyJobMembersInjector;

import org.greenrobot.eventbus.EventBus;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent2 {
    /**
     * There is one provider for each parent provision method, 31 in all. Each is a small nested
     * class below that stores the parent and null-checks what it returns. They are all assigned at
     * the start of initialize, and both the getters and the injector factories read them.
     */
    private Provider<Context> contextProvider;
    private Provider<JobManager> jobManagerProvider;
    private Provider<EventBus> eventBusProvider;
    private Provider<AnalyticsTracker> analyticsTrackerProvider;
    private Provider<ActivityRecorder> activityRecorderProvider;
    private Provider<SharedPreferences> preferencesProvider;
    private Provider<NotificationPoster> notificationPosterProvider;
    private Provider<okhttp3.OkHttpClient> httpClientProvider;
    private Provider<com.google.gson.Gson> gsonProvider;
    /**
     * Supplies the retrofit Converter.Factory returned by the parent's getConverterFactory.
     * getConverterFactory in this class reads through it, and none of the injectors created in
     * initialize or initializeServices is given it.
     */
    private Provider<retrofit2.Converter.Factory> analyticsProvider;
    private Provider<AuthApi> authApiProvider;
    private Provider<ApiClient> apiClientProvider;
    /**
     * Supplies the String returned by the parent's getUserId. It is the only String binding in
     * this component, so every injector handed baseUrlProvider receives that value. These include
     * the ones for ActivityRecorder, AuthAccountManager, GameJobManager, MessageManager,
     * PushRouter and MainActivity.
     */
    private Provider<String> baseUrlProvider;
    private Provider<AuthAccountManager> authManagerProvider;
    private Provider<ProfileJobScheduler> profileJobSchedulerProvider;
    private Provider<DiscoverPresenter> discoverPresenterProvider;
    private Provider<GameJobManager> gameJobManagerProvider;
    private Provider<FriendsJobScheduler> friendsJobSchedulerProvider;
    private Provider<PushRouter> pushRouterProvider;
    private Provider<InterestJobStarter> interestJobStarterProvider;
    private Provider<PhotoJobScheduler2> photoJobScheduler2Provider;
    private Provider<PhotoJobScheduler> photoJobSchedulerProvider;
    private Provider<MessageManager> messageManagerProvider;
    private Provider<StatisticsEventPoster> statisticsEventPosterProvider;
    private Provider<FeedbackSender> feedbackSenderProvider;
    private Provider<PrivacyPresenter> privacyPresenterProvider;
    private Provider<NotificationJobScheduler> notificationJobSchedulerProvider;
    private Provider<RatingDialogManager> ratingDialogManagerProvider;
    private Provider<CreditAlarmScheduler> creditAlarmSchedulerProvider;
    private Provider<SuggestionJobs> suggestionJobsProvider;
    private Provider<InterstitialManager> interstitialManagerProvider;
    /**
     * There is one Dagger MembersInjector per injectable type, 83 in all, each created from a
     * fixed list of the providers above. initialize assigns the first 69, down to
     * suggestionJobsMembersInjector. initializeServices assigns the 14 from
     * suggestionVisitJobMembersInjector onward. If one of these assignments were removed, the
     * matching inject method would throw NullPointerException on its first call.
     */
    private MembersInjector<AnalyticsTracker> analyticsTrackerMembersInjector;
    private MembersInjector<ActivityRecorder> activityRecorderMembersInjector;
    private MembersInjector<NotificationPoster> notificationPosterMembersInjector;
    private MembersInjector<ChatAccountAuthenticator> chatAccountAuthenticatorMembersInjector;
    private MembersInjector<AuthInterceptor> authInterceptorMembersInjector;
    private MembersInjector<AuthAccountManager> authAccountManagerMembersInjector;
    private MembersInjector<LoginJob> loginJobMembersInjector;
    private MembersInjector<LogoutJob> logoutJobMembersInjector;
    private MembersInjector<RatingDialogManager> ratingDialogManagerMembersInjector;
    private MembersInjector<ProfileJobScheduler> profileJobSchedulerMembersInjector;
    private MembersInjector<FetchProfileJob> fetchProfileJobMembersInjector;
    private MembersInjector<QuickGameListJob> quickGameListJobMembersInjector;
    private MembersInjector<FollowingsSyncJob> followingsSyncJobMembersInjector;
    private MembersInjector<FollowersSyncJob> followersSyncJobMembersInjector;
    private MembersInjector<FollowJob> followJobMembersInjector;
    private MembersInjector<FollowAllJob> followAllJobMembersInjector;
    private MembersInjector<UnfollowJob> unfollowJobMembersInjector;
    private MembersInjector<DiscoverPresenter> discoverPresenterMembersInjector;
    private MembersInjector<GameJobManager> gameJobManagerMembersInjector;
    private MembersInjector<GameSyncJob> gameSyncJobMembersInjector;
    private MembersInjector<AcceptGameJob> acceptGameJobMembersInjector;
    private MembersInjector<GameUpdateJob> gameUpdateJobMembersInjector;
    private MembersInjector<SubmitMoveJob> submitMoveJobMembersInjector;
    private MembersInjector<FriendsSyncJob> friendsSyncJobMembersInjector;
    private MembersInjector<FriendsJobScheduler> friendsJobSchedulerMembersInjector;
    private MembersInjector<PushRouter> pushRouterMembersInjector;
    private MembersInjector<RegisterPushJob> registerPushJobMembersInjector;
    private MembersInjector<FetchInterestsJob> fetchInterestsJobMembersInjector;
    private MembersInjector<InterestJobStarter> interestJobStarterMembersInjector;
    private MembersInjector<SyncPhotosJob> syncPhotosJobMembersInjector;
    private MembersInjector<PhotoJobScheduler2> photoJobScheduler2MembersInjector;
    private MembersInjector<FacebookPhotoUploadJob> facebookPhotoUploadJobMembersInjector;
    private MembersInjector<LoadPhotoJob> loadPhotoJobMembersInjector;
    private MembersInjector<PhotoJobScheduler> photoJobSchedulerMembersInjector;
    private MembersInjector<ProfilePhotoJob> profilePhotoJobMembersInjector;
    private MembersInjector<PhotoDeleteJob> photoDeleteJobMembersInjector;
    private MembersInjector<MessageManager> messageManagerMembersInjector;
    private MembersInjector<UpdateLoungesJob> updateLoungesJobMembersInjector;
    private MembersInjector<BlockUserJob> blockUserJobMembersInjector;
    private MembersInjector<UnblockUserJob> unblockUserJobMembersInjector;
    private MembersInjector<ReportUserJob> reportUserJobMembersInjector;
    private MembersInjector<StatisticsEventPoster> statisticsEventPosterMembersInjector;
    private MembersInjector<StatisticsJob> statisticsJobMembersInjector;
    private MembersInjector<FeedbackSender> feedbackSenderMembersInjector;
    private MembersInjector<SendFeedbackJob> sendFeedbackJobMembersInjector;
    private MembersInjector<PrivacyPresenter> privacyPresenterMembersInjector;
    private MembersInjector<PrivacyJob> privacyJobMembersInjector;
    private MembersInjector<MainConfigJob> mainConfigJobMembersInjector;
    private MembersInjector<NotificationJobScheduler> notificationJobSchedulerMembersInjector;
    private MembersInjector<NotificationSyncJob> notificationSyncJobMembersInjector;
    private MembersInjector<MarkNotificationsReadJob> markNotificationsReadJobMembersInjector;
    private MembersInjector<ClaimCreditJob> claimCreditJobMembersInjector;
    private MembersInjector<QuickGameSuggestionJob> quickGameSuggestionJobMembersInjector;
    private MembersInjector<GameRequestJob> gameRequestJobMembersInjector;
    private MembersInjector<CreateLoungeJob> createLoungeJobMembersInjector;
    private MembersInjector<DeleteConversationJob> deleteConversationJobMembersInjector;
    private MembersInjector<NearbyJob> nearbyJobMembersInjector;
    private MembersInjector<NearbyJob2> nearbyJob2MembersInjector;
    private MembersInjector<VerifyJob> verifyJobMembersInjector;
    private MembersInjector<NextClaimJob> nextClaimJobMembersInjector;
    private MembersInjector<DiscoverJob> discoverJobMembersInjector;
    private MembersInjector<DeleteAccountJob> deleteAccountJobMembersInjector;
    private MembersInjector<LoungeStateReceiver> loungeStateReceiverMembersInjector;
    private MembersInjector<LoungeMessageReceiver> loungeMessageReceiverMembersInjector;
    private MembersInjector<PurchaseJob> purchaseJobMembersInjector;
    private MembersInjector<CreditAlarmScheduler> creditAlarmSchedulerMembersInjector;
    private MembersInjector<ProductLoadJob> productLoadJobMembersInjector;
    private MembersInjector<LoadSuggestionsJob> loadSuggestionsJobMembersInjector;
    private MembersInjector<SuggestionJobs> suggestionJobsMembersInjector;
    private MembersInjector<SuggestionVisitJob> suggestionVisitJobMembersInjector;
    private MembersInjector<GenderFetchJob> genderFetchJobMembersInjector;
    private MembersInjector<PhotoUploadJob> photoUploadJobMembersInjector;
    private MembersInjector<CreditHistoryJob> creditHistoryJobMembersInjector;
    private MembersInjector<StatisticsBetweenJob> statisticsBetweenJobMembersInjector;
    private MembersInjector<VideoWatchJob> videoWatchJobMembersInjector;
    private MembersInjector<InterstitialManager> interstitialManagerMembersInjector;
    private MembersInjector<MainActivity> mainActivityMembersInjector;
    private MembersInjector<AuthActivity> authActivityMembersInjector;
    private MembersInjector<DeauthActivity> deauthActivityMembersInjector;
    private MembersInjector<TutorialActivity> tutorialActivityMembersInjector;
    private MembersInjector<GameTutorialActivity> gameTutorialActivityMembersInjector;
    private MembersInjector<LocationRationaleActivity> locationRationaleActivityMembersInjector;
    private MembersInjector<DeleteAccountActivity> deleteAccountActivityMembersInjector;

    /**
     * The constructor is private, so only build() creates instances, and build() has already
     * checked that a parent was supplied. The assert is evaluated only when the JVM runs with
     * assertions enabled. Because build() always passes its own builder, the argument is never
     * null on that path.
     */
    private DaggerAppComponent(AppComponentBuilder builder) {
        assert builder != null;
        // initialize must run first. It assigns every provider field, and initializeServices
        // passes eventBusProvider, preferencesProvider, authManagerProvider, pushRouterProvider
        // and others to its factories. If the order were swapped, those factories would be handed
        // null instead of providers, and injection of MainActivity, AuthActivity and the other
        // screens set up there would break.
        initialize(builder);
        initializeServices(builder);
    }

    /**
     * This is the only way to start construction. The returned builder needs appComponent2(...)
     * before build(); otherwise build() throws IllegalStateException. A typical chain is
     * builder().appComponent2(parent).build(), which yields a component whose every getter reads
     * from that parent.
     */
    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    /**
     * Creates all 31 providers first, then the first 69 injectors from them. Each provider
     * constructor only stores builder.component, so no parent getter runs while this method
     * executes; the parent is first called when some provider's get() runs. This means the parent
     * does not have to have its bindings ready at the moment build() is called.
     */
    private void initialize(final AppComponentBuilder builder) {
        this.contextProvider = new ContextProvider(builder.component);
        this.jobManagerProvider = new JobManagerProvider(builder.component);
        this.eventBusProvider = new EventBusProvider(builder.component);
        this.analyticsTrackerProvider = new AnalyticsTrackerProvider(builder.component);
        this.activityRecorderProvider = new ActivityRecorderProvider(builder.component);
        this.preferencesProvider = new PreferencesProvider(builder.component);
        this.notificationPosterProvider = new NotificationPosterProvider(builder.component);
        this.httpClientProvider = new HttpClientProvider(builder.component);
        this.gsonProvider = new GsonProvider(builder.component);
        this.analyticsProvider = new AnalyticsProvider(builder.component);
        this.authApiProvider = new AuthApiProvider(builder.component);
        this.apiClientProvider = new ApiClientProvider(builder.component);
        this.baseUrlProvider = new BaseUrlProvider(builder.component);
        this.authManagerProvider = new AuthManagerProvider(builder.component);
        this.profileJobSchedulerProvider = new ProfileJobSchedulerProvider(builder.component);
        this.discoverPresenterProvider = new DiscoverPresenterProvider(builder.component);
        this.gameJobManagerProvider = new GameJobManagerProvider(builder.component);
        this.friendsJobSchedulerProvider = new FriendsJobSchedulerProvider(builder.component);
        this.pushRouterProvider = new PushRouterProvider(builder.component);
        this.interestJobStarterProvider = new InterestJobStarterProvider(builder.component);
        this.photoJobScheduler2Provider = new PhotoJobScheduler2Provider(builder.component);
        this.photoJobSchedulerProvider = new PhotoJobSchedulerProvider(builder.component);
        this.messageManagerProvider = new MessageManagerProvider(builder.component);
        this.statisticsEventPosterProvider = new StatisticsEventPosterProvider(builder.component);
        this.feedbackSenderProvider = new FeedbackSenderProvider(builder.component);
        this.privacyPresenterProvider = new PrivacyPresenterProvider(builder.component);
        this.notificationJobSchedulerProvider = new NotificationJobSchedulerProvider(builder.component);
        this.ratingDialogManagerProvider = new RatingDialogManagerProvider(builder.component);
        this.creditAlarmSchedulerProvider = new CreditAlarmSchedulerProvider(builder.component);
        this.suggestionJobsProvider = new SuggestionJobsProvider(builder.component);
        this.interstitialManagerProvider = new InterstitialManagerProvider(builder.component);

        // From here on each injector factory receives provider objects, not instances, so the
        // parent is asked for the value only when the injector calls get(). No two providers here
        // share an element type. Swapping two arguments therefore fails to compile, unless a
        // factory declares two parameters of the same type.
        analyticsTrackerMembersInjector = AnalyticsTrackerMembersInjector.create(contextProvider, preferencesProvider);
        // The ActivityRecorder injector comes from FeatureFlagsFactory and is given only
        // baseUrlProvider. Its members therefore receive the parent's getUserId value and nothing
        // else from this component.
        activityRecorderMembersInjector = FeatureFlagsFactory.create(baseUrlProvider);
        // NotificationPoster injection is given the context and preferences providers. The
        // AnalyticsTracker injector above gets the same pair, as does the InterstitialManager
        // injector in initializeServices.
        notificationPosterMembersInjector = NotificationPosterFactory.create(contextProvider, preferencesProvider);
        chatAccountAuthenticatorMembersInjector = ChatAccountAuthenticatorInjector.create(contextProvider);
        // AuthInterceptor is given authManagerProvider, which forwards to the parent's
        // getAuthAccountManager. The manager it receives is whatever the parent returns; injecting
        // the interceptor does not run the AuthAccountManager injector on the next line.
        authInterceptorMembersInjector = AuthInterceptorMembersInjector.create(authManagerProvider);
        // AuthAccountManager's injector takes five providers in this order: context, preferences,
        // job manager, event bus and the getUserId string. Each is the parent's binding for that
        // type.
        authAccountManagerMembersInjector = AuthAccountManagerFactory.create(contextProvider, preferencesProvider, jobManagerProvider, eventBusProvider, baseUrlProvider);
        loginJobMembersInjector = LoginJobMembersInjector.create(eventBusProvider);
        // LogoutJob's injector takes five providers in the order eventBus, preferences, context,
        // apiClient, analyticsTracker. The DeleteAccountJob injector further down takes the same
        // five in the same order, while LoginJob above is given only eventBusProvider.
        logoutJobMembersInjector = LogoutJobMembersInjector.create(eventBusProvider, preferencesProvider, contextProvider, apiClientProvider, analyticsTrackerProvider);
        // RatingDialogManager is given job manager, preferences and context. The
        // RatingDialogManager that PushRouter and MainActivity receive comes instead from
        // ratingDialogManagerProvider, which calls the parent.
        ratingDialogManagerMembersInjector = RatingDialogManagerMembersInjector.create(jobManagerProvider, preferencesProvider, contextProvider);
        profileJobSchedulerMembersInjector = ProfileJobSchedulerMembersInjector.create(jobManagerProvider, baseUrlProvider);
        // FetchProfileJob also receives profileJobSchedulerProvider, which calls the parent's
        // getProfileJobScheduler. It is the only injector here given that provider.
        fetchProfileJobMembersInjector = FetchProfileJobMembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider, analyticsTrackerProvider, profileJobSchedulerProvider);
        // Many job injectors from here on start with eventBus, preferences and apiClient, in that
        // order. The ClaimCreditJob, DeleteConversationJob, LoungeStateReceiver and
        // LoungeMessageReceiver injectors are among those that do not.
        quickGameListJobMembersInjector = QuickGameListJobMembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider);
        followingsSyncJobMembersInjector = FollowingsSyncJob_MembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider);
        followersSyncJobMembersInjector = FollowersSyncJob_MembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider);
        followJobMembersInjector = FollowJob_MembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider, analyticsTrackerProvider);
        followAllJobMembersInjector = FollowAllJob_MembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider, analyticsTrackerProvider);
        unfollowJobMembersInjector = UnfollowJob_MembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider, analyticsTrackerProvider);
        // DiscoverPresenter's injector is given only jobManagerProvider. The same holds for the
        // InterestJobStarter, PhotoJobScheduler2, StatisticsEventPoster, FeedbackSender,
        // PrivacyPresenter, NotificationJobScheduler and SuggestionJobs injectors below.
        discoverPresenterMembersInjector = DiscoverPresenterMembersInjector.create(jobManagerProvider);
        // GameJobManager's injector is given context, job manager, preferences, the getUserId
        // string and the event bus, in that order.
        gameJobManagerMembersInjector = GameJobManagerInjector.create(contextProvider, jobManagerProvider, preferencesProvider, baseUrlProvider, eventBusProvider);
        gameSyncJobMembersInjector = GameSyncJobMembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider);
        acceptGameJobMembersInjector = AcceptGameJobMembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider);
        // GameUpdateJob, and the SubmitMoveJob injector on the next line, are each given
        // activityRecorderProvider after eventBus, preferences and apiClient.
        gameUpdateJobMembersInjector = GameUpdateJobMembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider, activityRecorderProvider);
        // The SubmitMoveJob injector is named as com.galririo.game.JobMembersInjector in full. The
        // credit package also has a JobMembersInjector, used for NextClaimJob below, and Java
        // cannot import two classes with the same simple name into one file.
        submitMoveJobMembersInjector = com.galririo.game.JobMembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider, activityRecorderProvider);
        friendsSyncJobMembersInjector = FriendsSyncJob_MembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider);
        friendsJobSchedulerMembersInjector = FriendsJobScheduler_MembersInjector.create(jobManagerProvider, baseUrlProvider);
        // PushRouter's injector takes nine providers. Among them are gameJobManagerProvider,
        // messageManagerProvider and ratingDialogManagerProvider, each of which calls the matching
        // parent getter. So the router is wired with whatever the parent returns for those types,
        // alongside the job manager, event bus, preferences, notification poster, activity
        // recorder and the getUserId string.
        pushRouterMembersInjector = PushRouterFactory.create(jobManagerProvider, eventBusProvider, preferencesProvider, notificationPosterProvider, activityRecorderProvider, gameJobManagerProvider, messageManagerProvider, ratingDialogManagerProvider, baseUrlProvider);
        // RegisterPushJob is given contextProvider in addition to eventBus, preferences and
        // apiClient, and the context comes before apiClientProvider in the argument list.
        registerPushJobMembersInjector = RegisterPushJobFactory.create(eventBusProvider, preferencesProvider, contextProvider, apiClientProvider);
        fetchInterestsJobMembersInjector = FetchInterestsJobMembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider);
        interestJobStarterMembersInjector = InterestJobStarterMembersInjector.create(jobManagerProvider);
        syncPhotosJobMembersInjector = SyncPhotosJobInjector.create(eventBusProvider, preferencesProvider, apiClientProvider);
        // PhotoJobScheduler2's injector is written fully qualified as
        // com.galririo.facebookphotos.PhotoJobSchedulerInjector2 and is given only
        // jobManagerProvider. PhotoJobScheduler's injector, three lines down, also gets the
        // getUserId string.
        photoJobScheduler2MembersInjector = com.galririo.facebookphotos.PhotoJobSchedulerInjector2.create(jobManagerProvider);
        facebookPhotoUploadJobMembersInjector = FacebookPhotoUploadJobInjector.create(eventBusProvider, preferencesProvider, apiClientProvider, analyticsTrackerProvider);
        // LoadPhotoJob appends baseUrlProvider to eventBus, preferences and apiClient.
        // PhotoUploadJob does the same in initializeServices.
        loadPhotoJobMembersInjector = LoadPhotoJobInjector.create(eventBusProvider, preferencesProvider, apiClientProvider, baseUrlProvider);
        photoJobSchedulerMembersInjector = PhotoJobSchedulerInjector.create(jobManagerProvider, baseUrlProvider);
        profilePhotoJobMembersInjector = ProfilePhotoJobInjector.create(eventBusProvider, preferencesProvider, apiClientProvider);
        // PhotoDeleteJob is injected by BaseScreenInjector, which is given eventBus, preferences,
        // apiClient and analyticsTracker.
        photoDeleteJobMembersInjector = BaseScreenInjector.create(eventBusProvider, preferencesProvider, apiClientProvider, analyticsTrackerProvider);
        messageManagerMembersInjector = MessageManagerMembersInjector.create(contextProvider, jobManagerProvider, baseUrlProvider);
        updateLoungesJobMembersInjector = UpdateLoungesJobMembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider);
        // BlockUserJob is injected by ProfileServiceMembersInjector. It and the UnblockUserJob and
        // ReportUserJob injectors on the next two lines all get the same four providers in the
        // same order.
        blockUserJobMembersInjector = ProfileServiceMembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider, analyticsTrackerProvider);
        unblockUserJobMembersInjector = UnblockUserJob_MembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider, analyticsTrackerProvider);
        reportUserJobMembersInjector = ReportUserJob_MembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider, analyticsTrackerProvider);
        // StatisticsEventPoster is injected by PosterMembersInjector, which is given only
        // jobManagerProvider.
        statisticsEventPosterMembersInjector = PosterMembersInjector.create(jobManagerProvider);
        statisticsJobMembersInjector = StatisticsJob_MembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider);
        feedbackSenderMembersInjector = FeedbackSender_MembersInjector.create(jobManagerProvider);
        sendFeedbackJobMembersInjector = SendFeedbackJob_MembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider);
        privacyPresenterMembersInjector = PrivacyPresenterMembersInjector.create(jobManagerProvider);
        privacyJobMembersInjector = PrivacyJobMembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider);
        mainConfigJobMembersInjector = MainConfigJob_MembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider);
        notificationJobSchedulerMembersInjector = NotificationJobSchedulerMembersInjector.create(jobManagerProvider);
        notificationSyncJobMembersInjector = NotificationSyncJobMembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider);
        // MarkNotificationsReadJob appends activityRecorderProvider to eventBus, preferences and
        // apiClient.
        markNotificationsReadJobMembersInjector = MarkNotificationsReadJobMembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider, activityRecorderProvider);
        // ClaimCreditJob is injected by ClaimsFragmentInjector with six providers in an order of
        // its own: eventBus, apiClient, gson, creditAlarmScheduler, preferences, analyticsTracker.
        // It is the only injector in this component given gsonProvider.
        claimCreditJobMembersInjector = ClaimsFragmentInjector.create(eventBusProvider, apiClientProvider, gsonProvider, creditAlarmSchedulerProvider, preferencesProvider, analyticsTrackerProvider);
        quickGameSuggestionJobMembersInjector = QuickGameSuggestionJobMembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider);
        // GameRequestJob is injected by TurnJobMembersInjector, which is given eventBus,
        // preferences and apiClient.
        gameRequestJobMembersInjector = TurnJobMembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider);
        // CreateLoungeJob is given six providers, ending with messageManagerProvider and the
        // getUserId string after analyticsTrackerProvider.
        createLoungeJobMembersInjector = CreateLoungeJobMembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider, analyticsTrackerProvider, messageManagerProvider, baseUrlProvider);
        // DeleteConversationJob gets only the event bus and the activity recorder, with no API
        // client or preferences.
        deleteConversationJobMembersInjector = DeleteConversationJobMembersInjector.create(eventBusProvider, activityRecorderProvider);
        nearbyJobMembersInjector = NearbyJobMembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider);
        nearbyJob2MembersInjector = NearbyJobMembersInjector2.create(eventBusProvider, preferencesProvider, apiClientProvider);
        verifyJobMembersInjector = VerifyJobMembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider);
        // NextClaimJob's injector is the credit package's JobMembersInjector, named in full for
        // the same name clash as SubmitMoveJob's. It also gets creditAlarmSchedulerProvider after
        // eventBus, preferences and apiClient.
        nextClaimJobMembersInjector = com.galririo.credit.JobMembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider, creditAlarmSchedulerProvider);
        discoverJobMembersInjector = DiscoverJobMembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider);
        deleteAccountJobMembersInjector = DeleteAccountJobMembersInjector.create(eventBusProvider, preferencesProvider, contextProvider, apiClientProvider, analyticsTrackerProvider);
        // LoungeStateReceiver is given only eventBusProvider.
        loungeStateReceiverMembersInjector = LoungeStateReceiverMembersInjector.create(eventBusProvider);
        // LoungeMessageReceiver is given pushRouterProvider and messageManagerProvider. The
        // PushRouter injector also holds messageManagerProvider, so both paths ask the parent's
        // getMessageManager for that object.
        loungeMessageReceiverMembersInjector = LoungeMessageReceiverMembersInjector.create(eventBusProvider, messageManagerProvider, pushRouterProvider, baseUrlProvider);
        purchaseJobMembersInjector = PurchaseJobMembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider);
        // CreditAlarmScheduler's injector gets context and job manager. The credit jobs and
        // MainActivity reach a scheduler only through creditAlarmSchedulerProvider, which calls
        // the parent's getCreditAlarmScheduler rather than running this injector.
        creditAlarmSchedulerMembersInjector = CreditAlarmSchedulerInjector.create(contextProvider, jobManagerProvider);
        productLoadJobMembersInjector = ProductLoadJobMembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider);
        loadSuggestionsJobMembersInjector = LoadSuggestionsJob_MembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider);
        // This is the last injector set in initialize. The 14 that follow are created in
        // initializeServices, which depends on the providers assigned at the top of initialize.
        suggestionJobsMembersInjector = SuggestionJobs_MembersInjector.create(jobManagerProvider);
    }

    /**
     * Second half of setup, run by the constructor immediately after initialize. It assigns only
     * injectors, no providers, so it must never run before initialize. Once it returns, all 83
     * injector fields are non-null.
     */
    private void initializeServices(final AppComponentBuilder builder) {
        // SuggestionVisitJob is injected by BaseJobMembersInjector, which is given eventBus,
        // preferences and apiClient.
        this.suggestionVisitJobMembersInjector = BaseJobMembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider);
        this.genderFetchJobMembersInjector = GenderFetchJobMembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider);
        // PhotoUploadJob appends baseUrlProvider to the usual three providers, matching
        // LoadPhotoJob.
        this.photoUploadJobMembersInjector = PhotoUploadJobInjector.create(eventBusProvider, preferencesProvider, apiClientProvider, baseUrlProvider);
        this.creditHistoryJobMembersInjector = CreditHistoryJobMembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider);
        this.statisticsBetweenJobMembersInjector = StatisticsBetweenJob_MembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider);
        this.videoWatchJobMembersInjector = VideoWatchJobMembersInjector.create(eventBusProvider, preferencesProvider, apiClientProvider);
        // InterstitialManager's injector gets context and preferences. getInterstitialManager
        // below returns the parent's instance through interstitialManagerProvider, and that getter
        // does not run this injector.
        this.interstitialManagerMembersInjector = InterstitialManagerMembersInjector.create(contextProvider, preferencesProvider);
        // MainActivity's injector takes ten providers, more than any other here. They cover the
        // event bus, rating dialog manager, account manager, push router, credit alarm scheduler,
        // notification poster, preferences, analytics tracker, activity recorder and the getUserId
        // string. Each resolves through the parent when the injector calls get().
        this.mainActivityMembersInjector = MainActivityMembersInjector.create(eventBusProvider, ratingDialogManagerProvider, authManagerProvider, pushRouterProvider, creditAlarmSchedulerProvider, notificationPosterProvider, preferencesProvider, analyticsTrackerProvider, activityRecorderProvider, baseUrlProvider);
        // AuthActivity gets preferencesProvider in addition to the event bus, account manager and
        // analytics providers. DeauthActivity and DeleteAccountActivity receive only those three.
        this.authActivityMembersInjector = AuthActivityInjector.create(eventBusProvider, authManagerProvider, analyticsTrackerProvider, preferencesProvider);
        this.deauthActivityMembersInjector = DeauthActivityMembersInjector.create(eventBusProvider, authManagerProvider, analyticsTrackerProvider);
        // TutorialActivity, and on the next two lines GameTutorialActivity and
        // LocationRationaleActivity, receive only preferencesProvider.
        this.tutorialActivityMembersInjector = TutorialActivityMembersInjector.create(preferencesProvider);
        this.gameTutorialActivityMembersInjector = GameTutorialActivity_MembersInjector.create(preferencesProvider);
        this.locationRationaleActivityMembersInjector = LocationRationaleMembersInjector.create(preferencesProvider);
        this.deleteAccountActivityMembersInjector = DeleteAccountActivityMembersInjector.create(eventBusProvider, authManagerProvider, analyticsTrackerProvider);
    }

    /**
     * Each provision method returns the parent's value for the same binding through its provider;
     * a null from the parent becomes a NullPointerException carrying the provider's message. No
     * instance is kept here, so two calls to getContext reach the parent's getContext twice, and
     * whether they return the same object depends on the parent.
     */
    @Override
    public Context getContext() {
        return this.contextProvider.get();
    }

    @Override
    public JobManager getJobManager() {
        return this.jobManagerProvider.get();
    }

    @Override
    public EventBus getEventBus() {
        return this.eventBusProvider.get();
    }

    @Override
    public AnalyticsTracker getAnalyticsTracker() {
        return this.analyticsTrackerProvider.get();
    }

    @Override
    public ActivityRecorder getActivityRecorder() {
        return this.activityRecorderProvider.get();
    }

    @Override
    public SharedPreferences getSharedPreferences() {
        return this.preferencesProvider.get();
    }

    @Override
    public NotificationPoster getNotificationPoster() {
        return this.notificationPosterProvider.get();
    }

    @Override
    public okhttp3.OkHttpClient getOkHttpClient() {
        return this.httpClientProvider.get();
    }

    @Override
    public com.google.gson.Gson getGson() {
        return this.gsonProvider.get();
    }

    /**
     * Reads analyticsProvider, whose get() calls the parent's getConverterFactory, so the result
     * is the parent's retrofit Converter.Factory.
     */
    @Override
    public retrofit2.Converter.Factory getConverterFactory() {
        return this.analyticsProvider.get();
    }

    @Override
    public AuthApi getAuthApi() {
        return this.authApiProvider.get();
    }

    @Override
    public ApiClient getApiClient() {
        return this.apiClientProvider.get();
    }

    /**
     * Reads baseUrlProvider, whose get() calls the parent's getUserId. This returns the parent's
     * String, and a null one throws NullPointerException instead of being passed on.
     */
    @Override
    public String getUserId() {
        return this.baseUrlProvider.get();
    }

    /**
     * Returns the parent's AuthAccountManager as is. This getter does not run
     * authAccountManagerMembersInjector; only inject(AuthAccountManager) does.
     */
    @Override
    public AuthAccountManager getAuthAccountManager() {
        return this.authManagerProvider.get();
    }

    @Override
    public ProfileJobScheduler getProfileJobScheduler() {
        return this.profileJobSchedulerProvider.get();
    }

    @Override
    public DiscoverPresenter getDiscoverPresenter() {
        return this.discoverPresenterProvider.get();
    }

    /**
     * Returns the parent's GameJobManager, the same source the PushRouter injector uses through
     * gameJobManagerProvider.
     */
    @Override
    public GameJobManager getGameJobManager() {
        return this.gameJobManagerProvider.get();
    }

    @Override
    public FriendsJobScheduler getFriendsJobScheduler() {
        return this.friendsJobSchedulerProvider.get();
    }

    /**
     * Returns the parent's PushRouter. MainActivity and LoungeMessageReceiver injection use the
     * same source through pushRouterProvider.
     */
    @Override
    public PushRouter getPushRouter() {
        return this.pushRouterProvider.get();
    }

    @Override
    public InterestJobStarter getInterestJobStarter() {
        return this.interestJobStarterProvider.get();
    }

    @Override
    public PhotoJobScheduler2 getPhotoJobScheduler2() {
        return this.photoJobScheduler2Provider.get();
    }

    @Override
    public PhotoJobScheduler getPhotoJobScheduler() {
        return this.photoJobSchedulerProvider.get();
    }

    /**
     * Returns the parent's MessageManager, which the PushRouter, CreateLoungeJob and
     * LoungeMessageReceiver injectors also ask for through messageManagerProvider.
     */
    @Override
    public MessageManager getMessageManager() {
        return this.messageManagerProvider.get();
    }

    @Override
    public StatisticsEventPoster getStatisticsEventPoster() {
        return this.statisticsEventPosterProvider.get();
    }

    @Override
    public FeedbackSender getFeedbackSender() {
        return this.feedbackSenderProvider.get();
    }

    @Override
    public PrivacyPresenter getPrivacyPresenter() {
        return this.privacyPresenterProvider.get();
    }

    @Override
    public NotificationJobScheduler getNotificationJobScheduler() {
        return this.notificationJobSchedulerProvider.get();
    }

    @Override
    public RatingDialogManager getRatingDialogManager() {
        return this.ratingDialogManagerProvider.get();
    }

    /**
     * Returns the parent's CreditAlarmScheduler. The same provider is handed to the
     * ClaimCreditJob, NextClaimJob and MainActivity injectors.
     */
    @Override
    public CreditAlarmScheduler getCreditAlarmScheduler() {
        return this.creditAlarmSchedulerProvider.get();
    }

    @Override
    public SuggestionJobs getSuggestionJobs() {
        return this.suggestionJobsProvider.get();
    }

    @Override
    public InterstitialManager getInterstitialManager() {
        return this.interstitialManagerProvider.get();
    }

    /**
     * Inject methods fill an existing object's injected members from the providers fixed during
     * construction; they create nothing and return nothing. Each call goes through the providers
     * again, so injecting the same object twice asks the parent's getters twice.
     */
    @Override
    public void inject(final AnalyticsTracker analyticsTracker) {
        analyticsTrackerMembersInjector.injectMembers(analyticsTracker);
    }

    @Override
    public void inject(final ActivityRecorder activityRecorder) {
        activityRecorderMembersInjector.injectMembers(activityRecorder);
    }

    @Override
    public void inject(final NotificationPoster poster) {
        notificationPosterMembersInjector.injectMembers(poster);
    }

    @Override
    public void inject(final ChatAccountAuthenticator chatAccountAuthenticator) {
        chatAccountAuthenticatorMembersInjector.injectMembers(chatAccountAuthenticator);
    }

    @Override
    public void inject(final AuthInterceptor authInterceptor) {
        authInterceptorMembersInjector.injectMembers(authInterceptor);
    }

    /**
     * Injects an AuthAccountManager with the five providers listed in initialize, including
     * jobManagerProvider and the getUserId string. The manager returned by getAuthAccountManager
     * takes a separate path through the parent.
     */
    @Override
    public void inject(final AuthAccountManager authAccountManager) {
        authAccountManagerMembersInjector.injectMembers(authAccountManager);
    }

    /**
     * LoginJob gets only the event bus, whereas LogoutJob below is given five providers.
     */
    @Override
    public void inject(final LoginJob loginJob) {
        loginJobMembersInjector.injectMembers(loginJob);
    }

    @Override
    public void inject(final LogoutJob logoutJob) {
        logoutJobMembersInjector.injectMembers(logoutJob);
    }

    @Override
    public void inject(final RatingDialogManager ratingDialogManager) {
        ratingDialogManagerMembersInjector.injectMembers(ratingDialogManager);
    }

    @Override
    public void inject(final ProfileJobScheduler profileJobScheduler) {
        profileJobSchedulerMembersInjector.injectMembers(profileJobScheduler);
    }

    @Override
    public void inject(final FetchProfileJob fetchProfileJob) {
        fetchProfileJobMembersInjector.injectMembers(fetchProfileJob);
    }

    @Override
    public void inject(final QuickGameListJob quickGameListJob) {
        quickGameListJobMembersInjector.injectMembers(quickGameListJob);
    }

    @Override
    public void inject(final FollowingsSyncJob followingsSyncJob) {
        followingsSyncJobMembersInjector.injectMembers(followingsSyncJob);
    }

    @Override
    public void inject(final FollowersSyncJob followersSyncJob) {
        // FollowersSyncJob and FollowingsSyncJob are given the same three providers in the same
        // order, and each has its own injector.
        followersSyncJobMembersInjector.injectMembers(followersSyncJob);
    }

    @Override
    public void inject(final FollowJob followJob) {
        followJobMembersInjector.injectMembers(followJob);
    }

    @Override
    public void inject(final FollowAllJob followAllJob) {
        followAllJobMembersInjector.injectMembers(followAllJob);
    }

    @Override
    public void inject(final UnfollowJob unfollowJob) {
        unfollowJobMembersInjector.injectMembers(unfollowJob);
    }

    @Override
    public void inject(final DiscoverPresenter discoverPresenter) {
        discoverPresenterMembersInjector.injectMembers(discoverPresenter);
    }

    @Override
    public void inject(final GameJobManager gameJobManager) {
        gameJobManagerMembersInjector.injectMembers(gameJobManager);
    }

    @Override
    public void inject(final GameSyncJob gameSyncJob) {
        gameSyncJobMembersInjector.injectMembers(gameSyncJob);
    }

    @Override
    public void inject(final AcceptGameJob acceptGameJob) {
        acceptGameJobMembersInjector.injectMembers(acceptGameJob);
    }

    @Override
    public void inject(final GameUpdateJob gameUpdateJob) {
        gameUpdateJobMembersInjector.injectMembers(gameUpdateJob);
    }

    /**
     * Uses the game-package JobMembersInjector created in initialize, which is given the activity
     * recorder after eventBus, preferences and apiClient.
     */
    @Override
    public void inject(final SubmitMoveJob submitMoveJob) {
        submitMoveJobMembersInjector.injectMembers(submitMoveJob);
    }

    @Override
    public void inject(final FriendsSyncJob friendsSyncJob) {
        friendsSyncJobMembersInjector.injectMembers(friendsSyncJob);
    }

    @Override
    public void inject(final FriendsJobScheduler friendsJobScheduler) {
        friendsJobSchedulerMembersInjector.injectMembers(friendsJobScheduler);
    }

    /**
     * Uses the nine-provider PushRouter injector. The router's GameJobManager, MessageManager and
     * RatingDialogManager members come from the parent's getters.
     */
    @Override
    public void inject(final PushRouter router) {
        pushRouterMembersInjector.injectMembers(router);
    }

    @Override
    public void inject(final RegisterPushJob registerPushJob) {
        registerPushJobMembersInjector.injectMembers(registerPushJob);
    }

    @Override
    public void inject(final FetchInterestsJob fetchInterestsJob) {
        fetchInterestsJobMembersInjector.injectMembers(fetchInterestsJob);
    }

    @Override
    public void inject(final InterestJobStarter interestJobStarter) {
        interestJobStarterMembersInjector.injectMembers(interestJobStarter);
    }

    @Override
    public void inject(final SyncPhotosJob syncPhotosJob) {
        syncPhotosJobMembersInjector.injectMembers(syncPhotosJob);
    }

    @Override
    public void inject(final PhotoJobScheduler2 photoJobScheduler2) {
        photoJobScheduler2MembersInjector.injectMembers(photoJobScheduler2);
    }

    @Override
    public void inject(final FacebookPhotoUploadJob facebookPhotoUploadJob) {
        facebookPhotoUploadJobMembersInjector.injectMembers(facebookPhotoUploadJob);
    }

    @Override
    public void inject(final LoadPhotoJob loadPhotoJob) {
        loadPhotoJobMembersInjector.injectMembers(loadPhotoJob);
    }

    @Override
    public void inject(final PhotoJobScheduler photoJobScheduler) {
        photoJobSchedulerMembersInjector.injectMembers(photoJobScheduler);
    }

    @Override
    public void inject(final ProfilePhotoJob profilePhotoJob) {
        profilePhotoJobMembersInjector.injectMembers(profilePhotoJob);
    }

    /**
     * Uses BaseScreenInjector, created in initialize for PhotoDeleteJob.
     */
    @Override
    public void inject(final PhotoDeleteJob photoDeleteJob) {
        photoDeleteJobMembersInjector.injectMembers(photoDeleteJob);
    }

    @Override
    public void inject(final MessageManager messageManager) {
        messageManagerMembersInjector.injectMembers(messageManager);
    }

    @Override
    public void inject(final UpdateLoungesJob updateLoungesJob) {
        updateLoungesJobMembersInjector.injectMembers(updateLoungesJob);
    }

    /**
     * Uses ProfileServiceMembersInjector, the BlockUserJob injector.
     */
    @Override
    public void inject(final BlockUserJob blockUserJob) {
        blockUserJobMembersInjector.injectMembers(blockUserJob);
    }

    @Override
    public void inject(final UnblockUserJob unblockUserJob) {
        unblockUserJobMembersInjector.injectMembers(unblockUserJob);
    }

    @Override
    public void inject(final ReportUserJob reportUserJob) {
        reportUserJobMembersInjector.injectMembers(reportUserJob);
    }

    @Override
    public void inject(final StatisticsEventPoster statisticsEventPoster) {
        statisticsEventPosterMembersInjector.injectMembers(statisticsEventPoster);
    }

    @Override
    public void inject(final StatisticsJob statisticsJob) {
        statisticsJobMembersInjector.injectMembers(statisticsJob);
    }

    @Override
    public void inject(final FeedbackSender feedbackSender) {
        feedbackSenderMembersInjector.injectMembers(feedbackSender);
    }

    @Override
    public void inject(final SendFeedbackJob sendFeedbackJob) {
        sendFeedbackJobMembersInjector.injectMembers(sendFeedbackJob);
    }

    @Override
    public void inject(final PrivacyPresenter privacyPresenter) {
        privacyPresenterMembersInjector.injectMembers(privacyPresenter);
    }

    @Override
    public void inject(final PrivacyJob privacyJob) {
        privacyJobMembersInjector.injectMembers(privacyJob);
    }

    @Override
    public void inject(final MainConfigJob mainConfigJob) {
        mainConfigJobMembersInjector.injectMembers(mainConfigJob);
    }

    @Override
    public void inject(final NotificationJobScheduler notificationJobScheduler) {
        notificationJobSchedulerMembersInjector.injectMembers(notificationJobScheduler);
    }

    @Override
    public void inject(final NotificationSyncJob notificationSyncJob) {
        notificationSyncJobMembersInjector.injectMembers(notificationSyncJob);
    }

    @Override
    public void inject(final MarkNotificationsReadJob markNotificationsReadJob) {
        markNotificationsReadJobMembersInjector.injectMembers(markNotificationsReadJob);
    }

    /**
     * Uses ClaimsFragmentInjector. This is the only inject path in this component that reaches the
     * parent's Gson.
     */
    @Override
    public void inject(final ClaimCreditJob claimCreditJob) {
        claimCreditJobMembersInjector.injectMembers(claimCreditJob);
    }

    @Override
    public void inject(final QuickGameSuggestionJob quickGameSuggestionJob) {
        quickGameSuggestionJobMembersInjector.injectMembers(quickGameSuggestionJob);
    }

    /**
     * Uses TurnJobMembersInjector, the GameRequestJob injector.
     */
    @Override
    public void inject(final GameRequestJob gameRequestJob) {
        gameRequestJobMembersInjector.injectMembers(gameRequestJob);
    }

    @Override
    public void inject(final CreateLoungeJob createLoungeJob) {
        createLoungeJobMembersInjector.injectMembers(createLoungeJob);
    }

    @Override
    public void inject(final DeleteConversationJob deleteConversationJob) {
        deleteConversationJobMembersInjector.injectMembers(deleteConversationJob);
    }

    @Override
    public void inject(final NearbyJob nearbyJob) {
        nearbyJobMembersInjector.injectMembers(nearbyJob);
    }

    @Override
    public void inject(final NearbyJob2 nearbyJob2) {
        nearbyJob2MembersInjector.injectMembers(nearbyJob2);
    }

    @Override
    public void inject(final VerifyJob verifyJob) {
        verifyJobMembersInjector.injectMembers(verifyJob);
    }

    /**
     * Uses the credit-package JobMembersInjector, which also receives the credit alarm scheduler.
     */
    @Override
    public void inject(final NextClaimJob nextClaimJob) {
        nextClaimJobMembersInjector.injectMembers(nextClaimJob);
    }

    @Override
    public void inject(final DiscoverJob discoverJob) {
        discoverJobMembersInjector.injectMembers(discoverJob);
    }

    @Override
    public void inject(final DeleteAccountJob deleteAccountJob) {
        deleteAccountJobMembersInjector.injectMembers(deleteAccountJob);
    }

    @Override
    public void inject(final LoungeStateReceiver loungeStateReceiver) {
        loungeStateReceiverMembersInjector.injectMembers(loungeStateReceiver);
    }

    @Override
    public void inject(final LoungeMessageReceiver loungeMessageReceiver) {
        // The receiver's PushRouter and MessageManager members come from the parent's getters, not
        // from the PushRouter or MessageManager injectors held here.
        loungeMessageReceiverMembersInjector.injectMembers(loungeMessageReceiver);
    }

    @Override
    public void inject(final PurchaseJob purchaseJob) {
        purchaseJobMembersInjector.injectMembers(purchaseJob);
    }

    @Override
    public void inject(final CreditAlarmScheduler creditAlarmScheduler) {
        creditAlarmSchedulerMembersInjector.injectMembers(creditAlarmScheduler);
    }

    @Override
    public void inject(final ProductLoadJob productLoadJob) {
        productLoadJobMembersInjector.injectMembers(productLoadJob);
    }

    @Override
    public void inject(final LoadSuggestionsJob loadSuggestionsJob) {
        loadSuggestionsJobMembersInjector.injectMembers(loadSuggestionsJob);
    }

    @Override
    public void inject(final SuggestionJobs suggestionJobs) {
        suggestionJobsMembersInjector.injectMembers(suggestionJobs);
    }

    /**
     * Uses BaseJobMembersInjector. Like every injector from here to the end, it is assigned in
     * initializeServices.
     */
    @Override
    public void inject(final SuggestionVisitJob suggestionVisitJob) {
        suggestionVisitJobMembersInjector.injectMembers(suggestionVisitJob);
    }

    @Override
    public void inject(final GenderFetchJob genderFetchJob) {
        genderFetchJobMembersInjector.injectMembers(genderFetchJob);
    }

    @Override
    public void inject(final PhotoUploadJob photoUploadJob) {
        photoUploadJobMembersInjector.injectMembers(photoUploadJob);
    }

    @Override
    public void inject(final CreditHistoryJob creditHistoryJob) {
        creditHistoryJobMembersInjector.injectMembers(creditHistoryJob);
    }

    @Override
    public void inject(final StatisticsBetweenJob statisticsBetweenJob) {
        statisticsBetweenJobMembersInjector.injectMembers(statisticsBetweenJob);
    }

    @Override
    public void inject(final VideoWatchJob videoWatchJob) {
        videoWatchJobMembersInjector.injectMembers(videoWatchJob);
    }

    @Override
    public void inject(final InterstitialManager interstitialManager) {
        interstitialManagerMembersInjector.injectMembers(interstitialManager);
    }

    public void inject(final MainActivity activity) {
        mainActivityMembersInjector.injectMembers(activity);
    }

    /**
     * AuthActivity gets the event bus, account manager, analytics tracker and preferences.
     */
    public void inject(final AuthActivity authActivity) {
        authActivityMembersInjector.injectMembers(authActivity);
    }

    /**
     * DeauthActivity gets the event bus, account manager and analytics tracker.
     */
    public void inject(final DeauthActivity deauthActivity) {
        deauthActivityMembersInjector.injectMembers(deauthActivity);
    }

    public void inject(final TutorialActivity tutorialActivity) {
        tutorialActivityMembersInjector.injectMembers(tutorialActivity);
    }

    public void inject(final GameTutorialActivity gameTutorialActivity) {
        gameTutorialActivityMembersInjector.injectMembers(gameTutorialActivity);
    }

    public void inject(final LocationRationaleActivity locationRationaleActivity) {
        locationRationaleActivityMembersInjector.injectMembers(locationRationaleActivity);
    }

    /**
     * DeleteAccountActivity gets the same three providers as DeauthActivity, in the same order.
     */
    public void inject(final DeleteAccountActivity deleteAccountActivity) {
        deleteAccountActivityMembersInjector.injectMembers(deleteAccountActivity);
    }

    // Each of the following providers exposes one provision method of the parent component.
    private static class InterstitialManagerProvider implements Provider<InterstitialManager> {
        /**
         * The parent component, passed in from the builder; all the provider classes below follow
         * this pattern. None of them holds any other state, so one provider object can serve every
         * get() for the component's lifetime.
         */
        private final AppComponent2 component;

        InterstitialManagerProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public InterstitialManager get() {
            // checkNotNull throws NullPointerException with this message when the parent returns
            // null; otherwise the parent's value passes through unchanged. For example, if
            // parent.getInterstitialManager() returned null, getInterstitialManager() on this
            // component would throw.
            return Preconditions.checkNotNull(component.getInterstitialManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class SuggestionJobsProvider implements Provider<SuggestionJobs> {
        private final AppComponent2 component;

        SuggestionJobsProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public SuggestionJobs get() {
            return Preconditions.checkNotNull(component.getSuggestionJobs(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class CreditAlarmSchedulerProvider implements Provider<CreditAlarmScheduler> {
        private final AppComponent2 component;

        CreditAlarmSchedulerProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public CreditAlarmScheduler get() {
            return Preconditions.checkNotNull(component.getCreditAlarmScheduler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Calls the parent's getRatingDialogManager and is given to the PushRouter and MainActivity
     * injectors.
     */
    private static class RatingDialogManagerProvider implements Provider<RatingDialogManager> {
        private final AppComponent2 component;

        RatingDialogManagerProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public RatingDialogManager get() {
            return Preconditions.checkNotNull(component.getRatingDialogManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class NotificationJobSchedulerProvider implements Provider<NotificationJobScheduler> {
        private final AppComponent2 component;

        NotificationJobSchedulerProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public NotificationJobScheduler get() {
            return Preconditions.checkNotNull(component.getNotificationJobScheduler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class PrivacyPresenterProvider implements Provider<PrivacyPresenter> {
        private final AppComponent2 component;

        PrivacyPresenterProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public PrivacyPresenter get() {
            return Preconditions.checkNotNull(component.getPrivacyPresenter(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class FeedbackSenderProvider implements Provider<FeedbackSender> {
        private final AppComponent2 component;

        FeedbackSenderProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public FeedbackSender get() {
            return Preconditions.checkNotNull(component.getFeedbackSender(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class StatisticsEventPosterProvider implements Provider<StatisticsEventPoster> {
        private final AppComponent2 component;

        StatisticsEventPosterProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public StatisticsEventPoster get() {
            return Preconditions.checkNotNull(component.getStatisticsEventPoster(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Calls the parent's getMessageManager. It is used by the PushRouter, CreateLoungeJob and
     * LoungeMessageReceiver injectors.
     */
    private static class MessageManagerProvider implements Provider<MessageManager> {
        private final AppComponent2 component;

        MessageManagerProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public MessageManager get() {
            return Preconditions.checkNotNull(component.getMessageManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class PhotoJobSchedulerProvider implements Provider<PhotoJobScheduler> {
        private final AppComponent2 component;

        PhotoJobSchedulerProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public PhotoJobScheduler get() {
            return Preconditions.checkNotNull(component.getPhotoJobScheduler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class PhotoJobScheduler2Provider implements Provider<PhotoJobScheduler2> {
        private final AppComponent2 component;

        PhotoJobScheduler2Provider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public PhotoJobScheduler2 get() {
            return Preconditions.checkNotNull(component.getPhotoJobScheduler2(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class InterestJobStarterProvider implements Provider<InterestJobStarter> {
        private final AppComponent2 component;

        InterestJobStarterProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public InterestJobStarter get() {
            return Preconditions.checkNotNull(component.getInterestJobStarter(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Calls the parent's getPushRouter. It is used by the LoungeMessageReceiver and MainActivity
     * injectors.
     */
    private static class PushRouterProvider implements Provider<PushRouter> {
        private final AppComponent2 component;

        PushRouterProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public PushRouter get() {
            return Preconditions.checkNotNull(component.getPushRouter(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class FriendsJobSchedulerProvider implements Provider<FriendsJobScheduler> {
        private final AppComponent2 component;

        FriendsJobSchedulerProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public FriendsJobScheduler get() {
            return Preconditions.checkNotNull(component.getFriendsJobScheduler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Calls the parent's getGameJobManager. The PushRouter injector is the only one given it.
     */
    private static class GameJobManagerProvider implements Provider<GameJobManager> {
        private final AppComponent2 component;

        GameJobManagerProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public GameJobManager get() {
            return Preconditions.checkNotNull(component.getGameJobManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class DiscoverPresenterProvider implements Provider<DiscoverPresenter> {
        private final AppComponent2 component;

        DiscoverPresenterProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public DiscoverPresenter get() {
            return Preconditions.checkNotNull(component.getDiscoverPresenter(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Calls the parent's getProfileJobScheduler. The FetchProfileJob injector is the only one
     * given it.
     */
    private static class ProfileJobSchedulerProvider implements Provider<ProfileJobScheduler> {
        private final AppComponent2 component;

        ProfileJobSchedulerProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public ProfileJobScheduler get() {
            return Preconditions.checkNotNull(component.getProfileJobScheduler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Calls the parent's getAuthAccountManager. It is used by the AuthInterceptor, MainActivity,
     * AuthActivity, DeauthActivity and DeleteAccountActivity injectors.
     */
    private static class AuthManagerProvider implements Provider<AuthAccountManager> {
        private final AppComponent2 component;

        AuthManagerProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public AuthAccountManager get() {
            return Preconditions.checkNotNull(component.getAuthAccountManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Its get() calls the parent's getUserId, not a getter named after the class. It is the only
     * provider of a String in this component.
     */
    private static class BaseUrlProvider implements Provider<String> {
        private final AppComponent2 component;

        BaseUrlProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public String get() {
            return Preconditions.checkNotNull(component.getUserId(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApiClientProvider implements Provider<ApiClient> {
        private final AppComponent2 component;

        ApiClientProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public ApiClient get() {
            return Preconditions.checkNotNull(component.getApiClient(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AuthApiProvider implements Provider<AuthApi> {
        private final AppComponent2 component;

        AuthApiProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public AuthApi get() {
            return Preconditions.checkNotNull(component.getAuthApi(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Its get() calls the parent's getConverterFactory and yields a retrofit Converter.Factory.
     */
    private static class AnalyticsProvider implements Provider<retrofit2.Converter.Factory> {
        private final AppComponent2 component;

        AnalyticsProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public retrofit2.Converter.Factory get() {
            return Preconditions.checkNotNull(component.getConverterFactory(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Calls the parent's getGson. The ClaimCreditJob injector is the only one given it.
     */
    private static class GsonProvider implements Provider<com.google.gson.Gson> {
        private final AppComponent2 component;

        GsonProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public com.google.gson.Gson get() {
            return Preconditions.checkNotNull(component.getGson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class HttpClientProvider implements Provider<okhttp3.OkHttpClient> {
        private final AppComponent2 component;

        HttpClientProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public okhttp3.OkHttpClient get() {
            // The HTTP client binding is exposed only through getOkHttpClient. No injector in this
            // component receives it.
            return Preconditions.checkNotNull(component.getOkHttpClient(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class NotificationPosterProvider implements Provider<NotificationPoster> {
        private final AppComponent2 component;

        NotificationPosterProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public NotificationPoster get() {
            return Preconditions.checkNotNull(component.getNotificationPoster(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Calls the parent's getSharedPreferences on every get(). Many injectors in initialize and
     * initializeServices are given this provider, including those for the three tutorial and
     * rationale screens, which receive nothing else.
     */
    private static class PreferencesProvider implements Provider<SharedPreferences> {
        private final AppComponent2 component;

        PreferencesProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public SharedPreferences get() {
            return Preconditions.checkNotNull(component.getSharedPreferences(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Calls the parent's getActivityRecorder. It is used by the GameUpdateJob, SubmitMoveJob,
     * PushRouter, MarkNotificationsReadJob, DeleteConversationJob and MainActivity injectors.
     */
    private static class ActivityRecorderProvider implements Provider<ActivityRecorder> {
        private final AppComponent2 component;

        ActivityRecorderProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public ActivityRecorder get() {
            return Preconditions.checkNotNull(component.getActivityRecorder(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Calls the parent's getAnalyticsTracker. An AnalyticsTracker passed to
     * inject(AnalyticsTracker) takes a different path, since that injector is created from the
     * context and preferences providers.
     */
    private static class AnalyticsTrackerProvider implements Provider<AnalyticsTracker> {
        private final AppComponent2 component;

        AnalyticsTrackerProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public AnalyticsTracker get() {
            return Preconditions.checkNotNull(component.getAnalyticsTracker(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class EventBusProvider implements Provider<EventBus> {
        private final AppComponent2 component;

        EventBusProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public EventBus get() {
            return Preconditions.checkNotNull(component.getEventBus(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Calls the parent's getJobManager. It is handed to the scheduler, presenter and manager
     * injectors, several of which receive nothing else.
     */
    private static class JobManagerProvider implements Provider<JobManager> {
        private final AppComponent2 component;

        JobManagerProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public JobManager get() {
            return Preconditions.checkNotNull(component.getJobManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The first provider assigned in initialize. Like the rest, it only stores the parent until
     * get() is called.
     */
    private static class ContextProvider implements Provider<Context> {
        private final AppComponent2 component;

        ContextProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNull(component.getContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Collects the parent component, the one required input. build() may be called more than once;
     * each call returns a new component, each with its own providers and injectors, all reading
     * from the same parent.
     */
    public static final class AppComponentBuilder {
        /**
         * Stays null until appComponent2 is called. Because appComponent2 rejects null, once set
         * it never returns to null.
         */
        private AppComponent2 component;

        /**
         * The constructor is private, so builder() is the only way to get one.
         */
        private AppComponentBuilder() {
        }

        public DaggerAppComponent build() {
            // Guards the constructor, whose providers all store this field. Without the check each
            // provider would hold null, and the first get() would throw NullPointerException on
            // the call to the parent instead of failing here.
            if (component == null) {
                throw new IllegalStateException(AppComponent2.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppComponent(this);
        }

        @Deprecated
        public AppComponentBuilder activityModule(ActivityModule activityModule) {
            Preconditions.checkNotNull(activityModule);
            return this;
        }

        /**
         * Required setter. It stores the parent whose getters every provider calls, and a null
         * argument throws NullPointerException here rather than at build().
         */
        public AppComponentBuilder appComponent2(AppComponent2 component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }
    }
}
