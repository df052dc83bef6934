/*
 * Holds helpers shared by the mini-app tests. start configures the SDK with a fixed domain, lets
 * it start its first activity on the application and returns that recorded intent; launch builds
 * and sets up an activity from it. lastLoadedUrl and miniAppFragment read the screen's state, and
 * idleUntil advances the main looper in steps until a condition holds or time runs out.
 */
package com.android.sdk.miniapp

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.android.sdk.miniapp.config.AZMiniAppConfig
import com.android.sdk.miniapp.config.AZMiniAppSDK
import com.android.sdk.miniapp.config.Action
import com.android.sdk.miniapp.feature.web.MiniAppFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Starts the SDK as the app does and drives the screens it opens. */
object MiniAppScreens {
    /**
     * Every start uses this domain; the URLs the tests expect are built on it.
     */
    const val DOMAIN = "https://chat.miniapps.example"

    val app: Application get() = RuntimeEnvironment.getApplication()

    /** AZMiniAppSDK.start with the given action; returns the intent it started. */
    fun start(action: Action = Action.ACTION_OPEN, bundle: Bundle? = null): Intent {
        val config = AZMiniAppConfig.AZMiniAppConfigBuilder().setDomain(DOMAIN).build()
        AZMiniAppSDK.create(app).config(config).action(action).start(app, bundle = bundle)
        // nextStartedActivity removes the intent from the recorded queue, so each start call
        // yields the intent of its own SDK start.
        return shadowOf(app).nextStartedActivity
    }

    fun <A : FragmentActivity> launch(type: Class<A>, intent: Intent): A =
        Robolectric.buildActivity(type, intent).setup().get()

    fun miniAppFragment(activity: FragmentActivity): MiniAppFragment =
        activity.supportFragmentManager.findFragmentById(R.id.navHostWeb) as MiniAppFragment

    fun lastLoadedUrl(activity: FragmentActivity): String? =
        shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl

    /** Runs the main looper (the SDK's delays, the server's answers) until the condition holds. */
    fun idleUntil(timeoutMs: Long = 10_000, condition: () -> Boolean): Boolean {
        // Each pass runs 100 ms of scheduled looper work and then sleeps 20 ms of real time so
        // background work can post its results. A last check after the timeout catches a condition
        // met on the final pass.
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return true
            Thread.sleep(20)
        }
        return condition()
    }
}
