/*
 * Iterates over a RingBuffer's items in order from its head, wrapping past the end of the backing
 * array; removing items is not supported.
 */
package app.push.core;

import java.util.Iterator;

public final class RoundRobinIterator implements Iterator {
    public RingBuffer ring;
    public int index;

    public RoundRobinIterator(RingBuffer ring) {
        this.ring = ring;
        this.index = 0;
    }

    @Override
    public final boolean hasNext() {
        // hasNext reads the ring's size on each call, but next does not check it, so call next
        // only while hasNext is true.
        return this.index < RingBuffer.size(this.ring);
    }

    @Override
    public final Object next() {
        // Walk from the head, wrapping around the end of the backing array.
        int pos = (RingBuffer.getHead(this.ring) + this.index) % RingBuffer.getItems(this.ring).length;
        // For example, a backing array of length 4 with head 3 and size 3 yields positions 3, 0
        // and 1.
        Object res = RingBuffer.getItems(this.ring)[pos];
        this.index++;
        return res;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
