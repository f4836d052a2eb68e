package app.network2;

import android.net.Uri;

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;
import java.util.Objects;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ClubTypeInterceptor implements Interceptor {

    public static final ClubTypeInterceptor INSTANCE = new ClubTypeInterceptor();

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        NetworkMonitor networkMonitor = NetworkMonitor.INSTANCE;
        Request request = chain.request();
        // The URL string is reparsed as a Uri only so getQueryParameter can be used.
        Uri uri = Uri.parse(request.url().toString());
        Response proceed;
        // A request that already carries a non-empty clubType is passed on unchanged.
        if (Objects.equals(uri.getQueryParameter("clubType") == null ? Boolean.TRUE : Boolean.valueOf(uri.getQueryParameter("clubType").length() == 0), Boolean.FALSE)) {
            proceed = chain.proceed(request);
        } else {
            HttpUrl.Builder newBuilder = request.url().newBuilder();
            newBuilder.setQueryParameter("clubType", NetworkMonitor.INSTANCE.getUserManager().getClubType());
            HttpUrl url = newBuilder.build();
            Request.Builder newBuilder2 = request.newBuilder();
            newBuilder2.url(url);
            // The rebuilt request replaces the original, so later interceptors see the added
            // parameter.
            proceed = chain.proceed(OkHttp3Instrumentation.build(newBuilder2));
        }
        return proceed;
    }
}
