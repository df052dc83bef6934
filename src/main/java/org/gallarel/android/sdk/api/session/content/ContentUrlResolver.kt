/*
 * No members; injected directly into both DefaultSession and DefaultFileService.
 */
package org.gallarel.android.sdk.api.session.content

interface ContentUrlResolver
