/*
 * Marker interface without methods; LostEventCounter implements it.
 */
package app.stats;

import org.jetbrains.annotations.ApiStatus;

@ApiStatus.Internal
public interface StatsReporter {
}
