package app.network2;

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;

import zq.a0_2;
import zq.f0_2;
import zq.i0_2;

/**
 * Holds no state, so the one shared INSTANCE serves every request.
 */
public final class AuthHeaderInterceptor implements a0_2 {

    public static final AuthHeaderInterceptor INSTANCE = new AuthHeaderInterceptor();

    @Override
    public final i0_2 intercept(a0_2.a_2 chain) throws IOException {
        NetworkMonitor networkMonitor = NetworkMonitor.INSTANCE;
        f0_2 request = chain.request();
        f0_2.a_2 newBuilder = new f0_2.a_2(request);
        newBuilder.d("Content-Type", "application/json");
        // Version name and code are literals here and must be changed by hand with each release.
        newBuilder.d("app-version", "4.7.7");
        newBuilder.d("app-version-code", "139");
        newBuilder.d("os", "android");
        NetworkMonitor monitor = NetworkMonitor.INSTANCE;
        newBuilder.d("deviceId", monitor.getUserManager().getDeviceId());
        String token = monitor.getUserManager().getAccessToken();
        // Left out when no token exists; concatenating a null token would send "Bearer null".
        if (token != null) newBuilder.d("Authorization", "Bearer " + token);
        return chain.a(OkHttp3Instrumentation.build(newBuilder));
    }
}
