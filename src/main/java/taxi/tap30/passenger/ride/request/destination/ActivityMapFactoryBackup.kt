/*
 * Builds a Koin view-model owner from the fragment's host activity, so the view models it yields
 * are shared across that activity.
 */
package taxi.tap30.passenger.ride.request.destination

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import org.koin.androidx.viewmodel.ViewModelOwner

class ActivityMapFactoryBackup(private val fragment: Fragment) : Function0<ViewModelOwner> {
    /**
     * The activity is both store owner and saved-state registry; requireActivity throws while the
     * fragment is detached.
     */
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(
        fragment.requireActivity(),
        fragment.requireActivity()
    )
}
