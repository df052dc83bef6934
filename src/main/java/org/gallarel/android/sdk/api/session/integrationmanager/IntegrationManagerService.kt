/*
 * Member-less type; reaches DefaultSession wrapped in a dagger.Lazy.
 */
package org.gallarel.android.sdk.api.session.integrationmanager

interface IntegrationManagerService
