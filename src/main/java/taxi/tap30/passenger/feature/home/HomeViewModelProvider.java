/*
 * Lazily fetches the HomeViewModel through Koin for a fragment. It stores the qualifier and the
 * three producers it is given, and invoke hands them to getViewModel along with HomeViewModel's
 * Kotlin class. RequestRideScreen wraps an instance in a lazy delegate, so this lookup runs on the
 * first access to the model.
 */
package taxi.tap30.passenger.feature.home;

import androidx.fragment.app.Fragment;

import app.home.viewmodel.HomeViewModel;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.ComponentCallbackExtKt;

public final class HomeViewModelProvider
  extends Lambda
  implements Function0 {
  public final Fragment fragment;
  public final org.koin.core.qualifier.Qualifier qualifier$inlined;
  public final Function0 ownerProducer$inlined;
  public final Function0 scopeProducer$inlined;
  public final Function0 parametersProducer$inlined;

  public HomeViewModelProvider(Fragment $receiver, org.koin.core.qualifier.Qualifier qualifier, Function0 ownerProducer, Function0 scopeProducer, Function0 parametersProducer) {
    super(0);
    this.fragment = $receiver;
    this.qualifier$inlined = qualifier;
    this.ownerProducer$inlined = ownerProducer;
    this.scopeProducer$inlined = scopeProducer;
    this.parametersProducer$inlined = parametersProducer;
  }

  @Override
  public final ViewModel invoke() {
      // The owner comes from ownerProducer if it is non-null, else from scopeProducer, else from a
      // fallback built from the fragment itself. RequestRideScreen passes only a scopeProducer
      // (HomeScopeProvider), so the activity-based owner is the one used.
      return ComponentCallbackExtKt.getViewModel(this.fragment, this.qualifier$inlined, Reflection.getOrCreateKotlinClass(HomeViewModel.class), this.ownerProducer$inlined != null ? this.ownerProducer$inlined : this.scopeProducer$inlined != null ? this.scopeProducer$inlined : () -> ViewModelOwner.Companion.from(this.fragment, this.fragment), this.parametersProducer$inlined);
  }
}
