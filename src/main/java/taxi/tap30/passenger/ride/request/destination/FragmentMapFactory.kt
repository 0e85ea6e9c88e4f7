package taxi.tap30.passenger.ride.request.destination

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import q.d.b.b.a

class FragmentMapFactory(private val fragment: Fragment) : Function0<a> {
    /**
     * Passes the fragment itself for both arguments, so nothing here depends on the host activity.
     */
    override fun invoke(): a = a.from(fragment, fragment)
}
