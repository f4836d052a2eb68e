package app.groups.ui2;


import com.syvedex.groups.data.GroupChatResponse;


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
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "$message");
                fragment.showReplyView(message, true);
                break;
            }
            case 1:{
                GroupChatFragment fragment = (GroupChatFragment) target;
                com.sendbird.android.BaseMessage message = (com.sendbird.android.BaseMessage) argument;
                fragment.setReplyMessage(message, true);
                break;
            }
            // The merged class's other types ran Facebook event logging, a request queue, ExoPlayer
            // video events and a task loader, none with a public name.
            default:
                throw new IllegalArgumentException("unknown type " + type);
        }
    }
}
