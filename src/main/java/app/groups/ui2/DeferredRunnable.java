package app.groups.ui2;

import kotlin.jvm.internal.Ref.IntRef;

/**
 * Runnable whose target and argument must match the casts of the chosen case. The merged class's
 * other types ran ExoPlayer playlist and video tasks with no public name.
 */
public final class DeferredRunnable implements Runnable {
    public final int type;

    public final Object target;
    public final Object argument;
    public DeferredRunnable(Object target, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // type selects which action runs on target and argument
        switch(type){
            case 0:{
                ((CreatePollFragment) target).refreshSubmitState(((IntRef) argument).element);
                break;
            }
            default:
                throw new IllegalArgumentException("unknown type " + type);
        }
    }
}
