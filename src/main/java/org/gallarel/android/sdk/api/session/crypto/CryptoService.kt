/*
 * Crypto service type without members, passed lazily to DefaultSession.
 */
package org.gallarel.android.sdk.api.session.crypto

interface CryptoService
