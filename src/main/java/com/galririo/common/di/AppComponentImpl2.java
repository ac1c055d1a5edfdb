/*
 * Serves an app's UI and job classes from a parent AppComponent2, and holds no dependency values
 * of its own. Builder stores the parent, and build() refuses to go on without one. The private
 * constructor then runs initialize, which first wraps each parent getter in a small Provider
 * adapter and then passes those adapters to one Dagger MembersInjector factory per injectable
 * type. Each getter reads through its adapter. Each inject overload hands its argument to the
 * matching injector. The adapters keep only the parent, so every get() asks the parent again and
 * throws if the parent answers null.
 */
package com.galririo.common.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.birbit.android.jobqueue.JobManager;
import com.google.gson.Gson;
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
import com.galririo.credit.CreditFragment;
import com.galririo.credit.CreditFragment2;
import com.galririo.credit.CreditFragmentInjector;
import com.galririo.credit.CreditHistoryFragment;
import com.galririo.credit.CreditHistoryFragmentInjector;
import com.galririo.credit.CreditHistoryJob;
import com.galririo.credit.CreditHistoryJobMembersInjector;
import com.galririo.credit.CreditMenuFragment;
import com.galririo.credit.CreditMenuFragmentMembersInjector;
import com.galririo.credit.DailyCreditFragment;
import com.galririo.credit.DailyCreditFragmentInjector;
import com.galririo.credit.NextClaimJob;
import com.galririo.credit.ProductLoadJob;
import com.galririo.credit.ProductLoadJobMembersInjector;
import com.galririo.credit.PurchaseJob;
import com.galririo.credit.PurchaseJobMembersInjector;
import com.galririo.credit.StoreFragmentInjector;
import com.galririo.credit.VideoWatchJob;
import com.galririo.credit.VideoWatchJobMembersInjector;
import com.galririo.discover.DiscoverFragment;
import com.galririo.discover.DiscoverFragmentMembersInjector;
import com.galririo.discover.DiscoverJob;
import com.galririo.discover.DiscoverJobMembersInjector;
import com.galririo.discover.DiscoverPagesFragment;
import com.galririo.discover.DiscoverPagesFragmentMembersInjector;
import com.galririo.discover.DiscoverPresenter;
import com.galririo.discover.DiscoverPresenterMembersInjector;
import com.galririo.discover.NearbyFragment;
import com.galririo.discover.NearbyFragment_MembersInjector;
import com.galririo.discover.NearbyJob;
import com.galririo.discover.NearbyJob2;
import com.galririo.discover.NearbyJobMembersInjector;
import com.galririo.discover.NearbyJobMembersInjector2;
import com.galririo.facebookphotos.DeletePhotoDialog;
import com.galririo.facebookphotos.DeletePhotoDialogInjector;
import com.galririo.facebookphotos.FacebookPhotoUploadJob;
import com.galririo.facebookphotos.FacebookPhotoUploadJobInjector;
import com.galririo.facebookphotos.FacebookPhotosFragment;
import com.galririo.facebookphotos.FacebookPhotosFragmentInjector;
import com.galririo.facebookphotos.LoadPhotoJob;
import com.galririo.facebookphotos.LoadPhotoJobInjector;
import com.galririo.facebookphotos.PhotoDeleteJob;
import com.galririo.facebookphotos.PhotoFragment;
import com.galririo.facebookphotos.PhotoFragment_MembersInjector;
import com.galririo.facebookphotos.PhotoGalleryFragment;
import com.galririo.facebookphotos.PhotoGalleryFragmentInjector;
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
import com.galririo.facebookphotos.BaseScreenInjector;
import com.galririo.feedback.FeedbackFragment;
import com.galririo.feedback.FeedbackFragment_MembersInjector;
import com.galririo.feedback.FeedbackSender;
import com.galririo.feedback.FeedbackSender_MembersInjector;
import com.galririo.feedback.SendFeedbackJob;
import com.galririo.feedback.SendFeedbackJob_MembersInjector;
import com.galririo.activity.ActivityRecorder;
import com.galririo.activity.FeatureFlagsFactory;
import com.galririo.friends.FollowAllJob;
import com.galririo.friends.FollowAllJob_MembersInjector;
import com.galririo.friends.FollowJob;
import com.galririo.friends.FollowJob_MembersInjector;
import com.galririo.friends.FollowersFragment;
import com.galririo.friends.FollowersFragmentMembersInjector;
import com.galririo.friends.FollowersSyncJob;
import com.galririo.friends.FollowersSyncJob_MembersInjector;
import com.galririo.friends.FollowingsFragment;
import com.galririo.friends.FollowingsFragment_MembersInjector;
import com.galririo.friends.FollowingsSyncJob;
import com.galririo.friends.FollowingsSyncJob_MembersInjector;
import com.galririo.friends.FriendsFragment;
import com.galririo.friends.FriendsFragment_MembersInjector;
import com.galririo.friends.FriendsJobScheduler;
import com.galririo.friends.FriendsJobScheduler_MembersInjector;
import com.galririo.friends.FriendsSyncJob;
import com.galririo.friends.FriendsSyncJob_MembersInjector;
import com.galririo.friends.ProspectiveFriendsFragment;
import com.galririo.friends.ProspectiveFriendsFragment_MembersInjector;
import com.galririo.friends.UnfollowJob;
import com.galririo.friends.UnfollowJob_MembersInjector;
import com.galririo.navigation.NavigationPresenter;
import com.galririo.navigation.NavigationPresenterMembersInjector;
import com.galririo.game.AcceptGameJob;
import com.galririo.game.AcceptGameJobMembersInjector;
import com.galririo.game.GameJobManager;
import com.galririo.game.GameJobManagerInjector;
import com.galririo.game.GameRequestJob;
import com.galririo.game.GameScreenMembersInjector;
import com.galririo.game.GameSyncJob;
import com.galririo.game.GameSyncJobMembersInjector;
import com.galririo.game.GameUpdateJob;
import com.galririo.game.GameUpdateJobMembersInjector;
import com.galririo.game.GamesFragment;
import com.galririo.game.GamesFragmentMembersInjector;
import com.galririo.game.QuickGameListJob;
import com.galririo.game.QuickGameListJobMembersInjector;
import com.galririo.game.QuickGameSuggestionJob;
import com.galririo.game.QuickGameSuggestionJobMembersInjector;
import com.galririo.game.QuickPlayDialog;
import com.galririo.game.QuickPlayDialogMembersInjector;
import com.galririo.game.RecentGamesFragment;
import com.galririo.game.SelectGameFragment;
import com.galririo.game.SelectGameFragmentMembersInjector;
import com.galririo.game.SubmitMoveJob;
import com.galririo.game.TurnJobMembersInjector;
import com.galririo.interests.FetchInterestsJob;
import com.galririo.interests.FetchInterestsJobMembersInjector;
import com.galririo.interests.InterestJobStarter;
import com.galririo.interests.InterestJobStarterMembersInjector;
import com.galririo.interests.InterestsFragment;
import com.galririo.interests.InterestsFragmentMembersInjector;
import com.galririo.injection.BaseJobMembersInjector;
import com.galririo.injection.LoadSuggestionsJob;
import com.galririo.injection.LoadSuggestionsJob_MembersInjector;
import com.galririo.injection.SuggestionFragment;
import com.galririo.injection.SuggestionFragment_MembersInjector;
import com.galririo.injection.SuggestionJobs;
import com.galririo.injection.SuggestionJobs_MembersInjector;
import com.galririo.injection.SuggestionVisitJob;
import com.galririo.main.GenderFetchJob;
import com.galririo.main.GenderFetchJobMembersInjector;
import com.galririo.main.MainConfigJob;
import com.galririo.main.MainConfigJob_MembersInjector;
import com.galririo.main.MainFragment;
import com.galririo.main.MainFragmentMembersInjector;
import com.galririo.main.RatingDialogManager;
import com.galririo.main.RatingDialogManagerMembersInjector;
import com.galririo.message.ConversationsFragment;
import com.galririo.message.ConversationsFragmentMembersInjector;
import com.galririo.message.CreateLoungeJob;
import com.galririo.message.CreateLoungeJobMembersInjector;
import com.galririo.message.DeleteConversationJob;
import com.galririo.message.DeleteConversationJobMembersInjector;
import com.galririo.message.DirectMessageFragment;
import com.galririo.message.DirectMessageFragmentMembersInjector;
import com.galririo.message.LoungeMessageReceiver;
import com.galririo.message.LoungeMessageReceiverMembersInjector;
import com.galririo.message.LoungeStateReceiver;
import com.galririo.message.LoungeStateReceiverMembersInjector;
import com.galririo.message.MessageManager;
import com.galririo.message.MessageManagerMembersInjector;
import com.galririo.message.MessagesFragment;
import com.galririo.message.MessagesFragmentMembersInjector;
import com.galririo.message.UpdateLoungesJob;
import com.galririo.message.UpdateLoungesJobMembersInjector;
import com.galririo.profile.BlockUserJob;
import com.galririo.profile.EditProfileDialog;
import com.galririo.profile.EditProfileDialogMembersInjector;
import com.galririo.profile.FetchProfileJob;
import com.galririo.profile.FetchProfileJobMembersInjector;
import com.galririo.profile.LevelUpDialogFragment;
import com.galririo.profile.LevelUpDialogFragment_MembersInjector;
import com.galririo.profile.ProfileFragment;
import com.galririo.profile.ProfileJobScheduler;
import com.galririo.profile.ProfileJobSchedulerMembersInjector;
import com.galririo.profile.ProfileMembersInjector;
import com.galririo.profile.ProfileServiceMembersInjector;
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
import com.galririo.notification.MarkNotificationsReadJob;
import com.galririo.notification.MarkNotificationsReadJobMembersInjector;
import com.galririo.notification.NotificationFragment;
import com.galririo.notification.NotificationFragmentMembersInjector;
import com.galririo.notification.NotificationJobScheduler;
import com.galririo.notification.NotificationJobSchedulerMembersInjector;
import com.galririo.notification.NotificationSyncJob;
import com.galririo.notification.NotificationSyncJobMembersInjector;
import com.galririo.settings.PrivacyJob;
import com.galririo.settings.PrivacyJobMembersInjector;
import com.galririo.settings.PrivacyPresenter;
import com.galririo.settings.PrivacyPresenterMembersInjector;
import com.galririo.settings.SettingsFragment;
import com.galririo.settings.SettingsFragmentMembersInjector;
import com.galririo.statistics.PosterMembersInjector;
import com.galririo.statistics.StatisticsBetweenJob;
import com.galririo.statistics.StatisticsBetweenJob_MembersInjector;
import com.galririo.statistics.StatisticsEventPoster;
import com.galririo.statistics.StatisticsFragment;
import com.galririo.statistics.StatisticsFragment_MembersInjector;
import com.galririo.statistics.StatisticsFragment2;
import com.galririo.statistics.StatisticsFragment_MembersInjector2;
import com.galririo.statistics.StatisticsJob;
import com.galririo.statistics.StatisticsJob_MembersInjector;
import com.galririo.statistics.StatisticsTabsFragment;
import com.galririo.statistics.StatisticsTabsFragment_MembersInjector;
import com.galririo.verify.VerifyFragment;
import com.galririo.verify.VerifyFragmentMembersInjector;
import com.galririo.verify.VerifyJob;
import com.galririo.verify.VerifyJobMembersInjector;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

/**
 * Injects UI and job classes with the dependencies exposed by {@link AppComponent2}.
 */
public final class AppComponentImpl2 implements UiInjector {

    /**
     * Parent adapters, one per parent getter, each assigned once in initialize. The getters below
     * read them, and the injector factories receive them. When tracing which parent method feeds a
     * field, go by the generic type argument and the adapter class assigned to it.
     */
    private Provider<Context> contextProvider;

    private Provider<JobManager> configProvider;

    private Provider<EventBus> eventBusProvider;

    /**
     * Provider of AnalyticsTracker. The user-action jobs, the logout and delete-account jobs and
     * most fragment injectors receive it.
     */
    private Provider<AnalyticsTracker> applicationInfoProvider;

    /**
     * Provider of ActivityRecorder. The game-update, submit-move, mark-read and
     * delete-conversation job injectors receive it, as do PushRouterFactory and the recent-games
     * and conversations fragment injectors.
     */
    private Provider<ActivityRecorder> FileProvider2Provider;

    private Provider<SharedPreferences> sharedPreferencesProvider;

    /**
     * Provider of NotificationPoster. Besides getNotificationPoster(), the only reader is
     * PushRouterFactory.create in initialize.
     */
    private Provider<NotificationPoster> pushTokenProvider;

    /**
     * getOkHttpClient() is the only reader of this field in this class.
     */
    private Provider<okhttp3.OkHttpClient> httpProvider;

    /**
     * Besides getGson(), the only reader is ClaimsFragmentInjector.create, which builds the
     * ClaimCreditJob injector.
     */
    private Provider<Gson> gsonProvider;

    /**
     * getConverterFactory() is the only reader of this field in this class.
     */
    private Provider<retrofit2.Converter.Factory> networkProvider;

    /**
     * Provider of AuthApi, read only by getAuthApi() in this class.
     */
    private Provider<AuthApi> imageCacheProvider;

    /**
     * Provider of ApiClient. Most job injectors receive it together with eventBusProvider and
     * sharedPreferencesProvider. No fragment or dialog injector receives it.
     */
    private Provider<ApiClient> cacheProvider;

    private Provider<String> stringProvider;

    /**
     * The AuthInterceptor and VerifyFragment injectors receive this provider. The
     * AuthAccountManager injector does not take it.
     */
    private Provider<AuthAccountManager> authProvider;

    private Provider<ProfileJobScheduler> profileInfoProvider;

    private Provider<DiscoverPresenter> billingProvider;

    private Provider<GameJobManager> gameProvider;

    private Provider<FriendsJobScheduler> lessonDataProvider;

    /**
     * Provider of PushRouter. Besides getPushRouter(), only the LoungeMessageReceiver injector
     * receives it.
     */
    private Provider<PushRouter> pushProvider;

    private Provider<InterestJobStarter> connectionProvider;

    private Provider<PhotoJobScheduler2> infoProvider;

    private Provider<PhotoJobScheduler> settingsProvider;

    private Provider<MessageManager> messageProvider;

    private Provider<StatisticsEventPoster> userProvider;

    private Provider<FeedbackSender> chatProvider;

    private Provider<PrivacyPresenter> profileProvider;

    private Provider<NotificationJobScheduler> homeProvider;

    private Provider<RatingDialogManager> mainProvider;

    /**
     * Provider of CreditAlarmScheduler. It goes to the ClaimCreditJob, NextClaimJob,
     * CreditHistoryFragment, CreditFragment and DailyCreditFragment injectors.
     */
    private Provider<CreditAlarmScheduler> creditProvider;

    private Provider<SuggestionJobs> lessonProvider;

    private Provider<InterstitialManager> commonProvider;

    /**
     * Injectors, one per injectable type. Each is set once in initialize and read only by the
     * inject overload for its type, so replacing how a type is injected means changing its create
     * call in initialize.
     */
    private MembersInjector<AnalyticsTracker> analyticsTrackerMembersInjector;

    private MembersInjector<ActivityRecorder> FileProvider2MembersInjector;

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

    /**
     * Filled by ClaimsFragmentInjector.create, so that factory decides what a ClaimCreditJob
     * receives.
     */
    private MembersInjector<ClaimCreditJob> claimCreditJobMembersInjector;

    private MembersInjector<QuickGameSuggestionJob> quickGameSuggestionJobMembersInjector;

    /**
     * Filled by TurnJobMembersInjector.create, so that factory decides what a GameRequestJob
     * receives.
     */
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

    /**
     * The fragment, dialog and presenter injectors start with this field. Their inject overloads
     * take a parameter named f instead of instance.
     */
    private MembersInjector<MainFragment> mainFragmentMembersInjector;

    private MembersInjector<ProfileFragment> profileFragmentMembersInjector;

    private MembersInjector<GamesFragment> gamesFragmentMembersInjector;

    private MembersInjector<RecentGamesFragment> recentGamesFragmentMembersInjector;

    private MembersInjector<ConversationsFragment> conversationsFragmentMembersInjector;

    private MembersInjector<FollowingsFragment> followingsFragmentMembersInjector;

    private MembersInjector<FollowersFragment> followersFragmentMembersInjector;

    private MembersInjector<NavigationPresenter> navigationPresenterMembersInjector;

    private MembersInjector<ProspectiveFriendsFragment> prospectiveFriendsFragmentMembersInjector;

    private MembersInjector<InterestsFragment> interestsFragmentMembersInjector;

    private MembersInjector<FacebookPhotosFragment> facebookPhotosFragmentMembersInjector;

    private MembersInjector<PhotoGalleryFragment> photoGalleryFragmentMembersInjector;

    private MembersInjector<PhotoFragment> photoFragmentMembersInjector;

    private MembersInjector<FeedbackFragment> feedbackFragmentMembersInjector;

    private MembersInjector<SettingsFragment> settingsFragmentMembersInjector;

    private MembersInjector<SelectGameFragment> selectGameFragmentMembersInjector;

    private MembersInjector<NotificationFragment> notificationFragmentMembersInjector;

    private MembersInjector<DeletePhotoDialog> deletePhotoDialogMembersInjector;

    private MembersInjector<EditProfileDialog> editProfileDialogMembersInjector;

    private MembersInjector<QuickPlayDialog> quickPlayDialogMembersInjector;

    private MembersInjector<DiscoverPagesFragment> discoverPagesFragmentMembersInjector;

    private MembersInjector<FriendsFragment> friendsFragmentMembersInjector;

    private MembersInjector<LevelUpDialogFragment> levelUpDialogFragmentMembersInjector;

    private MembersInjector<MessagesFragment> messagesFragmentMembersInjector;

    private MembersInjector<DirectMessageFragment> directMessageFragmentMembersInjector;

    private MembersInjector<StatisticsFragment2> statisticsFragment2MembersInjector;

    private MembersInjector<NearbyFragment> nearbyFragmentMembersInjector;

    private MembersInjector<VerifyFragment> verifyFragmentMembersInjector;

    private MembersInjector<DiscoverFragment> discoverFragmentMembersInjector;

    private MembersInjector<SuggestionFragment> suggestionFragmentMembersInjector;

    private MembersInjector<CreditFragment2> creditFragment2MembersInjector;

    private MembersInjector<CreditHistoryFragment> creditHistoryFragmentMembersInjector;

    private MembersInjector<CreditMenuFragment> creditMenuFragmentMembersInjector;

    private MembersInjector<CreditFragment> creditFragmentMembersInjector;

    private MembersInjector<StatisticsFragment> statisticsFragmentMembersInjector;

    private MembersInjector<StatisticsTabsFragment> statisticsTabsFragmentMembersInjector;

    private MembersInjector<DailyCreditFragment> dailyCreditFragmentMembersInjector;

    /**
     * Private, so the only way to reach it is Builder.build(), which has already rejected a
     * missing parent.
     */
    private AppComponentImpl2(Builder builder) {
        // Evaluated only when the JVM runs with assertions enabled. The null guard that always
        // runs is the one in build().
        assert builder != null;
        // Every provider and injector field is assigned before the constructor returns. No getter
        // or inject overload on an instance from build() can therefore see an unset field.
        initialize(builder);
    }

    /**
     * Each call returns a new Builder that shares no state with other builders.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order of steps matters. The adapter fields are assigned first because the injector
     * factories further down take those fields as arguments, and a factory called before its
     * adapter was set would be handed null.
     */
    private void initialize(final Builder builder) {
        // The adapter constructors only store builder.appComponent. No parent getter runs while
        // the adapters are created, and a null from the parent surfaces later, when some get()
        // runs.
        this.contextProvider = new ContextProvider(builder.appComponent);
        this.configProvider = new ConfigProvider(builder.appComponent);
        this.eventBusProvider = new EventBusProvider(builder.appComponent);
        this.applicationInfoProvider = new ApplicationInfoProvider(builder.appComponent);
        this.FileProvider2Provider = new FileProvider2(builder.appComponent);
        this.sharedPreferencesProvider = new SharedPreferencesProvider(builder.appComponent);
        this.pushTokenProvider = new PushTokenProvider(builder.appComponent);
        this.httpProvider = new HttpProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.networkProvider = new NetworkProvider(builder.appComponent);
        this.imageCacheProvider = new ImageCacheProvider(builder.appComponent);
        this.cacheProvider = new CacheProvider(builder.appComponent);
        this.stringProvider = new StringProvider(builder.appComponent);
        this.authProvider = new AuthProvider(builder.appComponent);
        this.profileInfoProvider = new ProfileInfoProvider(builder.appComponent);
        this.billingProvider = new BillingProvider(builder.appComponent);
        this.gameProvider = new GameProvider(builder.appComponent);
        this.lessonDataProvider = new LessonDataProvider(builder.appComponent);
        this.pushProvider = new PushProvider(builder.appComponent);
        this.connectionProvider = new ConnectionProvider(builder.appComponent);
        this.infoProvider = new InfoProvider(builder.appComponent);
        this.settingsProvider = new SettingsProvider(builder.appComponent);
        this.messageProvider = new MessageProvider(builder.appComponent);
        this.userProvider = new UserProvider(builder.appComponent);
        this.chatProvider = new ChatProvider(builder.appComponent);
        this.profileProvider = new ProfileProvider(builder.appComponent);
        this.homeProvider = new HomeProvider(builder.appComponent);
        this.mainProvider = new MainProvider(builder.appComponent);
        this.creditProvider = new CreditProvider(builder.appComponent);
        this.lessonProvider = new LessonProvider(builder.appComponent);
        this.commonProvider = new CommonProvider(builder.appComponent);
        // The factories from here on take Provider objects, not values. AnalyticsTracker's
        // injector uses the context and preferences pair, the same pair InterstitialManager uses
        // further down.
        this.analyticsTrackerMembersInjector = AnalyticsTrackerMembersInjector.create(contextProvider, sharedPreferencesProvider);
        // FeatureFlagsFactory.create builds the injector that inject(ActivityRecorder) uses. It
        // takes the user-id String provider alone.
        this.FileProvider2MembersInjector = FeatureFlagsFactory.create(stringProvider);
        // NotificationPosterFactory.create builds the NotificationPoster injector from the context
        // and preferences adapters.
        this.notificationPosterMembersInjector = NotificationPosterFactory.create(contextProvider, sharedPreferencesProvider);
        // The authenticator's injector needs nothing but the Context adapter.
        this.chatAccountAuthenticatorMembersInjector = ChatAccountAuthenticatorInjector.create(contextProvider);
        // AuthInterceptor is given the AuthAccountManager adapter, so it reaches the parent's
        // getAuthAccountManager() through AuthProvider.get().
        this.authInterceptorMembersInjector = AuthInterceptorMembersInjector.create(authProvider);
        // This is the widest of the auth injectors: context, preferences, the JobManager provider, the
        // event bus and the String provider. The field order must stay as
        // FeatureFlagsFactory-style factories expect, that is, matching
        // AuthAccountManagerFactory.create exactly.
        this.authAccountManagerMembersInjector = AuthAccountManagerFactory.create(contextProvider, sharedPreferencesProvider, configProvider, eventBusProvider, stringProvider);
        // LoginJob's injector takes only the event bus. LogoutJob on the next line needs five
        // providers.
        this.loginJobMembersInjector = LoginJobMembersInjector.create(eventBusProvider);
        // LogoutJob and DeleteAccountJob take the same five providers in the same order: event
        // bus, preferences, context, ApiClient, analytics.
        this.logoutJobMembersInjector = LogoutJobMembersInjector.create(eventBusProvider, sharedPreferencesProvider, contextProvider, cacheProvider, applicationInfoProvider);
        // RatingDialogManager is both served by getRatingDialogManager() and injectable here. Its
        // injector takes the JobManager, preferences and context.
        this.ratingDialogManagerMembersInjector = RatingDialogManagerMembersInjector.create(configProvider, sharedPreferencesProvider, contextProvider);
        // ProfileJobScheduler, FriendsJobScheduler and PhotoJobScheduler all get the JobManager
        // adapter plus the user-id String, in that order.
        this.profileJobSchedulerMembersInjector = ProfileJobSchedulerMembersInjector.create(configProvider, stringProvider);
        // FetchProfileJob is the only job injector also given the ProfileJobScheduler adapter,
        // after the usual four providers.
        this.fetchProfileJobMembersInjector = FetchProfileJobMembersInjector.create(eventBusProvider, sharedPreferencesProvider, cacheProvider, applicationInfoProvider, profileInfoProvider);
        // This is the three-provider job shape: event bus, preferences, ApiClient. Many jobs below
        // repeat exactly this argument order.
        this.quickGameListJobMembersInjector = QuickGameListJobMembersInjector.create(eventBusProvider, sharedPreferencesProvider, cacheProvider);
        this.followingsSyncJobMembersInjector = FollowingsSyncJob_MembersInjector.create(eventBusProvider, sharedPreferencesProvider, cacheProvider);
        this.followersSyncJobMembersInjector = FollowersSyncJob_MembersInjector.create(eventBusProvider, sharedPreferencesProvider, cacheProvider);
        // The follow, follow-all and unfollow jobs each take the three-provider shape plus the
        // AnalyticsTracker adapter.
        this.followJobMembersInjector = FollowJob_MembersInjector.create(eventBusProvider, sharedPreferencesProvider, cacheProvider, applicationInfoProvider);
        this.followAllJobMembersInjector = FollowAllJob_MembersInjector.create(eventBusProvider, sharedPreferencesProvider, cacheProvider, applicationInfoProvider);
        this.unfollowJobMembersInjector = UnfollowJob_MembersInjector.create(eventBusProvider, sharedPreferencesProvider, cacheProvider, applicationInfoProvider);
        // DiscoverPresenter is one of eight types whose injector gets only the JobManager adapter.
        // The others are InterestJobStarter, PhotoJobScheduler2, StatisticsEventPoster,
        // FeedbackSender, PrivacyPresenter, NotificationJobScheduler and SuggestionJobs.
        this.discoverPresenterMembersInjector = DiscoverPresenterMembersInjector.create(configProvider);
        // GameJobManager's five providers are ordered context, JobManager, preferences, user id,
        // event bus. This differs from the job injectors, which lead with the event bus.
        this.gameJobManagerMembersInjector = GameJobManagerInjector.create(contextProvider, configProvider, sharedPreferencesProvider, stringProvider, eventBusProvider);
        this.gameSyncJobMembersInjector = GameSyncJobMembersInjector.create(eventBusProvider, sharedPreferencesProvider, cacheProvider);
        this.acceptGameJobMembersInjector = AcceptGameJobMembersInjector.create(eventBusProvider, sharedPreferencesProvider, cacheProvider);
        // GameUpdateJob adds the ActivityRecorder adapter to the three-provider shape.
        // SubmitMoveJob and MarkNotificationsReadJob follow the same pattern.
        this.gameUpdateJobMembersInjector = GameUpdateJobMembersInjector.create(eventBusProvider, sharedPreferencesProvider, cacheProvider, FileProvider2Provider);
        // The injector comes from com.galririo.game.JobMembersInjector and is written fully
        // qualified. A com.galririo.credit.JobMembersInjector with the same simple name is used
        // for NextClaimJob, so importing either would make the other ambiguous.
        this.submitMoveJobMembersInjector = com.galririo.game.JobMembersInjector.create(eventBusProvider, sharedPreferencesProvider, cacheProvider, FileProvider2Provider);
        // FriendsSyncJob uses the plain three-provider shape, like the followings and followers
        // sync jobs above.
        this.friendsSyncJobMembersInjector = FriendsSyncJob_MembersInjector.create(eventBusProvider, sharedPreferencesProvider, cacheProvider);
        this.friendsJobSchedulerMembersInjector = FriendsJobScheduler_MembersInjector.create(configProvider, stringProvider);
        // PushRouter's injector takes nine adapters: JobManager, event bus, preferences,
        // NotificationPoster, ActivityRecorder, GameJobManager, MessageManager,
        // RatingDialogManager and user id. Each adapter throws when it runs if the parent getter
        // behind it returns null.
        this.pushRouterMembersInjector = PushRouterFactory.create(configProvider, eventBusProvider, sharedPreferencesProvider, pushTokenProvider, FileProvider2Provider, gameProvider, messageProvider, mainProvider, stringProvider);
        // RegisterPushJobFactory.create builds this injector, and it includes the Context adapter,
        // which most job injectors do not take.
        this.registerPushJobMembersInjector = RegisterPushJobFactory.create(eventBusProvider, sharedPreferencesProvider, contextProvider, cacheProvider);
        this.fetchInterestsJobMembersInjector = FetchInterestsJobMembersInjector.create(eventBusProvider, sharedPreferencesProvider, cacheProvider);
        this.interestJobStarterMembersInjector = InterestJobStarterMembersInjector.create(configProvider);
        // The photo-sync job uses the plain three-provider shape.
        this.syncPhotosJobMembersInjector = SyncPhotosJobInjector.create(eventBusProvider, sharedPreferencesProvider, cacheProvider);
        this.photoJobScheduler2MembersInjector = PhotoJobSchedulerInjector2.create(configProvider);
        this.facebookPhotoUploadJobMembersInjector = FacebookPhotoUploadJobInjector.create(eventBusProvider, sharedPreferencesProvider, cacheProvider, applicationInfoProvider);
        // LoadPhotoJob and PhotoUploadJob both add the user-id String to the three-provider shape.
        this.loadPhotoJobMembersInjector = LoadPhotoJobInjector.create(eventBusProvider, sharedPreferencesProvider, cacheProvider, stringProvider);
        this.photoJobSchedulerMembersInjector = PhotoJobSchedulerInjector.create(configProvider, stringProvider);
        this.profilePhotoJobMembersInjector = ProfilePhotoJobInjector.create(eventBusProvider, sharedPreferencesProvider, cacheProvider);
        // BaseScreenInjector.create builds the PhotoDeleteJob injector, so a PhotoDeleteJob
        // receives the three-provider shape plus analytics from that factory.
        this.photoDeleteJobMembersInjector = BaseScreenInjector.create(eventBusProvider, sharedPreferencesProvider, cacheProvider, applicationInfoProvider);
        // MessageManager takes context, JobManager and user id, in that order.
        this.messageManagerMembersInjector = MessageManagerMembersInjector.create(contextProvider, configProvider, stringProvider);
        this.updateLoungesJobMembersInjector = UpdateLoungesJobMembersInjector.create(eventBusProvider, sharedPreferencesProvider, cacheProvider);
        // ProfileServiceMembersInjector builds the BlockUserJob injector. It takes the same four
        // providers as the unblock and report jobs on the next two lines.
        this.blockUserJobMembersInjector = ProfileServiceMembersInjector.create(eventBusProvider, sharedPreferencesProvider, cacheProvider, applicationInfoProvider);
        this.unblockUserJobMembersInjector = UnblockUserJob_MembersInjector.create(eventBusProvider, sharedPreferencesProvider, cacheProvider, applicationInfoProvider);
        this.reportUserJobMembersInjector = ReportUserJob_MembersInjector.create(eventBusProvider, sharedPreferencesProvider, cacheProvider, applicationInfoProvider);
        // PosterMembersInjector builds the StatisticsEventPoster injector from the JobManager
        // alone.
        this.statisticsEventPosterMembersInjector = PosterMembersInjector.create(configProvider);
        this.statisticsJobMembersInjector = StatisticsJob_MembersInjector.create(eventBusProvider, sharedPreferencesProvider, cacheProvider);
        this.feedbackSenderMembersInjector = FeedbackSender_MembersInjector.create(configProvider);
        this.sendFeedbackJobMembersInjector = SendFeedbackJob_MembersInjector.create(eventBusProvider, sharedPreferencesProvider, cacheProvider);
        this.privacyPresenterMembersInjector = PrivacyPresenterMembersInjector.create(configProvider);
        this.privacyJobMembersInjector = PrivacyJobMembersInjector.create(eventBusProvider, sharedPreferencesProvider, cacheProvider);
        this.mainConfigJobMembersInjector = MainConfigJob_MembersInjector.create(eventBusProvider, sharedPreferencesProvider, cacheProvider);
        this.notificationJobSchedulerMembersInjector = NotificationJobSchedulerMembersInjector.create(configProvider);
        this.notificationSyncJobMembersInjector = NotificationSyncJobMembersInjector.create(eventBusProvider, sharedPreferencesProvider, cacheProvider);
        this.markNotificationsReadJobMembersInjector = MarkNotificationsReadJobMembersInjector.create(eventBusProvider, sharedPreferencesProvider, cacheProvider, FileProvider2Provider);
        // ClaimsFragmentInjector uses its own order: event bus, ApiClient, Gson,
        // CreditAlarmScheduler, preferences, analytics. It is the only injector here that gets the
        // Gson adapter.
        this.claimCreditJobMembersInjector = ClaimsFragmentInjector.create(eventBusProvider, cacheProvider, gsonProvider, creditProvider, sharedPreferencesProvider, applicationInfoProvider);
        this.quickGameSuggestionJobMembersInjector = QuickGameSuggestionJobMembersInjector.create(eventBusProvider, sharedPreferencesProvider, cacheProvider);
        // TurnJobMembersInjector builds the GameRequestJob injector with the plain three-provider
        // shape.
        this.gameRequestJobMembersInjector = TurnJobMembersInjector.create(eventBusProvider, sharedPreferencesProvider, cacheProvider);
        // CreateLoungeJob needs six providers: the three-provider shape, analytics, MessageManager
        // and user id.
        this.createLoungeJobMembersInjector = CreateLoungeJobMembersInjector.create(eventBusProvider, sharedPreferencesProvider, cacheProvider, applicationInfoProvider, messageProvider, stringProvider);
        // DeleteConversationJob's injector leaves out preferences and ApiClient. It takes only the
        // event bus and ActivityRecorder adapters.
        this.deleteConversationJobMembersInjector = DeleteConversationJobMembersInjector.create(eventBusProvider, FileProvider2Provider);
        // NearbyJob and NearbyJob2 get the same three-provider shape through two separate injector
        // classes.
        this.nearbyJobMembersInjector = NearbyJobMembersInjector.create(eventBusProvider, sharedPreferencesProvider, cacheProvider);
        this.nearbyJob2MembersInjector = NearbyJobMembersInjector2.create(eventBusProvider, sharedPreferencesProvider, cacheProvider);
        this.verifyJobMembersInjector = VerifyJobMembersInjector.create(eventBusProvider, sharedPreferencesProvider, cacheProvider);
        // NextClaimJob adds the CreditAlarmScheduler adapter to the three-provider shape.
        this.nextClaimJobMembersInjector = com.galririo.credit.JobMembersInjector.create(eventBusProvider, sharedPreferencesProvider, cacheProvider, creditProvider);
        this.discoverJobMembersInjector = DiscoverJobMembersInjector.create(eventBusProvider, sharedPreferencesProvider, cacheProvider);
        this.deleteAccountJobMembersInjector = DeleteAccountJobMembersInjector.create(eventBusProvider, sharedPreferencesProvider, contextProvider, cacheProvider, applicationInfoProvider);
        // LoungeStateReceiver needs only the event bus.
        this.loungeStateReceiverMembersInjector = LoungeStateReceiverMembersInjector.create(eventBusProvider);
        // LoungeMessageReceiver is the only injector given the PushRouter adapter. It also takes
        // the event bus, MessageManager and user id.
        this.loungeMessageReceiverMembersInjector = LoungeMessageReceiverMembersInjector.create(eventBusProvider, messageProvider, pushProvider, stringProvider);
        this.purchaseJobMembersInjector = PurchaseJobMembersInjector.create(eventBusProvider, sharedPreferencesProvider, cacheProvider);
        // The CreditAlarmScheduler injector takes context and JobManager. It fills the instance a
        // caller passes to inject, while creditProvider hands out the parent's own instance.
        this.creditAlarmSchedulerMembersInjector = CreditAlarmSchedulerInjector.create(contextProvider, configProvider);
        this.productLoadJobMembersInjector = ProductLoadJobMembersInjector.create(eventBusProvider, sharedPreferencesProvider, cacheProvider);
        this.loadSuggestionsJobMembersInjector = LoadSuggestionsJob_MembersInjector.create(eventBusProvider, sharedPreferencesProvider, cacheProvider);
        this.suggestionJobsMembersInjector = SuggestionJobs_MembersInjector.create(configProvider);
        // BaseJobMembersInjector.create builds the SuggestionVisitJob injector with the plain
        // three-provider shape.
        this.suggestionVisitJobMembersInjector = BaseJobMembersInjector.create(eventBusProvider, sharedPreferencesProvider, cacheProvider);
        this.genderFetchJobMembersInjector = GenderFetchJobMembersInjector.create(eventBusProvider, sharedPreferencesProvider, cacheProvider);
        this.photoUploadJobMembersInjector = PhotoUploadJobInjector.create(eventBusProvider, sharedPreferencesProvider, cacheProvider, stringProvider);
        this.creditHistoryJobMembersInjector = CreditHistoryJobMembersInjector.create(eventBusProvider, sharedPreferencesProvider, cacheProvider);
        this.statisticsBetweenJobMembersInjector = StatisticsBetweenJob_MembersInjector.create(eventBusProvider, sharedPreferencesProvider, cacheProvider);
        this.videoWatchJobMembersInjector = VideoWatchJobMembersInjector.create(eventBusProvider, sharedPreferencesProvider, cacheProvider);
        // InterstitialManager takes context and preferences.
        this.interstitialManagerMembersInjector = InterstitialManagerMembersInjector.create(contextProvider, sharedPreferencesProvider);
        // Fragment, dialog and presenter injectors start here. None of them receives the ApiClient
        // adapter, and they draw mostly on parent-owned managers and schedulers.
        this.mainFragmentMembersInjector = MainFragmentMembersInjector.create(eventBusProvider, applicationInfoProvider, sharedPreferencesProvider, stringProvider);
        // ProfileMembersInjector builds the ProfileFragment injector from ten adapters: event bus,
        // ProfileJobScheduler, FriendsJobScheduler, InterestJobStarter, PhotoJobScheduler,
        // StatisticsEventPoster, analytics, preferences, user id and InterstitialManager.
        this.profileFragmentMembersInjector = ProfileMembersInjector.create(eventBusProvider, profileInfoProvider, lessonDataProvider, connectionProvider, settingsProvider, userProvider, applicationInfoProvider, sharedPreferencesProvider, stringProvider, commonProvider);
        // GamesFragment needs only preferences.
        this.gamesFragmentMembersInjector = GamesFragmentMembersInjector.create(sharedPreferencesProvider);
        // GameScreenMembersInjector builds the RecentGamesFragment injector from eight adapters,
        // among them GameJobManager, RatingDialogManager, ActivityRecorder and
        // InterstitialManager.
        this.recentGamesFragmentMembersInjector = GameScreenMembersInjector.create(eventBusProvider, gameProvider, mainProvider, FileProvider2Provider, stringProvider, applicationInfoProvider, sharedPreferencesProvider, commonProvider);
        // ConversationsFragment takes seven adapters, including MessageManager and
        // RatingDialogManager.
        this.conversationsFragmentMembersInjector = ConversationsFragmentMembersInjector.create(eventBusProvider, messageProvider, FileProvider2Provider, applicationInfoProvider, mainProvider, stringProvider, commonProvider);
        // The followings, followers and prospective-friends fragments take the same four adapters
        // in the same order: event bus, FriendsJobScheduler, analytics, user id.
        this.followingsFragmentMembersInjector = FollowingsFragment_MembersInjector.create(eventBusProvider, lessonDataProvider, applicationInfoProvider, stringProvider);
        this.followersFragmentMembersInjector = FollowersFragmentMembersInjector.create(eventBusProvider, lessonDataProvider, applicationInfoProvider, stringProvider);
        // NavigationPresenter reads the ProfileJobScheduler and user id, and takes no analytics
        // adapter.
        this.navigationPresenterMembersInjector = NavigationPresenterMembersInjector.create(eventBusProvider, profileInfoProvider, stringProvider);
        this.prospectiveFriendsFragmentMembersInjector = ProspectiveFriendsFragment_MembersInjector.create(eventBusProvider, lessonDataProvider, applicationInfoProvider, stringProvider);
        // InterestsFragment uses the same four-adapter order as the friends lists, with
        // InterestJobStarter in second place.
        this.interestsFragmentMembersInjector = InterestsFragmentMembersInjector.create(eventBusProvider, connectionProvider, applicationInfoProvider, stringProvider);
        // FacebookPhotosFragment takes the PhotoJobScheduler2 adapter, while the gallery and photo
        // fragments below take PhotoJobScheduler.
        this.facebookPhotosFragmentMembersInjector = FacebookPhotosFragmentInjector.create(eventBusProvider, infoProvider, applicationInfoProvider);
        this.photoGalleryFragmentMembersInjector = PhotoGalleryFragmentInjector.create(eventBusProvider, settingsProvider, stringProvider, applicationInfoProvider);
        this.photoFragmentMembersInjector = PhotoFragment_MembersInjector.create(eventBusProvider, settingsProvider, profileInfoProvider, stringProvider, applicationInfoProvider);
        // FeedbackFragment's only non-analytics adapter is FeedbackSender.
        this.feedbackFragmentMembersInjector = FeedbackFragment_MembersInjector.create(chatProvider, applicationInfoProvider);
        // SettingsFragment takes the PrivacyPresenter adapter and analytics.
        this.settingsFragmentMembersInjector = SettingsFragmentMembersInjector.create(profileProvider, applicationInfoProvider);
        this.selectGameFragmentMembersInjector = SelectGameFragmentMembersInjector.create(eventBusProvider, applicationInfoProvider, stringProvider, sharedPreferencesProvider);
        // NotificationFragment takes the NotificationJobScheduler adapter between the event bus
        // and analytics.
        this.notificationFragmentMembersInjector = NotificationFragmentMembersInjector.create(eventBusProvider, homeProvider, applicationInfoProvider);
        // DeletePhotoDialog needs only the PhotoJobScheduler adapter.
        this.deletePhotoDialogMembersInjector = DeletePhotoDialogInjector.create(settingsProvider);
        this.editProfileDialogMembersInjector = EditProfileDialogMembersInjector.create(sharedPreferencesProvider, applicationInfoProvider);
        this.quickPlayDialogMembersInjector = QuickPlayDialogMembersInjector.create(eventBusProvider, gameProvider, applicationInfoProvider);
        // DiscoverPagesFragment takes analytics first and the event bus last, unlike most fragment
        // injectors, which lead with the event bus.
        this.discoverPagesFragmentMembersInjector = DiscoverPagesFragmentMembersInjector.create(applicationInfoProvider, sharedPreferencesProvider, lessonProvider, eventBusProvider);
        this.friendsFragmentMembersInjector = FriendsFragment_MembersInjector.create(eventBusProvider, lessonDataProvider, applicationInfoProvider, sharedPreferencesProvider);
        this.levelUpDialogFragmentMembersInjector = LevelUpDialogFragment_MembersInjector.create(applicationInfoProvider);
        this.messagesFragmentMembersInjector = MessagesFragmentMembersInjector.create(eventBusProvider, messageProvider, profileInfoProvider, applicationInfoProvider, sharedPreferencesProvider);
        this.directMessageFragmentMembersInjector = DirectMessageFragmentMembersInjector.create(sharedPreferencesProvider, stringProvider);
        // StatisticsFragment2 and StatisticsFragment take the same three adapters, each through
        // its own injector class.
        this.statisticsFragment2MembersInjector = StatisticsFragment_MembersInjector2.create(userProvider, applicationInfoProvider, stringProvider);
        // NearbyFragment and DiscoverFragment both read DiscoverPresenter through billingProvider.
        this.nearbyFragmentMembersInjector = NearbyFragment_MembersInjector.create(eventBusProvider, billingProvider, sharedPreferencesProvider, applicationInfoProvider, commonProvider);
        this.verifyFragmentMembersInjector = VerifyFragmentMembersInjector.create(eventBusProvider, authProvider, applicationInfoProvider, sharedPreferencesProvider);
        this.discoverFragmentMembersInjector = DiscoverFragmentMembersInjector.create(eventBusProvider, billingProvider, applicationInfoProvider, sharedPreferencesProvider, commonProvider);
        // SuggestionFragment takes six adapters, among them SuggestionJobs and
        // InterstitialManager.
        this.suggestionFragmentMembersInjector = SuggestionFragment_MembersInjector.create(eventBusProvider, profileInfoProvider, lessonProvider, applicationInfoProvider, stringProvider, commonProvider);
        // CreditFragmentInjector builds the CreditFragment2 injector, and StoreFragmentInjector
        // builds the CreditFragment injector further down. Keep this pairing in mind when editing
        // either fragment.
        this.creditFragment2MembersInjector = CreditFragmentInjector.create(sharedPreferencesProvider);
        this.creditHistoryFragmentMembersInjector = CreditHistoryFragmentInjector.create(eventBusProvider, creditProvider);
        this.creditMenuFragmentMembersInjector = CreditMenuFragmentMembersInjector.create(sharedPreferencesProvider);
        // CreditFragment takes the event bus, CreditAlarmScheduler, analytics and preferences
        // adapters.
        this.creditFragmentMembersInjector = StoreFragmentInjector.create(eventBusProvider, creditProvider, applicationInfoProvider, sharedPreferencesProvider);
        this.statisticsFragmentMembersInjector = StatisticsFragment_MembersInjector.create(userProvider, applicationInfoProvider, stringProvider);
        this.statisticsTabsFragmentMembersInjector = StatisticsTabsFragment_MembersInjector.create(stringProvider);
        // This is the last assignment, after which every injector field is set. The inject
        // overloads call their injectors without a null check.
        this.dailyCreditFragmentMembersInjector = DailyCreditFragmentInjector.create(eventBusProvider, creditProvider, sharedPreferencesProvider);
    }

    @Override
    public Context getContext() {
        // Each getter reads the same adapter the injectors hold, so a getter call and an injection
        // ask the parent the same way and fail the same way on null.
        return contextProvider.get();
    }

    /**
     * The accessor is called httpClient but returns the JobManager type, resolved through configProvider,
     * which calls the parent's getJobManager(). The return type, not the accessor's name, decides
     * what callers receive.
     */
    @Override
    public JobManager getJobManager() {
        // Nothing here caches the value, so two calls make two calls to the parent's
        // getJobManager().
        return configProvider.get();
    }

    @Override
    public EventBus getEventBus() {
        // A null from the parent becomes a NullPointerException carrying the fixed message in
        // EventBusProvider.get().
        return eventBusProvider.get();
    }

    @Override
    public AnalyticsTracker getAnalyticsTracker() {
        // Reads the adapter most fragment injectors share, so the value comes from the parent's
        // getAnalyticsTracker() on every call.
        return applicationInfoProvider.get();
    }

    @Override
    public ActivityRecorder getActivityRecorder() {
        // Returns the parent's instance. inject(ActivityRecorder) below fills an instance the
        // caller supplies, through a different path.
        return FileProvider2Provider.get();
    }

    @Override
    public SharedPreferences getSharedPreferences() {
        // Almost every job injector reads preferences through this same adapter.
        return sharedPreferencesProvider.get();
    }

    @Override
    public NotificationPoster getNotificationPoster() {
        // Reads the adapter stored in pushTokenProvider, the same one PushRouterFactory's injector
        // holds.
        return pushTokenProvider.get();
    }

    /**
     * Returns okhttp3.OkHttpClient through httpProvider, which delegates to the parent's getOkHttpClient().
     */
    @Override
    public okhttp3.OkHttpClient getOkHttpClient() {
        return httpProvider.get();
    }

    @Override
    public Gson getGson() {
        // Serves the same adapter the ClaimCreditJob injector holds, and a null Gson from the
        // parent fails both in the same way.
        return gsonProvider.get();
    }

    /**
     * Returns retrofit2.Converter.Factory through networkProvider, which delegates to the parent's getConverterFactory().
     */
    @Override
    public retrofit2.Converter.Factory getConverterFactory() {
        // Nothing here caches the factory, so each call asks the parent again.
        return networkProvider.get();
    }

    @Override
    public AuthApi getAuthApi() {
        // Reads the adapter stored in imageCacheProvider.
        return imageCacheProvider.get();
    }

    /**
     * ApiClient comes through cacheProvider. This same provider is passed to almost every job
     * injector above, so all those jobs depend on the parent's getApiClient() returning non-null.
     */
    @Override
    public ApiClient getApiClient() {
        return cacheProvider.get();
    }

    /**
     * The String served here comes from the parent's getUserId(). It is the same value the String
     * provider passes to every injector that lists stringProvider.
     */
    @Override
    public String getUserId() {
        return stringProvider.get();
    }

    @Override
    public AuthAccountManager getAuthAccountManager() {
        // The AuthInterceptor and VerifyFragment injectors share this adapter.
        return authProvider.get();
    }

    @Override
    public ProfileJobScheduler getProfileJobScheduler() {
        // Reads the adapter FetchProfileJob and the profile, navigation, photo, messages and
        // suggestion injectors also hold.
        return profileInfoProvider.get();
    }

    @Override
    public DiscoverPresenter getDiscoverPresenter() {
        // The NearbyFragment and DiscoverFragment injectors read the presenter through this same
        // adapter.
        return billingProvider.get();
    }

    @Override
    public GameJobManager getGameJobManager() {
        // The PushRouter, RecentGamesFragment and QuickPlayDialog injectors also hold this
        // adapter.
        return gameProvider.get();
    }

    @Override
    public FriendsJobScheduler getFriendsJobScheduler() {
        // The profile, followings, followers, prospective-friends and friends fragment injectors
        // also hold this adapter.
        return lessonDataProvider.get();
    }

    @Override
    public PushRouter getPushRouter() {
        // The LoungeMessageReceiver injector is the only other holder of this adapter.
        return pushProvider.get();
    }

    @Override
    public InterestJobStarter getInterestJobStarter() {
        // The profile and interests fragment injectors also hold this adapter.
        return connectionProvider.get();
    }

    @Override
    public PhotoJobScheduler2 getPhotoJobScheduler2() {
        // The FacebookPhotosFragment injector is the only other holder of this adapter.
        return infoProvider.get();
    }

    @Override
    public PhotoJobScheduler getPhotoJobScheduler() {
        // The profile, gallery, photo and delete-photo injectors also hold this adapter.
        return settingsProvider.get();
    }

    @Override
    public MessageManager getMessageManager() {
        // The PushRouter, CreateLoungeJob, LoungeMessageReceiver, conversations and messages
        // injectors also hold this adapter.
        return messageProvider.get();
    }

    @Override
    public StatisticsEventPoster getStatisticsEventPoster() {
        // The profile fragment and both statistics fragment injectors also hold this adapter.
        return userProvider.get();
    }

    @Override
    public FeedbackSender getFeedbackSender() {
        // The FeedbackFragment injector is the only other holder of this adapter.
        return chatProvider.get();
    }

    @Override
    public PrivacyPresenter getPrivacyPresenter() {
        // The SettingsFragment injector is the only other holder of this adapter.
        return profileProvider.get();
    }

    @Override
    public NotificationJobScheduler getNotificationJobScheduler() {
        // The NotificationFragment injector is the only other holder of this adapter.
        return homeProvider.get();
    }

    @Override
    public RatingDialogManager getRatingDialogManager() {
        // The PushRouter, RecentGamesFragment and ConversationsFragment injectors also hold this
        // adapter.
        return mainProvider.get();
    }

    @Override
    public CreditAlarmScheduler getCreditAlarmScheduler() {
        // The credit job and fragment injectors set up in initialize read the parent's instance
        // through this same adapter.
        return creditProvider.get();
    }

    @Override
    public SuggestionJobs getSuggestionJobs() {
        // The DiscoverPages and Suggestion fragment injectors also hold this adapter.
        return lessonProvider.get();
    }

    @Override
    public InterstitialManager getInterstitialManager() {
        // Returns the parent's instance through the adapter six fragment injectors share.
        return commonProvider.get();
    }

    @Override
    public void inject(AnalyticsTracker instance) {
        // The caller's tracker is filled in place from the context and preferences adapters, and
        // nothing is returned.
        analyticsTrackerMembersInjector.injectMembers(instance);
    }

    /**
     * ActivityRecorder is served by this component (see getActivityRecorder()) and can also be
     * injected by it. The instance passed here need not be the one the parent provides.
     */
    @Override
    public void inject(ActivityRecorder instance) {
        FileProvider2MembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(NotificationPoster instance) {
        // Fills a caller-supplied NotificationPoster. getNotificationPoster() is the separate path
        // that returns the parent's instance.
        notificationPosterMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(ChatAccountAuthenticator instance) {
        chatAccountAuthenticatorMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(AuthInterceptor instance) {
        // The interceptor receives whatever AuthProvider.get() resolves from the parent's
        // getAuthAccountManager().
        authInterceptorMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(AuthAccountManager instance) {
        // Fills the given account manager from five adapters. An account manager obtained through
        // getAuthAccountManager() comes from the parent and is not filled here.
        authAccountManagerMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(LoginJob instance) {
        loginJobMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(LogoutJob instance) {
        // Fills the logout job from the same five adapters DeleteAccountJob uses.
        logoutJobMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(RatingDialogManager instance) {
        ratingDialogManagerMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(ProfileJobScheduler instance) {
        profileJobSchedulerMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(FetchProfileJob instance) {
        // For example, inject(job) hands the job to the injector created with event bus,
        // preferences, ApiClient, analytics and ProfileJobScheduler. To resolve the ApiClient,
        // that injector calls CacheProvider.get(), which calls the parent's getApiClient() and
        // throws NullPointerException if that returns null.
        fetchProfileJobMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(QuickGameListJob instance) {
        quickGameListJobMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(FollowingsSyncJob instance) {
        followingsSyncJobMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(FollowersSyncJob instance) {
        followersSyncJobMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(FollowJob instance) {
        // Fills the follow job from the three-provider shape plus analytics.
        followJobMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(FollowAllJob instance) {
        followAllJobMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(UnfollowJob instance) {
        unfollowJobMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(DiscoverPresenter instance) {
        discoverPresenterMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(GameJobManager instance) {
        // Fills a caller-supplied GameJobManager. getGameJobManager() returns the parent's
        // instance instead.
        gameJobManagerMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(GameSyncJob instance) {
        gameSyncJobMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(AcceptGameJob instance) {
        acceptGameJobMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(GameUpdateJob instance) {
        gameUpdateJobMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(SubmitMoveJob instance) {
        // Forwards to the injector built by com.galririo.game.JobMembersInjector.create.
        submitMoveJobMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(FriendsSyncJob instance) {
        friendsSyncJobMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(FriendsJobScheduler instance) {
        friendsJobSchedulerMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(PushRouter instance) {
        // Fills the router from the nine adapters passed in initialize. A null from any of the
        // matching parent getters makes the lookup for that adapter throw.
        pushRouterMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(RegisterPushJob instance) {
        registerPushJobMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(FetchInterestsJob instance) {
        fetchInterestsJobMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(InterestJobStarter instance) {
        interestJobStarterMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(SyncPhotosJob instance) {
        syncPhotosJobMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(PhotoJobScheduler2 instance) {
        photoJobScheduler2MembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(FacebookPhotoUploadJob instance) {
        // Fills the upload job from the three-provider shape plus analytics.
        facebookPhotoUploadJobMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(LoadPhotoJob instance) {
        loadPhotoJobMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(PhotoJobScheduler instance) {
        photoJobSchedulerMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(ProfilePhotoJob instance) {
        profilePhotoJobMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(PhotoDeleteJob instance) {
        // The injector behind this call comes from BaseScreenInjector.create.
        photoDeleteJobMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(MessageManager instance) {
        messageManagerMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(UpdateLoungesJob instance) {
        updateLoungesJobMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(BlockUserJob instance) {
        // The injector behind this call comes from ProfileServiceMembersInjector.create.
        blockUserJobMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(UnblockUserJob instance) {
        unblockUserJobMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(ReportUserJob instance) {
        reportUserJobMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(StatisticsEventPoster instance) {
        // The injector behind this call comes from PosterMembersInjector.create and takes only the
        // JobManager adapter.
        statisticsEventPosterMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(StatisticsJob instance) {
        statisticsJobMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(FeedbackSender instance) {
        feedbackSenderMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(SendFeedbackJob instance) {
        sendFeedbackJobMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(PrivacyPresenter instance) {
        privacyPresenterMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(PrivacyJob instance) {
        privacyJobMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(MainConfigJob instance) {
        mainConfigJobMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(NotificationJobScheduler instance) {
        notificationJobSchedulerMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(NotificationSyncJob instance) {
        notificationSyncJobMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(MarkNotificationsReadJob instance) {
        markNotificationsReadJobMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(ClaimCreditJob instance) {
        // The injector behind this call comes from ClaimsFragmentInjector.create and uses the
        // six-adapter order set in initialize.
        claimCreditJobMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(QuickGameSuggestionJob instance) {
        quickGameSuggestionJobMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(GameRequestJob instance) {
        // The injector behind this call comes from TurnJobMembersInjector.create.
        gameRequestJobMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(CreateLoungeJob instance) {
        createLoungeJobMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(DeleteConversationJob instance) {
        // Only the event bus and ActivityRecorder adapters are involved here.
        deleteConversationJobMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(NearbyJob instance) {
        nearbyJobMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(NearbyJob2 instance) {
        nearbyJob2MembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(VerifyJob instance) {
        verifyJobMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(NextClaimJob instance) {
        // Forwards to the injector built by com.galririo.credit.JobMembersInjector.create, which
        // takes the CreditAlarmScheduler adapter as well.
        nextClaimJobMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(DiscoverJob instance) {
        discoverJobMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(DeleteAccountJob instance) {
        deleteAccountJobMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(LoungeStateReceiver instance) {
        loungeStateReceiverMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(LoungeMessageReceiver instance) {
        // This is the only inject path that involves the PushRouter adapter.
        loungeMessageReceiverMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(PurchaseJob instance) {
        purchaseJobMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(CreditAlarmScheduler instance) {
        // Fills a caller-supplied scheduler. The credit injectors read the parent's scheduler
        // through creditProvider.
        creditAlarmSchedulerMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(ProductLoadJob instance) {
        productLoadJobMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(LoadSuggestionsJob instance) {
        loadSuggestionsJobMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(SuggestionJobs instance) {
        suggestionJobsMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(SuggestionVisitJob instance) {
        // The injector behind this call comes from BaseJobMembersInjector.create.
        suggestionVisitJobMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(GenderFetchJob instance) {
        genderFetchJobMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(PhotoUploadJob instance) {
        photoUploadJobMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(CreditHistoryJob instance) {
        creditHistoryJobMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(StatisticsBetweenJob instance) {
        statisticsBetweenJobMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(VideoWatchJob instance) {
        videoWatchJobMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(InterstitialManager instance) {
        // Fills a caller-supplied manager from the context and preferences adapters.
        interstitialManagerMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(MainFragment f) {
        mainFragmentMembersInjector.injectMembers(f);
    }

    @Override
    public void inject(ProfileFragment f) {
        // The injector behind this call comes from ProfileMembersInjector.create, and it needs all
        // ten of its parent getters to return non-null.
        profileFragmentMembersInjector.injectMembers(f);
    }

    @Override
    public void inject(GamesFragment f) {
        gamesFragmentMembersInjector.injectMembers(f);
    }

    @Override
    public void inject(RecentGamesFragment f) {
        // The injector behind this call comes from GameScreenMembersInjector.create.
        recentGamesFragmentMembersInjector.injectMembers(f);
    }

    @Override
    public void inject(ConversationsFragment f) {
        conversationsFragmentMembersInjector.injectMembers(f);
    }

    @Override
    public void inject(FollowingsFragment f) {
        followingsFragmentMembersInjector.injectMembers(f);
    }

    @Override
    public void inject(FollowersFragment f) {
        followersFragmentMembersInjector.injectMembers(f);
    }

    @Override
    public void inject(NavigationPresenter f) {
        navigationPresenterMembersInjector.injectMembers(f);
    }

    @Override
    public void inject(ProspectiveFriendsFragment f) {
        prospectiveFriendsFragmentMembersInjector.injectMembers(f);
    }

    @Override
    public void inject(InterestsFragment f) {
        interestsFragmentMembersInjector.injectMembers(f);
    }

    @Override
    public void inject(FacebookPhotosFragment f) {
        // Uses the PhotoJobScheduler2 adapter, unlike the gallery and photo fragments.
        facebookPhotosFragmentMembersInjector.injectMembers(f);
    }

    @Override
    public void inject(PhotoGalleryFragment f) {
        photoGalleryFragmentMembersInjector.injectMembers(f);
    }

    @Override
    public void inject(PhotoFragment f) {
        photoFragmentMembersInjector.injectMembers(f);
    }

    @Override
    public void inject(FeedbackFragment f) {
        feedbackFragmentMembersInjector.injectMembers(f);
    }

    @Override
    public void inject(SettingsFragment f) {
        settingsFragmentMembersInjector.injectMembers(f);
    }

    @Override
    public void inject(SelectGameFragment f) {
        selectGameFragmentMembersInjector.injectMembers(f);
    }

    @Override
    public void inject(NotificationFragment f) {
        notificationFragmentMembersInjector.injectMembers(f);
    }

    @Override
    public void inject(DeletePhotoDialog f) {
        // Only the PhotoJobScheduler adapter is involved.
        deletePhotoDialogMembersInjector.injectMembers(f);
    }

    @Override
    public void inject(EditProfileDialog f) {
        editProfileDialogMembersInjector.injectMembers(f);
    }

    @Override
    public void inject(QuickPlayDialog f) {
        quickPlayDialogMembersInjector.injectMembers(f);
    }

    @Override
    public void inject(DiscoverPagesFragment f) {
        discoverPagesFragmentMembersInjector.injectMembers(f);
    }

    @Override
    public void inject(FriendsFragment f) {
        friendsFragmentMembersInjector.injectMembers(f);
    }

    @Override
    public void inject(LevelUpDialogFragment f) {
        levelUpDialogFragmentMembersInjector.injectMembers(f);
    }

    @Override
    public void inject(MessagesFragment f) {
        messagesFragmentMembersInjector.injectMembers(f);
    }

    @Override
    public void inject(DirectMessageFragment f) {
        directMessageFragmentMembersInjector.injectMembers(f);
    }

    @Override
    public void inject(StatisticsFragment2 f) {
        // StatisticsFragment2 has its own injector, built by StatisticsFragment_MembersInjector2.
        statisticsFragment2MembersInjector.injectMembers(f);
    }

    @Override
    public void inject(NearbyFragment f) {
        nearbyFragmentMembersInjector.injectMembers(f);
    }

    @Override
    public void inject(VerifyFragment f) {
        // Fills the fragment with, among others, the AuthAccountManager that AuthProvider reads
        // from the parent.
        verifyFragmentMembersInjector.injectMembers(f);
    }

    @Override
    public void inject(DiscoverFragment f) {
        discoverFragmentMembersInjector.injectMembers(f);
    }

    @Override
    public void inject(SuggestionFragment f) {
        suggestionFragmentMembersInjector.injectMembers(f);
    }

    @Override
    public void inject(CreditFragment2 f) {
        // The injector behind this call comes from CreditFragmentInjector.create and takes only
        // preferences.
        creditFragment2MembersInjector.injectMembers(f);
    }

    @Override
    public void inject(CreditHistoryFragment f) {
        creditHistoryFragmentMembersInjector.injectMembers(f);
    }

    @Override
    public void inject(CreditMenuFragment f) {
        creditMenuFragmentMembersInjector.injectMembers(f);
    }

    @Override
    public void inject(CreditFragment f) {
        // The injector behind this call comes from StoreFragmentInjector.create.
        creditFragmentMembersInjector.injectMembers(f);
    }

    @Override
    public void inject(StatisticsFragment f) {
        statisticsFragmentMembersInjector.injectMembers(f);
    }

    @Override
    public void inject(StatisticsTabsFragment f) {
        statisticsTabsFragmentMembersInjector.injectMembers(f);
    }

    @Override
    public void inject(DailyCreditFragment f) {
        // Fills the fragment from the event bus, CreditAlarmScheduler and preferences adapters.
        dailyCreditFragmentMembersInjector.injectMembers(f);
    }

    /**
     * Collects the one required input, the parent AppComponent2. Each build() call makes an
     * independent injector, and every injector made from the same builder points at the same
     * parent.
     */
    public static final class Builder {
        /**
         * Stays null until appComponent(...) is called, and build() checks it.
         */
        private AppComponent2 appComponent;

        /**
         * Private, so instances come only from AppComponentImpl2.builder().
         */
        private Builder() {
        }

        /**
         * Returns the UiInjector interface, not the concrete class. Every call constructs a new
         * AppComponentImpl2 with its own adapters and injectors.
         */
        public UiInjector build() {
            // This is reached when appComponent(...) was never called, since that setter already
            // rejects null.
            if (appComponent == null) {
                // The message is the canonical name of AppComponent2 followed by " must be set".
                throw new IllegalStateException(AppComponent2.class.getCanonicalName() + " must be set");
            }
            // Passes the builder itself, and the constructor reads only appComponent from it.
            return new AppComponentImpl2(this);
        }

        /**
         * A second call replaces the stored parent, so only the last one set before build() is
         * used. It returns this for chaining, as in builder().appComponent(parent).build().
         */
        public Builder appComponent(AppComponent2 appComponent) {
            // A null parent fails here with a NullPointerException, at the point where it was
            // passed, and never reaches build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts the parent's getContext() to a Provider. The component reference is fixed at
     * construction and is never null, because build() checks it first.
     */
    private static class ContextProvider implements Provider<Context> {
        /**
         * Assigned once and never changed. The adapter keeps the parent, never a value fetched
         * from it.
         */
        private final AppComponent2 component;

        ContextProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public Context get() {
            // A null from the parent throws NullPointerException with this message, so no caller
            // or injector is handed a null Context.
            return Preconditions.checkNotNull(component.getContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts the parent's getJobManager() to a Provider of JobManager.
     */
    private static class ConfigProvider implements Provider<JobManager> {
        private final AppComponent2 component;

        ConfigProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public JobManager get() {
            // Nothing is kept between calls, so each get() calls the parent's getJobManager()
            // again.
            return Preconditions.checkNotNull(component.getJobManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts the parent's getEventBus(). Almost every job injector and most fragment injectors
     * hold this one instance.
     */
    private static class EventBusProvider implements Provider<EventBus> {
        private final AppComponent2 component;

        EventBusProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public EventBus get() {
            // A null bus from the parent is turned into a NullPointerException here.
            return Preconditions.checkNotNull(component.getEventBus(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts the parent's getAnalyticsTracker() to the Provider held in the field named
     * applicationInfoProvider.
     */
    private static class ApplicationInfoProvider implements Provider<AnalyticsTracker> {
        private final AppComponent2 component;

        ApplicationInfoProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public AnalyticsTracker get() {
            // The null check runs on each call, so the parent has to keep returning non-null for
            // as long as injections happen.
            return Preconditions.checkNotNull(component.getAnalyticsTracker(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts the parent's getActivityRecorder(). The class name does not reflect its Provider type.
     */
    private static class FileProvider2 implements Provider<ActivityRecorder> {
        private final AppComponent2 component;

        FileProvider2(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public ActivityRecorder get() {
            // Called by getActivityRecorder() and by the injectors given FileProvider2Provider.
            return Preconditions.checkNotNull(component.getActivityRecorder(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts the parent's getSharedPreferences(). It is the most widely shared adapter among the
     * job injectors.
     */
    private static class SharedPreferencesProvider implements Provider<SharedPreferences> {
        private final AppComponent2 component;

        SharedPreferencesProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public SharedPreferences get() {
            // A null from the parent throws NullPointerException with the fixed message.
            return Preconditions.checkNotNull(component.getSharedPreferences(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts the parent's getNotificationPoster(). The class name does not reflect its Provider type.
     */
    private static class PushTokenProvider implements Provider<NotificationPoster> {
        private final AppComponent2 component;

        PushTokenProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public NotificationPoster get() {
            // Read by getNotificationPoster() and PushRouterFactory's injector.
            return Preconditions.checkNotNull(component.getNotificationPoster(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts the parent's getOkHttpClient() to a Provider of okhttp3.OkHttpClient.
     */
    private static class HttpProvider implements Provider<okhttp3.OkHttpClient> {
        private final AppComponent2 component;

        HttpProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public okhttp3.OkHttpClient get() {
            // getOkHttpClient() calls this.
            return Preconditions.checkNotNull(component.getOkHttpClient(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts the parent's getGson() for getGson() and the ClaimCreditJob injector.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent2 component;

        GsonProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public Gson get() {
            // A null Gson from the parent throws NullPointerException with the fixed message.
            return Preconditions.checkNotNull(component.getGson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts the parent's getConverterFactory() to a Provider of retrofit2.Converter.Factory.
     */
    private static class NetworkProvider implements Provider<retrofit2.Converter.Factory> {
        private final AppComponent2 component;

        NetworkProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public retrofit2.Converter.Factory get() {
            // getConverterFactory() calls this.
            return Preconditions.checkNotNull(component.getConverterFactory(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts the parent's getAuthApi() to a Provider of AuthApi.
     */
    private static class ImageCacheProvider implements Provider<AuthApi> {
        private final AppComponent2 component;

        ImageCacheProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public AuthApi get() {
            // getAuthApi() calls this.
            return Preconditions.checkNotNull(component.getAuthApi(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts the parent's getApiClient() to a Provider of ApiClient.
     */
    private static class CacheProvider implements Provider<ApiClient> {
        private final AppComponent2 component;

        CacheProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public ApiClient get() {
            // A null ApiClient throws NullPointerException here, which would stop any job injector
            // holding this adapter.
            return Preconditions.checkNotNull(component.getApiClient(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts the parent's getUserId(). Every injector that takes a String gets this value.
     */
    private static class StringProvider implements Provider<String> {
        private final AppComponent2 component;

        StringProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public String get() {
            return Preconditions.checkNotNull(component.getUserId(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts the parent's getAuthAccountManager() for the getter and the AuthInterceptor and
     * VerifyFragment injectors.
     */
    private static class AuthProvider implements Provider<AuthAccountManager> {
        private final AppComponent2 component;

        AuthProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public AuthAccountManager get() {
            // A null account manager from the parent throws NullPointerException with the fixed
            // message.
            return Preconditions.checkNotNull(component.getAuthAccountManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts the parent's getProfileJobScheduler() for the getter, FetchProfileJob and several
     * fragment injectors.
     */
    private static class ProfileInfoProvider implements Provider<ProfileJobScheduler> {
        private final AppComponent2 component;

        ProfileInfoProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public ProfileJobScheduler get() {
            // A null scheduler from the parent throws NullPointerException with the fixed message.
            return Preconditions.checkNotNull(component.getProfileJobScheduler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts the parent's getDiscoverPresenter().
     */
    private static class BillingProvider implements Provider<DiscoverPresenter> {
        private final AppComponent2 component;

        BillingProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public DiscoverPresenter get() {
            // The getter and the NearbyFragment and DiscoverFragment injectors call this.
            return Preconditions.checkNotNull(component.getDiscoverPresenter(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts the parent's getGameJobManager() for the getter and the PushRouter,
     * RecentGamesFragment and QuickPlayDialog injectors.
     */
    private static class GameProvider implements Provider<GameJobManager> {
        private final AppComponent2 component;

        GameProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public GameJobManager get() {
            // A null GameJobManager from the parent throws NullPointerException with the fixed
            // message.
            return Preconditions.checkNotNull(component.getGameJobManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts the parent's getFriendsJobScheduler().
     */
    private static class LessonDataProvider implements Provider<FriendsJobScheduler> {
        private final AppComponent2 component;

        LessonDataProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public FriendsJobScheduler get() {
            // The getter and five fragment injectors call this.
            return Preconditions.checkNotNull(component.getFriendsJobScheduler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts the parent's getPushRouter() for the getter and the LoungeMessageReceiver injector.
     */
    private static class PushProvider implements Provider<PushRouter> {
        private final AppComponent2 component;

        PushProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public PushRouter get() {
            // A null router from the parent throws NullPointerException with the fixed message.
            return Preconditions.checkNotNull(component.getPushRouter(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts the parent's getInterestJobStarter().
     */
    private static class ConnectionProvider implements Provider<InterestJobStarter> {
        private final AppComponent2 component;

        ConnectionProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public InterestJobStarter get() {
            // The getter and the profile and interests fragment injectors call this.
            return Preconditions.checkNotNull(component.getInterestJobStarter(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts the parent's getPhotoJobScheduler2().
     */
    private static class InfoProvider implements Provider<PhotoJobScheduler2> {
        private final AppComponent2 component;

        InfoProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public PhotoJobScheduler2 get() {
            // The getter and the FacebookPhotosFragment injector call this.
            return Preconditions.checkNotNull(component.getPhotoJobScheduler2(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts the parent's getPhotoJobScheduler().
     */
    private static class SettingsProvider implements Provider<PhotoJobScheduler> {
        private final AppComponent2 component;

        SettingsProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public PhotoJobScheduler get() {
            // The getter and the profile, gallery, photo and delete-photo injectors call this.
            return Preconditions.checkNotNull(component.getPhotoJobScheduler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts the parent's getMessageManager() for the getter and five injectors, among them
     * PushRouter and CreateLoungeJob.
     */
    private static class MessageProvider implements Provider<MessageManager> {
        private final AppComponent2 component;

        MessageProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public MessageManager get() {
            // A null MessageManager from the parent throws NullPointerException with the fixed
            // message.
            return Preconditions.checkNotNull(component.getMessageManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts the parent's getStatisticsEventPoster().
     */
    private static class UserProvider implements Provider<StatisticsEventPoster> {
        private final AppComponent2 component;

        UserProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public StatisticsEventPoster get() {
            // The getter and the profile and statistics fragment injectors call this.
            return Preconditions.checkNotNull(component.getStatisticsEventPoster(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts the parent's getFeedbackSender().
     */
    private static class ChatProvider implements Provider<FeedbackSender> {
        private final AppComponent2 component;

        ChatProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public FeedbackSender get() {
            // The getter and the FeedbackFragment injector call this.
            return Preconditions.checkNotNull(component.getFeedbackSender(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts the parent's getPrivacyPresenter().
     */
    private static class ProfileProvider implements Provider<PrivacyPresenter> {
        private final AppComponent2 component;

        ProfileProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public PrivacyPresenter get() {
            // The getter and the SettingsFragment injector call this.
            return Preconditions.checkNotNull(component.getPrivacyPresenter(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts the parent's getNotificationJobScheduler().
     */
    private static class HomeProvider implements Provider<NotificationJobScheduler> {
        private final AppComponent2 component;

        HomeProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public NotificationJobScheduler get() {
            // The getter and the NotificationFragment injector call this.
            return Preconditions.checkNotNull(component.getNotificationJobScheduler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts the parent's getRatingDialogManager().
     */
    private static class MainProvider implements Provider<RatingDialogManager> {
        private final AppComponent2 component;

        MainProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public RatingDialogManager get() {
            // The getter and the PushRouter, RecentGamesFragment and ConversationsFragment
            // injectors call this.
            return Preconditions.checkNotNull(component.getRatingDialogManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts the parent's getCreditAlarmScheduler() for the getter and the credit job and fragment
     * injectors.
     */
    private static class CreditProvider implements Provider<CreditAlarmScheduler> {
        private final AppComponent2 component;

        CreditProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public CreditAlarmScheduler get() {
            // A null scheduler from the parent throws NullPointerException with the fixed message.
            return Preconditions.checkNotNull(component.getCreditAlarmScheduler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts the parent's getSuggestionJobs().
     */
    private static class LessonProvider implements Provider<SuggestionJobs> {
        private final AppComponent2 component;

        LessonProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public SuggestionJobs get() {
            // The getter and the DiscoverPages and Suggestion fragment injectors call this.
            return Preconditions.checkNotNull(component.getSuggestionJobs(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts the parent's getInterstitialManager(). Several fragment injectors share this one
     * provider instance.
     */
    private static class CommonProvider implements Provider<InterstitialManager> {
        private final AppComponent2 component;

        CommonProvider(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public InterstitialManager get() {
            // The profile, recent-games, conversations, nearby, discover and suggestion injectors
            // all reach the parent's getInterstitialManager() through this method, and a null
            // there throws NullPointerException.
            return Preconditions.checkNotNull(component.getInterstitialManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
