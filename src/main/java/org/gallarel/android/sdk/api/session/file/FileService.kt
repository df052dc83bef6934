/*
 * No members; DefaultFileService implements it, SessionManager passes an anonymous object.
 */
package org.gallarel.android.sdk.api.session.file

interface FileService
