/*
 * Declares an empty internal interface with no members in this package.
 */
package org.gallarel.android.sdk.internal.util.time

internal interface Clock
