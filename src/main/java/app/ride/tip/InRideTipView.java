/*
 * Lets a screen host show and close an in-ride tip bottom sheet through its activity's support
 * fragment manager. Implementers supply the activity and build the sheet for a ride id. The
 * DefaultImpls helpers hold the shared behaviour: showing adds the built sheet under one fixed
 * tag, and closing looks up a fragment by that same tag and dismisses it. A finished ride simply
 * closes any open sheet.
 */
package app.ride.tip;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import taxi.tap30.core.framework.utils.base.fragment.BaseBottomSheetDialogFragment;

public interface InRideTipView {
    void closeTipScreen();

    @NotNull
    FragmentActivity getTipActivity();

    void rideFinished();

    void showInRideTipDialog_9lGXn8w(@NotNull String rideId);

    @NotNull
    BaseBottomSheetDialogFragment createTipScreen_9lGXn8w(@NotNull String rideId);

    public static final class DefaultImpls {
        public static void closeTipScreen(@NotNull InRideTipView $this) {
            Fragment findFragmentByTag = $this.getTipActivity().getSupportFragmentManager().findFragmentByTag(tipScreenTag($this));
            // A fragment found under the tag that is not a BaseBottomSheetDialogFragment counts as
            // absent, so it is left open and nothing is dismissed.
            if (!(findFragmentByTag instanceof BaseBottomSheetDialogFragment)) {
                findFragmentByTag = null;
            }
            BottomSheetDialogFragment existingTipScreen = (BaseBottomSheetDialogFragment) findFragmentByTag;
            if (existingTipScreen != null) {
                existingTipScreen.dismiss();
            }
        }

        public static void rideFinished(@NotNull InRideTipView $this) {
            $this.closeTipScreen();
        }

        @NotNull
        public static String tipScreenTag(@NotNull InRideTipView $this) {
            return "InRideTipScreen";
        }

        public static void showInRideTipDialog_9lGXn8w(@NotNull InRideTipView $this, @NotNull String rideId) {
            Intrinsics.checkNotNullParameter(rideId, "rideId");
            // The sheet is shown under the same tag that closeTipScreen searches for, which is
            // what lets a later close or rideFinished find and dismiss it.
            $this.createTipScreen_9lGXn8w(rideId).show($this.getTipActivity().getSupportFragmentManager(), tipScreenTag($this));
        }
    }
}
