package app.groups.ui2;

import android.os.Bundle;

import com.syvedex.groups.data.GroupChatResponse;
import com.facebook.FacebookSdk;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

/**
 * Runnable whose target and argument must have the classes the chosen case casts them to; a
 * mismatch throws ClassCastException.
 */
public final class TaskRunnable implements Runnable {
    public final int type;

    public final Object target;
    public final Object argument;
    public TaskRunnable(Object target, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // type selects which action runs on target and argument
        switch(type){
            case 0:{
                GroupChatFragment2 fragment = (GroupChatFragment2) target;
                GroupChatResponse.ChatItem message = (GroupChatResponse.ChatItem) argument;
                runtime.Intrinsics.checkNotNullParameter(fragment, "this$0");
                runtime.Intrinsics.checkNotNullParameter(message, "$message");
                int defaultValue = GroupChatFragment2.DEFAULT_VALUE;
                fragment.setReplyTarget(message, true);
                break;
            }
            case 1:{
                GroupChatFragment fragment = (GroupChatFragment) target;
                com.sendbird.android.BaseMessage message = (com.sendbird.android.BaseMessage) argument;
                runtime.Intrinsics.checkNotNullParameter(fragment, "this$0");
                GroupChatFragment companion = GroupChatFragment.Companion;
                fragment.showReplyMessage(message, true);
                break;
            }
            case 2:{
                String eventName = (String) target;
                Bundle parameters = (Bundle) argument;
                // Logging is skipped while the crash shield marks the helper class as crashing.
                // Any throwable is handed to the shield instead of reaching the caller.
                if (!crashshield.CrashShield.isCrashing(appevents.EventLoggerHelper.class)) {
                    try {
                        runtime.Intrinsics.checkNotNullParameter(eventName, "$eventName");
                        runtime.Intrinsics.checkNotNullParameter(parameters, "$parameters");
                        FacebookSdk sdk = FacebookSdk.INSTANCE;
                        fbevents.InternalLogger.Factory.create(FacebookSdk.getApplicationContext()).logEvent(eventName, parameters);
                    } catch (Throwable e) {
                        crashshield.CrashShield.handleThrowable(e, appevents.EventLoggerHelper.class);
                    }

                }
                break;
            }
            case 3:{
                requests.RequestQueue.Listener listener = (requests.RequestQueue.Listener) target;
                requests.Result result = (requests.Result) argument;
                requests.RequestQueue holder = requests.RequestQueue.INSTANCE;
                listener.onComplete(result);
                break;
            }
            case 4:{
                video.VideoEvents.Dispatcher.notifyDecoderCounters((video.VideoEvents.Dispatcher) target, (decoder.DecoderCounters) argument);
                break;
            }
            // Every type other than 0 to 4 runs the loader synchronously and completes the task
            // with its value or its exception.
            default:{
                loader.Loader valueLoader = (loader.Loader) target;
                TaskCompletionSource completionSource = (TaskCompletionSource) argument;
                Objects.requireNonNull(valueLoader);
                // Only Exception is caught, so an Error leaves the task incomplete and propagates
                // out of run.
                try {
                    completionSource.setResult(valueLoader.load());
                } catch (Exception e) {
                    completionSource.setException(e);
                }
                break;
            }
        }
    }
}
