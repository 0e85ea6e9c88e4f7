/*
 * Conductor Controller base that is also a LifecycleOwner and ViewModelStoreOwner, so subclasses
 * can observe LiveData and get view models scoped to the controller. Lifecycle state comes from a
 * ControllerLifecycle listening to this controller, and the store is cleared on destroy.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.bluelinelabs.conductor.Controller;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class LifecycleController extends Controller implements LifecycleOwner,
    ViewModelStoreOwner {

  public final ViewModelStore viewModelStore = new ViewModelStore();
  /**
   * Built during field initialization, so its listener is registered on this controller before any
   * subclass constructor body runs.
   */
  public final ControllerLifecycle lifecycleOwner = new ControllerLifecycle(this);

  public LifecycleController() {
    super();
  }

  public LifecycleController(Bundle args) {
    super(args);
  }

  @Override
  public Lifecycle getLifecycle() {
    return this.lifecycleOwner.getLifecycle();
  }

  @Override
  public ViewModelStore getViewModelStore() {
    return this.viewModelStore;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Clearing after super lets each stored ViewModel run onCleared once the controller is gone.
    getViewModelStore().clear();
  }

  @Override
  public void onDetach(View view) {
    super.onDetach(view);
  }

  public final <T> void subscribe(LiveData<T> liveData,
      Function1<? super T, Unit> onNext) {
    // With this controller as owner, values arrive only while it is started, between attach and
    // detach, and nulls are skipped.
    liveData.observe(this, new CallbackObserver(onNext));
  }

  public final <STATE> void subscribe(BaseStateViewModel<STATE> viewModel,
      Function1<? super STATE, Unit> stateChange) {
    viewModel.observe(this, stateChange);
  }

  public final ViewModelProvider viewModelProvider() {
    Activity activity = getActivity();
    if (activity != null) {
      Application application = activity.getApplication();
      return viewModelProvider(new ViewModelProvider.AndroidViewModelFactory(application));
    }
    // Reached when the controller has no activity yet, so view models can be requested only once
    // it is attached.
    throw new NullPointerException();
  }

  public final ViewModelProvider viewModelProvider(ViewModelProvider.Factory factory) {
    return new ViewModelProvider(getViewModelStore(), factory);
  }
}
