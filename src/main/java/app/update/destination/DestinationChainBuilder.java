/*
 * Builds and runs a chain of DestinationStep objects that picks which RideEffect to produce.
 * Companion.with takes a ChainStart as the head, and then appends steps in order by linking each
 * one onto the current tail. getOrDefault asks the head, which passes the request down the chain
 * until some step answers, so the order of the then calls is the priority order.
 */
package app.update.destination;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.splash.RideEffect;

public final class DestinationChainBuilder {
    /**
     * Companion object through which callers open a chain with with.
     */
    public static final ChainFactory Companion = new ChainFactory(null);

    public static final class ChainBuilder {
        public DestinationStep<RideEffect> head;
        public DestinationStep<RideEffect> tail;

        public ChainBuilder(ChainStart start) {
            Intrinsics.checkNotNullParameter(start, "start");
            this.head = start;
            this.tail = start;
        }

        public final ChainBuilder then(DestinationStep<RideEffect> destinationStep) {
            Intrinsics.checkNotNullParameter(destinationStep, "next");
            // Linking sets the old tail's single next field, so a step added to a second chain is
            // relinked. If a step is added twice, the chain points back into itself and
            // destination() recurses without end.
            this.tail.next(destinationStep);
            this.tail = destinationStep;
            return this;
        }

        public final RideEffect getOrDefault(RideEffect rideEffect) {
            Intrinsics.checkNotNullParameter(rideEffect, "default");
            // The chain is walked again on each call. Example: if no step in a two-step chain has
            // data, head returns null and the default is returned.
            RideEffect destination = this.head.destination();
            return destination != null ? destination : rideEffect;
        }
    }

    public interface ChainStart extends DestinationStep<RideEffect> {
        @Override // app.update.destination.DestinationStep
        RideEffect destination();
    }

    public static final class ChainFactory {
        public ChainFactory() {
        }

        public /* synthetic */ ChainFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final ChainBuilder with(ChainStart chainStart) {
            Intrinsics.checkNotNullParameter(chainStart, "start");
            return new ChainBuilder(chainStart);
        }
    }
}
