/*
 * Turns lenient Gson JSON into Price objects and checks the rows PriceHelper builds from them,
 * each reduced by rows() to a "TYPE text" string so that whole lists can be compared in order. The
 * price test covers where each disclaimer type lands and which totals row gets the green
 * background. The policy test covers the discount, warning, coverage and benefit rows. The last
 * test renders the fees row through PriceListAdapter under Robolectric and reads its child views.
 * The JSON constants are shared pieces spliced into each test price.
 */
package com.raltafen.airportcarrental.ui.summary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.model.ui.SummaryListItem;
import com.raltafen.api.cars.v1.Extra;
import com.raltafen.api.cars.v1.PricedItem;
import com.raltafen.api.cars.v1.responseCart.Price;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** The rows of the summary's price and policy lists, and how the fee rows are written. */
@RunWith(RobolectricTestRunner.class)
public class PriceHelperTest {

    private static final String TOTAL = "{description:'Total',price:{f:'AUD 100.00'}}";
    private static final String NOW = "{description:'Pay now',price:{f:'AUD 60.00'}}";
    private static final String LATER = "{description:'Pay at pick-up',price:{f:'AUD 40.00'}}";
    /**
     * One disclaimer of each type: the expected lists put bond, deposit and creditcardfee under
     * the totals and isolate after the counter fees, and insurance_warning and insurance appear
     * only in the policy list.
     */
    private static final String DISCLAIMERS = "disclaimers:[{type:'bond',description:'Bond'},{type:'isolate',description:'Isolate'},"
            + "{type:'insurance',description:'Covered'},{type:'deposit',description:'Deposit'},"
            + "{type:'insurance_warning',description:'Warning'},{type:'creditcardfee',description:'Card fee'}]";

    private static Price price(String json) {
        return new Gson().fromJson(json, Price.class);
    }

    /**
     * A null part leaves its key out of the JSON, so a test can build totals with both parts due,
     * one part or neither.
     */
    private static String totals(String now, String later) {
        return "totals:{grand_total:" + TOTAL + (now == null ? "" : ",payable_on_confirmation:" + now)
                + (later == null ? "" : ",payable_on_arrival:" + later) + "}";
    }

    /** Each row as its type and what it shows. */
    private static List<String> rows(List<SummaryListItem> items) {
        List<String> rows = new ArrayList<>();
        for (SummaryListItem item : items) {
            // A row shows the first of these fields that is set, checked in this order. A fees row
            // joins its fee descriptions with "+", and a row with none of them is read as the
            // string resource that getResId names.
            String what = item.getPricedItem() != null ? item.getPricedItem().getDescription()
                    : item.getMessage() != null ? item.getMessage().getDescription()
                    : item.getFees() != null ? item.getFees().stream().map(PricedItem::getDescription).collect(Collectors.joining("+"))
                    : item.getCoupon() != null ? item.getCoupon().getHeadline()
                    : RuntimeEnvironment.getApplication().getString(item.getResId());
            rows.add(item.getItemType() + " " + what);
        }
        return rows;
    }

    @Test
    public void priceListShowsTotalsFeesAndTheRightDisclaimers() {
        Price full = price("{fees_included:[{description:'Rental'}],fees_excluded:[{description:'GPS'}],"
                + totals(NOW, LATER) + "," + DISCLAIMERS + ",coupon:{headline:'Coupon SAVE10'}}");
        // With both parts due, only the later part gets the green background. The counter fees
        // follow their own header, the isolate note comes after them, and the coupon closes the
        // list.
        assertEquals(List.of("HEADER Price details", "ITEM Total", "PRICE_DETAILS Rental", "ITEM_GREEN Pay now",
                        "ITEM_GREEN_BG Pay at pick-up", "DISCLAIMER Bond", "DISCLAIMER Deposit", "DISCLAIMER Card fee",
                        "HEADER2 Additional fees (pay at counter)", "PRICE_DETAILS GPS", "DISCLAIMER Isolate",
                        "COUPON Coupon SAVE10"),
                rows(new PriceHelper(full).getSummaryListItems()));
        // This price has no policy fields, and hasPolicy is false for it.
        assertFalse(new PriceHelper(full).hasPolicy());

        // One green-background row always closes the totals: the one part due, else the grand total.
        // Without fees at the counter their header and the "isolate" notes are left out.
        assertEquals(List.of("HEADER Price details", "ITEM Total", "PRICE_DETAILS Rental", "ITEM_GREEN_BG Pay at pick-up",
                "DISCLAIMER Bond", "DISCLAIMER Deposit", "DISCLAIMER Card fee"),
                rows(new PriceHelper(price("{fees_included:[{description:'Rental'}],fees_excluded:[],"
                        + totals(null, LATER) + "," + DISCLAIMERS + "}")).getSummaryListItems()));
        // Index 3 is the closing totals row: the header, the total and the fees row still come
        // first when fees_included is empty.
        assertEquals("ITEM_GREEN_BG Pay now", rows(new PriceHelper(price("{fees_included:[]," + totals(NOW, null)
                + ",disclaimers:[]}")).getSummaryListItems()).get(3));
        // With neither part due, the grand total itself is repeated as the green-background row.
        assertEquals("ITEM_GREEN_BG Total", rows(new PriceHelper(price("{fees_included:[]," + totals(null, null)
                + ",disclaimers:[]}")).getSummaryListItems()).get(3));
    }

    @Test
    public void policyListShowsTheDiscountTotalNotesAndBenefits() {
        String policy = "{description:'Protection',price:{f:'AUD 20.00'}}";
        // Having both pre_discount and post_discount makes the policy price a struck-through
        // "before" row followed by a red row.
        Price discounted = price("{fees_policy:[{description:'Protection, 7 days'}]," + totals(NOW, null) + "," + DISCLAIMERS
                + ",policy_totals:{pre_discount:{description:'Before'},post_discount:" + policy
                + ",policy_total:{description:'Total with protection'}}}");
        Extra extra = new Gson().fromJson("{benefits:['Zero excess','Roadside help']}", Extra.class);
        List<SummaryListItem> items = new PriceHelper(discounted).getPolicySummaryListItems(extra);
        assertTrue(new PriceHelper(discounted).hasPolicy());
        assertEquals(List.of("DISCLAIMER Warning", "HEADER Your selected policy", "ITEM_STRIKE_THRU Before",
                "ITEM_RED Protection", "PRICE_DETAILS Protection, 7 days", "ITEM_GREEN_BG Total with protection",
                "DISCLAIMER Covered", "BENEFIT Zero excess", "BENEFIT Roadside help"), rows(items));
        // The warning row carries the disclaimer as its message and MESSAGE_RED as its resource
        // id.
        assertEquals(SummaryListItem.MESSAGE_RED, items.get(0).getResId());

        // Without a discount the price is a plain row; no policy fees and no extra give no rows.
        Price plain = price("{" + totals(NOW, null) + ",disclaimers:[],policy_totals:{post_discount:" + policy
                + ",policy_total:{description:'Total with protection'}}}");
        // A null extra adds no benefit rows, and empty disclaimers give neither the warning row
        // nor the coverage row.
        assertEquals(List.of("HEADER Your selected policy", "ITEM Protection", "ITEM_GREEN_BG Total with protection"),
                rows(new PriceHelper(plain).getPolicySummaryListItems(null)));
    }

    @Test
    public void feeRowsAddTheCalculationOnlyWhenItSaysMore() {
        // Rental's calc differs from its price, the one-way fee's calc equals its price, and Tax
        // has no calc, so only Rental should show the calculation on a second line.
        Price price = price("{fees_included:[{description:'Rental',calc:'7 x AUD 52.20',price:{f:'AUD 365.40'}},"
                + "{description:'One-way fee',calc:'AUD 25.00',price:{f:'AUD 25.00'}},{description:'Tax',price:{f:'AUD 9.00'}}],"
                + totals(NOW, null) + ",disclaimers:[]}");
        PriceListAdapter adapter = new PriceListAdapter(RuntimeEnvironment.getApplication(),
                new PriceHelper(price).getSummaryListItems());
        // Position 2 is the fees row, after the header and the total. The adapter renders it as a
        // LinearLayout with one child per fee, and the new parent only gives getView a container.
        LinearLayout fees = (LinearLayout) adapter.getView(2, null, new LinearLayout(RuntimeEnvironment.getApplication()));

        List<String> labels = new ArrayList<>();
        for (int i = 0; i < fees.getChildCount(); i++) {
            View row = fees.getChildAt(i);
            // Label and price are joined with " = " so that each child reads as one string.
            labels.add(((TextView) row.findViewById(R.id.txt_label)).getText() + " = "
                    + ((TextView) row.findViewById(R.id.txt_price)).getText());
        }
        assertEquals(List.of("Rental\n7 x AUD 52.20 = AUD 365.40", "One-way fee = AUD 25.00", "Tax = AUD 9.00"), labels);
        // The last row hides its divider.
        assertEquals(View.VISIBLE, fees.getChildAt(1).findViewById(R.id.divider).getVisibility());
        // INVISIBLE rather than GONE, so the last row keeps the divider's space in its layout.
        assertEquals(View.INVISIBLE, fees.getChildAt(2).findViewById(R.id.divider).getVisibility());
    }
}
