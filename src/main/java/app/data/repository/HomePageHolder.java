/*
 * Holds the home page item list in memory behind HomePageStore. getHomePage throws until
 * setHomePage has stored a list.
 */
package app.data.repository;

import java.util.List;

import app.datastore.home.HomePageStore;
import kotlin.jvm.internal.Intrinsics;
import taxi.tap30.passenger.datastore.HomePageItem;

public final class HomePageHolder implements HomePageStore {
    public List<HomePageItem> homePage;

    @Override
    public List<HomePageItem> getHomePage() {
        List<HomePageItem> list = this.homePage;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homePage");
        }
        return list;
    }

    @Override
    public void setHomePage(List<HomePageItem> homePageList) {
        Intrinsics.checkNotNullParameter(homePageList, "homePageList");

        // The list is kept by reference, so later changes by the caller show through getHomePage.
        // An empty list is accepted.
        this.homePage = homePageList;
    }
}
