/*
 * Member-less class; SessionManager makes a new one for each session it builds.
 */
package org.gallarel.android.sdk.internal.di

internal class WorkManagerProvider
