/*
 * Stateless object implementing five callback interfaces, so each of the five shared instances can
 * serve under any of them. Its methods never read instance state, so they behave the same on every
 * instance.
 */
package app.groups.ui2;

import android.util.JsonReader;

import com.sendbird.android.SendBirdException;

import app.client.ServiceClient;
import app.features.FeatureLoader;
import app.handlers.FinishHandler;
import app.inject.ComponentRegistry;
import app.report.BlobFieldDecoder;
import app.results.ResultCallback;

public final class SharedCallbacks implements ResultCallback, FinishHandler, ComponentRegistry.Factory,
        com.google.android.exoplayer2.drm.c_2.b_2, BlobFieldDecoder.FieldDecoder {
    public static final SharedCallbacks INSTANCE_A = new SharedCallbacks();
    public static final SharedCallbacks INSTANCE_B = new SharedCallbacks();
    public static final SharedCallbacks INSTANCE_C = new SharedCallbacks();
    public static final SharedCallbacks INSTANCE_D = new SharedCallbacks();
    public static final SharedCallbacks INSTANCE_E = new SharedCallbacks();

    @Override
    public void onResult(boolean z) {
        // FeatureLoader starts only on a true result; false does nothing.
        if (z) {
            FeatureLoader.start();
        }
    }

    @Override
    public void onFinished(boolean z, SendBirdException sendBirdException) {
    }

    @Override
    public Object decode(JsonReader jsonReader) {
        return BlobFieldDecoder.decodeValue(jsonReader);
    }

    @Override
    public Object get() {
        // Each call builds a new ServiceClient, so callers of this factory never share an
        // instance.
        return new ServiceClient();
    }

    @Override
    public void release() {
    }
}
