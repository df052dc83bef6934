/*
 * Runs a background job that reads the latest stored session payload from shared preferences and
 * sends it. scheduleSessionJob builds the job through buildSessionJob and submits it; the system
 * then calls onStartJob, which starts a new thread running sendStoredSessionData. That method
 * finishes the job at once when no payload is stored or anything throws. Otherwise it deletes the
 * stored payload and hands the sender a SessionJobFinishCallback, which calls finishJob when
 * sending completes.
 */
package com.pelteno.insider;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import java.util.Random;

import org.json.JSONObject;

public class SessionPayloadJobService extends JobService {

    public static void finishServiceJob(SessionPayloadJobService service, JobParameters parameters) {
        service.finishJob(parameters);
    }

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        try {
            // The work runs off the main thread. If the thread cannot be started, the job is ended
            // here so it does not stay open.
            new Thread(() -> sendStoredSessionData(jobParameters)).start();
        } catch (Exception ex) {
            finishJob(jobParameters);
            Insider.Instance.putException(ex);
        }
        // Returning true tells the system the job is still running, so it stays open until
        // jobFinished is called from finishJob.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // Returning false asks the system not to reschedule a job it stops early.
        return false;
    }

    /**
     * Read session request payload from SharedPrefs and send it as request
     */
    public final void sendStoredSessionData(JobParameters jobParameters) {
        try {
            SharedPreferences sharedPreferences = SharedPrefsProvider.getSharedPreferences(getApplicationContext(), SdkIdentifier.INSIDER.getValue());
            final StorageKey sessionDataKey = StorageKey.STORED_LATEST_SESSION_DATA;
            // A missing key falls back to "{}", which parses to an empty object and takes the
            // no-data branch below.
            String sessionData = sharedPreferences.getString(sessionDataKey.getKey(), "{}");
            JSONObject sessionDataPayload = new JSONObject(sessionData);
            if (sessionDataPayload.length() > 0) {
                EventLogger.log(LogMessages.sessionPayloadServiceIsRunning, Log.INFO);
                SessionSender sessionSender = new SessionSender(getApplicationContext());
                EventLogger.log(LogMessages.sessionStopRequest, Log.INFO, String.valueOf(sessionDataPayload));
                /// Remove last session data from sharedPrefs.
                sharedPreferences.edit().remove(sessionDataKey.getKey()).apply();
                SessionJobFinishCallback callback = new SessionJobFinishCallback(this, jobParameters);
                // On this path the job is not finished here; the callback ends it once the sender
                // reports completion.
                sessionSender.send(sessionDataPayload, callback);
            } else {
                EventLogger.log(LogMessages.sessionPayloadServiceIsRunningButNotFoundStoredData, Log.INFO);
                finishJob(jobParameters);
            }
        } catch (Exception exception) {
            finishJob(jobParameters);
            Insider.Instance.putException(exception);
        }
    }

    public final void finishJob(JobParameters jobParameters) {
        try {
            // Passing false means the job is not rescheduled, even if the send failed.
            jobFinished(jobParameters, false);
            EventLogger.log(LogMessages.sessionPayloadServiceIsStopped, Log.INFO);
        } catch (Exception exception) {
            Insider.Instance.putException(exception);
        }
    }

    public static void scheduleSessionJob(Context context, long latency) {
        try {
            JobInfo.Builder builder = buildSessionJob(context, latency);
            if (builder != null) {
                JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
                // Scheduling is skipped when the builder is null, which happens only when building
                // the job threw.
                jobScheduler.schedule(builder.build());
            }
        } catch (Exception exception) {
            Insider.Instance.putException(exception);
        }
    }

    public static JobInfo.Builder buildSessionJob(Context context, long latency) {
        try {
            // nextInt(9000000) yields 0 to 8999999, so ids fall in 1000000 to 9999999. Each call
            // uses a fresh id, so a new job does not replace one that is already pending under
            // another id.
            int jobId = new Random().nextInt(9000000) + 1000000;
            ComponentName componentName = new ComponentName(context, SessionPayloadJobService.class);
            // Latency is in seconds and converted to milliseconds. For example, latency 10 gives a
            // minimum of 10000 ms and a deadline of 15000 ms, a five-second window.
            JobInfo.Builder builder = new JobInfo.Builder(jobId, componentName)
                    .setMinimumLatency(latency * 1000)
                    .setOverrideDeadline((latency + 5) * 1000);
            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);

            // The battery-not-low requirement exists only from API 26. Setting it false lets the
            // job run on a low battery.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                builder.setRequiresBatteryNotLow(false);

            return builder;

        } catch (Exception exception) {
            Insider.Instance.putException(exception);
        }
        return null;
    }
}
