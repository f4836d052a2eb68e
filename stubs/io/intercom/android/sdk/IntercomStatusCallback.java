// Stand-in for io.intercom.android.sdk.IntercomStatusCallback, the callback later Intercom SDKs (12 and up)
// report a finished user login through. The Intercom SDK of this build (intercom-sdk-base 10.6.0) has no
// such type; only the member the app calls is here.
package io.intercom.android.sdk;

public interface IntercomStatusCallback {
    void onSuccess();
}
