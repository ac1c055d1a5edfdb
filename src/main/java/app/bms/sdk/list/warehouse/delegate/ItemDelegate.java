/*
 * Contract a renderer fulfils for a warehouse-backed list: matches claims a position,
 * createViewHolder inflates a holder, bindViewHolder fills it from the warehouse at that position,
 * and unbindViewHolder releases it.
 */
package app.bms.sdk.list.warehouse.delegate;

import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import g.a.a.b.warehouse.Warehouse;

/**
 * Renders the warehouse items it matches; parcelable so a fragment can keep it in its arguments.
 */
public interface ItemDelegate<T> extends Parcelable {
    RecyclerView.ViewHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup);

    void bindViewHolder(RecyclerView.ViewHolder viewHolder, Warehouse<T> warehouse, int position);

    boolean matches(Warehouse<T> warehouse, int position);

    void unbindViewHolder(RecyclerView.ViewHolder viewHolder, int position);
}
