/*
 * RecyclerView adapter that lists FAQ categories by title and turns row taps into a stream of the
 * tapped category. Rows come from the inherited items list. Each bind hides the divider on the
 * last row, shows it on the others, and wires the row so a tap pushes its category into the shared
 * PublishSubject that getCategoriesObservable returns.
 */
package com.raltafen.airportcarrental.ui.home.faq;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.adapter.ListAdapter;
import com.raltafen.api.cars.v1.FAQCategory;
import com.squareup.picasso.Picasso;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

public class FaqCategoriesAdapter extends ListAdapter<List<FAQCategory>> {
    public final int row;
    /**
     * A PublishSubject replays nothing, so taps made before anyone subscribes are dropped.
     */
    private final PublishSubject<FAQCategory> publishSubject = PublishSubject.create();

    @Inject
    public FaqCategoriesAdapter(Context context, Picasso picasso) {
        super(context, picasso);
        row = 0;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_faq_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RowViewHolder faqHolder = (RowViewHolder) holder;
        final FAQCategory faqCategory = items.get(position);
        faqHolder.category.setText(faqCategory.getTitle());
        // With 3 items, position 2 hides the divider while positions 0 and 1 show it. Both
        // branches set visibility because a recycled holder keeps the visibility from its previous
        // position.
        if (position == items.size() - 1) {
            if (faqHolder.divider.getVisibility() != View.GONE) {
                faqHolder.divider.setVisibility(View.GONE);
            }
        } else {
            if (faqHolder.divider.getVisibility() != View.VISIBLE) {
                faqHolder.divider.setVisibility(View.VISIBLE);
            }
        }

        // The listener is replaced on every bind, so a recycled row emits the category now bound
        // to it, captured in faqCategory.
        faqHolder.listFaqItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                publishSubject.onNext(faqCategory);
            }
        });
    }

    public Observable<FAQCategory> getCategoriesObservable() {
        return publishSubject;
    }

    public static class RowViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout listFaqItem;
        public View divider;
        public TextView category;

        public RowViewHolder(View view) {
            super(view);

            // Views are looked up once per holder, not on every bind.
            listFaqItem = view.findViewById(R.id.list_faq_item_constraint);
            divider = view.findViewById(R.id.divider);
            category = view.findViewById(R.id.txt_label);
        }
    }
}
