/*
 * Declares an abstract Dagger module class with no bindings in its own body.
 */
package org.gallarel.android.sdk.internal.wellknown

import dagger.Module

@Module
internal abstract class WellknownModule
