/*
 * Opens a URL in a Chrome Custom Tab from a trampoline activity, then turns the later redirect
 * back into the app into a local broadcast. start() launches this activity with the URL extra.
 * onCreate opens the tab for a result and registers a receiver for RedirectActivity's redirect
 * action. The redirect then arrives in one of two ways. It may come through onNewIntent with the
 * callback URI, which is rebroadcast to MiniAppActivity. Or it may come through the receiver,
 * which re-enters this activity with a refresh action so that onNewIntent can tell
 * RedirectActivity to close.
 */
package com.android.sdk.miniapp.feature.redirect

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsIntent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.android.sdk.miniapp.feature.web.MiniAppActivity

class CustomTabActivity: Activity() {

    private var redirectReceiver: BroadcastReceiver? = null
    private var shouldCloseCustomTab: Boolean = true

    companion object {

        const val CUSTOM_TAB_REQUEST_CODE = 200

        val OPEN_URL = "CustomTabActivity.action_open_url"
        val REFRESH_ACTION = "CustomTabActivity.action_refresh"

        /**
         * NEW_TASK is added because the caller may pass a non-Activity context, which cannot start
         * an activity without it.
         */
        fun start(context: Context, url: String) {
            val intent = Intent(context, CustomTabActivity::class.java)
            intent.putExtra(
                OPEN_URL,
                url
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent)
        }
    }

    /**
     * The tab returns its result when the user leaves it, so this activity closes together with
     * the tab.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CUSTOM_TAB_REQUEST_CODE) {
            unregisterAndFinish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new instance created by RedirectActivity's intent finishes at once. That finish hands
        // RESULT_CANCELED back to RedirectActivity, which then broadcasts to the instance that
        // owns the tab.
        if (RedirectActivity.CUSTOM_TAB_REDIRECT_ACTION == intent.action) {
            finish()
            return
        }
        // This is skipped on recreation, so a restored instance does not open a second tab or
        // register a second receiver.
        if (savedInstanceState == null) {
            val url = intent.getStringExtra(
                OPEN_URL
            )
            if (url != null && url.isNotBlank()) {
                val builder : CustomTabsIntent.Builder = CustomTabsIntent.Builder()
                    .setShareState(CustomTabsIntent.SHARE_STATE_OFF)
                    .setShowTitle(true)

                val customTabsIntent: CustomTabsIntent = builder.build()
                customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP);
                customTabsIntent.intent.data = Uri.parse(url)

                startActivityForResult(customTabsIntent.intent,
                    CUSTOM_TAB_REQUEST_CODE,
                    customTabsIntent.startAnimationBundle)

                shouldCloseCustomTab = false
                // The receiver gets RedirectActivity's broadcast and re-enters this same instance
                // through onNewIntent. SINGLE_TOP with CLEAR_TOP delivers the refresh intent to
                // the existing activity rather than creating another one.
                redirectReceiver = object: BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        val refreshIntent = Intent(this@CustomTabActivity, CustomTabActivity::class.java)

                        refreshIntent.action = REFRESH_ACTION
                        refreshIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP);

                        this@CustomTabActivity.startActivity(refreshIntent)
                    }
                }

                val lbm = LocalBroadcastManager.getInstance(this)
                val intentFilter = IntentFilter(RedirectActivity.CUSTOM_TAB_REDIRECT_ACTION);

                lbm.registerReceiver(this.redirectReceiver!!, intentFilter);

            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // A refresh comes from the receiver set up in onCreate. Sending DESTROY_ACTION before
        // finishing lets RedirectActivity close along with this activity.
        if (REFRESH_ACTION == intent?.action) {
            val destroyIntent = Intent(RedirectActivity.DESTROY_ACTION);

            LocalBroadcastManager.getInstance(this).sendBroadcast(destroyIntent);

            unregisterAndFinish()
        } else if (intent != null && RedirectActivity.CUSTOM_TAB_REDIRECT_ACTION == intent.action) {
            val redirectIntent = Intent(MiniAppActivity.REDIRECT_ACTION);
            redirectIntent.putExtra(OPEN_URL,
                intent.data.toString());

            LocalBroadcastManager.getInstance(this).sendBroadcast(redirectIntent);

            unregisterAndFinish();
        }
    }

    override fun onDestroy() {
        redirectReceiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
        super.onDestroy()
    }

    /**
     * The !! throws when no receiver was registered, for example when the URL was blank. The empty
     * catch still lets finish run.
     */
    private fun unregisterAndFinish() {
        try {
            val lbm = LocalBroadcastManager.getInstance(this)

            lbm.unregisterReceiver(this.redirectReceiver!!)
        } catch (e: Exception) {}

        finish()
    }
}
