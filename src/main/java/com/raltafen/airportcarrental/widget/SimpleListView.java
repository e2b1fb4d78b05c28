/*
 * Lays out one child view per adapter item in this LinearLayout, without scrolling or view
 * recycling. setAdapter registers an observer on the new adapter, and each onChanged rebuilds
 * every child from scratch.
 */
package com.raltafen.airportcarrental.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import timber.log.Timber;

public class SimpleListView extends LinearLayout {

	private AdapterDataSetObserver dataSetObserver;

	private ListAdapter listAdapter;

	public SimpleListView(Context context) {
		super(context);
	}

	public SimpleListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Detaches from the old adapter so it stops driving this view. The new adapter must be
	 * non-null, because it is registered right away.
	 */
	public void setAdapter(ListAdapter adapter) {
		if (this.dataSetObserver != null && this.listAdapter != null) {
			this.listAdapter.unregisterDataSetObserver(this.dataSetObserver);
		}
		this.listAdapter = adapter;
		this.dataSetObserver = new AdapterDataSetObserver();
		this.listAdapter.registerDataSetObserver(dataSetObserver);
		displayListItems();
	}

	private void displayListItems() {
		if (listAdapter == null)
			return;
		if (listAdapter.isEmpty()) {
			if (getChildCount() > 0) {
				removeAllViews();
				requestLayout();
			}
		} else {
			if (getChildCount() > 0)
				removeAllViews();
			for (int i = 0; i < listAdapter.getCount(); i++) {
				// A null convertView means the adapter builds each item view anew.
				addView(listAdapter.getView(i, null, this));
			}
			requestLayout();
		}
	}


	private class AdapterDataSetObserver extends DataSetObserver {
		@Override
		public void onChanged() {
			Timber.d("SimpleListView.dataSetObserver.onChanged");
			displayListItems();
		}

		@Override
		public void onInvalidated() {
			// Only logs; the current children stay as they are.
			Timber.d("SimpleListView.dataSetObserver.onInvalidated");
		}
	}
}
