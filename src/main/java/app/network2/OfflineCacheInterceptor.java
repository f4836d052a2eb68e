package app.network2;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;

import util.NetworkUtils;

import zq.a0_2;
import zq.f0_2;
import zq.i0_2;

public final class OfflineCacheInterceptor implements a0_2 {
    public final Context context;

    public OfflineCacheInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public final i0_2 intercept(a0_2.a_2 chain) throws IOException {
        Context context = this.context;
        f0_2 request = chain.request();
        // Online requests pass through unchanged.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            f0_2.a_2 newBuilder = new f0_2.a_2(request);
            // 2592000 seconds is 30 days: while offline, cached responses up to 30 days stale are
            // accepted, and only-if-cached forbids a network attempt.
            newBuilder.d("Cache-Control", "public, only-if-cached, max-stale=2592000");
            newBuilder.g("Pragma");
            request = OkHttp3Instrumentation.build(newBuilder);
        }
        return chain.a(request);
    }
}
