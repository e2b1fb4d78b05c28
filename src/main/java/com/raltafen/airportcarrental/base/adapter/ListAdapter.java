package com.raltafen.airportcarrental.base.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * RecyclerView adapter over one list of items. T is the list type, e.g. List&lt;Phone&gt;.
 * Subclasses create and bind the rows; callers set the items and notify the change themselves.
 */
public abstract class ListAdapter<T extends List<?>> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected T items;

    /**
     * Subclasses keep what they need of context and picasso themselves.
     */
    public ListAdapter(Context context, Picasso picasso) {
    }

    /**
     * Keeps the given list itself, so later changes to it show after a notify.
     */
    public void setItems(T items) {
        this.items = items;
    }

    public T getItems() {
        return items;
    }

    /**
     * No rows until items are set.
     */
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
