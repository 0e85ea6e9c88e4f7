/*
 * Returns a ViewModelOwner made from the fragment alone, so any view model resolved with it
 * belongs to the fragment's store.
 */
package taxi.tap30.passenger.feature.home.origin

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

internal class ResolveFragmentScopeC(
    internal val fragment: Fragment
) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment, fragment)
    }
}
