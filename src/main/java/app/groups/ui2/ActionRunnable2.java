package app.groups.ui2;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import app.chunk.QueueAction;
import app.groups.ui.MessageListAdapter;

import com.google.firebase.perf.session.gauges.GaugeManager;

import java.util.List;

import jj.d_2;
import pc.n_2;

/**
 * Deferred task with three untyped slots, cast according to mode. Mode 0 applies a queued message
 * action to the chat adapter, and mode 1 passes two strings and a context on. Any other value
 * hands on a gauge manager, a screen name and a trace.
 */
public final class ActionRunnable2 implements Runnable {
    public final int mode;
    public final Object first, second, third;

    public ActionRunnable2(Object first, Object second, Object third, final int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                final QueueAction action = (QueueAction) first;
                final GroupChatFragment presenter = (GroupChatFragment) second;
                final List messages = (List) third;

                Intrinsics.checkNotNullParameter(action, "$action");
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Intrinsics.checkNotNullParameter(messages, "$messages");
                // Branches follow raw QueueAction ordinals, so reordering that enum changes which
                // adapter call runs. An ordinal above 3 does nothing.
                switch (action.ordinal()) {
                    case 3:
                        // Each branch reads the adapter afresh. If it is null, the action is
                        // dropped without error.
                        MessageListAdapter adapter = GroupChatFragment.getMessageAdapter(presenter);
                        if (adapter != null) {
                            adapter.clearMessages();
                            break;
                        }
                        break;
                    case 1:
                        MessageListAdapter adapter2 = GroupChatFragment.getMessageAdapter(presenter);
                        if (adapter2 != null) {
                            adapter2.updateMessages(messages);
                            break;
                        }
                        break;
                    case 2:
                        MessageListAdapter adapter3 = GroupChatFragment.getMessageAdapter(presenter);
                        if (adapter3 != null) {
                            adapter3.removeMessages(messages);
                            break;
                        }
                        break;
                    case 0:
                        MessageListAdapter adapter4 = GroupChatFragment.getMessageAdapter(presenter);
                        if (adapter4 != null) {
                            // Insertions from this task always pass TRUE for the adapter flag.
                            adapter4.insertMessages(messages, Boolean.TRUE);
                            break;
                        }
                        break;
                }
                break;

            }
            case 1: {
                n_2.a((String) first, (Context) second, (String) third);
                break;

            }
            default: {

                final GaugeManager this_$1 = (GaugeManager) first;
                String screenName = (String) second;
                d_2 trace = (d_2) third;

                GaugeManager.c(this_$1, screenName, trace);

            }
        }
    }

}
