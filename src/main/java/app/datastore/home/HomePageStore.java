/*
 * Sets and reads back the home page as a list of HomePageItem.
 */
package app.datastore.home;

import java.util.List;

import taxi.tap30.passenger.datastore.HomePageItem;

public interface HomePageStore {

    void setHomePage(List<HomePageItem> homepageItems);

    List<HomePageItem> getHomePage();
}
