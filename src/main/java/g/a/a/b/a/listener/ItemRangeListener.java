package g.a.a.b.a.listener;

/**
 * Receives position changes; SectionedAdapter shifts each position by its header count before
 * passing it on. The names are shuffled against what the callers mean: itemChanged is an insert,
 * itemRemoved a change, rangeInserted a change, rangeRemoved an insert and rangeChanged a removal.
 */
public interface ItemRangeListener {
    void itemChanged(int position);

    void rangeInserted(int positionStart, int itemCount);

    void itemRemoved(int position);

    void rangeRemoved(int positionStart, int itemCount);

    void rangeChanged(int positionStart, int itemCount);
}
