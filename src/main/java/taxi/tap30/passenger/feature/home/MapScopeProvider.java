/*
 * Produces the Koin ViewModelOwner for the home map state from the fragment's host activity, so
 * every screen of that activity gets the same map state model. invoke calls requireActivity and
 * therefore throws if the fragment is not attached.
 */
package taxi.tap30.passenger.feature.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class MapScopeProvider extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
  public final Fragment fragment;

  public MapScopeProvider(Fragment $receiver) {
    super(0);
    this.fragment = $receiver;
  }

  @Override
  public final ViewModelOwner invoke() {
    ViewModelOwner.Companion $receiver = ViewModelOwner.Companion;
    FragmentActivity requireActivity = this.fragment.requireActivity();
    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
    // The activity is passed for both arguments of from.
    return $receiver.from(requireActivity, this.fragment.requireActivity());
  }
}
