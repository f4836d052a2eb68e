/*
 * Ensures each request carries a clubType query parameter. When the URL lacks one or has it empty,
 * the value is filled from the user manager's current club type before the request is sent on.
 */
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
        Request request = chain.request();
        // Android's Uri parser is used only to read the parameter; the rewrite below goes through
        // OkHttp's HttpUrl instead.
        Uri uri = Uri.parse(request.url().toString());
        Response response;
        // A request that already carries a non-empty clubType is passed on unchanged.
        if (Objects.equals(uri.getQueryParameter("clubType") == null ? Boolean.TRUE : Boolean.valueOf(uri.getQueryParameter("clubType").length() == 0), Boolean.FALSE)) {
            response = chain.proceed(request);
        } else {
            HttpUrl.Builder urlBuilder = request.url().newBuilder();
            // setQueryParameter replaces any existing clubType, so an empty clubType= becomes the
            // stored type rather than a second copy of the parameter.
            urlBuilder.setQueryParameter("clubType", NetworkMonitor.INSTANCE.getUserManager().getClubType());
            HttpUrl url = urlBuilder.build();
            Request.Builder requestBuilder = request.newBuilder();
            requestBuilder.url(url);
            response = chain.proceed(OkHttp3Instrumentation.build(requestBuilder));
        }
        return response;
    }
}
