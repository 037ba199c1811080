/*
 * Job service that fetches a Firebase instance ID token once the system runs the job and passes
 * it, with the stored sender ID, to PushManager.handleGcmToken. newJobInfo records the FirebaseApp
 * to use in a static field and builds the JobInfo. Later, onStartJob injects its fields from the
 * Obsalio component, asks that app or the default instance for the token, and calls jobFinished
 * from the success or failure callback. Returning true from onStartJob keeps the job open until
 * one of those callbacks runs.
 */
package com.obsalio;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import javax.inject.Inject;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class ObsalioGcmRegistrationJobService extends JobService {
    /**
     * Shared by all instances. It is set by newJobInfo and read in onStartJob, so the latest
     * newJobInfo call decides the app; null selects the default FirebaseInstanceId.
     */
    static FirebaseApp fbaseApp = null;

    @Inject PushManager pushManager;
    @Inject StateManager stateManager;

    /**
     * Call this before scheduling so fbaseApp is already set when onStartJob runs.
     * NETWORK_TYPE_ANY holds the job until some network is connected.
     */
    static JobInfo newJobInfo(Context context, int jobId, FirebaseApp fbApp) {
        fbaseApp = fbApp;
        return new JobInfo.Builder(jobId,
                new ComponentName(context, ObsalioGcmRegistrationJobService.class))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .build();
    }

    @Override
    public boolean onStartJob(final JobParameters params) {
        // Without the component nothing can be injected, so returning false ends the job at once
        // with no work pending.
        final ObsalioDaggerComponent obsalioComponent = Obsalio.getObsalioComponent();
        if (obsalioComponent == null) {
            Obsalio.logger().d("Obsalio component is null.\n Call Obsalio.init() at your application class!");
            return false;
        }
        obsalioComponent.inject(this);

        if (fbaseApp != null) { // if fbaseApp has been set
            FirebaseInstanceId.getInstance(fbaseApp).getInstanceId()
                    .addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                        @Override
                        public void onSuccess(InstanceIdResult instanceIdResult) {
                            // The sender ID is read when the callback runs, which is after
                            // injection filled stateManager.
                            final String senderId = stateManager.getGcmSenderId();
                            pushManager.handleGcmToken(getBaseContext(), senderId,
                                    instanceIdResult.getToken());

                            // false tells the scheduler that the job is done and should not be
                            // rescheduled.
                            jobFinished(params, false);
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            // A failed token fetch also ends the job without asking for a retry.
                            jobFinished(params, false);
                        }
                    });
        } else {
            // With no app recorded, the token comes from the default Firebase instance; both
            // branches then follow the same callbacks.
            FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                        @Override
                        public void onSuccess(InstanceIdResult instanceIdResult) {
                            final String senderId = stateManager.getGcmSenderId();
                            pushManager.handleGcmToken(getBaseContext(), senderId,
                                    instanceIdResult.getToken());

                            jobFinished(params, false);
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            jobFinished(params, false);
                        }
                    });
        }

        // The token arrives asynchronously, so true keeps the job running until jobFinished is
        // called in a callback.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // false means a job stopped by the system before a callback fires is not rescheduled.
        return false;
    }
}
