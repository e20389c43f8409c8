// Stand-in for Firebase Remote Config (firebase-config is not served): one value, read as the
// type the caller asks for; an absent value reads as 0, false or "". Only the members the app calls.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigValue {
    private final String value;

    FirebaseRemoteConfigValue(String value) {
        this.value = value;
    }

    public long asLong() {
        return value == null ? 0L : Long.parseLong(value.trim());
    }

    public boolean asBoolean() {
        // Only "true" or "1" reads true here; Firebase also takes yes, y, t and on, and throws on
        // unknown text.
        return value != null && (value.equalsIgnoreCase("true") || value.equals("1"));
    }

    public String asString() {
        return value == null ? "" : value;
    }
}
