/*
 * Runs one verification request in the background job queue and reports its outcome on the event
 * bus. fetchStatus picks the server call from the method name, onSuccess marks the local user
 * record inside a database transaction and posts a success result, and onCancel posts a failure
 * result. The event bus and API client are transient, so they are not kept with a stored job and
 * are filled by execute through the component.
 */
package com.galririo.verify;

import com.birbit.android.jobqueue.Params;
import com.galririo.common.api.ApiClient;
import com.galririo.common.api.ApiException;
import com.galririo.common.api.ApiResponse;
import com.galririo.common.db.DatabaseTransactions;
import com.galririo.common.di.AppComponent2;
import com.galririo.common.job.FetchStatusJob;
import com.galririo.profile.User;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

import retrofit2.Response;

import org.greenrobot.eventbus.EventBus;

public class VerifyJob extends FetchStatusJob {
    private String profileId;
    private String method;
    private String token;
    transient EventBus eventBus;
    transient ApiClient verificationService;

    public VerifyJob(String profileId, String method, String token) {
        // singleInstanceBy("verify") gives every verify job the same single-instance id, so the
        // queue does not stack up duplicate verify jobs.
        super(new Params(4).singleInstanceBy("verify"));
        this.profileId = profileId;
        this.method = method;
        this.token = token;
    }

    @Override
    public void execute(AppComponent2 component) {
        component.inject(this);
    }

    @Override
    public void onAdded() {

    }

    @Override
    public Response<ApiResponse> fetchStatus() throws Throwable {
        Response<ApiResponse> r;
        // Comparing against the constant first keeps a null method from throwing here; a null
        // method falls through to the else branch and fails with "No such verification method:
        // null".
        if ("Facebook".equals(method)) {
            r = verificationService.verifyFacebook(token).execute();
        } else if ("Vk".equals(method)) {
            r = verificationService.verifyVk(token).execute();
        } else {
            // Any other method name fails the job, which ends up in onCancel.
            if (!"Credit".equals(method)) {
                throw new RuntimeException("No such verification method: " + method);
            }
            r = verificationService.verifyWithCredit().execute();
        }
        return r;
    }

    @Override
    public void onSuccess(Object response) throws Throwable {
        DatabaseTransactions.execute(new ITransaction() {
            @Override
            public void execute(DatabaseWrapper databaseWrapper) {
                // store the new profile status locally, then report success
                User user = User.findByUserIdUsing(databaseWrapper, profileId);
                if (user != null) {
                    // Status 5 is what VerificationStatusLoader (User.existsByUserId) reads as verified.
                    user.setStatus(5);
                    user.save(databaseWrapper);
                }
                // The success event is posted even when no user with profileId is stored locally.
                eventBus.post(new VerificationResult(method, true));
            }
        });
    }

    @Override
    protected void onCancel(int count, Throwable e) {
        VerificationResult result;
        if (e instanceof ApiException) {
            // An ApiException's message becomes the error the fragment shows; any other failure
            // posts a result with a null error.
            result = new VerificationResult(method, e.getMessage());
        } else {
            result = new VerificationResult(method, false);
        }
        eventBus.post(result);
    }
}
