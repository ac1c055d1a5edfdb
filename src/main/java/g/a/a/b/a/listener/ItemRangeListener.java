/*
 * Receives change notifications by position, for single items and for ranges given as a start plus
 * a count.
 */
package g.a.a.b.a.listener;

public interface ItemRangeListener {
    void itemInserted(int position);

    void rangeChanged(int positionStart, int itemCount);

    void itemChanged(int position);

    void rangeInserted(int positionStart, int itemCount);

    void rangeRemoved(int positionStart, int itemCount);
}
