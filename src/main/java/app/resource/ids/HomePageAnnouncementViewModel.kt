/*
 * Reads the home page items from the store once, in onCreate, and publishes them as a Success
 * state; until then the state holds Empty.
 */
package app.resource.ids

import app.common.resource.Empty
import app.common.resource.Success
import app.common.resource.Resource
import app.datastore.home.HomePageStore
import app.common.mvi.StateViewModel
import taxi.tap30.passenger.datastore.HomePageItem

class HomePageAnnouncementViewModel constructor(
    private val homePageAnnouncementDataStore: HomePageStore
) : StateViewModel<HomePageAnnouncementViewModel.State>(State()) {

    override fun onCreate() {
        super.onCreate()
        applyState {
            currentState.copy(
                homePage = Success(homePageAnnouncementDataStore.getHomePage())
            )
        }
    }

    /**
     * The list is kept exactly as the store returns it, with no filtering or ordering here.
     */
    data class State(
        val homePage: Resource<List<HomePageItem>> = Empty
    )
}
