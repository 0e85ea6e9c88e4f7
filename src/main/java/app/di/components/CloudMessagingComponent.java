/*
 * Component contract through which a CloudMessagingService receives its dependencies via inject.
 */
package app.di.components;

import taxi.tap30.passenger.service.CloudMessagingService;

public interface CloudMessagingComponent {

    interface Builder {
        CloudMessagingComponent build();
    }

    void inject(CloudMessagingService cloudMessagingService);
}
