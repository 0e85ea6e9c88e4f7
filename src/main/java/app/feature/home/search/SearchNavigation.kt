/*
 * Builds the home-to-search action from the camera location, hint and carpool origin. It then
 * navigates with shared-element extras on Lollipop and newer, or plainly on older versions.
 */
package app.feature.home.search

import android.os.Build
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigatorExtras
import app.home.origin.PassengerNavDirections
import taxi.tap30.passenger.OriginPoiNto
import taxi.tap30.passenger.domain.entity.Coordinates

/** Opens the search screen from a home search bar, its four views shared with the search box (API 21+). */
fun navigateToSearch(
    navController: NavController,
    startIcon: View,
    endIcon: View,
    searchText: View,
    background: View,
    cameraLocation: Coordinates?,
    searchHint: String?,
    carpoolOrigin: OriginPoiNto?
) {
    val directions = PassengerNavDirections.actionHomeToSearch(cameraLocation, searchHint, carpoolOrigin)
    // Shared-element transitions need API 21, so older devices take the plain navigate with the
    // same directions.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        // Each string is the transition name the search screen's matching view must carry; if one
        // side is renamed, that pair stops animating.
        navController.navigate(
            directions,
            FragmentNavigatorExtras(startIcon to "startIcon", endIcon to "endIcon", searchText to "searchText", background to "backgroundImage")
        )
    } else {
        navController.navigate(directions)
    }
}
