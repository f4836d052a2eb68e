/*
 * Ties a collection's handlers to an Android lifecycle. On resume it registers three handlers,
 * each built with this collection, under per-instance ids and then calls resume(). On pause it
 * removes them by those ids and then calls pause(). On destroy, dispose() does the same removals
 * and marks the collection as no longer live. Subclasses supply load, pause and resume, and may
 * override the callback hooks.
 */
package com.sendbird.android;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import g.l.a.b5;
import g.l.a.g5;
import g.l.a.l0;
import g.l.a.m0_2;
import g.l.a.n0_2;
import g.l.a.o0_2;
import g.l.a.y5.l;
import g.l.a.z1;
import g.l.a.z2;

import java.util.List;

/**
 * Base class for collections that register and remove their handlers along with a lifecycle.
 */
public abstract class BaseCollection implements LifecycleObserver {
    /**
     * Set true by the constructor and set false only in dispose(). Nothing sets it back, so a
     * disposed collection reports not live from then on.
     */
    private boolean isLive;

    /**
     * Each id is computed once per instance, so the removal calls in pause and dispose use the
     * same strings as the registrations in onResumeEvent.
     */
    private final String CONNECTION_HANDLER_ID = "COLLECTION_CONNECTION_HANDLER_ID" + System.currentTimeMillis();
    private final String CHANNEL_HANDLER_ID = "COLLECTION_CHANNEL_HANDLER_ID" + System.currentTimeMillis();
    private final String MESSAGE_LIFECYCLE_HANDLER_ID = "COLLECTION_MESSAGE_LIFECYCLE_HANDLER_ID" + System.currentTimeMillis();

    public BaseCollection() {
        isLive = true;
    }

    // ON LIFECYCLE EVENTS
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void onPauseEvent() {
        b5.u(CONNECTION_HANDLER_ID);
        b5.t(CHANNEL_HANDLER_ID);
        z1.n.a().m(MESSAGE_LIFECYCLE_HANDLER_ID);

        pause();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onResumeEvent() {
        String connectionHandlerId = CONNECTION_HANDLER_ID;
        l0 connectionHandler = new l0(this);
        // Reading this static field makes sure b5 is initialized.
        int initState = b5.c_3;
        // The id always starts with a fixed non-empty prefix, so this check always passes.
        if (connectionHandlerId != null && connectionHandlerId.length() != 0) {
            g5.j.a().n(connectionHandlerId, connectionHandler);
        }
        z1.n.a().f(MESSAGE_LIFECYCLE_HANDLER_ID, new m0_2(this));
        b5.c(CHANNEL_HANDLER_ID, new n0_2(this));

        // Runs only after all three registrations are done.
        resume();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroyEvent() {
        dispose();
    }

    public abstract void load();

    // PAUSE AND RESUME
    public abstract void pause();
    public abstract void resume();

    // CALLBACKS
    public void onMessageReceived(l channel, z2 message) {}
    public void onMessageUpdated(l channel, z2 message) {}
    public void onMessagesDeleted(l channel, List<z2> messages) {}
    public void onMessageSent(l channel, z2 message, o0_2 sendingStatus) {}
    public void onMessageTimestamped(l channel, z2 message, long ts) {}
    public void onMessageFailed(l channel, z2 message, o0_2 sendingStatus) {}

    // DISPOSE COLLECTION
    public void dispose() {
        // Uses the same three removals as onPauseEvent, but does not call pause().
        isLive = false;
        b5.u(CONNECTION_HANDLER_ID);
        b5.t(CHANNEL_HANDLER_ID);
        z1.n.a().m(MESSAGE_LIFECYCLE_HANDLER_ID);
    }

    public boolean isLive() { return isLive; }
}
