package taxi.tap30.passenger.feature.home.newridepreview

import androidx.fragment.app.Fragment
import q.d.b.b.a

// Helper to resolve the activity-scoped view model owner from Koin
class ActivityScopeProvider(private val fragment: Fragment) : () -> a {
    override fun invoke(): a {
        // Call only while the fragment is attached, because requireActivity throws
        // IllegalStateException otherwise.
        val activity = fragment.requireActivity()
        return a.from(activity, fragment.requireActivity())
    }
}
