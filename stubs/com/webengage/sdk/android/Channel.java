// Stand-in for WebEngage's messaging channels (com.webengage:android-sdk, not served).
package com.webengage.sdk.android;

public enum Channel {
    PUSH, IN_APP, EMAIL, SMS, WHATSAPP
}
