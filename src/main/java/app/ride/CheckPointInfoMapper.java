/*
 * Turns a line ride's checkpoints into display rows, one LineInfoData per checkpoint, in
 * checkpoint order. Each row gets a localized label and a progress status. The label depends on
 * whether the checkpoint belongs to the selected ride and whether it is a drop. The status
 * compares the checkpoint's step with the ride's next checkpoint step. The Context is used only to
 * read string resources.
 */
package app.ride;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.domain.entity.CheckPoint;
import taxi.tap30.passenger.domain.entity.CheckPointGoal;
import taxi.tap30.passenger.domain.entity.RideExtraInfo;
import taxi.tap30.passenger.domain.entity.RideId;
import taxi.tap30.passenger.play.R;

public final class CheckPointInfoMapper {
    public final Context context;

    public CheckPointInfoMapper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final List<LineInfoData> apply(Pair<RideId, RideExtraInfo> pair) {
        Intrinsics.checkNotNullParameter(pair, "pair");
        List<LineInfoData> lineInfo = new ArrayList<>();
        String selectedRideId = pair.getFirst().unbox_impl();
        int index = 0;
        for (Object item : pair.getSecond().getCheckpoints()) {
            int nextIndex = index + 1;
            // Guards against the int index wrapping past its maximum; the index is otherwise
            // unused.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            CheckPoint checkPoint = (CheckPoint) item;
            Integer nextCheckpointStep = pair.getSecond().getNextCheckpointStep();
            // A null next step throws on the first checkpoint; an empty checkpoint list returns an
            // empty list without checking it.
            Intrinsics.checkNotNull(nextCheckpointStep);
            int nextCheckPointStep = nextCheckpointStep.intValue();
            lineInfo.add(new LineInfoData((RideId.equals_impl0(selectedRideId, checkPoint.getRideId().unbox_impl()) ? checkPoint.getGoal() == CheckPointGoal.DROP ? this.context.getResources().getString(R.string.line_info_drop_you) : this.context.getResources().getString(R.string.line_info_pickup_you) : checkPoint.getGoal() == CheckPointGoal.DROP ? this.context.getResources().getString(R.string.line_info_drop_passenger) : this.context.getResources().getString(R.string.line_info_pickup_passenger)), checkPoint.getStep() == nextCheckPointStep ? CheckPointStatus.IN_PROGRESS : checkPoint.getStep() < nextCheckPointStep ? CheckPointStatus.DONE : CheckPointStatus.TODO));
            index = nextIndex;
        }
        return lineInfo;
    }

    public final Context getContext() {
        return this.context;
    }
}
