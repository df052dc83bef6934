/*
 * A bean's kind paired with the lambda that creates it.
 */
package com.android.sdk.miniapp.di.koin

class BeanDeclaration<T>(val kind: Kind, val declaration: () -> T)
