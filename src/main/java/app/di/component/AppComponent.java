/*
 * Top of the component graph. It injects the application object and the network change receiver
 * and exposes the scope tree. It also hands out builders for the root component and for the
 * widget, widget service and cloud messaging components.
 */
package app.di.component;

import app.arch.component.ScopeTree;
import app.di.components.CloudMessagingComponent;
import app.di.components.WidgetServiceComponent;
import app.di.components.widget.AppWidgetComponent;
import taxi.tap30.passenger.PassengerApplicationCore;
import taxi.tap30.passenger.utils.NetworkChangeReceiver;

public interface AppComponent extends ApplicationInjector<PassengerApplicationCore> {

  void inject(NetworkChangeReceiver networkChangeReceiver);

  @Override
  void injectTo(PassengerApplicationCore passengerApplication);

  @Override
  ScopeTree scopeTree();

  RootComponent.RootComponentBuilder rootComponent();

  AppWidgetComponent.AppWidgetComponentBuilder appWidgetComponent();

  WidgetServiceComponent.Builder serviceComponent();

  CloudMessagingComponent.Builder cloudMessagingServiceComponent();
}
