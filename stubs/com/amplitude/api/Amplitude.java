// Stand-in for the Amplitude Android SDK's entry point (com.amplitude:android-sdk, not served by Maven
// Central): one client per process. It sends nothing.
package com.amplitude.api;

public final class Amplitude {
    private static final AmplitudeClient INSTANCE = new AmplitudeClient();

    private Amplitude() {
    }

    public static AmplitudeClient getInstance() {
        return INSTANCE;
    }
}
