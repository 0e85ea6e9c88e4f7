package taxi.tap30.passenger.feature.home.newridepreview

import androidx.fragment.app.Fragment
import q.d.b.b.a

/**
 * Helper class to resolve the activity-scoped view model owner from Koin.
 */
class ActivityScopeLookup(private val fragment: Fragment) : () -> a {
    override fun invoke(): a {
        // requireActivity throws IllegalStateException when the fragment is detached, so invoke
        // only after it is attached.
        val activity = fragment.requireActivity()
        return a.from(activity, fragment.requireActivity())
    }
}
