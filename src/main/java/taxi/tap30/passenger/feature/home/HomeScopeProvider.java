package taxi.tap30.passenger.feature.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import q.d.b.b.a;

/**
 * Builds the scope for the home view model from the hosting activity. requireActivity() throws if
 * the fragment is not attached, so invoke only after attach.
 */
public final class HomeScopeProvider extends Lambda<a> implements Function0<a> {
  public final Fragment fragment;

  public HomeScopeProvider(Fragment $receiver) {
    super(0);
    this.fragment = $receiver;
  }

  @Override
  public final a invoke() {
    a.a_2 $receiver = a.Companion;
    FragmentActivity requireActivity = this.fragment.requireActivity();
    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
    return $receiver.from(requireActivity, this.fragment.requireActivity());
  }
}
