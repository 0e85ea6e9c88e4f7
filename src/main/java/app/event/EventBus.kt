/*
 * Delivers each sent event synchronously, on the caller's thread, to every subscriber in
 * subscription order; the copy-on-write list lets subscribers change during delivery.
 */
package app.event

import java.util.concurrent.CopyOnWriteArrayList

class EventBus<T> {
  private val subscribers = CopyOnWriteArrayList<(event: T) -> Unit>()

  fun send(event: T) {
    for (subscriber in subscribers) {
      subscriber.invoke(event)
    }
  }

  fun subscribe(subscriber: (event: T) -> Unit): (event: T) -> Unit {
    // The same lambda instance is stored once; keep the returned reference to unsubscribe later.
    subscribers.addIfAbsent(subscriber)
    return subscriber
  }

  fun <X : T> unsubscribe(subscriber: (event: X) -> Unit) {
    subscribers.remove(subscriber)
  }
}
