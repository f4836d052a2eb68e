/*
 * Adds headers to each request that passes through: a JSON content type, fixed app version fields,
 * the OS name, the device id and, when signed in, a bearer token. It then sends the rebuilt
 * request down the chain.
 */
package app.network2;

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthHeaderInterceptor implements Interceptor {

    public static final AuthHeaderInterceptor INSTANCE = new AuthHeaderInterceptor();

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        builder.header("Content-Type", "application/json");
        builder.header("app-version", "4.7.7");
        builder.header("app-version-code", "139");
        builder.header("os", "android");
        NetworkMonitor monitor = NetworkMonitor.INSTANCE;
        builder.header("deviceId", monitor.getUserManager().getDeviceId());
        String token = monitor.getUserManager().getAuthToken();
        // Without a stored token the Authorization header is not set here, so any value the caller
        // gave is kept and anonymous calls still go out.
        if (token != null) builder.header("Authorization", "Bearer " + token);
        return chain.proceed(OkHttp3Instrumentation.build(builder));
    }
}
