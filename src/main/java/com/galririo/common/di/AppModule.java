/*
 * Builds the app's objects from the App instance: the JobManager, an EventBus, default
 * SharedPreferences, the base OkHttp client, Gson, a Retrofit converter, two Retrofit APIs, the
 * user id and one manager or scheduler per feature. Providers reach other dependencies through
 * getters on app.getComponent() rather than parameters. As a result the network stack is chained:
 * preferences feed the client headers, Gson feeds the converter, and both APIs use that converter
 * and client. Most providers call new on each invocation, and several method names differ from the
 * type they return; factories call them by these names.
 */
package com.galririo.common.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.JobManager;
import com.google.android.gms.common.ConnectionResult;
import com.galririo.App;
import com.galririo.activity.ActivityRecorder;
import com.galririo.auth.AuthAccountManager;
import com.galririo.auth.AuthInterceptor;
import com.galririo.common.AnalyticsTracker;
import com.galririo.common.FollowingsLoader;
import com.galririo.common.InterstitialManager;
import com.galririo.common.IntentUtils;
import com.galririo.common.Logger;
import com.galririo.common.api.ApiClient;
import com.galririo.common.api.AuthApi;
import com.galririo.common.api.DateDeserializer;
import com.galririo.common.api.DateSerializer;
import com.galririo.common.gson.GsonAdapter;
import com.galririo.common.job.BaseApiJob;
import com.galririo.common.job.GcmJobService;
import com.galririo.common.job.JobService;
import com.galririo.credit.CreditAlarmScheduler;
import com.galririo.discover.DiscoverPresenter;
import com.galririo.facebookphotos.PhotoJobScheduler;
import com.galririo.facebookphotos.PhotoJobScheduler2;
import com.galririo.feedback.FeedbackSender;
import com.galririo.friends.FriendsJobScheduler;
import com.galririo.game.GameJobManager;
import com.galririo.injection.SuggestionJobs;
import com.galririo.interests.InterestJobStarter;
import com.galririo.main.RatingDialogManager;
import com.galririo.message.MessageManager;
import com.galririo.notification.NotificationJobScheduler;
import com.galririo.profile.ProfileJobScheduler;
import com.galririo.push.PushRouter;
import com.galririo.push.notification.NotificationPoster;
import com.galririo.settings.PrivacyPresenter;
import com.galririo.statistics.StatisticsEventPoster;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class AppModule {

    /**
     * The application object is both the Context returned by getContext and the source of the
     * component that providers and created objects use to reach one another.
     */
    private final App app;

    public AppModule(App app) {
        this.app = app;
    }

    public Context getContext() {
        return app;
    }

    /**
     * Each call returns a separate bus, and posters and subscribers see each other only through
     * the same instance.
     */
    public EventBus provideEventBus() {
        return new EventBus();
    }

    /**
     * Returns the job queue's manager, not an HTTP client. Consumer threads range from one to
     * three, and an idle consumer waits 45 seconds for work before it exits.
     */
    public JobManager provideOkHttpClient() {
        com.birbit.android.jobqueue.config.Configuration.Builder configuration = new com.birbit.android.jobqueue.config.Configuration.Builder(app)
                .customLogger(Logger.getLogger())
                .consumerKeepAlive(45)
                .maxConsumerCount(3)
                .minConsumerCount(1)
                .injector(new com.birbit.android.jobqueue.di.DependencyInjector() {
                    // Hands the app component to jobs before they run
                    @Override
                    public void inject(Job job) {
                        // Only BaseApiJob instances react when the manager injects a job: they
                        // receive the component through execute. Other job types pass through
                        // untouched.
                        if (job instanceof BaseApiJob) {
                            ((BaseApiJob) job).execute(app.getComponent());
                        }
                    }
                });
        // Older devices fall back to the GCM scheduler when Play Services are available
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // API 21 and above use the platform job scheduler through the app's JobService.
            configuration.scheduler(com.birbit.android.jobqueue.scheduling.FrameworkJobSchedulerService.createSchedulerFor(app, JobService.class));
        } else if (com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(app) == ConnectionResult.SUCCESS) {
            // This branch runs only when isGooglePlayServicesAvailable reports SUCCESS. Any other
            // status below API 21 leaves the configuration with no scheduler at all.
            configuration.scheduler(com.birbit.android.jobqueue.scheduling.GcmJobSchedulerService.createSchedulerFor(app, GcmJobService.class), false);
        }
        // Each call creates a separate JobManager with its own consumer threads, and
        // OkHttpClientFactory calls this method on every get().
        return new JobManager(configuration.build());
    }

    /**
     * Returns an ActivityRecorder, built with the component, despite the method name.
     */
    public ActivityRecorder provideDevice() {
        return new ActivityRecorder(app.getComponent());
    }

    /**
     * Returns the app's default preferences. provideRetrofit reads client_id through the
     * component's SharedPreferences getter.
     */
    public SharedPreferences provideSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(app);
    }

    public NotificationPoster providePushClient() {
        return new NotificationPoster(app.getComponent());
    }

    /**
     * Builds the base OkHttpClient despite the method name. Header values are captured once here,
     * so a client_id written to preferences after this client exists is never sent by it.
     */
    public okhttp3.OkHttpClient provideRetrofit() {
        SharedPreferences preferences = app.getComponent().getSharedPreferences();
        // With a null default, a missing key adds no CLIENT-ID header: requests carry the six
        // common headers instead of seven.
        String clientId = preferences.getString("client_id", null);
        // Every value is a string: on an API 28 device, for example, MOOVE-OS-VERSION is "28", and
        // MOOVE-VERSION is the version code from IntentUtils.
        okhttp3.Headers.Builder headersBuilder = new okhttp3.Headers.Builder()
                .set("X-Requested-With", "XMLHttpRequest")
                .set("Accept", "application/json")
                .set("MOOVE-VERSION", String.valueOf(IntentUtils.getVersionCode(app)))
                .set("MOOVE-DEVICE-OS", "Android")
                .set("MOOVE-OS-VERSION", String.valueOf(Build.VERSION.SDK_INT))
                .set("MOOVE-FINGERPRINT", Build.FINGERPRINT);
        if (clientId != null) {
            headersBuilder.set("CLIENT-ID", clientId);
        }
        final okhttp3.Headers headers = headersBuilder.build();
        // These timeouts also carry over to copies made with newBuilder, such as ApiClient's
        // client.
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new okhttp3.Interceptor() {
                    // Adds the common headers to every request
                    @Override
                    public okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
                        okhttp3.Request original = chain.request();
                        okhttp3.Request.Builder requestBuilder = original.newBuilder();
                        for (int i = 0; i < headers.size(); i++) {
                            // A header already on the request wins. A call that sets its own
                            // Accept keeps it, and only names missing from the request are filled
                            // in from the common set.
                            if (original.header(headers.name(i)) == null) {
                                requestBuilder.header(headers.name(i), headers.value(i));
                            }
                        }
                        requestBuilder.method(original.method(), original.body());
                        okhttp3.Request request = requestBuilder.build();
                        return chain.proceed(request);
                    }
                });
        // FollowingsLoader sees the builder after the header interceptor is added, and
        // before build.
        FollowingsLoader.initialize(builder);
        return builder.build();
    }

    /**
     * Both date adapters are bound to java.util.Date exactly, the type imported here. A field
     * declared as another date class does not go through them.
     */
    public com.google.gson.Gson provideGson() {
        return new com.google.gson.GsonBuilder()
                .registerTypeAdapterFactory(new GsonAdapter())
                .registerTypeAdapter(Date.class, new DateSerializer())
                .registerTypeAdapter(Date.class, new DateDeserializer())
                .create();
    }

    /**
     * Wraps the component's Gson instead of calling provideGson directly, so converters use
     * whatever Gson the component supplies.
     */
    public retrofit2.Converter.Factory provideConverterFactory() {
        return retrofit2.converter.gson.GsonConverterFactory.create(app.getComponent().getGson());
    }

    /**
     * Uses the base client as is: common headers, no APP-AUTH token and no authenticator.
     */
    public AuthApi provideApiRetrofit() {
        return new retrofit2.Retrofit.Builder()
                .baseUrl(com.galririo.common.Constants.serverUrl("https://api.service.example"))
                .addConverterFactory(app.getComponent().getConverterFactory())
                .client(app.getComponent().getOkHttpClient())
                .build().create(AuthApi.class);
    }

    public ApiClient provideAuthedApi() {
        // newBuilder copies the base client's timeouts and header interceptor, so ApiClient
        // requests pass through the common-header interceptor first and the token interceptor
        // below second.
        okhttp3.OkHttpClient.Builder apiBuilder = app.getComponent().getOkHttpClient().newBuilder();
        // OkHttp calls the authenticator when a response comes back 401, and AuthInterceptor then
        // returns either a request to retry or null to give up.
        apiBuilder.authenticator(new AuthInterceptor(app.getComponent()));
        apiBuilder.addInterceptor(new okhttp3.Interceptor() {
            // Attaches the access token when one is available
            @Override
            public okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
                okhttp3.Request original = chain.request();
                okhttp3.Request.Builder requestBuilder = original.newBuilder();
                // The token is read on every request, so a token stored after this client was
                // built is still used. A null token sends the request without APP-AUTH.
                String token = app.getComponent().getAuthAccountManager().getAccessToken();
                if (token != null) {
                    requestBuilder.header("APP-AUTH", token);
                }
                requestBuilder.method(original.method(), original.body());
                okhttp3.Request request = requestBuilder.build();
                return chain.proceed(request);
            }
        });
        // Same base URL and converter as AuthApi, but a distinct client, so the two APIs differ
        // only in token handling.
        return new retrofit2.Retrofit.Builder()
                .baseUrl(com.galririo.common.Constants.serverUrl("https://api.service.example"))
                .addConverterFactory(app.getComponent().getConverterFactory())
                .client(apiBuilder.build())
                .build().create(ApiClient.class);
    }

    /**
     * Throws RuntimeException when the device has no account. Each successful call also sets the
     * id as the Crashlytics user identifier.
     */
    public String provideUserId() {
        String userId = AuthAccountManager.getAccountName(app);
        if (null == userId) {
            throw new RuntimeException("Tried to inject user id on an accountless device");
        }
        com.crashlytics.android.Crashlytics.setUserIdentifier(userId);
        return userId;
    }

    /**
     * This provider and all those after it construct a new object on each call and pass the
     * component to its constructor.
     */
    public AnalyticsTracker provideCommonStore() {
        return new AnalyticsTracker(app.getComponent());
    }

    public AuthAccountManager provideAuthManager() {
        return new AuthAccountManager(app.getComponent());
    }

    public ProfileJobScheduler provideProfile() {
        return new ProfileJobScheduler(app.getComponent());
    }

    public DiscoverPresenter provideAccount() {
        return new DiscoverPresenter(app.getComponent());
    }

    public GameJobManager provideGame() {
        return new GameJobManager(app.getComponent());
    }

    public FriendsJobScheduler provideDeviceInfo() {
        return new FriendsJobScheduler(app.getComponent());
    }

    public PushRouter providePush() {
        return new PushRouter(app.getComponent());
    }

    public InterestJobStarter provideSettings() {
        return new InterestJobStarter(app.getComponent());
    }

    public PhotoJobScheduler2 provideInstance() {
        return new PhotoJobScheduler2(app.getComponent());
    }

    public PhotoJobScheduler provideLocation() {
        return new PhotoJobScheduler(app.getComponent());
    }

    public MessageManager provideMessage() {
        return new MessageManager(app.getComponent());
    }

    public StatisticsEventPoster provideKeys() {
        return new StatisticsEventPoster(app.getComponent());
    }

    public FeedbackSender provideCache() {
        return new FeedbackSender(app.getComponent());
    }

    public PrivacyPresenter provideJobs() {
        return new PrivacyPresenter(app.getComponent());
    }

    public RatingDialogManager provideApiClient() {
        return new RatingDialogManager(app.getComponent());
    }

    public CreditAlarmScheduler provideCredit() {
        return new CreditAlarmScheduler(app.getComponent());
    }

    public NotificationJobScheduler provideTracker() {
        return new NotificationJobScheduler(app.getComponent());
    }

    public SuggestionJobs provideStorage() {
        return new SuggestionJobs(app.getComponent());
    }

    public InterstitialManager provideCommon() {
        return new InterstitialManager(app.getComponent());
    }
}
