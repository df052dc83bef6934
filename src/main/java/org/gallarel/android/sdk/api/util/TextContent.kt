package org.gallarel.android.sdk.api.util

/**
 * Data class to store message text content, which can be plain text or formatted
 * depending of the presence of the field `formattedText`
 */
data class TextContent(
        val text: String,
        val formattedText: String? = null
) {
    /**
     * Falls back to the plain text when no formatted version exists.
     */
    fun takeFormatted(): String {
        return formattedText ?: text
    }
}
