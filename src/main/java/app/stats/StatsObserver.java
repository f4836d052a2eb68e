/*
 * Callbacks for sent, recorded and reported lost events, plus transformEvent, which maps one
 * ByteSource to another.
 */
package app.stats;

import org.jetbrains.annotations.ApiStatus;

import events.ByteSource;
import events.EventCategory;
import events.MetricEvent;

@ApiStatus.Internal
public interface StatsObserver {
    void onEventSent(LostReason lostReason, ByteSource source);

    void onEventRecorded(final LostReason lostReason, MetricEvent event);

    void onLostEventsReported(LostReason reason, EventCategory category);

    ByteSource transformEvent(ByteSource source);
}
