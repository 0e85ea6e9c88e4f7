/*
 * head is the slot of the oldest item and size the number held, so the newest item sits at (head +
 * size - 1) mod capacity.
 */
package app.push.core;

import java.util.AbstractCollection;
import java.util.Iterator;

/** A fixed-size buffer that overwrites its oldest item when full; iteration runs oldest first. */
public final class RingBuffer<E> extends AbstractCollection<E> {
    private final Object[] items;
    private int head;
    private int size;

    public RingBuffer(int capacity) {
        // A capacity of zero makes add divide by zero.
        items = new Object[capacity];
    }

    @Override
    public boolean add(E e) {
        // Capacity 3 holding a, b, c with head 0: adding d writes slot (0 + 3) % 3 = 0 and moves
        // head to 1, so b becomes the oldest.
        items[(head + size) % items.length] = e;
        if (size < items.length) size++;
        else head = (head + 1) % items.length;
        return true;
    }

    @Override
    public Iterator<E> iterator() {
        return new RoundRobinIterator(this);
    }

    @Override
    public int size() {
        return size;
    }

    public static int size(RingBuffer ring) {
        return ring.size;
    }

    public static int getHead(RingBuffer ring) {
        return ring.head;
    }

    /**
     * Returns the live array, not a copy.
     */
    public static Object[] getItems(RingBuffer ring) {
        return ring.items;
    }
}
