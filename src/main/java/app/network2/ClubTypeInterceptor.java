package app.network2;

import android.net.Uri;

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;
import java.util.Objects;

import zq.a0_2;
import zq.f0_2;
import zq.i0_2;
import zq.z_2;

public final class ClubTypeInterceptor implements a0_2 {

    public static final ClubTypeInterceptor INSTANCE = new ClubTypeInterceptor();

    @Override
    public final i0_2 intercept(a0_2.a_2 chain) throws IOException {
        NetworkMonitor networkMonitor = NetworkMonitor.INSTANCE;
        f0_2 request = chain.request();
        // The URL string is reparsed as a Uri only so getQueryParameter can be used.
        Uri uri = Uri.parse(request.j().toString());
        i0_2 proceed;
        // A request that already carries a non-empty clubType is passed on unchanged.
        if (Objects.equals(uri.getQueryParameter("clubType") == null ? Boolean.TRUE : Boolean.valueOf(uri.getQueryParameter("clubType").length() == 0), Boolean.FALSE)) {
            proceed = chain.a(request);
        } else {
            z_2.a_2 newBuilder = request.j().i();
            newBuilder.b("clubType", NetworkMonitor.INSTANCE.getUserManager().getClubType());
            z_2 url = newBuilder.c();
            f0_2.a_2 newBuilder2 = new f0_2.a_2(request);
            newBuilder2.j(url);
            // The rebuilt request replaces the original, so later interceptors see the added
            // parameter.
            proceed = chain.a(OkHttp3Instrumentation.build(newBuilder2));
        }
        return proceed;
    }
}
