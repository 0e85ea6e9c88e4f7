/*
 * A bottom sheet that saves a place as a favorite. The icon starts from the navigation argument
 * and can be replaced by a pick posted under ResultKey to the activity's ResultViewModel.
 * Submitting reverse-geocodes the location and hands the title, address, type and icon id to the
 * shared FavoriteViewModel2. Its addFavoriteSingleLive answer then either closes the sheet or
 * shows the error.
 */
package taxi.tap30.passenger.feature.favorite.addfavorite

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.common.resource.Failure
import app.common.resource.Success
import app.favorite.adapter.AddFavoriteBottomSheetDialogScreenArgs
import app.favorite.adapter.FavoriteViewModel2
import app.location.currentlocation.ReverseGeocoder
import app.ui.resultstore.ResultViewModel
import app.util.load
import app.util.makeLongToast
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import taxi.tap30.SmartLocationIcon
import taxi.tap30.core.framework.utils.base.fragment.BaseBottomSheetDialogFragment
import taxi.tap30.core.ui.PrimaryButton
import taxi.tap30.passenger.domain.entity.toLocation
import taxi.tap30.passenger.play.R

/** Saves a suggested place as a favorite: a title, an icon picked in SelectFavoriteIconDialogScreen, and the place's location and address. */
class AddFavoriteBottomSheetDialogScreen : BaseBottomSheetDialogFragment(R.layout.dialog_add_favorite) {
    private val args by navArgs<AddFavoriteBottomSheetDialogScreenArgs>()
    private val favoriteViewModel: FavoriteViewModel2 by sharedViewModel()
    private val reverseGeocoder: ReverseGeocoder by inject()
    /**
     * Overwritten from the arguments in onViewCreated, so a recreated view starts again from the
     * argument's icon, not the last pick.
     */
    private var icon: SmartLocationIcon = SmartLocationIcon.STAR

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        icon = args.smartLocationIcon
        val iconView = view.findViewById<ImageView>(R.id.addFavoriteDialogIcon).apply { load(icon.url) }
        // The picker answers through ResultViewModel rather than by returning a value; the
        // observer below receives its answer.
        iconView.setOnClickListener { findNavController().navigate(R.id.action_select_favorite_icon) }
        // The view model is scoped to the activity, so it receives what the picker posts; null
        // events and events with other keys are ignored.
        getViewModel<ResultViewModel>(owner = { ViewModelOwner.from(requireActivity(), requireActivity()) }).eventsLiveData.observe(viewLifecycleOwner) {
            // The payload is cast to SmartLocationIcon, and the picked icon replaces both the
            // stored icon and the image shown.
            if (it?.first == ResultKey) (it.second as SmartLocationIcon).let { picked -> icon = picked; iconView.load(picked.url) }
        }
        view.findViewById<PrimaryButton>(R.id.addFavoriteDialogSubmit).setOnClickListener {
            val title = view.findViewById<EditText>(R.id.addFavoriteDialogTitle).text.toString()
            lifecycleScope.launch {
                // Any geocoding failure is swallowed, and the favorite is then saved with a null
                // address instead of not being saved.
                val address = runCatching { reverseGeocoder.execute(args.location.toLocation()).address }.getOrNull()
                favoriteViewModel.addFavorite(args.location, title, address, args.smartLocationType, icon.id)
            }
        }
        // The view model is shared, so this can also deliver an answer to an add made elsewhere; a
        // Failure without a title shows no toast.
        favoriteViewModel.addFavoriteSingleLive.observe(viewLifecycleOwner) {
            when (it) {
                is Success -> {
                    dismiss()
                    // The answer is handled: the next add waits for its own.
                    favoriteViewModel.addFavoriteSingleLive.call()
                }
                is Failure -> it.title?.makeLongToast(requireContext())
            }
        }
    }

    companion object {
        object ResultKey
    }
}
