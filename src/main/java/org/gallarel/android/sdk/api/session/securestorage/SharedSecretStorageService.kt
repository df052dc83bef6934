/*
 * Member-less secret-storage type; DefaultSession gets it through a dagger.Lazy.
 */
package org.gallarel.android.sdk.api.session.securestorage

interface SharedSecretStorageService
