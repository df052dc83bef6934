/*
 * String constants for the userId and displayName field names.
 */
package org.gallarel.android.sdk.internal.database.model;

public final class ContactEntityFields {
    public static final String USER_ID = "userId";
    public static final String DISPLAY_NAME = "displayName";
}
