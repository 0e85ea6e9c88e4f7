/*
 * Final PublishEventBus for BottomSheetStateEvent values, a separate type from the state-change
 * bus.
 */
package app.event;

import app.rx.PublishEventBus;

import taxi.tap30.passenger.domain.entity.BottomSheetStateEvent;

public final class BottomSheetStateEventBus
    extends PublishEventBus<BottomSheetStateEvent> {}
