/*
 * Sets and reads back a FullPageAnnouncement with plain synchronous calls.
 */
package app.datastore.home;

import taxi.tap30.passenger.datastore.FullPageAnnouncement;

public interface FullPageAnnouncementStore {

    void setFullPage(FullPageAnnouncement fullPage);

    FullPageAnnouncement getFullPage();
}
