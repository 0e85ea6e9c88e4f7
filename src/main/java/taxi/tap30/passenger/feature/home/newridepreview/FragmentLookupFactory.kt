package taxi.tap30.passenger.feature.home.newridepreview

import androidx.fragment.app.Fragment
import q.d.b.b.a

class FragmentLookupFactory(private val fragment: Fragment) : () -> a {
    override fun invoke(): a {
        // The same fragment is given twice, and requireActivity is not called here.
        return a.from(fragment, fragment)
    }
}
