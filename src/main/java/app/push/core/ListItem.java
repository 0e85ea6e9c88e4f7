package app.push.core;

import java.util.Iterator;
import java.util.LinkedHashSet;

/** A set that keeps insertion order and holds at most capacity items, dropping the oldest first. */
public final class ListItem<E> extends LinkedHashSet<E> {
    private final int capacity;

    public ListItem(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public boolean add(E e) {
        if (!super.add(e)) return false;
        if (size() > capacity) {
            Iterator<E> it = iterator();
            it.next();
            it.remove();
        }
        return true;
    }
}
