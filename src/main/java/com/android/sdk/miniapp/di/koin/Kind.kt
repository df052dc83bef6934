/*
 * The kind tag a BeanDeclaration is registered with.
 */
package com.android.sdk.miniapp.di.koin

enum class Kind {
    Single,
    ViewModel
}
