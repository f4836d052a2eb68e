package app.groups.ui2;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.common.resource.Resource;
import app.dialog.DialogController;
import app.tapaction.f_2;
import java.util.List;
import jc.b_2;
import jc.d_2;
import kotlin.collections.CollectionsKt;
import uc.a_2;

/**
 * Runnable that does one of four jobs, chosen by mode. It can forward a loaded channel or a ready
 * view to a static handler. It can pass an event key and list on, unless the key is already
 * present. Otherwise it sends a custom app event for an application id. first and second are cast
 * per mode, so each mode needs its own argument types.
 */
public final class EventRunnable implements Runnable {
    public final int mode;
    public final Object first, second;

    public EventRunnable(Object first, Object second, final int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                GroupChatFragment2.onChannelLoaded((GroupChatFragment2) first,
                        (Resource) second);
                break;
            case 1:
                DialogController.onViewReady((DialogController) first, (View) second);
                break;
            case 2:
                Integer key = (Integer) first;
                List processedEvents = (List) second;
                Intrinsics.checkNotNullParameter(processedEvents, "$processedEvents");
                // Runs only when key is absent from the collection f_2.b() returns, so a key
                // already there is skipped; 5 is passed through as the last argument.
                if (!CollectionsKt.contains(f_2.b(), key)) {
                    f_2.a.f(key,
                            processedEvents, 5);
                }
                break;
            default:
                final String applicationId = (String) first;
                zb.d_2 event = (zb.d_2) second;
                b_2 sdk = b_2.a;
                // Both levels are guarded the same way. A uc.a_2.c check on the class decides
                // whether to run at all, and any Throwable thrown inside goes to a_2.b with that
                // class instead of propagating. The casts above sit outside both try blocks, so a
                // wrong argument type still throws.
                if (!uc.a_2.c(b_2.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(applicationId,
                                "$applicationId");
                        Intrinsics.checkNotNullParameter(event, "$event");
                        d_2 eventSender = d_2.a;
                        List list = v.k_2.q(event);
                        if (!uc.a_2.c(d_2.class)) {
                            try {
                                // Sent under the CUSTOM_APP_EVENTS kind together with the
                                // application id.
                                eventSender.c(d_2.a_2.CUSTOM_APP_EVENTS, applicationId,
                                        list);
                            } catch (Throwable th) {
                                a_2.b(th, d_2.class);
                            }
                        }
                    } catch (Throwable th2) {
                        a_2.b(th2, b_2.class);
                    }
                }
        }
    }
}
