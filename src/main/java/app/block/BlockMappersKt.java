/*
 * Converts block transfer objects into domain values. An action DTO becomes a BlockAction, a
 * payment DTO becomes a BlockPayment carrying its redirect link, and a state DTO becomes a
 * BlockState whose action falls back to DEFAULT.
 */
package app.block;

import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.domain.entity.BlockActionDto;
import taxi.tap30.passenger.domain.entity.BlockStateDto;
import taxi.tap30.passenger.feature.block.BlockPayment;
import taxi.tap30.passenger.feature.block.BlockState;
import taxi.tap30.passenger.feature.block.api.BlockPaymentDto;

public final class BlockMappersKt {
    public static final BlockAction toBlockAction(BlockActionDto $this$toBlockAction) {
        Intrinsics.checkNotNullParameter($this$toBlockAction, "$this$toBlockAction");
        // Matching is exact against the constant name: type "PAYMENT" maps to PAYMENT, while
        // "payment", null or any other string maps to DEFAULT.
        return Intrinsics.areEqual($this$toBlockAction.getType(), BlockAction.PAYMENT.name()) ?
                BlockAction.PAYMENT : BlockAction.DEFAULT;
    }

    public static final BlockPayment toBlockPayment(BlockPaymentDto $this$toBlockPayment) {
        Intrinsics.checkNotNullParameter($this$toBlockPayment, "$this$toBlockPayment");
        return new BlockPayment($this$toBlockPayment.getRedirectLink());
    }

    public static final BlockState toBlockState(BlockStateDto $this$toBlockState) {
        Intrinsics.checkNotNullParameter($this$toBlockState, "$this$toBlockState");
        String hint = $this$toBlockState.getHint();
        BlockActionDto blockActionDto = $this$toBlockState.getActionDto();
        // A missing action DTO yields null here, and the next step replaces it with DEFAULT, so
        // BlockState always receives a non-null action.
        BlockAction action = blockActionDto != null ? toBlockAction(blockActionDto) : null;
        if (action == null) {
            action = BlockAction.DEFAULT;
        }
        return new BlockState(hint, action);
    }
}
