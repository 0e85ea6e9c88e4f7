/*
 * Supplies the current time, in milliseconds or in whole seconds.
 */
package app.device;

public interface TimeProvider {

    long getNowMillis();

    int getNowSeconds();
}
