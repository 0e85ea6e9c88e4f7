/*
 * Picks the screen to show after splash by chaining destination checks in a fixed order: ride,
 * block state, active rating, active tip, then optional update. Each step wraps its data in a
 * DataChecker, and getOrDefault falls back to RideEffect.Hidden. Optional update info enters the
 * chain only when the repository says it should be shown.
 */
package app.splash;

import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.domain.entity.ActiveRating;
import taxi.tap30.passenger.domain.entity.ActiveTip;
import taxi.tap30.passenger.domain.entity.BlockStateDto;
import taxi.tap30.passenger.domain.entity.OptionalUpdateInfo;
import taxi.tap30.passenger.domain.entity.Ride;

import app.credit.repository.OptionalUpdateRepository;
import app.update.destination.ActiveRatingDestination;
import app.update.destination.ActiveTipDestination;
import app.update.destination.BlockStateDestination;
import app.update.destination.DataChecker;
import app.update.destination.DestinationChainBuilder;
import app.update.destination.OptionalUpdateDestination;
import app.update.destination.RideDestination;

public final class DestinationResolver {
    public final OptionalUpdateRepository updateRepository;

    public DestinationResolver(OptionalUpdateRepository updateRepository2) {
        Intrinsics.checkNotNullParameter(updateRepository2, new String(new byte[]{117, 112, 100, 97, 116, 101, 82, 101, 112, 111, 115, 105, 116, 111, 114, 121}));
        this.updateRepository = updateRepository2;
    }

    public final RideEffect getDestination(Ride ride, ActiveRating rating, ActiveTip tip, BlockStateDto blockState) {
        // The order of the then calls fixes the order in which the checks are chained, so
        // reordering them changes which destination the chain meets first.
        DestinationChainBuilder.ChainBuilder with = DestinationChainBuilder.Companion.with(new RideDestination(new DataChecker(ride))).then(new BlockStateDestination(new DataChecker(blockState))).then(new ActiveRatingDestination(new DataChecker(rating))).then(new ActiveTipDestination(new DataChecker(tip)));
        // The current update value is read first and then replaced with null when
        // shouldShowOptionalUpdate is false, so OptionalUpdateDestination gets no data in that
        // case.
        OptionalUpdateInfo updateData = this.updateRepository.optionalUpdate().getValue();
        if (!this.updateRepository.shouldShowOptionalUpdate()) {
            updateData = null;
        }
        // Hidden is the result when the chain yields no destination.
        return with.then(new OptionalUpdateDestination(new DataChecker(updateData))).getOrDefault(RideEffect.Hidden.INSTANCE);
    }
}
