/*
 * Keeps the current optional update info in a state flow backed by OptionalUpdateCache, and tracks
 * how many more times the prompt may be shown. Writes go through applyOptionalUpdate, which saves
 * the info to the cache and then publishes it. The show count is reset from the info's skip count
 * when a new version arrives, zeroed when the info is cleared, and lowered each time the prompt is
 * shown; shouldShowOptionalUpdate only reads that count.
 */
package app.splash.repo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import taxi.tap30.passenger.domain.entity.OptionalUpdateInfo;


public class OptionalUpdateRepository implements app.credit.repository.OptionalUpdateRepository {
    public final OptionalUpdateCache cache;
    public final MutableStateFlow<OptionalUpdateInfo> flow;

    public OptionalUpdateRepository(OptionalUpdateCache optionalUpdateCache) {
        Intrinsics.checkNotNullParameter(optionalUpdateCache, "optionalUpdateCache");
        this.cache = optionalUpdateCache;
        // Seeded from the cache, so collectors see the persisted info before any write happens.
        this.flow = StateFlowKt.MutableStateFlow(optionalUpdateCache.getOptionalUpdate());
    }

    @Override
    public StateFlow<OptionalUpdateInfo> optionalUpdate() {
        return this.flow;
    }

    @Override
    public void setOptionalUpdate(OptionalUpdateInfo info) {
        applyOptionalUpdate(info);
        if (info == null) {
            // Clearing zeroes the count even when the cache already held null and nothing was
            // published, so shouldShowOptionalUpdate turns false.
            this.cache.setOptionalUpdateAvailableCount(0);
        }
    }

    // Stores the new info and resets the remaining count only when the version changed.
    public final void applyOptionalUpdate(OptionalUpdateInfo info) {
        if (!Intrinsics.areEqual(info, this.cache.getOptionalUpdate())) {
            OptionalUpdateInfo optionalUpdate = this.cache.getOptionalUpdate();
            String previousVersion = optionalUpdate != null ? optionalUpdate.getVersion() : null;
            this.cache.setOptionalUpdate(info);
            // Publishes the value read back from the cache rather than the argument, so the flow
            // matches what the cache holds.
            this.flow.setValue(this.cache.getOptionalUpdate());
            // Example: replacing version "5" with info of version "6" and skip count 2 sets the
            // count to 2. A changed info with the same version keeps the remaining count.
            if (!Intrinsics.areEqual(previousVersion, info != null ? info.getVersion() : null)) {
                if (info != null) {
                    this.cache.setOptionalUpdateAvailableCount(info.getSkipCount());
                }
            }
        }
    }

    @Override
    public boolean shouldShowOptionalUpdate() {
        return this.cache.getOptionalUpdateAvailableCount() > 0;
    }

    @Override
    public void shownOptionalUpdate(OptionalUpdateInfo optionalUpdateInfo) {
        Intrinsics.checkNotNullParameter(optionalUpdateInfo, "optionalUpdateInfo");
        OptionalUpdateCache optionalUpdateCache = this.cache;
        // Example: a count of 1 becomes 0, while 0 would give -1 and is held at 0, so repeated
        // calls never go negative.
        optionalUpdateCache.setOptionalUpdateAvailableCount(RangesKt.coerceAtLeast(optionalUpdateCache.getOptionalUpdateAvailableCount() - 1, 0));
    }
}
