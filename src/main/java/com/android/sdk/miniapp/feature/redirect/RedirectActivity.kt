/*
 * Receives the app's redirect deep link, hands it to CustomTabActivity, and then waits to be
 * closed. onCreate forwards the VIEW data for a result. If an existing CustomTabActivity takes the
 * intent, that instance rebroadcasts the URI. Otherwise a short-lived copy finishes, and
 * onActivityResult sees RESULT_CANCELED and broadcasts the redirect action. closeReceiver then
 * finishes this activity once DESTROY_ACTION comes back.
 */
package com.android.sdk.miniapp.feature.redirect

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.android.sdk.miniapp.extenstions.error

class RedirectActivity: Activity() {
    private var closeReceiver: BroadcastReceiver? = null

    companion object {

        val CUSTOM_TAB_REDIRECT_ACTION: String = "RedirectActivity.action_customTabRedirect"
        val DESTROY_ACTION: String = "RedirectActivity.action_destroy"

        const val CUSTOM_TAB_REDIRECT_REQUEST_CODE = 2
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // RESULT_CANCELED is what an activity returns when it finishes without setting a result.
        if (resultCode == RESULT_CANCELED) {
            val intent = Intent(CUSTOM_TAB_REDIRECT_ACTION)

            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)

            closeReceiver = object: BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    finish()
                }
            }

            val lbm = LocalBroadcastManager.getInstance(this)
            val intentFilter = IntentFilter(DESTROY_ACTION)

            lbm.registerReceiver(this.closeReceiver!!, intentFilter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val action = intent?.action
        val data = intent?.data
        val intent = Intent(this, CustomTabActivity::class.java)

        intent.action = CUSTOM_TAB_REDIRECT_ACTION
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // Only a VIEW intent with data passes its URI on. In every other case CustomTabActivity
        // still gets the redirect action, but with no data.
        if (Intent.ACTION_VIEW == action && data != null) {
            intent.data = getIntent()?.data
        }

        startActivityForResult(intent, CUSTOM_TAB_REDIRECT_REQUEST_CODE);
    }

    /**
     * closeReceiver stays null unless a cancelled result arrived, so the !! may throw. The catch
     * makes sure onDestroy still reaches super.
     */
    override fun onDestroy() {
        try {
            val lbm = LocalBroadcastManager.getInstance(this)
            lbm.unregisterReceiver(this.closeReceiver!!)
        } catch (e: Exception) {}

        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        error(this,
            intent.toString())
    }
}
