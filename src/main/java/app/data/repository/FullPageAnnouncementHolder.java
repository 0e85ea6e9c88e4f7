/*
 * Holds one FullPageAnnouncement in memory behind FullPageAnnouncementStore, so setFullPage must
 * run before getFullPage.
 */
package app.data.repository;

import app.datastore.home.FullPageAnnouncementStore;
import kotlin.jvm.internal.Intrinsics;
import taxi.tap30.passenger.datastore.FullPageAnnouncement;

public final class FullPageAnnouncementHolder implements FullPageAnnouncementStore {
    public FullPageAnnouncement fullPageAnnouncement;

    @Override
    public FullPageAnnouncement getFullPage() {
        FullPageAnnouncement fullPageAnnouncement = this.fullPageAnnouncement;
        // The setter refuses null, so null here means setFullPage was never called. The read then
        // throws UninitializedPropertyAccessException instead of returning null.
        if (fullPageAnnouncement == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fullPageAnnouncement");
        }
        return fullPageAnnouncement;
    }

    @Override
    public void setFullPage(FullPageAnnouncement fullPageAnnouncement) {
        Intrinsics.checkNotNullParameter(fullPageAnnouncement, "fullPageAnnouncement");

        this.fullPageAnnouncement = fullPageAnnouncement;
    }
}
