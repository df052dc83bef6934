/*
 * Declares an empty internal class that DefaultProfileService receives by injection.
 */
package org.gallarel.android.sdk.internal.task

internal class TaskExecutor
