/*
 * Counts lost events per reason and category in atomic counters and hands out the totals,
 * resetting them, on each drain. The key set is fixed at construction to every LostReason and
 * EventCategory pair, so the map's structure never changes and needs no lock.
 */
package app.stats;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.jetbrains.annotations.ApiStatus;

import events.EventCategory;

@ApiStatus.Internal
public final class LostEventCounter implements StatsReporter {

    private final Map<LostEventKey, AtomicLong> lostEventCounts;

    public LostEventCounter() {
        Map<LostEventKey, AtomicLong> map = new ConcurrentHashMap<>();

        for (LostReason reason : LostReason.values()) {
            for (EventCategory category : EventCategory.values()) {
                map.put(new LostEventKey(reason.getReason(), category.getCategory()), new AtomicLong(0));
            }
        }
        lostEventCounts = Collections.unmodifiableMap(map);
    }

    public void recordLost(LostEventKey key, Long count) {
        // Keys outside the pairs built in the constructor are ignored silently.
        AtomicLong counter = lostEventCounts.get(key);
        if (counter != null) {
            counter.addAndGet(count);
        }
    }

    public List<LostEventRecord> drainLostEvents() {
        List<LostEventRecord> result = new ArrayList<>();
        for (Map.Entry<LostEventKey, AtomicLong> stringAtomicLongEntry : lostEventCounts.entrySet()) {
            // getAndSet(0) reads and resets in one step, so a concurrent recordLost lands in this
            // drain or the next. Example: recording 3 then 4 drains as 7; a second drain omits
            // that key.
            Long count = stringAtomicLongEntry.getValue().getAndSet(0);

            if (count > 0) {
                result.add(new LostEventRecord(stringAtomicLongEntry.getKey().getReason(),
                                                stringAtomicLongEntry.getKey().getCategory(),
                                                count));
            }
        }

        return result;
    }
}
