/*
 * Account-data service type with no members, held lazily by DefaultSession.
 */
package org.gallarel.android.sdk.api.session.accountdata

interface SessionAccountDataService
