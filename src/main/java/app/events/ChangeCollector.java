/*
 * Appends each Change it receives to the list given at construction, so a later step can act on
 * the whole accumulated batch.
 */
package app.events;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public final class ChangeCollector<T> implements Consumer {
    public final List pendingChanges;

    public ChangeCollector(List list) {
        this.pendingChanges = list;
    }

    @Override
    public void accept(Object o) {
        Change change = (Change) o;
        List list = this.pendingChanges;
        list.add(change);
    }
}
