/*
 * Fetches one user's profile through the FetchStatusJob base. fetchStatus issues the API call and
 * onSuccess receives the ProfileResponse. On success the profile is saved as a User inside a
 * database transaction and a UserFlag(true) is posted. On cancel a UserFlag(false) is posted; a
 * 404 ApiException2 also schedules clearing of the local profile data and posts a ProfileKey,
 * while errors that are not ApiException2 are tracked in analytics. execute injects the transient
 * fields that the other methods use.
 */
package com.galririo.profile;

import com.birbit.android.jobqueue.Params;
import com.galririo.common.AnalyticsTracker;
import com.galririo.common.api.ApiClient;
import com.galririo.common.api.ApiException2;
import com.galririo.common.api.ApiResponse;
import com.galririo.common.db.DatabaseTransactions;
import com.galririo.common.di.AppComponent2;
import com.galririo.common.job.FetchStatusJob;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import dagger.Lazy;
import retrofit2.Response;

public class FetchProfileJob extends FetchStatusJob<ProfileResponse> {

  /**
   * transient keeps these dependencies out of Java serialization of the job; the members injector
   * sets them.
   */
  transient org.greenrobot.eventbus.EventBus eventBus41;
  transient ApiClient api;
  transient AnalyticsTracker analytics;

  transient Lazy<ProfileJobScheduler> profileCacheProvider;

  private String profileId;
  private String currentUserId;
  private Boolean forceRefresh;

  public FetchProfileJob(String profileId, String currentUserId, Boolean forceRefresh) {
    // Both calls use the same tag, so id "42" gives "profile42". This is also the tag
    // ProfileJobScheduler cancels on a forced refresh, and it makes fetches of one profile share a
    // single instance and a single group.
    super(new Params(4)
        .singleInstanceBy("profile" + profileId)
        .groupBy("profile" + profileId));
    this.profileId = profileId;
    this.currentUserId = currentUserId;
    this.forceRefresh = forceRefresh;
  }

  @Override
  public void execute(AppComponent2 component) {
    component.inject(this);
  }

  @Override
  public void onAdded() {
  }

  @Override
  public Response<ApiResponse<ProfileResponse>> fetchStatus() throws Throwable {
    // forceRefresh can be null, as ProfileJobScheduler.fetchProfile passes it, and it is forwarded
    // unchanged.
    return api.getUserProfile(profileId, forceRefresh).execute();
  }

  @Override
  protected void onCancel(int errorCode, Throwable throwable) {
    eventBus41.post(new UserFlag(profileId, false));

    // Only an ApiException2 with code 404 clears data. Other ApiException2 codes do nothing beyond
    // the UserFlag post and are not tracked.
    if (throwable instanceof ApiException2) {
      int code = ((ApiException2) throwable).getErrorCode();
      if (code == 404) {
        profileCacheProvider.get().clearProfileData(profileId);
        eventBus41.post(new ProfileKey(profileId));
      }
    }
    else {
      // For example, errorCode 3 produces the label "ErrorCode_ProfileVisit_3".
      analytics.trackEventWithLabel("ProfileVisit", "ProfileVisitFail", "ErrorCode_" + "ProfileVisit" + "_" + errorCode);
    }
  }

  @Override
  public void onSuccess(final ProfileResponse response) throws Throwable {
    DatabaseTransactions.execute(new ITransaction() {
      @Override
      public void execute(DatabaseWrapper databaseWrapper) {
        // The UserFlag is posted from inside the transaction callback, right after save, so
        // listeners hear of the update only once save has run.
        response.toUser().save(databaseWrapper);
        eventBus41.post(new UserFlag(profileId, true));
      }
    });

    // Viewing one's own profile is not counted as a visit.
    if (!profileId.equals(currentUserId)) {
      analytics.trackEvent("ProfileVisit", "ProfileVisitSuccess");
    }
  }

}
