// Stand-in for WebEngage's Gender (com.webengage:android-sdk, not served).
package com.webengage.sdk.android.utils;

public enum Gender {
    MALE, FEMALE, OTHER;

    /** The gender named by the text, case ignored; null for anything else. */
    public static Gender valueByString(String value) {
        if (value == null) return null;
        for (Gender gender : values()) {
            if (gender.name().equalsIgnoreCase(value.trim())) return gender;
        }
        return null;
    }
}
