/*
 * Checks connectivity through the stored context before each request. When offline, it rewrites
 * the request so it is answered only from the cache; otherwise the request passes through
 * untouched.
 */
package app.network2;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;

import app.network.NetworkUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class OfflineCacheInterceptor implements Interceptor {
    public final Context context;

    public OfflineCacheInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if (!NetworkUtils.isNetworkAvailable(context)) {
            Request.Builder builder = request.newBuilder();
            // only-if-cached forbids network use, and max-stale=2592000 accepts cached copies up
            // to 30 days past expiry. With no usable entry, OkHttp answers 504.
            builder.header("Cache-Control", "public, only-if-cached, max-stale=2592000");
            builder.removeHeader("Pragma");
            request = OkHttp3Instrumentation.build(builder);
        }
        return chain.proceed(request);
    }
}
