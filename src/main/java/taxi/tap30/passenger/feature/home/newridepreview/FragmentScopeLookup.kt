package taxi.tap30.passenger.feature.home.newridepreview

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

/**
 * Helper class to resolve the fragment-scoped view model owner from Koin.
 */
class FragmentScopeLookup(private val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        // The fragment fills both arguments, and the host activity is never touched.
        return ViewModelOwner.from(fragment, fragment)
    }
}
