/*
 * Renders a list of FAQ questions, one row per ContentParagraph, with the title as plain text and
 * the content as HTML. All rows use one layout and one holder type. The holder looks up its views
 * once at creation, so binding only sets text.
 */
package com.raltafen.airportcarrental.ui.home.faqcategory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.adapter.ListAdapter;
import com.raltafen.api.cars.v1.ContentParagraph;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class FaqQuestionsAdapter extends ListAdapter<List<ContentParagraph>> {

    public final int row = 0;

    @Inject
    public FaqQuestionsAdapter(Context context, Picasso picasso) {
        super(context, picasso);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, because the RecyclerView attaches row views itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_faq_question, parent, false);
        return new FaqQuestionsAdapterHolders.RowItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast always succeeds because onCreateViewHolder creates only this holder type.
            final FaqQuestionsAdapterHolders.RowItemViewHolder rowItemViewHolder = (FaqQuestionsAdapterHolders.RowItemViewHolder)holder;
            ContentParagraph contentParagraph = items.get(position);
            rowItemViewHolder.title.setText(contentParagraph.getTitle());
            // setHtml treats the content string as HTML markup, so tags in it become formatting
            // rather than literal text.
            rowItemViewHolder.content.setHtml(contentParagraph.getContent());
    }

    public static class FaqQuestionsAdapterHolders {
        public static class RowItemViewHolder extends RecyclerView.ViewHolder {
            public View divider;
            public TextView title;
            public HtmlTextView content;
            public RowItemViewHolder(View view) {
                super(view);
                divider = view.findViewById(R.id.divider);
                title = view.findViewById(R.id.txt_title);
                content = view.findViewById(R.id.txt_content);
            }
        }
    }
}
