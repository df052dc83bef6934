/*
 * Declares nothing; reaches DefaultSession as a dagger.Lazy from SessionManager.
 */
package org.gallarel.android.sdk.api.session.account

interface AccountService
