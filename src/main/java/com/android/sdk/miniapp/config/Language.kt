package com.android.sdk.miniapp.config

enum class Language {
    VI
}
