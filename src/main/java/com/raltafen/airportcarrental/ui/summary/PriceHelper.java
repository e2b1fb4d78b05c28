/*
 * Turns a cart Price into ordered SummaryListItem rows for the summary screen's two lists.
 * getSummaryListItems builds the price breakdown. getPolicySummaryListItems builds the policy
 * block; it reads the policy totals without a null check, so callers test hasPolicy first. Both
 * methods pick disclaimers from the same getDisclaimers list by their type string, so a disclaimer
 * appears in whichever list's filter names its type, and in neither if no filter does. The helper
 * only reads the Price it was given.
 */
package com.raltafen.airportcarrental.ui.summary;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.model.ui.SummaryListItem;
import com.raltafen.api.cars.v1.Extra;
import com.raltafen.api.cars.v1.Message;
import com.raltafen.api.cars.v1.PricedItem;
import com.raltafen.api.cars.v1.responseCart.PolicyTotals;
import com.raltafen.api.cars.v1.responseCart.Price;
import com.raltafen.api.cars.v1.responseCart.Totals;
import com.raltafen.utils.Lists;

import java.util.ArrayList;

public class PriceHelper {

    final Price price;

    public PriceHelper(Price price) {
        this.price = price;
    }

    public boolean hasPolicy() {
        return price.getPolicy_totals() != null;
    }

    /**
     * Row order: "insurance_warning" disclaimers, header, policy price, policy fee details, policy
     * total, "insurance" disclaimers, benefits. Precondition: hasPolicy() is true, since the
     * policy totals are used without a null check.
     */
    public ArrayList<SummaryListItem> getPolicySummaryListItems(Extra extra) {
        final PolicyTotals policy_totals = price.getPolicy_totals();
        final ArrayList<SummaryListItem> lst = new ArrayList<>(10);

        for (Message message : Lists.filter(price.getDisclaimers(), (item) -> "insurance_warning".equals(item.getType()))) {
            lst.add(SummaryListItem.createMessageColor(message, 2));
        }

        lst.add(SummaryListItem.createHeader(R.string.your_selected_policy));


        PricedItem pre_discount = policy_totals.getPre_discount();
        PricedItem post_discount = policy_totals.getPost_discount();

        // With a pre-discount price, the old amount is struck through and the discounted one
        // follows in red. Without it, only the post-discount price shows, as a plain row.
        if (pre_discount != null) {
            lst.add(SummaryListItem.createItemStrikeThru(pre_discount));
            lst.add(SummaryListItem.createItemRed(post_discount));
        } else {
            lst.add(SummaryListItem.createItem(post_discount));
        }

        // Policy fee details are skipped when the list is null or empty, so no empty details block
        // is drawn.
        if (price.getFees_policy() != null && !price.getFees_policy().isEmpty()) {
            lst.add(SummaryListItem.createPriceDetails(price.getFees_policy()));
        }


        lst.add(SummaryListItem.createItemGreenBG(policy_totals.getPolicy_total()));

        for (Message message : Lists.filter(price.getDisclaimers(), (item) -> "insurance".equals(item.getType()))) {
            lst.add(SummaryListItem.createMessage(message));
        }

        // Benefit rows need a non-null extra with a non-empty benefits list. SummaryActivity
        // passes null, so it gets none.
        if (extra != null && !extra.getBenefits().isEmpty()) {
            for (String d : extra.getBenefits()) {
                lst.add(SummaryListItem.createBenefit(d));
            }
        }

        return lst;
    }

    /**
     * Row order: header, grand total, included fees, amount(s) to pay, payment disclaimers,
     * excluded fees with their "isolate" notes, coupon. Included fees are added without the null
     * or empty check used for excluded fees.
     */
    public ArrayList<SummaryListItem> getSummaryListItems() {

        final ArrayList<SummaryListItem> lst = new ArrayList<>(10);

        lst.add(SummaryListItem.createHeader(R.string.price_details));


        final Totals totals = price.getTotals();
        lst.add(SummaryListItem.createItem(totals.getGrand_total()));

        lst.add(SummaryListItem.createPriceDetails(price.getFees_included()));

        PricedItem payable_on_arrival = totals.getPayable_on_arrival();
        PricedItem payable_on_confirmation = totals.getPayable_on_confirmation();
        // Chooses the highlighted payment rows. If both parts are present, the confirmation amount
        // shows in green text, then the arrival amount on a green background. If only one part is
        // present, only that one shows, on green. If neither is present, the grand total is
        // repeated on green.
        if (payable_on_arrival != null && payable_on_confirmation != null) {
            lst.add(SummaryListItem.createItemGreen(payable_on_confirmation));
            lst.add(SummaryListItem.createItemGreenBG(payable_on_arrival));
        } else if (payable_on_arrival != null) {
            lst.add(SummaryListItem.createItemGreenBG(payable_on_arrival));
        } else if (payable_on_confirmation != null) {
            lst.add(SummaryListItem.createItemGreenBG(payable_on_confirmation));
        } else {
            lst.add(SummaryListItem.createItemGreenBG(totals.getGrand_total()));
        }

        for (Message message : Lists.filter(price.getDisclaimers(), (item) -> "billing".equals(item.getType())
                || "bond".equals(item.getType())
                || "currency".equals(item.getType())
                || "deposit".equals(item.getType())
                || "creditcardfee".equals(item.getType()))
                ) {

            lst.add(SummaryListItem.createMessage(message));
        }
        // The counter-fees heading, the fee rows and the "isolate" disclaimers appear together,
        // and only when excluded fees exist; otherwise "isolate" messages are not shown in this
        // list.
        if (price.getFees_excluded() != null && !price.getFees_excluded().isEmpty()) {
            lst.add(SummaryListItem.createHeader2(R.string.additinal_fees_pay_at_counter));
            lst.add(SummaryListItem.createPriceDetails(price.getFees_excluded()));



            for (Message message : Lists.filter(price.getDisclaimers(), (item) -> "isolate".equals(item.getType()))
                    ) {

                lst.add(SummaryListItem.createMessage(message));
            }
        }


        // The coupon row comes last, and only when the price carries one.
        if (price.getCoupon() != null) {
            lst.add(SummaryListItem.createCoupon(price.getCoupon()));
        }

        return lst;
    }
}
