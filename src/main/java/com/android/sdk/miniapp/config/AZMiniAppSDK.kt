package com.android.sdk.miniapp.config

import android.content.Context
import android.os.Bundle
import com.android.sdk.miniapp.feature.MainMiniAppActivity
import com.android.sdk.miniapp.feature.web.MiniAppActivity
import kotlin.jvm.JvmStatic

/**
 * Abstract class for the AZ MiniApp SDK, providing methods to start the MiniApp
 * with various configurations and actions.
 */
abstract class AZMiniAppSDK {

    companion object {
        /**
         * Default request code used by start when the caller passes none.
         */
        const val RC_MINI_APP_REQUEST_CODE = 100100
        const val EXTRA_DEEPLINK = "com.android.sdk.miniapp.extra.deeplink"

        /**
         * Assigned only by build(); until then getInstance throws because the lateinit property is
         * unset.
         */
        @Volatile
        private lateinit var INSTANCE: AZMiniAppSDK

        @JvmStatic
        @Synchronized
        fun getInstance(): AZMiniAppSDK {
            return INSTANCE
        }

        /**
         * Each call returns a new builder that is not registered as the instance until build runs.
         */
        @JvmStatic
        @Synchronized
        fun create(context: Context): AZMiniAppSDKBuilder = AZMiniAppSDKBuilder(context)

        @JvmStatic
        @Synchronized
        fun isInitialize(): Boolean = ::INSTANCE.isInitialized
    }

    /**
     * A new builder starts with ACTION_OPEN and the default config.
     */
    var action: Action = Action.ACTION_OPEN
    var config: AZMiniAppConfig = AZMiniAppConfig.configDefault

    /**
     * Builder class for creating an instance of AZMiniAppSDK.
     *
     * @param context The application context, used for initializing the MiniApp SDK.
     */
    class AZMiniAppSDKBuilder(val context: Context) : AZMiniAppSDK() {

        /**
         * Builds and initializes the AZMiniAppSDK instance.
         *
         * @return The built AZMiniAppSDK instance.
         */
        override fun build(): AZMiniAppSDK {
            // The manager is initialized with the config held at this moment, before INSTANCE is
            // published; if init throws, INSTANCE stays unset.
            AZMiniAppManager.init(context, config)
            INSTANCE = this
            return this
        }

        /**
         * Starts the MiniApp with the specified context, request code, and extras,
         * building the SDK first if it is not initialized yet.
         *
         * @param context The context to use for starting the activity.
         * @param requestCode The request code to identify the request.
         * @param bundle Optional extras passed to the started activity.
         */
        override fun start(context: Context, requestCode: Int, bundle: Bundle?) {
            // Builds implicitly when either the manager or the instance is missing, so start works
            // without an explicit build and may replace an earlier instance.
            if (!AZMiniAppManager.isInitialize() || !isInitialize()) {
                build()
            }
            // Only ACTION_MINI_APP and ACTION_REDIRECT_DEEPLINK open MiniAppActivity; every other
            // action, including the default ACTION_OPEN, opens MainMiniAppActivity.
            when (action) {
                Action.ACTION_MINI_APP -> MiniAppActivity.start(context, requestCode, bundle, action)
                Action.ACTION_REDIRECT_DEEPLINK -> MiniAppActivity.start(context, requestCode, bundle, action)
                else -> MainMiniAppActivity.start(context, requestCode, bundle, action)
            }
        }

        /**
         * Sets the action to be performed and returns the builder for chaining.
         *
         * @param action The action to set.
         * @return The AZMiniAppSDKBuilder instance.
         */
        override fun action(action: Action): AZMiniAppSDKBuilder {
            this.action = action
            return this
        }

        /**
         * Sets the configuration for the MiniApp and returns the builder for chaining.
         *
         * @param config The configuration to set.
         * @return The AZMiniAppSDKBuilder instance.
         */
        override fun config(config: AZMiniAppConfig): AZMiniAppSDKBuilder {
            this.config = config
            return this
        }
    }

    /**
     * Sets the action to be performed.
     *
     * @param action The action to set.
     * @return The current instance of AZMiniAppSDK.
     */
    abstract fun action(action: Action): AZMiniAppSDK

    /**
     * Sets the configuration for the MiniApp.
     *
     * @param config The configuration to set.
     * @return The current instance of AZMiniAppSDK.
     */
    abstract fun config(config: AZMiniAppConfig): AZMiniAppSDK

    /**
     * Builds the AZMiniAppSDK instance.
     *
     * @return The built AZMiniAppSDK instance.
     */
    abstract fun build(): AZMiniAppSDK

    /**
     * Starts the MiniApp with the specified context, request code, and extras.
     *
     * @param context The context to use for starting the activity.
     * @param requestCode The request code to identify the request.
     * @param bundle Optional extras passed to the started activity.
     */
    abstract fun start(context: Context, requestCode: Int = RC_MINI_APP_REQUEST_CODE, bundle: Bundle? = null)

    /**
     * Updates the configuration of the AZMiniAppSDK.
     *
     * @param config The new configuration to apply.
     */
    fun updateConfig(config: AZMiniAppConfig) {
        // Changes only this object's field; the manager keeps the config passed at build until
        // build runs again.
        this.config = config
    }
}
