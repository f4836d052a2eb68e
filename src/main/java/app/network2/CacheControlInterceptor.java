package app.network2;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;
import java.util.Objects;

import app.analytics.LogUtils;

import zq.a0_2;
import zq.f0_2;
import zq.i0_2;

public final class CacheControlInterceptor implements a0_2 {
    public final Context context;

    public CacheControlInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public final i0_2 intercept(a0_2.a_2 chain) throws IOException {
        Context context = this.context;
        f0_2 request = chain.request();
        // The request proceeds first; everything after rewrites the response, not the request.
        i0_2 proceed = chain.a(chain.request());
        // Only an exact "no-cache" request value counts as a forced refresh.
        boolean areEqual = Objects.equals(request.d("Cache-Control"), "no-cache");
        StringBuilder sb = new StringBuilder();
        sb.append(areEqual);
        sb.append("::");
        sb.append(request.j());
        LogUtils.logWithTag(context, "ShouldForceNetwork", sb.toString());
        // A forced refresh is cached for 3600 seconds (one hour); otherwise entries stay usable up
        // to 30 days stale.
        String value = areEqual ? "public, max-age=3600" : "public, max-stale=2592000";
        i0_2.a_2 builder;
        if (!((Object) proceed instanceof i0_2.a_2)) {
            builder = new i0_2.a_2(proceed);
        } else {
            builder = OkHttp3Instrumentation.newBuilder((i0_2.a_2) (Object) proceed);
        }
        return builder.header("Cache-Control", value).removeHeader("Pragma").build();
    }
}
