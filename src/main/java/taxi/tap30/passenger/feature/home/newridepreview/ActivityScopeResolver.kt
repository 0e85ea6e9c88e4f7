package taxi.tap30.passenger.feature.home.newridepreview

import androidx.fragment.app.Fragment
import q.d.b.b.a

class ActivityScopeResolver(private val fragment: Fragment) : () -> a {
    override fun invoke(): a {
        // This must run while the fragment is attached, or requireActivity throws.
        val activity = fragment.requireActivity()
        return a.from(activity, fragment.requireActivity())
    }
}
