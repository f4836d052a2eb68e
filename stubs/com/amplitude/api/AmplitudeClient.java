// Stand-in for Amplitude's AmplitudeClient (com.amplitude:android-sdk, not served): the members the app
// calls. Events and user properties are dropped; the device id is made once and kept.
package com.amplitude.api;

import java.util.UUID;
import org.json.JSONObject;

public final class AmplitudeClient {
    private final String deviceId = UUID.randomUUID().toString();

    public void logEvent(String eventType, JSONObject eventProperties) {
    }

    public void updateUserProperties(JSONObject userProperties) {
    }

    public AmplitudeClient setUserId(String userId, boolean startNewSession) {
        return this;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
