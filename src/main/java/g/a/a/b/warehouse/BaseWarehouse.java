/*
 * Supplies shared machinery for paged data sources: two listener sets, per-page reference counting
 * and a loading flag. Page storage, loading and unloading are left to subclasses through
 * setLoading, unloadPage and cancelLoad. Subclasses report changes through the notify methods,
 * which deliver to ItemRangeListeners such as adapters and to WarehouseObservers. Delivery happens
 * directly when the call is on the main thread; otherwise it is posted to a main-looper Handler.
 * addReference keeps a page alive, and removeReference calls unloadPage once the page's last
 * reference goes. load marks the warehouse as in progress, and notifyChanged clears that flag
 * again.
 */
package g.a.a.b.warehouse;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TimerTask;

import g.a.a.b.a.listener.ItemRangeListener;

public abstract class BaseWarehouse<T> implements Warehouse<T> {

    public static final int NO_PAGE = -1;

    /**
     * The add and remove methods hold this object's lock while changing these sets; as HashSets,
     * they give no delivery order, and adding the same listener twice has no effect.
     */
    protected final Set<ItemRangeListener> pageListeners = new HashSet<>();
    protected final Set<WarehouseObserver> observers = new HashSet<>();
    /**
     * Page numbers currently referenced; how many references each page holds is kept in
     * referenceCounts.
     */
    protected final Set<Integer> references = new HashSet<>();
    private final Map<Integer, Integer> referenceCounts = new HashMap<>();

    /**
     * Set by load and cleared by notifyChanged; load reads it to decide whether to cancel first,
     * and loadIfNeeded reads it to decide whether to start.
     */
    private boolean inProgress = false;
    private int nextPage = 0;

    /**
     * Created on the main looper, so tasks posted through it run on the main thread.
     */
    protected Handler handler = new Handler(Looper.getMainLooper());

    public boolean isInProgress() {
        return inProgress;
    }

    public void setInProgress(boolean value) {
        this.inProgress = value;
    }

    @Override
    public synchronized void addPageListener(ItemRangeListener listener) {
        pageListeners.add(listener);
    }

    @Override
    public synchronized void removePageListener(ItemRangeListener listener) {
        pageListeners.remove(listener);
    }

    @Override
    public synchronized void addObserver(WarehouseObserver observer) {
        checkReferenced(observer);
        observers.add(observer);
    }

    @Override
    public synchronized void removeObserver(WarehouseObserver observer) {
        observers.remove(observer);
    }

    /**
     * Counts references per page number, so a page stays referenced until its last reference is
     * removed.
     */
    @Override
    public void addReference(PageReference reference) {
        int page = reference.getPage();
        Integer count = referenceCounts.get(page);
        referenceCounts.put(page, count == null ? 1 : count + 1);
        references.add(page);
    }

    @Override
    public void removeReference(PageReference reference) {
        // Unloads the page being removed once no reference to that page remains.
        int page = reference.getPage();
        Integer count = referenceCounts.get(page);
        // Example: with two references to page 3, the first call drops the count to 1 and the
        // second unloads page 3; a page with no recorded count is also unloaded.
        if(count != null && count > 1) {
            referenceCounts.put(page, count - 1);
        } else {
            referenceCounts.remove(page);
            references.remove(page);
            unloadPage(page);
        }
    }


    /**
     * Delivery is synchronous on the main thread. From any other thread it is posted, and the task
     * reads pageListeners when it runs, so listeners added or removed in the meantime decide who
     * receives it. TimerTask serves here only as a Runnable.
     */
    protected synchronized void notifyPageInserted(final int page) {
        if(Looper.myLooper() == Looper.getMainLooper()) {
            for (ItemRangeListener listener : pageListeners) {
                listener.itemInserted(page);
            }
        } else {
            handler.post(new TimerTask() {
                @Override
                public void run() {
                    for (ItemRangeListener listener : pageListeners) {
                        listener.itemInserted(page);
                    }
                }
            });
        }
    }

    protected synchronized void notifyRangeInserted(final int positionStart, final int itemCount) {
        if(Looper.myLooper() == Looper.getMainLooper()) {
            for (ItemRangeListener listener : pageListeners) {
                listener.rangeInserted(positionStart, itemCount);
            }
        } else {
            handler.post(new TimerTask() {
                @Override
                public void run() {
                    for (ItemRangeListener listener : pageListeners) {
                        listener.rangeInserted(positionStart, itemCount);
                    }
                }
            });
        }
    }

    protected synchronized void notifyItemChanged(final int position) {
        if(Looper.myLooper() == Looper.getMainLooper()) {
            for (ItemRangeListener listener : pageListeners) {
                listener.itemChanged(position);
            }
        } else {
            handler.post(new TimerTask() {
                @Override
                public void run() {
                    for (ItemRangeListener listener : pageListeners) {
                        listener.itemChanged(position);
                    }
                }
            });
        }
    }

    protected synchronized void notifyRangeChanged(final int positionStart, final int itemCount) {
        if(Looper.myLooper() == Looper.getMainLooper()) {
            for (ItemRangeListener listener : pageListeners) {
                listener.rangeChanged(positionStart, itemCount);
            }
        } else {
            handler.post(new TimerTask() {
                @Override
                public void run() {
                    for (ItemRangeListener listener : pageListeners) {
                        listener.rangeChanged(positionStart, itemCount);
                    }
                }
            });
        }
    }

    protected synchronized void notifyRangeRemoved(final int positionStart, final int itemCount) {
        if(Looper.myLooper() == Looper.getMainLooper()) {
            for (ItemRangeListener listener : pageListeners) {
                listener.rangeRemoved(positionStart, itemCount);
            }
        } else {
            handler.post(new TimerTask() {
                @Override
                public void run() {
                    for (ItemRangeListener listener : pageListeners) {
                        listener.rangeRemoved(positionStart, itemCount);
                    }
                }
            });
        }
    }

    /**
     * Reports a replacement of the whole range starting at position 0. When both counts are zero,
     * the first branch sends an insert of zero items; equal counts send one change covering every
     * position.
     */
    protected synchronized void notifyRangeSwapped(int oldCount, int newCount) {
        if(oldCount == 0) {
            notifyRangeInserted(0, newCount);
        } else if (newCount == 0) {
            notifyRangeRemoved(0, oldCount);
        } else if (oldCount > newCount) {
            // Example: oldCount 10, newCount 4 sends change(0, 4) and then remove(4, 6).
            notifyRangeChanged(0, newCount);
            notifyRangeRemoved(newCount, oldCount - newCount);
        } else if (newCount > oldCount) {
            // Example: oldCount 4, newCount 10 sends change(0, 4) and then insert(4, 6).
            notifyRangeChanged(0, oldCount);
            notifyRangeInserted(oldCount, newCount - oldCount);
        } else {
            notifyRangeChanged(0, newCount);
        }
    }

    private void checkReferenced(Object o) {
        // the result of the lookup is not acted upon
        if (!references.contains(o.hashCode())) {
        }
    }

    protected void stopLoading() {
        setLoading(false);
    }

    protected void startLoading() {
        setLoading(true);
    }

    @Override
    public void load() {
        // A load already running is cancelled through the subclass before the flag is set again.
        if(isInProgress()) {
            cancelLoad();
        }
        setInProgress(true);
        // setLoading(false) is posted, so it runs later on the main thread rather than inside
        // load.
        handler.post(new TimerTask() {
            @Override
            public void run() {
                stopLoading();
            }
        });
    }

    @Override
    public void loadIfNeeded() {
        // setLoading(true) is posted only for a non-empty warehouse with no load in progress;
        // otherwise nothing happens.
        if(!isEmpty() && !isInProgress())
            handler.post(new TimerTask() {
                @Override
                public void run() {
                    startLoading();
                }
            });
    }

    public synchronized void notifyChanged() {
        if(Looper.myLooper() == Looper.getMainLooper()) {
            for (WarehouseObserver observer : observers) {
                observer.onChanged(BaseWarehouse.this);
            }
        } else {
            handler.post(new TimerTask() {
                @Override
                public void run() {
                    for (WarehouseObserver observer : observers) {
                        observer.onChanged(BaseWarehouse.this);
                    }
                }
            });
        }

        // The flag is cleared right away on the calling thread, so off the main thread it can
        // already be false before the posted observer calls run.
        setInProgress(false);
    }

    /**
     * Subclass hooks: setLoading receives true through startLoading and false through stopLoading,
     * and cancelLoad runs when load finds a load in progress.
     */
    protected abstract void setLoading(boolean isLoading);
    /**
     * Called by removeReference when the last reference to a page is released.
     */
    protected abstract void unloadPage(int page);
    protected abstract void cancelLoad();

    @Override
    public String toString() {
        // The labels do not match the field names: mAdapters prints pageListeners and mListeners
        // prints observers.
        return "BaseWarehouse{" +
                "mAdapters=" + pageListeners +
                ", mInProgress=" + inProgress +
                ", mListeners=" + observers +
                ", mNextPage=" + nextPage +
                ", mReferences=" + references +
                '}';
    }
}
