/*
 * Cache service type with no members; DefaultSession gets it through a Lazy.
 */
package org.gallarel.android.sdk.api.session.cache

interface CacheService
