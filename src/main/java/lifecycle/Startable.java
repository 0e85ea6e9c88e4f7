/*
 * Declares a start/stop contract for components that need an explicit run lifecycle.
 */
package lifecycle;

public interface Startable {

    void start();

    void stop();

}
