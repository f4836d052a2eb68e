/*
 * Adapts a GraphRequest.d_2 to a completion callback. After o_2.f is given the response, it passes
 * the response's JSON object and the response itself to the wrapped callback. When that callback
 * is null it does nothing further.
 */
package app.util3;

import com.facebook.GraphRequest;

import un.o_2;

public final class ResultCallbackAdapter implements GraphRequest.b_2 {
    public final GraphRequest.d_2 callback;

    public final void onCompleted(Response response) {
        GraphRequest.d_2 target = callback;
        o_2.f(response, "response");
        if (target != null) {
            target.a(response.getJsonObject(), response);
        }
    }

    public ResultCallbackAdapter(GraphRequest.d_2 callback) {
        this.callback = callback;
    }
}
