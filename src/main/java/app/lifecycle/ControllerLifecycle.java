/*
 * Maps a Conductor Controller's view callbacks onto a LifecycleRegistry so androidx
 * lifecycle-aware components can be bound to that controller. The constructor registers a listener
 * on the controller, each callback pushes events into the registry, and getLifecycle exposes that
 * registry.
 */
package app.lifecycle;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.bluelinelabs.conductor.Controller;

/**
 * A LifecycleOwner whose state follows a Controller's lifecycle callbacks.
 */
public final class ControllerLifecycle extends Controller.LifecycleListener implements LifecycleOwner {
  /**
   * Created in the field initializer so it exists before the constructor registers the listener
   * that writes to it.
   */
  public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

  public ControllerLifecycle(Controller controller) {
    super();
    controller.addLifecycleListener(new Controller.LifecycleListener() {
      @Override public void preCreateView(Controller controller) {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
      }

      @Override public void postAttach(Controller controller, View view) {
        // START must precede RESUME because the registry moves through states in order.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
      }

      @Override public void preDetach(Controller controller, View view) {
        // PAUSE goes first so the state steps down from RESUMED through STARTED to CREATED.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
      }

      @Override public void postDestroyView(Controller controller) {
        try {
          lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        } catch (Throwable e) {
          // Failures while moving to DESTROYED are ignored.
        }
      }
    });
  }

  @Override public Lifecycle getLifecycle() {
    return lifecycleRegistry;
  }
}
