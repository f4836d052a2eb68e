/*
 * Runnable that holds up to three untyped arguments and a mode chosen at construction, and
 * performs one of three unrelated jobs when run. Mode 0 applies a queued chat change to the
 * GroupChatFragment's message adapter. Mode 1 starts FetchedAppGateKeepersManager's asynchronous
 * gatekeeper load. Any other mode asks a Firebase GaugeManager to log gauge metadata. The
 * constructor does no checks, so each argument must have the type its mode casts it to, or run
 * throws ClassCastException.
 */
package app.groups.ui2;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import app.chunk.QueueAction;
import app.groups.ui.MessageListAdapter;

import com.google.firebase.perf.session.gauges.GaugeManager;

import java.util.List;

import com.facebook.internal.FetchedAppGateKeepersManager;
import com.google.firebase.perf.v1.ApplicationProcessState;

public final class ActionRunnable2 implements Runnable {
    public final int mode;
    /**
     * What these hold depends on mode; mode 1 reads none of them.
     */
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

                // Kotlin null checks: a null presenter or list throws before any adapter call.
                // action is not checked, so a null action throws NullPointerException at
                // ordinal().
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Intrinsics.checkNotNullParameter(messages, "$messages");
                // Chooses by enum position, not by constant name: ordinal 0 inserts, 1 updates, 2
                // removes and 3 clears, and any other ordinal does nothing. Reordering
                // QueueAction's constants changes which branch runs.
                switch (action.ordinal()) {
                    case 3:
                        MessageListAdapter adapter = presenter.getChatAdapter();
                        // Each branch reads the adapter afresh, and a null adapter skips the
                        // change without error.
                        if (adapter != null) {
                            adapter.clear();
                            break;
                        }
                        break;
                    case 1:
                        MessageListAdapter adapter2 = presenter.getChatAdapter();
                        if (adapter2 != null) {
                            adapter2.updateMessages(messages);
                            break;
                        }
                        break;
                    case 2:
                        MessageListAdapter adapter3 = presenter.getChatAdapter();
                        if (adapter3 != null) {
                            adapter3.removeMessages(messages);
                            break;
                        }
                        break;
                    case 0:
                        MessageListAdapter adapter4 = presenter.getChatAdapter();
                        if (adapter4 != null) {
                            // Boolean.TRUE is the second argument of insertMessages; its meaning
                            // lies in MessageListAdapter.
                            adapter4.insertMessages(messages, Boolean.TRUE);
                            break;
                        }
                        break;
                }
                break;

            }
            case 1: {
                // Loads the app's gate keepers from the server (first: application id, third: cache key).
                FetchedAppGateKeepersManager.loadAppGateKeepersAsync(null);
                break;

            }
            default: {

                // Every mode other than 0 and 1 lands here, so an out-of-range mode is treated as
                // a gauge metadata request and needs a GaugeManager, a String and an
                // ApplicationProcessState.
                final GaugeManager gaugeManager = (GaugeManager) first;
                String screenName = (String) second;
                ApplicationProcessState trace = (ApplicationProcessState) third;

                gaugeManager.logGaugeMetadata(screenName, trace);

            }
        }
    }

}
