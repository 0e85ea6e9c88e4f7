/*
 * Picks the TorvaVex screen transition by direction. A reverse change plays the to-preview step
 * and a forward change plays the from-preview step, both built by TorvaVexChangeHandlerBase. The
 * default constructor passes the six view ids this screen uses, and resetFromView leaves the old
 * view untouched.
 */
package taxi.tap30.passenger.ui.animation.transition;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import taxi.tap30.passenger.play.R;

public final class TorvaVexChangeHandler
        extends TorvaVexChangeHandlerBase {
    @Override
    public Animator getAnimator(ViewGroup container, boolean isReverse) {
        Intrinsics.checkParameterIsNotNull(container, "container");
        // The container is only null-checked here; the steps come from the base class.
        return (Animator) (isReverse ? toPreviewStep() : fromPreviewStep());
    }

    @Override
    protected void resetFromView(View from) {
        Intrinsics.checkParameterIsNotNull(from, "from");
    }

    public TorvaVexChangeHandler(int shadowLayoutId, int carouselID, int destinationLabelId, int bottomIconId, int markerContainerId, int linesContainerId) {
        super(shadowLayoutId, carouselID, destinationLabelId, bottomIconId, markerContainerId, linesContainerId);
    }

    public TorvaVexChangeHandler() {
        this(R.id.shadowlayout_torvavex, R.id.cv_searchbar_area, R.id.linearlayout_torvavex_nextdestination, R.id.mappinview_home, R.id.framelayout_torvavex_markers_container, R.id.arc_lines_torvavex);
    }
}
