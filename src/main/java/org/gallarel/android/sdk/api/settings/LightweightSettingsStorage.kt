/*
 * Class with no members and no constructor parameters.
 */
package org.gallarel.android.sdk.api.settings

class LightweightSettingsStorage
