/*
 * Declares twelve handlers for messages from a mini-app, one per action. Each takes the whole
 * message, whose payload type is left as a wildcard, and returns nothing, so any result cannot
 * come back through the call.
 */
package com.android.sdk.miniapp.feature.web.javascript;

import com.android.sdk.miniapp.data.model.MiniAppMessage;

import org.jetbrains.annotations.NotNull;

/**
 * Defines the methods for processing messages from mini-app.
 */
public interface MiniAppMessageAction {

    /**
     * The wildcard means implementations must cast or inspect the payload themselves.
     */
    void getSystemInfo(@NotNull MiniAppMessage<?> miniAppMessage);

    void closeApp(@NotNull MiniAppMessage<?> miniAppMessage);

    void vibrate(@NotNull MiniAppMessage<?> miniAppMessage);

    void getNetworkType(@NotNull MiniAppMessage<?> miniAppMessage);

    void setNavigationBarColor(@NotNull MiniAppMessage<?> miniAppMessage);

    void openWebBrowser(@NotNull MiniAppMessage<?> miniAppMessage);

    void scanQr(@NotNull MiniAppMessage<?> miniAppMessage);

    void getAccessToken(@NotNull MiniAppMessage<?> miniAppMessage);

    void getContacts(@NotNull MiniAppMessage<?> miniAppMessage);

    void getLocation(@NotNull MiniAppMessage<?> miniAppMessage);

    void chooseImage(@NotNull MiniAppMessage<?> miniAppMessage);

    void saveImageToGallery(@NotNull MiniAppMessage<?> miniAppMessage);

}
