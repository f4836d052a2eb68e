/*
 * Wraps another GraphRequest callback. On completion it logs each entry of the "messages" array
 * inside the response's "__debug__" object, then hands the response to the wrapped callback if
 * there is one.
 */
package app.util3;

import com.facebook.GraphRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import pc.h0_2;
import un.o_2;

public final class DebugLoggingCallback implements GraphRequest.b_2 {
    /**
     * May be null, in which case only logging happens.
     */
    public final GraphRequest.b_2 delegate;

    public final void onCompleted(Response response) {
        GraphRequest.b_2 callback = delegate;
        // o_2.f is given the response and its name before any field is read.
        o_2.f(response, "response");
        JSONObject body = response.getJsonObject();
        JSONObject debug = null;
        if (body != null) {
            debug = body.optJSONObject("__debug__");
        }
        // If the body, the debug object or the messages array is missing, messages stays null and
        // logging is skipped.
        JSONArray messages = debug == null ? null : debug.optJSONArray("messages");
        if (messages != null) {
            int count = messages.length();
            if (count > 0) {
                int index = 0;
                // Visits indices 0 to count-1; for example, count 2 visits 0 and 1 and breaks when
                // nextIndex reaches 2.
                while (true) {
                    int nextIndex = index + 1;
                    JSONObject message = messages.optJSONObject(index);
                    String text = message == null ? null : message.optString("message");
                    String type = message == null ? null : message.optString("type");
                    String link = message == null ? null : message.optString("link");
                    // optString returns an empty string for a missing field, so only an entry that
                    // is not a JSON object fails this check.
                    if (text != null && type != null) {
                        DebugLevel debugLevel = DebugLevel.GRAPH_API_DEBUG_INFO;
                        // Only a type of exactly "warning" logs as a warning; any other type logs
                        // as info.
                        if (o_2.a(type, "warning")) {
                            debugLevel = DebugLevel.GRAPH_API_DEBUG_WARNING;
                        }
                        // The link is appended only when h0_2.J returns false for it; for example,
                        // text "x" with link "y" logs "x Link: y".
                        if (!h0_2.J(link)) {
                            text = text + " Link: " + link;
                        }
                        pc.y_2.a.b(debugLevel, "GraphRequest", text);
                    }
                    if (nextIndex >= count) break;
                    index = nextIndex;
                }
            }
        }
        // Forwarding happens after every message is logged.
        if (callback != null) {
            callback.onCompleted(response);
        }
    }

    public DebugLoggingCallback(GraphRequest.b_2 delegate) {
        this.delegate = delegate;
    }
}
