/*
 * Service type without members; DefaultSession receives it through a dagger.Lazy.
 */
package org.gallarel.android.sdk.api.federation

interface FederationService
