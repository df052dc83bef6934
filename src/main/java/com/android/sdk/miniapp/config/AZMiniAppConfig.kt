/*
 * Holds a mini app's settings: language, domain, user and device ids, a token, and two callbacks
 * that supply an access token and a client id on demand. A config is made either directly or
 * through the nested builder, whose build() passes every builder field to the secondary
 * constructor. The token, user id and callbacks stay mutable, so they can be replaced or cleared
 * after construction.
 */
package com.android.sdk.miniapp.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class AZMiniAppConfig(
    val language: Language = Language.VI,
    var domain: String? = null,
    var userId: String? = null,
    val deviceId: String? = null,
    var token: String?,
    var getAccessToken: (() -> String)? = null,
    var getClientId: (() -> String)? = null
) : Parcelable {

    constructor(builder: AZMiniAppConfigBuilder) : this(
        language = builder.language,
        domain = builder.domain,
        userId = builder.userId,
        deviceId = builder.deviceId,
        token = builder.token,
        getAccessToken = builder.getAccessToken,
        getClientId = builder.getClientId
    )

    class AZMiniAppConfigBuilder {
        internal var language: Language = Language.VI
        internal var domain: String? = null
        internal var userId: String? = null
        internal var deviceId: String? = null
        internal var token: String? = null
        internal var getAccessToken: (() -> String)? = null
        internal var getClientId: (() -> String)? = null

        // Copies all seven fields from an existing config, so setters chained after it produce a
        // changed copy; the callbacks are shared by reference, not duplicated.
        fun config(config: AZMiniAppConfig): AZMiniAppConfigBuilder {
            token = config.token
            language = config.language
            userId = config.userId
            deviceId = config.deviceId
            domain = config.domain
            getAccessToken = config.getAccessToken
            getClientId = config.getClientId
            return this
        }

        fun setDeviceId(deviceId: String?): AZMiniAppConfigBuilder {
            this.deviceId = deviceId
            return this
        }

        fun setDomain(domain: String?): AZMiniAppConfigBuilder {
            this.domain = domain
            return this
        }

        fun setGetAccessToken(getAccessToken: (() -> String)?): AZMiniAppConfigBuilder {
            this.getAccessToken = getAccessToken
            return this
        }

        fun setGetClientId(getClientId: (() -> String)?): AZMiniAppConfigBuilder {
            this.getClientId = getClientId
            return this
        }

        fun setLanguage(language: Language): AZMiniAppConfigBuilder {
            this.language = language
            return this
        }

        fun setToken(token: String?): AZMiniAppConfigBuilder {
            this.token = token
            return this
        }

        fun setUserId(userId: String?): AZMiniAppConfigBuilder {
            this.userId = userId
            return this
        }

        fun build(): AZMiniAppConfig {
            return AZMiniAppConfig(this)
        }
    }

    companion object {
        /**
         * Each read builds a new instance with language VI and every other field null, so changes
         * to one result never reach the next read.
         */
        val configDefault: AZMiniAppConfig
            get() {
                return AZMiniAppConfigBuilder()
                    .setLanguage(Language.VI)
                    .build()
            }
    }

    /**
     * Only the user id and token are cleared; the domain, device id, language and both callbacks
     * remain.
     */
    fun clearConfig() {
        userId = null
        token = null
    }

    fun setAccessToken(getAccessToken: (() -> String)? = null) {
        this.getAccessToken = getAccessToken
    }

    /**
     * An omitted argument defaults to null, so passing only one callback clears the other.
     */
    fun setAuthorizeConfig(getAccessToken: (() -> String)? = null, getClientId: (() -> String)? = null) {
        this.getAccessToken = getAccessToken
        this.getClientId = getClientId
    }

    fun setClientId(getClientId: (() -> String)? = null) {
        this.getClientId = getClientId
    }

    /**
     * The user id defaults to null, so a call with only a token also clears any stored user id.
     */
    fun setConfig(token: String?, userId: String? = null) {
        this.userId = userId
        this.token = token
    }
}
