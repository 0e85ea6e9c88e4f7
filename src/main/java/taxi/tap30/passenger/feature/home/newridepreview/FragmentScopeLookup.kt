package taxi.tap30.passenger.feature.home.newridepreview

import androidx.fragment.app.Fragment
import q.d.b.b.a

/**
 * Helper class to resolve the fragment-scoped view model owner from Koin.
 */
class FragmentScopeLookup(private val fragment: Fragment) : () -> a {
    override fun invoke(): a {
        // The fragment fills both arguments, and the host activity is never touched.
        return a.from(fragment, fragment)
    }
}
