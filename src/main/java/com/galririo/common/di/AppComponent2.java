/*
 * Declares the application graph's contract: inject overloads that each take an already built job,
 * manager, presenter or receiver of one type, and getters that return infrastructure objects and
 * feature managers by type. AppModule's providers call several of these getters on
 * app.getComponent(), such as getSharedPreferences, getGson, getConverterFactory, getOkHttpClient
 * and getAuthAccountManager, to build one dependency from another. ServiceInjector and UiInjector
 * extend this interface with service and screen targets, so their implementations must also
 * satisfy every method declared here.
 */
package com.galririo.common.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.birbit.android.jobqueue.JobManager;
import com.galririo.auth.ChatAccountAuthenticator;
import com.galririo.auth.AuthAccountManager;
import com.galririo.auth.LoginJob;
import com.galririo.auth.LogoutJob;
import com.galririo.auth.DeleteAccountJob;
import com.galririo.auth.AuthInterceptor;
import com.galririo.discover.NearbyJob;
import com.galririo.discover.DiscoverPresenter;
import com.galririo.discover.DiscoverJob;
import com.galririo.discover.NearbyJob2;
import com.galririo.feedback.FeedbackSender;
import com.galririo.feedback.SendFeedbackJob;
import com.galririo.common.InterstitialManager;
import com.galririo.common.AnalyticsTracker;
import com.galririo.credit.ClaimCreditJob;
import com.galririo.credit.CreditHistoryJob;
import com.galririo.credit.ProductLoadJob;
import com.galririo.credit.PurchaseJob;
import com.galririo.credit.VideoWatchJob;
import com.galririo.credit.CreditAlarmScheduler;
import com.galririo.credit.NextClaimJob;
import com.galririo.friends.FriendsJobScheduler;
import com.galririo.friends.FollowersSyncJob;
import com.galririo.friends.FollowingsSyncJob;
import com.galririo.friends.FriendsSyncJob;
import com.galririo.friends.UnfollowJob;
import com.galririo.friends.FollowAllJob;
import com.galririo.friends.FollowJob;
import com.galririo.interests.InterestJobStarter;
import com.galririo.interests.FetchInterestsJob;
import com.galririo.activity.ActivityRecorder;
import com.galririo.game.QuickGameSuggestionJob;
import com.galririo.game.QuickGameListJob;
import com.galririo.game.GameUpdateJob;
import com.galririo.game.AcceptGameJob;
import com.galririo.game.SubmitMoveJob;
import com.galririo.game.GameRequestJob;
import com.galririo.game.GameJobManager;
import com.galririo.game.GameSyncJob;
import com.galririo.notification.NotificationSyncJob;
import com.galririo.notification.MarkNotificationsReadJob;
import com.galririo.notification.NotificationJobScheduler;
import com.galririo.facebookphotos.PhotoJobScheduler;
import com.galririo.facebookphotos.PhotoJobScheduler2;
import com.galririo.facebookphotos.FacebookPhotoUploadJob;
import com.galririo.facebookphotos.PhotoUploadJob;
import com.galririo.facebookphotos.PhotoDeleteJob;
import com.galririo.facebookphotos.SyncPhotosJob;
import com.galririo.facebookphotos.LoadPhotoJob;
import com.galririo.facebookphotos.ProfilePhotoJob;
import com.galririo.settings.PrivacyJob;
import com.galririo.settings.PrivacyPresenter;
import com.galririo.statistics.StatisticsBetweenJob;
import com.galririo.statistics.StatisticsJob;
import com.galririo.statistics.StatisticsEventPoster;
import com.galririo.injection.LoadSuggestionsJob;
import com.galririo.injection.SuggestionJobs;
import com.galririo.injection.SuggestionVisitJob;
import com.galririo.verify.VerifyJob;
import com.galririo.main.MainConfigJob;
import com.galririo.main.RatingDialogManager;
import com.galririo.main.GenderFetchJob;
import com.galririo.message.LoungeMessageReceiver;
import com.galririo.message.MessageManager;
import com.galririo.message.LoungeStateReceiver;
import com.galririo.message.CreateLoungeJob;
import com.galririo.message.UpdateLoungesJob;
import com.galririo.message.DeleteConversationJob;
import com.galririo.profile.BlockUserJob;
import com.galririo.profile.FetchProfileJob;
import com.galririo.profile.ProfileJobScheduler;
import com.galririo.profile.ReportUserJob;
import com.galririo.profile.UnblockUserJob;
import com.galririo.push.notification.NotificationPoster;
import com.galririo.push.PushRouter;
import com.galririo.push.RegisterPushJob;
import com.galririo.common.api.ApiClient;
import com.galririo.common.api.AuthApi;

import org.greenrobot.eventbus.EventBus;

public interface AppComponent2 {
    /**
     * Java picks among these overloads at compile time by the argument's static type. A job held
     * in a variable typed as a base class with no overload here does not compile against them, so
     * each new target type needs its own inject line.
     */
    void inject(ChatAccountAuthenticator chatAccountAuthenticator);

    /**
     * AuthAccountManager, like several other types here, is both an inject target and, further
     * down, a getter result. AppModule creates these objects with new X(app.getComponent()),
     * handing each one the component.
     */
    void inject(AuthAccountManager authAccountManager);

    void inject(LoginJob loginJob);

    void inject(LogoutJob logoutJob);

    void inject(DeleteAccountJob deleteAccountJob);

    /**
     * AppModule.provideAuthedApi builds an AuthInterceptor with app.getComponent() and installs it
     * as the OkHttp authenticator of ApiClient's client.
     */
    void inject(AuthInterceptor authInterceptor);

    void inject(NearbyJob nearbyJob);

    void inject(DiscoverPresenter discoverPresenter);

    void inject(DiscoverJob discoverJob);

    void inject(NearbyJob2 nearbyJob);

    void inject(FeedbackSender feedbackSender);

    void inject(SendFeedbackJob sendFeedbackJob);

    void inject(InterstitialManager interstitialManager);

    void inject(AnalyticsTracker commonStore);

    void inject(ClaimCreditJob claimCreditJob);

    void inject(CreditHistoryJob creditHistoryJob);

    void inject(ProductLoadJob productLoadJob);

    void inject(PurchaseJob purchaseJob);

    void inject(VideoWatchJob videoWatchJob);

    void inject(CreditAlarmScheduler creditAlarmScheduler);

    void inject(NextClaimJob nextClaimJob);

    void inject(FriendsJobScheduler friendsJobScheduler);

    void inject(FollowersSyncJob followersSyncJob);

    void inject(FollowingsSyncJob followingsSyncJob);

    void inject(FriendsSyncJob friendsSyncJob);

    void inject(UnfollowJob unfollowJob);

    void inject(FollowAllJob followAllJob);

    void inject(FollowJob followJob);

    void inject(InterestJobStarter interestJobStarter);

    void inject(FetchInterestsJob fetchInterestsJob);

    /**
     * AppModule.provideDevice constructs ActivityRecorder with the component, and
     * getActivityRecorder below returns that type.
     */
    void inject(ActivityRecorder activityRecorder);

    void inject(QuickGameSuggestionJob quickGameSuggestionJob);

    void inject(QuickGameListJob quickGameListJob);

    void inject(GameUpdateJob gameUpdateJob);

    void inject(AcceptGameJob acceptGameJob);

    void inject(SubmitMoveJob submitMoveJob);

    void inject(GameRequestJob gameRequestJob);

    void inject(GameJobManager gameJobManager);

    void inject(GameSyncJob gameSyncJob);

    void inject(NotificationSyncJob notificationSyncJob);

    void inject(MarkNotificationsReadJob markNotificationsReadJob);

    void inject(NotificationJobScheduler notificationJobScheduler);

    void inject(PhotoJobScheduler photoJobScheduler);

    void inject(FacebookPhotoUploadJob facebookPhotoUploadJob);

    void inject(PhotoUploadJob photoUploadJob);

    void inject(PhotoDeleteJob photoDeleteJob);

    void inject(PhotoJobScheduler2 photoJobScheduler);

    void inject(SyncPhotosJob syncPhotosJob);

    void inject(LoadPhotoJob loadPhotoJob);

    void inject(ProfilePhotoJob profilePhotoJob);

    void inject(PrivacyJob privacyJob);

    void inject(PrivacyPresenter privacyPresenter);

    void inject(StatisticsBetweenJob statisticsBetweenJob);

    void inject(StatisticsJob statisticsJob);

    void inject(StatisticsEventPoster statisticsEventPoster);

    void inject(LoadSuggestionsJob loadSuggestionsJob);

    void inject(SuggestionJobs suggestionJobs);

    void inject(SuggestionVisitJob suggestionVisitJob);

    void inject(VerifyJob verifyJob);

    void inject(MainConfigJob mainConfigJob);

    void inject(RatingDialogManager ratingDialogManager);

    void inject(GenderFetchJob genderFetchJob);

    void inject(LoungeMessageReceiver loungeMessageReceiver);

    void inject(MessageManager messageManager);

    void inject(LoungeStateReceiver loungeStateReceiver);

    void inject(CreateLoungeJob createLoungeJob);

    void inject(UpdateLoungesJob updateLoungesJob);

    void inject(DeleteConversationJob deleteConversationJob);

    void inject(BlockUserJob blockUserJob);

    void inject(FetchProfileJob fetchProfileJob);

    void inject(ProfileJobScheduler profileJobScheduler);

    void inject(ReportUserJob reportUserJob);

    void inject(UnblockUserJob unblockUserJob);

    void inject(NotificationPoster notificationPoster);

    void inject(PushRouter pushRouter);

    void inject(RegisterPushJob registerPushJob);

    /**
     * The module method returning this type is AppModule.provideOkHttpClient. It configures
     * between one and three consumer threads and creates a new JobManager on each call.
     */
    JobManager getJobManager();

    /**
     * EventBus delivers events only between code holding the same bus instance, and
     * AppModule.provideEventBus creates a new bus on each call.
     */
    EventBus getEventBus();

    AnalyticsTracker getAnalyticsTracker();

    ActivityRecorder getActivityRecorder();

    /**
     * AppModule.provideRetrofit reads the client_id key through this getter to decide whether to
     * send a CLIENT-ID header.
     */
    SharedPreferences getSharedPreferences();

    NotificationPoster getNotificationPoster();

    /**
     * The base client carries 15-second connect and 30-second read and write timeouts plus the
     * common headers. AppModule.provideAuthedApi copies it with newBuilder to make ApiClient's
     * client.
     */
    okhttp3.OkHttpClient getOkHttpClient();

    com.google.gson.Gson getGson();

    /**
     * AppModule.provideConverterFactory wraps whatever getGson returns, so API bodies follow that
     * Gson's adapters.
     */
    retrofit2.Converter.Factory getConverterFactory();

    /**
     * AuthApi's Retrofit uses the base client unchanged: it sends the common headers but no
     * APP-AUTH token and has no authenticator. ApiClient below adds both.
     */
    AuthApi getAuthApi();

    ApiClient getApiClient();

    /**
     * AppModule.provideUserId throws RuntimeException when the device has no account, so call this
     * only once an account exists.
     */
    String getUserId();

    /**
     * ApiClient's interceptor calls this getter on every request to fetch the current access
     * token.
     */
    AuthAccountManager getAuthAccountManager();

    ProfileJobScheduler getProfileJobScheduler();

    DiscoverPresenter getDiscoverPresenter();

    GameJobManager getGameJobManager();

    FriendsJobScheduler getFriendsJobScheduler();

    PushRouter getPushRouter();

    /**
     * AppModule.getContext returns the App object itself.
     */
    Context getContext();

    InterestJobStarter getInterestJobStarter();

    PhotoJobScheduler2 getPhotoJobScheduler2();

    PhotoJobScheduler getPhotoJobScheduler();

    NotificationJobScheduler getNotificationJobScheduler();

    MessageManager getMessageManager();

    StatisticsEventPoster getStatisticsEventPoster();

    FeedbackSender getFeedbackSender();

    RatingDialogManager getRatingDialogManager();

    CreditAlarmScheduler getCreditAlarmScheduler();

    PrivacyPresenter getPrivacyPresenter();

    SuggestionJobs getSuggestionJobs();

    InterstitialManager getInterstitialManager();
}
