/*
 * Hands Koin the fragment itself as both view-model store and saved-state owner, so view models
 * are scoped to it.
 */
package taxi.tap30.passenger.feature.home.destination

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

internal class FragmentScopeProviderTwo(
    private val fragment: Fragment,
) : Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment , fragment)
}
