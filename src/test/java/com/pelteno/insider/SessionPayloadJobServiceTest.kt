/*
 * Tests SessionPayloadJobService. Scheduling the service registers one pending job with the
 * JobScheduler. Running that job sends the session payload stored in the SDK's shared preferences
 * through SessionSender, removes it and finishes without asking to reschedule. With nothing
 * stored, the job finishes without sending. runJob starts the job directly and then polls the
 * shadow until the service reports it finished.
 */
package com.pelteno.insider

import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.Context
import android.os.Bundle
import android.os.PersistableBundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SessionPayloadJobServiceTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val key = StorageKey.STORED_LATEST_SESSION_DATA.key
    private val prefs get() = SharedPrefsProvider.getSharedPreferences(context, SdkIdentifier.INSIDER.value)

    @Before
    fun setUp() {
        // SessionSender keeps every sent payload in a shared list, so it is emptied before each
        // test.
        SessionSender.sentPayloads.clear()
    }

    @Test
    fun scheduledJobSendsTheStoredPayloadAndFinishesWhenSent() {
        prefs.edit().putString(key, """{"session_id":"s1","duration":42}""").commit()

        // A delay of 10 gives a minimum latency of 10,000 ms and a maximum execution delay of
        // 15,000 ms, as asserted below.
        SessionPayloadJobService.scheduleSessionJob(context, 10)
        val job = context.getSystemService(JobScheduler::class.java).allPendingJobs.single()
        assertEquals(SessionPayloadJobService::class.java.name, job.service.className)
        assertEquals(10_000L, job.minLatencyMillis)
        assertEquals(15_000L, job.maxExecutionDelayMillis)

        runJob(job.id)

        // Sending removes the stored entry, and the sender receives the stored JSON fields,
        // duration 42 among them.
        assertFalse(prefs.contains(key))
        assertEquals(42, SessionSender.sentPayloads.single().getInt("duration"))
    }

    @Test
    fun nothingStoredFinishesAtOnceWithoutSending() {
        runJob(1)

        assertTrue(SessionSender.sentPayloads.isEmpty())
    }

    private fun runJob(jobId: Int) {
        val service = Robolectric.setupService(SessionPayloadJobService::class.java)
        // Only the job id is set; the other job parameters are empty or null.
        val params = JobParameters(null, "", jobId, PersistableBundle(), Bundle(), null, 0, false, false, false, null, null, null)
        // onStartJob returning true means the work continues after it returns, so the loop waits
        // up to five seconds for the job to be marked finished.
        assertTrue(service.onStartJob(params))
        val shadow = shadowOf(service)
        val deadline = System.currentTimeMillis() + 5_000
        while (!shadow.getIsJobFinished() && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertTrue(shadow.getIsJobFinished())
        assertFalse(shadow.getIsRescheduleNeeded())
    }
}
