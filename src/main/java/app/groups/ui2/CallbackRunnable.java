package app.groups.ui2;

import java.util.List;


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
                ((CreatePollFragment) target).submitPoll((List) callback, (String) response);
                break;
            }
            // The merged class's other types ran an ExoPlayer task and Retrofit's callback
            // executor, neither with a public name.
            default:
                throw new IllegalArgumentException("unknown type " + type);
        }
    }
}
