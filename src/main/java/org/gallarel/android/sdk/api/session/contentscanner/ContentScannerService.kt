/*
 * Member-less type; DefaultSession holds it behind a dagger.Lazy.
 */
package org.gallarel.android.sdk.api.session.contentscanner

interface ContentScannerService
