/*
 * Bridges a send-completion signal back to the job service: when the session send finishes, it
 * ends the stored job through the service's static finishServiceJob helper.
 */
package com.pelteno.insider;

import android.app.job.JobParameters;

public class SessionJobFinishCallback implements JobCompletionCallback {

    private final SessionPayloadJobService service;
    private final JobParameters parameters;

    public SessionJobFinishCallback(SessionPayloadJobService service, JobParameters parameters) {
        this.service = service;
        this.parameters = parameters;
    }

    @Override
    public void onJobCompleted() {
        SessionPayloadJobService.finishServiceJob(service, parameters);
    }
}
