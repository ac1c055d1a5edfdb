/*
 * Keeps items in first-in, first-out order: enqueue adds at the tail, and dequeue removes from the
 * head, returning null when empty.
 */
package com.galririo.common;

import java.util.LinkedList;

/**
 * Queue data structure
 */

public class AdQueue<E> {
    private LinkedList<E> items = new LinkedList<>();
    public void enqueue(E item) {
        items.addLast(item);
    }
    public E dequeue() {
        return items.poll();
    }
    public int size() {
        return items.size();
    }
}
