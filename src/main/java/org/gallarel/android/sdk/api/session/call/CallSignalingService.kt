package org.gallarel.android.sdk.api.session.call

interface CallSignalingService
