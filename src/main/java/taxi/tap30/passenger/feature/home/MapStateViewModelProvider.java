/*
 * Lazily fetches the HomeMapState model through Koin for a fragment. It keeps the qualifier and
 * producers passed in and, on invoke, hands them with HomeMapState's Kotlin class to getViewModel.
 * RequestRideScreen wraps it in a lazy delegate, so the lookup happens on the first getMapState
 * call.
 */
package taxi.tap30.passenger.feature.home;

import androidx.fragment.app.Fragment;

import app.home.map.HomeMapState;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.ComponentCallbackExtKt;

public final class MapStateViewModelProvider
  extends Lambda
  implements Function0 {
  public final Fragment fragment;
  public final org.koin.core.qualifier.Qualifier qualifier;
  public final Function0 ownerProducer;
  public final Function0 scopeProducer;
  public final Function0 parametersProducer;

  public MapStateViewModelProvider(Fragment $receiver, org.koin.core.qualifier.Qualifier qualifier, Function0 ownerProducer, Function0 scopeProducer, Function0 parametersProducer) {
    super(0);
    this.fragment = $receiver;
    this.qualifier = qualifier;
    this.ownerProducer = ownerProducer;
    this.scopeProducer = scopeProducer;
    this.parametersProducer = parametersProducer;
  }

  @Override
  public final ViewModel invoke() {
      // The owner is chosen in order: ownerProducer, then scopeProducer, then a fallback built on
      // the fragment. RequestRideScreen supplies MapScopeProvider as scopeProducer, so the host
      // activity owns the model.
      return ComponentCallbackExtKt.getViewModel(this.fragment, this.qualifier, Reflection.getOrCreateKotlinClass(HomeMapState.class), this.ownerProducer != null ? this.ownerProducer : this.scopeProducer != null ? this.scopeProducer : () -> ViewModelOwner.Companion.from(this.fragment, this.fragment), this.parametersProducer);
  }
}
