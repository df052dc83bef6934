package com.android.sdk.miniapp.config

enum class Action {
    ACTION_OPEN,
    ACTION_MINI_APP,
    ACTION_REDIRECT_DEEPLINK
}
