// Stands in for the Insider SDK's SdkIdentifier (not served): names the SDK's preference file.
package com.pelteno.insider;

public enum SdkIdentifier {
    INSIDER("insider");

    private final String value;

    SdkIdentifier(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
