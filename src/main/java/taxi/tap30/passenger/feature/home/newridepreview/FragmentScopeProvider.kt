package taxi.tap30.passenger.feature.home.newridepreview

import androidx.fragment.app.Fragment
import q.d.b.b.a

/**
 * Helper class to resolve the fragment-scoped view model owner from Koin.
 */
class FragmentScopeProvider(private val fragment: Fragment) : () -> a {
    override fun invoke(): a {
        // Unlike the activity variants, this never calls requireActivity.
        return a.from(fragment, fragment)
    }
}
