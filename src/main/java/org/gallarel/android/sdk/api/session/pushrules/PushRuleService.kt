/*
 * Push-rule service type with no members, given lazily to DefaultSession.
 */
package org.gallarel.android.sdk.api.session.pushrules

interface PushRuleService
