// Stands in for the Insider SDK's StorageKey (not served): the preference keys the SDK stores under.
package com.pelteno.insider;

public enum StorageKey {
    STORED_LATEST_SESSION_DATA("stored_latest_session_data");

    private final String key;

    StorageKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
