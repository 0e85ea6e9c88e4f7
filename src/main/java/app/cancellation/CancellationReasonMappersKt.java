/*
 * Converts cancellation reasons in both directions between the domain entities
 * (CancellationReason, CancellationReasonConfirmationInfo) and the app-side types
 * (CancellationReasonData, CancellationReasonInfo). Each reason mapper copies title or text and
 * code, and hands any confirmation info to the matching info mapper. Missing info stays null in
 * both directions.
 */
package app.cancellation;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.domain.entity.CancellationReason;
import taxi.tap30.passenger.domain.entity.CancellationReasonConfirmationInfo;

public final class CancellationReasonMappersKt {

    public static final CancellationReason toCancellationReason(CancellationReasonData $this$toCancellationReason) {
        Intrinsics.checkNotNullParameter($this$toCancellationReason, "$this$toCancellationReason");
        CancellationReasonInfo info = $this$toCancellationReason.getInfo();
        // Title and code are copied as-is; confirmation info is converted only when present,
        // otherwise the result carries null.
        return new CancellationReason($this$toCancellationReason.getTitle(), $this$toCancellationReason.getCode(), info != null ? toConfirmationInfo(info) : null);
    }

    public static final CancellationViewModel toViewModel(CancellationReason $this$toViewModel) {
        Intrinsics.checkNotNullParameter($this$toViewModel, "$this$toViewModel");
        CancellationReasonConfirmationInfo confirmationInfo = $this$toViewModel.getConfirmationInfo();
        // The domain text goes into the first position of CancellationReasonData, and the result
        // is returned as its CancellationViewModel base type.
        return new CancellationReasonData($this$toViewModel.getText(), $this$toViewModel.getCode(), confirmationInfo != null ? toConfirmationInfoModel(confirmationInfo) : null);
    }

    /**
     * Has no null check of its own; the caller above only passes a non-null info.
     */
    public static final CancellationReasonInfo toConfirmationInfoModel(CancellationReasonConfirmationInfo $this$toConfirmationInfoModel) {
        return new CancellationReasonInfo($this$toConfirmationInfoModel.getTitle(), $this$toConfirmationInfoModel.getText(), $this$toConfirmationInfoModel.getTextArgs());
    }

    public static final CancellationReasonConfirmationInfo toConfirmationInfo(CancellationReasonInfo $this$toConfirmationInfo) {
        String text = $this$toConfirmationInfo.getText();
        String title = $this$toConfirmationInfo.getTitle();
        List<String> textArgs = $this$toConfirmationInfo.getTextArgs();
        // Title, text and the same textArgs list are passed on in that order.
        return new CancellationReasonConfirmationInfo(title, text, textArgs);
    }
}
