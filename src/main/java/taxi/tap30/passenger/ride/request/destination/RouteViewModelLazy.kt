/*
 * Obtains a MyLocationComponentViewModel through Koin's fragment getViewModel when invoked, with
 * the stored qualifier, owner supplier and parameter supplier. The owner from ownerProducer
 * chooses the view model store, so with an owner built from the host activity, as
 * RequireActivityScopeProvider builds, fragments of that activity share one instance.
 */
package taxi.tap30.passenger.ride.request.destination

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.map.mylocation.MyLocationComponentViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.qualifier.Qualifier

public class RouteViewModelLazy : Function0<MyLocationComponentViewModel> {
  private val fragment: Fragment

  private val qualifier: Qualifier?

  private val stateProducer: Function0<Bundle>?

  private val ownerProducer: Function0<ViewModelOwner>

  // Supplies Koin's definition parameters.
  private val parameters: Function0<*>?

  public constructor(
    fragment: Fragment,
    qualifier: Qualifier?,
    stateProducer: Function0<Bundle>?,
    ownerProducer: Function0<ViewModelOwner>,
    parameters: Function0<*>?
  ) {
    this.fragment = fragment
    this.qualifier = qualifier
    this.stateProducer = stateProducer
    this.ownerProducer = ownerProducer
    this.parameters = parameters
  }

  /**
   * Parameters reach the definition only when the view model is first created; an instance already
   * in the store is returned as it is.
   */
  public override fun invoke(): MyLocationComponentViewModel = this.fragment.getViewModel(this.qualifier, MyLocationComponentViewModel::class, this.ownerProducer, this.parameters as Function0<Nothing>?)
}
