/*
 * Declares a javax.inject scope annotation, documented and kept at runtime.
 */
package org.gallarel.android.sdk.internal.session

import javax.inject.Scope

@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class SessionScope
