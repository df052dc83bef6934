package com.android.sdk.miniapp.feature.web.javascript

/**
 * The page requests that need a permission first.
 */
@Suppress("EnumEntryName")
enum class MessageAction {
    getContacts,
    getLocation,
    chooseImageAlbum,
    chooseImageCamera,
    saveImageToGallery
}
