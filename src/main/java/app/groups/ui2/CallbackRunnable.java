package app.groups.ui2;

import java.io.IOException;
import java.util.List;

import http.Callback;
import http.ExecutorCallAdapterFactory.ExecutorCall.ForwardingCallback;
import http.Response;

/**
 * Runnable with three object slots whose meaning depends on type; each must have the class the
 * chosen case casts it to.
 */
public final class CallbackRunnable implements Runnable {
    public final int type;

    public final Object target;
    public final Object callback;
    public final Object response;
    public CallbackRunnable(Object target, Object callback, Object response, int type) {
        this.type = type;
        this.target = target;
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final void run() {
        // type selects which action runs on target, callback and response
        switch(type){
            case 0:{
                // The poll receives the list and the string in that order. Swapping the
                // constructor slots would fail the casts.
                CreatePollFragment.submitPoll((CreatePollFragment) target, (List) callback, (String) response);
                break;
            }
            case 1:{
                com.google.android.exoplayer2.s_2.a((com.google.android.exoplayer2.s_2) target, (com.google.common.collect.r_2.a_2) callback, (source.SourceDescriptor.PeriodId) response);
                break;
            }
            default:{
                // delivers the result unless the call was canceled meanwhile
                ForwardingCallback origin = (ForwardingCallback) target;
                Callback callTarget = (Callback) callback;
                Response result = (Response) response;
                // A cancel that happens after the response arrived but before this runs turns it
                // into onFailure with IOException "Canceled". The response is then never
                // delivered.
                if (origin.outer.delegate.isCanceled()) {
                    callTarget.onFailure(origin.outer, new IOException("Canceled"));
                } else {
                    callTarget.onResponse(origin.outer, result);
                }
                break;
            }
        }
    }
}
