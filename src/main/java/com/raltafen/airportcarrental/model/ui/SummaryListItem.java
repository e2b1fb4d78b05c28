/*
 * Row model for a price summary list. Each static factory picks an item type and fills only the
 * payload that type needs, such as a priced item, cancellation item, message, coupon or fee list,
 * and leaves the rest null. A renderer therefore reads the payload that matches getItemType. resId
 * serves three purposes: a resource id for headers, a message colour code for disclaimers, and 0
 * otherwise.
 */
package com.raltafen.airportcarrental.model.ui;

import com.raltafen.api.cars.v1.CancellationItem;
import com.raltafen.api.cars.v1.Message;
import com.raltafen.api.cars.v1.PricedItem;
import com.raltafen.api.cars.v1.responseCart.Coupon;

import java.util.List;

public class SummaryListItem {
    public enum ItemType {
        HEADER, HEADER2, ITEM, ITEM_GREEN, ITEM_RED, ITEM_STRIKE_THRU, ITEM_GREEN_BG, DISCLAIMER, COUPON, PRICE_DETAILS, BENEFIT
    }

    /**
     * Codes stored in resId for disclaimer rows; createMessage uses MESSAGE_NORMAL, while
     * createMessageColor accepts any value, such as MESSAGE_RED.
     */
    public static final int MESSAGE_NORMAL = 1;
    public static final int MESSAGE_RED = 2;

    private final int resId;
    private final ItemType itemType;
    private final Message message;
    private final PricedItem pricedItem;
    private final Coupon coupon;
    private final List<PricedItem> fees;
    private final CancellationItem cancellationItem;

    /**
     * The factories below fill these fields consistently with each item type, setting one payload
     * and leaving the others null.
     */
    public SummaryListItem(final ItemType itemType, int resId, Message message, PricedItem pricedItem, Coupon coupon, List<PricedItem> fees, CancellationItem cancellationItem) {
        this.resId = resId;
        this.itemType = itemType;
        this.message = message;
        this.pricedItem = pricedItem;
        this.coupon = coupon;
        this.fees = fees;
        this.cancellationItem = cancellationItem;
    }

    public CancellationItem getCancellationItem() {
        return cancellationItem;
    }

    public int getResId() {
        return resId;
    }

    public ItemType getItemType() {
        return itemType;
    }

    public Message getMessage() {
        return message;
    }

    public PricedItem getPricedItem() {
        return pricedItem;
    }

    public Coupon getCoupon() {
        return coupon;
    }

    public List<PricedItem> getFees() {
        return fees;
    }

    public static SummaryListItem createHeader(int resId) {
        return new SummaryListItem(ItemType.HEADER, resId, null, null, null, null, null);
    }

    public static SummaryListItem createHeader2(int resId) {
        return new SummaryListItem(ItemType.HEADER2, resId, null, null, null, null, null);
    }

    public static SummaryListItem createItem(PricedItem pricedItem) {
        return new SummaryListItem(ItemType.ITEM, 0, null, pricedItem, null, null, null);
    }

    /**
     * Uses the same ITEM type as the priced variant, so a renderer must check whether pricedItem
     * or cancellationItem is the non-null one.
     */
    public static SummaryListItem createItem(CancellationItem cancellationItem) {
        return new SummaryListItem(ItemType.ITEM, 0, null, null, null, null, cancellationItem);
    }

    public static SummaryListItem createItemGreen(PricedItem pricedItem) {
        return new SummaryListItem(ItemType.ITEM_GREEN, 0, null, pricedItem, null, null, null);
    }

    public static SummaryListItem createItemRed(PricedItem pricedItem) {
        return new SummaryListItem(ItemType.ITEM_RED, 0, null, pricedItem, null, null, null);
    }

    public static SummaryListItem createItemStrikeThru(PricedItem pricedItem) {
        return new SummaryListItem(ItemType.ITEM_STRIKE_THRU, 0, null, pricedItem, null, null, null);
    }

    public static SummaryListItem createItemGreenBG(PricedItem pricedItem) {
        return new SummaryListItem(ItemType.ITEM_GREEN_BG, 0, null, pricedItem, null, null, null);
    }

    public static SummaryListItem createItemGreenBG(CancellationItem cancellationItem) {
        return new SummaryListItem(ItemType.ITEM_GREEN_BG, 0, null, null, null, null, cancellationItem);
    }

    public static SummaryListItem createMessage(Message message) {
        return new SummaryListItem(ItemType.DISCLAIMER, MESSAGE_NORMAL, message, null, null, null, null);
    }

    /**
     * resColor is stored in resId; e.g. passing MESSAGE_RED gives a DISCLAIMER row with resId 2.
     */
    public static SummaryListItem createMessageColor(Message message, int resColor) {
        return new SummaryListItem(ItemType.DISCLAIMER, resColor, message, null, null, null, null);
    }

    /**
     * Wraps the plain text in a new Message with only its description set, so BENEFIT rows reuse
     * the message payload.
     */
    public static SummaryListItem createBenefit(String benefitDescription) {
        Message m = new Message();
        m.setDescription(benefitDescription);
        return new SummaryListItem(ItemType.BENEFIT, 0, m, null, null, null, null);
    }

    public static SummaryListItem createCoupon(Coupon coupon) {
        return new SummaryListItem(ItemType.COUPON, 0, null, null, coupon, null, null);
    }

    /**
     * The list is stored as given, without a copy, so later changes to it show through getFees.
     */
    public static SummaryListItem createPriceDetails(List<PricedItem> fees) {
        return new SummaryListItem(ItemType.PRICE_DETAILS, 0, null, null, null, fees, null);
    }
}
