/*
 * Shows each ContentParagraph as a row with its title and reports row taps through a
 * PublishSubject, which it exposes as an Observable. Rows are inflated once and then reused. Each
 * bind replaces the click listener, so a tap emits the paragraph currently shown in that row.
 */
package com.raltafen.airportcarrental.ui.home.about;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.raltafen.airportcarrental.R;
import com.raltafen.api.cars.v1.ContentParagraph;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class AboutSectionsListAdapter extends ArrayAdapter<com.raltafen.api.cars.v1.ContentParagraph> {
    /**
     * Taps made while nothing is subscribed are not kept and never reach later subscribers.
     */
    private final PublishSubject<ContentParagraph> publishSubject = PublishSubject.create();

    public AboutSectionsListAdapter(Context context, List<ContentParagraph> contentParagraphs) {
        // The row resource is 0 because getView inflates list_aboutus_item itself.
        super(context, 0, contentParagraphs);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.list_aboutus_item, parent, false);
        } else {
            // Removes the reused row's old listener before it is bound to a new position.
            view.setOnClickListener(null);
        }

        final ContentParagraph contentParagraph = getItem(position);

        TextView titleView = view.findViewById(R.id.txt_label);
        titleView.setText(contentParagraph.getTitle());

        view.setOnClickListener(v-> publishSubject.onNext(contentParagraph));

        return view;
    }

    /**
     * The subject is returned directly, so subscribers receive every later tap.
     */
    public Observable<ContentParagraph> geContentParagraphObservable(){
        return publishSubject;
    }
}
