/*
 * StatsObserver whose three callbacks do nothing and whose transformEvent returns its source
 * unchanged, so using it alters no event data.
 */
package app.stats;

import org.jetbrains.annotations.ApiStatus;

import events.ByteSource;
import events.EventCategory;
import events.MetricEvent;

@ApiStatus.Internal
public final class NoOpStatsObserver implements StatsObserver {
    @Override
    public void onEventSent(LostReason lostReason, ByteSource source) {

    }

    @Override
    public void onEventRecorded(final LostReason lostReason, MetricEvent event) {

    }

    @Override
    public void onLostEventsReported(LostReason reason, EventCategory category) {

    }

    @Override
    public ByteSource transformEvent(ByteSource source) {
        return source;
    }
}
