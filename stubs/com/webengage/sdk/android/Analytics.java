// Stand-in for WebEngage's event API (com.webengage:android-sdk, not served): track() sends nothing.
package com.webengage.sdk.android;

import java.util.Map;

public final class Analytics {
    public void track(String eventName, Map<String, ? extends Object> attributes) {
    }
}
