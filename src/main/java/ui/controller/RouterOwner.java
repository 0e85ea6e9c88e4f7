/*
 * Gives access to a Conductor Router through a getter and a setter.
 */
package ui.controller;

import com.bluelinelabs.conductor.Router;

public interface RouterOwner {

    Router getRouter();

    void setRouter(Router router);

}
