/*
 * Draws SummaryListItem rows in a list, choosing a row layout from each item's type.
 * getItemViewType and getViewTypeCount tell the list which rows may share a recycled view. getView
 * routes each row to one builder per kind; the builder inflates its layout when no view is passed
 * in, then fills it from the item. The five price-like types share one layout and one builder,
 * which adds colour or background afterwards. Price-detail rows are built in code as a vertical
 * container holding one inflated line per fee.
 */
package com.raltafen.airportcarrental.ui.summary;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.model.ui.SummaryListItem;
import com.raltafen.airportcarrental.utils.TextUtils;
import com.raltafen.airportcarrental.utils.UiUtils;
import com.raltafen.api.cars.v1.PricedItem;

import java.util.ArrayList;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class PriceListAdapter extends ArrayAdapter<SummaryListItem> {

    private final LayoutInflater layoutInflater;

    public PriceListAdapter(Context context) {
        this(context, new ArrayList<>());
    }

    public PriceListAdapter(Context context, @NonNull ArrayList<SummaryListItem> data) {
        // -1 is passed as the layout resource because getView builds every row itself and never
        // uses ArrayAdapter's default row.
        super(context, -1, data);
        this.layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Gives each of the eleven item types its own number from 0 to 10. The list only hands a
     * recycled view to a row with the same number, so the casts in the builders hold. It also
     * means the colours, background, padding or strike-through that getItemView adds for one type
     * are not carried into rows of another type. An unmatched type falls back to 0.
     */
    @Override
    public int getItemViewType(int position) {
        SummaryListItem item = getItem(position);
        switch (item.getItemType()) {
            case HEADER:
                return 0;
            case HEADER2:
                return 1;
            case ITEM:
                return 2;
            case ITEM_GREEN:
                return 3;
            case ITEM_GREEN_BG:
                return 4;
            case ITEM_STRIKE_THRU:
                return 5;
            case ITEM_RED:
                return 6;
            case DISCLAIMER:
                return 7;
            case COUPON:
                return 8;
            case PRICE_DETAILS:
                return 9;
            case BENEFIT:
                return 10;
        }
        return 0;
    }

    /**
     * Must stay above the highest value getItemViewType returns (10), since the list uses these
     * numbers to index its recycled views.
     */
    @Override
    public int getViewTypeCount() {
        return 11;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView, when not null, came from a row of the same view type, so each builder
        // reuses it and only rebinds the content.
        SummaryListItem item = getItem(position);

        View v = convertView;
        switch (item.getItemType()) {

            case HEADER:
                v = getHeaderView(item, v, parent);
                break;
            case HEADER2:
                v = getHeader2View(item, v, parent);
                break;
            case ITEM:
            case ITEM_GREEN:
            case ITEM_GREEN_BG:
            case ITEM_STRIKE_THRU:
            case ITEM_RED:
                v = getItemView(item, v, parent);
                break;
            case DISCLAIMER:
                v = getDisclaimerView(item, v, parent);
                break;
            case COUPON:
                v = getCouponView(item, v, parent);
                break;
            case PRICE_DETAILS:
                v = getPriceDetailsView(item, v, parent);
                break;
            case BENEFIT:
                v = getBenefitView(item, v, parent);
                break;
        }

        return v;
    }

    /**
     * The benefit layout's root is itself a TextView; its text is the item's message description.
     */
    private View getBenefitView(SummaryListItem item, View v, ViewGroup parent) {
        final TextView textView;
        if (v == null) {
            v = layoutInflater.inflate(R.layout.list_summary_benefit, parent, false);
        }
        textView = (TextView) v;

        textView.setText(item.getMessage().getDescription());

        return v;
    }

    /**
     * The container is built in code on first use and cleared on every bind, so a recycled
     * container keeps no lines from earlier fees. One list_pricedetails_item line is then inflated
     * per fee.
     */
    private View getPriceDetailsView(SummaryListItem item, View v, ViewGroup parent) {
        if (v == null) {
            v = new LinearLayout(getContext());
            ((LinearLayout) v).setOrientation(LinearLayout.VERTICAL);
            v.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            v.setPadding(0, 0, 0, 0);
        }
        ((LinearLayout) v).removeAllViews();

        View p = null;

        for (PricedItem pricedItem : item.getFees()) {
            p = layoutInflater.inflate(R.layout.list_pricedetails_item, parent, false);

            // A calculation that differs from the formatted price goes on a second label line.
            // Example: description "Airport fee", calc "2 x 10.00" and price "20.00" give "Airport
            // fee\n2 x 10.00"; if calc were "20.00", only the description shows.
            if (!TextUtils.isEmpty(pricedItem.getCalc()) && !pricedItem.getPrice().getF().equals(pricedItem.getCalc())) {
                ((TextView) p.findViewById(R.id.txt_label)).setText(pricedItem.getDescription() + "\n" + pricedItem.getCalc());
            } else {
                ((TextView) p.findViewById(R.id.txt_label)).setText(pricedItem.getDescription());
            }

            ((TextView) p.findViewById(R.id.txt_price)).setText(pricedItem.getPrice().getF());

            ((LinearLayout) v).addView(p);
        }

        // p holds the last inflated line, whose divider is hidden so none trails the final fee.
        // With no fees, nothing is added and p stays null.
        if (p != null) {
            p.findViewById(R.id.divider).setVisibility(View.INVISIBLE);
        }
        return v;
    }

    /**
     * The headline and description are joined with an HTML line break and rendered as HTML.
     */
    private View getCouponView(SummaryListItem item, View v, ViewGroup parent) {
        if (v == null) {
            v = layoutInflater.inflate(R.layout.list_summary_coupon, parent, false);
        }
        HtmlTextView tv = v.findViewById(R.id.txt_label);
        tv.setHtml(item.getCoupon().getHeadline() + "<br>" + item.getCoupon().getDescription());


        return v;
    }

    /**
     * Header layouts are single TextViews; the text is the string resource id the item carries.
     */
    private View getHeaderView(SummaryListItem item, View v, ViewGroup parent) {
        final TextView textView;
        if (v == null) {
            v = layoutInflater.inflate(R.layout.list_summary_header, parent, false);
        }
        textView = (TextView) v;
        textView.setText(item.getResId());

        return v;
    }

    private View getHeader2View(SummaryListItem item, View v, ViewGroup parent) {
        final TextView textView;
        if (v == null) {
            v = layoutInflater.inflate(R.layout.list_summary_header2, parent, false);
        }
        textView = (TextView) v;
        textView.setText(item.getResId());

        return v;
    }

    /**
     * Disclaimer descriptions may contain HTML. An HtmlTextView renders it, while a plain TextView
     * gets the text with the markup removed through Html.fromHtml().toString().
     */
    private View getDisclaimerView(SummaryListItem item, View v, ViewGroup parent) {
        if (v == null) {
            v = layoutInflater.inflate(R.layout.list_summary_disclamer, parent, false);
        }


        // HtmlTextView is tested first because it is also a TextView and would otherwise take the
        // plain-text branch.
        if (v instanceof HtmlTextView) {
            ((HtmlTextView) v).setHtml(item.getMessage().getDescription());
        } else if (v instanceof TextView) {
            ((TextView) v).setText(Html.fromHtml(item.getMessage().getDescription()).toString());
        }


        // An item whose resource id is 2 is drawn in the alert colour.
        if (item.getResId() == 2) {
            ((TextView) v).setTextColor(ContextCompat.getColor(getContext(), R.color.alert_text));
        }

        return v;
    }

    /**
     * Fills the label and price from a priced item, or from the item's cancellation item when the
     * priced item is null. It then applies the style of the item's type.
     */
    private View getItemView(SummaryListItem item, View v, ViewGroup parent) {
        if (v == null) {
            v = layoutInflater.inflate(R.layout.list_summary_item, parent, false);
        }

        final TextView label = v.findViewById(R.id.txt_label);
        final TextView price = v.findViewById(R.id.txt_price);


        final PricedItem pricedItem = item.getPricedItem();
        // For cancellation items, the refundable string template wraps the description only when
        // the flag is Boolean.TRUE; false or null shows the bare description. The price is the
        // formatted value of the cancellation total.
        if (pricedItem != null) {
            label.setText(pricedItem.getDescription());
            price.setText(pricedItem.getPrice().getF());
        } else {
            //cancelation items

            if (Boolean.TRUE == item.getCancellationItem().getIs_refundable()) {
                label.setText(getContext().getString(R.string.item_refundable, item.getCancellationItem().getDescription()));
            } else {
                label.setText(item.getCancellationItem().getDescription());
            }
            price.setText(item.getCancellationItem().getTotal().getF());
        }
        switch (item.getItemType()) {
            case ITEM_GREEN:
                @ColorInt final int green = ContextCompat.getColor(getContext(), R.color.text_green);
                label.setTextColor(green);
                price.setTextColor(green);
                break;
            // Green-background rows get 16dp padding on every side and an 8dp bottom margin (dp16
            // / 2). Setting the margin relies on the row's layout params being
            // LinearLayout.LayoutParams.
            case ITEM_GREEN_BG:
                @ColorInt final int green_background = ContextCompat.getColor(getContext(), R.color.green_background);
                v.setBackgroundColor(green_background);
                int dp16 = UiUtils.dpToPx(16.0F);
                v.setPadding(dp16, dp16, dp16, dp16);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) v.getLayoutParams();
                params.setMargins(0, 0, 0, dp16 / 2);
                break;
            case ITEM_STRIKE_THRU:
                price.setTextColor(ContextCompat.getColor(getContext(), R.color.features_label));
                // OR-ing in the flag keeps any paint flags already set on the price text.
                price.setPaintFlags(price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                break;
            case ITEM_RED:
                @ColorInt final int red = ContextCompat.getColor(getContext(), R.color.alert_text);
                label.setTextColor(red);
                price.setTextColor(red);
                break;
        }

        return v;
    }
}
