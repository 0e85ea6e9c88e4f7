package taxi.tap30.passenger.feature.home.newridepreview

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

/**
 * Helper class to resolve the fragment-scoped view model owner from Koin.
 */
class FragmentScopeProvider(private val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        // Unlike the activity variants, this never calls requireActivity.
        return ViewModelOwner.from(fragment, fragment)
    }
}
