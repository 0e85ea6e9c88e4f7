/*
 * Generic callback through which a producer pushes each new value of type T.
 */
package app.notification;

public interface UpdateListener<T> {
   void newUpdate(T update);
}
