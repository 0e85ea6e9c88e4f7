package taxi.tap30.passenger.feature.home.newridepreview

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

// Helper to resolve the activity-scoped view model owner from Koin
class ActivityScopeProvider(private val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        // Call only while the fragment is attached, because requireActivity throws
        // IllegalStateException otherwise.
        val activity = fragment.requireActivity()
        return ViewModelOwner.from(activity, fragment.requireActivity())
    }
}
