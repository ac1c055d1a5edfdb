/*
 * Downloads a user's list of interest strings through the API client on the job queue, saves each
 * one as an Interest row, and then reports the outcome on the event bus. execute only injects the
 * transient fields, so repository and eventBus stay null until it has run, and fetchStatus and
 * both callbacks depend on them. onSuccess saves all rows in one database transaction and then
 * posts a LikesLoadedEvent marked true. onCancel posts the same event marked false, so listeners
 * waiting on the fetch can still react.
 */
package com.galririo.interests;

import com.birbit.android.jobqueue.Params;
import com.galririo.common.api.ApiClient;
import com.galririo.common.api.ApiResponse;
import com.galririo.common.api.ListResponse;
import com.galririo.common.db.DatabaseTransactions;
import com.galririo.common.di.AppComponent2;
import com.galririo.common.job.FetchStatusJob;
import com.galririo.profile.User;

public class FetchInterestsJob extends FetchStatusJob<ListResponse<String>> {
  /**
   * Marked transient so Java serialization of the job leaves them out; they are filled again by
   * injection, not restored.
   */
  transient ApiClient repository;
  transient org.greenrobot.eventbus.EventBus eventBus;
  private String userId;

  public FetchInterestsJob(String userId) {
    // Priority is 4, and the single-instance key joins "interests" with the id, so user "42" gets
    // "interests42" and the job queue avoids stacking duplicate fetches for that user.
    super(new Params(4).singleInstanceBy("interests" + userId));
    this.userId = userId;
  }

  @Override public void execute(AppComponent2 component) {
    component.inject(this);
  }

  @Override public void onAdded() {

  }

  @Override public retrofit2.Response<ApiResponse<ListResponse<String>>> fetchStatus() throws Throwable {
    return repository.getFacebookLikes(userId).execute();
  }

  @Override public void onSuccess(final ListResponse<String> response) throws Throwable {
    DatabaseTransactions.execute(new com.raizlabs.android.dbflow.structure.database.transaction.ITransaction() {
      @Override public void execute(com.raizlabs.android.dbflow.structure.database.DatabaseWrapper databaseWrapper) {
        User user = new User();
        user.setUserId(userId);
        // Each string becomes its own row with the key (userId, interest); the bare User only
        // supplies the id that is written to the userId column.
        for (String interest : response.getList()) {
          new Interest(user, interest).save(databaseWrapper);
        }
        // Posted inside the transaction after every row is saved, so a listener that reloads on
        // success sees the new rows.
        eventBus.post(new LikesLoadedEvent(userId, true));
      }
    });
  }

  @Override protected void onCancel(int statusCode, Throwable throwable) {
    eventBus.post(new LikesLoadedEvent(userId, false));
  }
}
