/*
 * Binds each Phone to a row showing its label and first number. A divider is placed between rows
 * but not after the last one. Row taps are published on a subject that the fragment subscribes to.
 */
package com.raltafen.airportcarrental.ui.home.contactphones;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.adapter.ListAdapter;
import com.raltafen.api.cars.v1.settings.Phone;
import com.squareup.picasso.Picasso;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

public class PhonesAdapter extends ListAdapter<List<Phone>> {
    public final int row = 0;
    /**
     * A PublishSubject delivers only to observers subscribed at the time of emission, so taps made
     * before the fragment subscribes are lost.
     */
    private final PublishSubject<Phone> publishSubject = PublishSubject.create();

    @Inject
    public PhonesAdapter(Context context, Picasso picasso) {
        super(context, picasso);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_phone_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RowViewHolder rowViewHolder = (RowViewHolder) holder;
        final Phone phone = items.get(position);
        // Shows only the first number, the same index dialPhone dials; an empty number list would
        // throw here.
        String phoneNumber = phone.getNumbers().get(0);
        rowViewHolder.label.setText(phone.getLabel());
        rowViewHolder.phone.setText(phoneNumber);

        // Both branches are needed because holders are recycled: a row that was last and had its
        // divider hidden may be rebound mid-list. Visibility is set only when it actually differs.
        if (position == items.size() - 1) {
            if (rowViewHolder.divider.getVisibility() != View.GONE) {
                rowViewHolder.divider.setVisibility(View.GONE);
            }
        } else {
            if (rowViewHolder.divider.getVisibility() != View.VISIBLE) {
                rowViewHolder.divider.setVisibility(View.VISIBLE);
            }
        }

        // The listener is replaced on every bind so that a recycled row emits its current Phone,
        // not the one it was first bound to.
        rowViewHolder.listPhoneItem.setOnClickListener(view -> publishSubject.onNext(phone));
    }

    public PublishSubject<Phone> getPhoneObservable() {
        return publishSubject;
    }

    public static class RowViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout listPhoneItem;
        public View divider;
        public TextView label;
        public TextView phone;

        /**
         * View lookups run once per holder, not on every bind.
         */
        public RowViewHolder(View itemView) {
            super(itemView);
            listPhoneItem = itemView.findViewById(R.id.list_phone_item_constraint);
            divider = itemView.findViewById(R.id.divider);
            label = itemView.findViewById(R.id.txt_label);
            phone = itemView.findViewById(R.id.txt_phone);
        }
    }
}
