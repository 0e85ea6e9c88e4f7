/*
 * Saves a point chosen on the map as a favorite. The icon follows the favorite type, and the
 * submit button reverse-geocodes the point and asks the shared FavoriteViewModel2 to add it. If a
 * favorite of that kind already exists, the view model reports it through confirmationOnFavorite,
 * which opens the replace dialog; a null value there navigates nowhere. Otherwise the answer
 * arrives on addFavoriteSingleLive: success hands back the saved favorite and pops the screen, and
 * a titled failure becomes a toast.
 */
package taxi.tap30.passenger.feature.favorite.addfavorite

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.common.resource.Failure
import app.common.resource.Success
import app.core.passenger.ride.request.directions.RideRequestDirections
import app.favorite.adapter.AddFavoriteSubmitScreenArgs
import app.favorite.adapter.FavoriteViewModel2
import app.location.currentlocation.ReverseGeocoder
import app.util.makeLongToast
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import taxi.tap30.SmartLocationIcon
import taxi.tap30.core.framework.utils.base.fragment.BaseFragment
import taxi.tap30.core.ui.PrimaryButton
import taxi.tap30.passenger.ConfirmChangeFavoriteType
import taxi.tap30.passenger.FavoriteAddedResult
import taxi.tap30.passenger.domain.entity.FavoriteType
import taxi.tap30.passenger.domain.entity.toLocation
import taxi.tap30.passenger.play.R

/** Names the point picked on AddFavoriteMapScreen and saves it with the point's address; a saved favorite is handed back under FavoriteAddedResult. */
class AddFavoriteSubmitScreen : BaseFragment() {
    private val args by navArgs<AddFavoriteSubmitScreenArgs>()
    private val favoriteViewModel: FavoriteViewModel2 by sharedViewModel()
    private val reverseGeocoder: ReverseGeocoder by inject()
    override val layoutId = R.layout.screen_add_favorite_submit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // HOME and WORK get their own icons and REGULAR gets the star. As an expression, the when
        // must cover every FavoriteType, so a new type does not compile until it is mapped here.
        val icon = when (args.favoriteType) {
            FavoriteType.HOME -> SmartLocationIcon.HOME
            FavoriteType.WORK -> SmartLocationIcon.WORK
            FavoriteType.REGULAR -> SmartLocationIcon.STAR
        }
        view.findViewById<PrimaryButton>(R.id.favoriteAddSubmitButton).setOnClickListener {
            val title = view.findViewById<EditText>(R.id.favoriteAddSubmitTitle).text.toString()
            // Tied to the view's lifecycle, so a pending geocode is cancelled when the view is
            // destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                // A geocoding failure yields a null address rather than stopping the save.
                val address = runCatching { reverseGeocoder.execute(args.location.toLocation()).address }.getOrNull()
                favoriteViewModel.addFavorite(args.location, title, address, args.smartLocationType, icon.id)
            }
        }
        // A favorite of this kind exists (a second home): the app's dialog asks to replace it, and its answer goes to confirmIsShown.
        favoriteViewModel.confirmationOnFavorite.observe(viewLifecycleOwner) { existing ->
            if (existing != null) findNavController().navigate(RideRequestDirections.actionChangeFavorite(existing.id, existing.title, ConfirmChangeFavoriteType.Append.INSTANCE))
        }
        // A Failure without a title shows nothing.
        favoriteViewModel.addFavoriteSingleLive.observe(viewLifecycleOwner) {
            when (it) {
                is Success -> {
                    // The result is set first, while this screen is still on the back stack, and
                    // the screen is popped afterwards.
                    setResult(FavoriteAddedResult, it.data)
                    findNavController().popBackStack()
                    // The answer is handled: the next add's screen waits for its own.
                    favoriteViewModel.addFavoriteSingleLive.call()
                }
                is Failure -> it.title?.makeLongToast(requireContext())
            }
        }
    }
}
