/*
 * Turns a Fees response into the ordered rows of the cancellation policy summary. The rows come in
 * this order: a header, the disclaimers of type "statement", each transaction, the cancellation
 * item, the total on a green background, and finally the "notice" disclaimers. Null transactions,
 * a null cancellation and a null total are skipped. Disclaimers are filtered twice by their type
 * string, so messages of any other type never appear.
 */
package com.raltafen.airportcarrental.ui.cancellation;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.model.ui.SummaryListItem;
import com.raltafen.api.cars.v1.CancellationItem;
import com.raltafen.api.cars.v1.Message;
import com.raltafen.api.cars.v1.responseCancellationFees.Fees;
import com.raltafen.utils.Lists;

import java.util.ArrayList;
import java.util.List;

public class CancellationHelper {
    final Fees fees;

    public CancellationHelper(Fees f) {
        fees = f;
    }

    public ArrayList<SummaryListItem> getCancellationPolicySummaryListItems() {
        // The capacity of 10 is only a sizing hint, and the list grows past it when there are more
        // rows.
        ArrayList<SummaryListItem> res = new ArrayList<>(10);

        res.add(SummaryListItem.createHeader(R.string.cancellation_policy));

        List<Message> messageList = fees.getDisclaimers();

        for (Message msg : Lists.filter(messageList, s -> "statement".equals(s.getType()))) {
            res.add(SummaryListItem.createMessage(msg));
        }

        if (fees.getTransactions() != null) {
            for (CancellationItem item : fees.getTransactions()) {
                res.add(SummaryListItem.createItem(item));
            }
        }
        if (fees.getCancellation() != null)
            res.add(SummaryListItem.createItem(fees.getCancellation()));

        if (fees.getTotal() != null)
            res.add(SummaryListItem.createItemGreenBG(fees.getTotal()));

        for (Message msg : Lists.filter(messageList, s -> "notice".equals(s.getType()))) {
            res.add(SummaryListItem.createMessage(msg));
        }

        return res;
    }
}
