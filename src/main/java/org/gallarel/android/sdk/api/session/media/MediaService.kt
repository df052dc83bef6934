/*
 * Media service type without members; DefaultSession gets it through a Lazy.
 */
package org.gallarel.android.sdk.api.session.media

interface MediaService
