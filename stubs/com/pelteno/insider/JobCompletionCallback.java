// Stands in for the Insider SDK's JobCompletionCallback (not served): told when a job's work is done.
package com.pelteno.insider;

public interface JobCompletionCallback {
    void onJobCompleted();
}
