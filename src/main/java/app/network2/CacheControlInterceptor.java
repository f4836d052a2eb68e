/*
 * Rewrites the Cache-Control header on each response after the network call returns, so a response
 * cache can reuse it. The request's own Cache-Control decides the lifetime, and a log line tagged
 * through the stored context records that choice with the URL.
 */
package app.network2;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;
import java.util.Objects;

import app.analytics.LogUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class CacheControlInterceptor implements Interceptor {
    public final Context context;

    public CacheControlInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // The request is sent first and only the response headers change afterwards, so the
        // server's own caching headers are overwritten.
        Response response = chain.proceed(chain.request());
        boolean forceRefresh = Objects.equals(request.header("Cache-Control"), "no-cache");
        StringBuilder sb = new StringBuilder();
        sb.append(forceRefresh);
        sb.append("::");
        sb.append(request.url());
        LogUtils.logWithTag(context, "ShouldForceNetwork", sb.toString());
        String value = forceRefresh ? "public, max-age=3600" : "public, max-stale=2592000";
        Response.Builder builder;
        if (!((Object) response instanceof Response.Builder)) {
            builder = response.newBuilder();
        } else {
            builder = OkHttp3Instrumentation.newBuilder((Response.Builder) (Object) response);
        }
        return builder.header("Cache-Control", value).removeHeader("Pragma").build();
    }
}
