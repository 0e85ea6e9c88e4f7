/*
 * Passes an attribution update to the registered listener. When run, it reads the data currently
 * stored in the manager and hands that over, so the listener gets the stored value at run time
 * rather than a snapshot taken when the action was created.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AttributionChangedAction extends Lambda implements Function0 {
    public final AnnouncementViewModel attributionListener;
    public final AttributionManager attributionManager;

    public AttributionChangedAction(AnnouncementViewModel attributionListener, AttributionManager attributionManager2) {
        super(0);
        this.attributionListener = attributionListener;
        this.attributionManager = attributionManager2;
    }

    @Override
    public Object invoke() {
        this.attributionListener.onAttributionChanged(this.attributionManager.getAttributionData2());
        return Unit.INSTANCE;
    }
}
