// Stands in for the Insider SDK's LogMessages (not served): the log texts of the session payload job.
package com.pelteno.insider;

public class LogMessages {
    public static final String sessionPayloadServiceIsRunning = "Session payload service is running.";
    public static final String sessionStopRequest = "Session stop request:";
    public static final String sessionPayloadServiceIsRunningButNotFoundStoredData = "Session payload service is running but found no stored session data.";
    public static final String sessionPayloadServiceIsStopped = "Session payload service is stopped.";
}
