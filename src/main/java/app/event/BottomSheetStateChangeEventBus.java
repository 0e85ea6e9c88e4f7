/*
 * Final PublishEventBus carrying BottomSheetStateChangeEvent values, with no members of its own.
 */
package app.event;

import app.rx.PublishEventBus;

import taxi.tap30.passenger.domain.entity.BottomSheetStateChangeEvent;

public final class BottomSheetStateChangeEventBus
    extends PublishEventBus<BottomSheetStateChangeEvent> {}
