/*
 * Row model for a shortlist view: NOT_FOUND and BUTTON rows carry no entry, while QUOTE rows wrap
 * one Shortlist entry.
 */
package com.raltafen.airportcarrental.model.ui;

import com.raltafen.airportcarrental.model.db.Shortlist;

public class ShortlistListItem {
    public enum ItemType {
        NOT_FOUND, BUTTON, QUOTE
    }

    private final Shortlist shortlist;
    private final ItemType itemType;

    /**
     * Delegates with a null entry, so getShortlist returns null for placeholder and button rows.
     */
    public ShortlistListItem(ItemType itemType) {
        this(null, itemType);
    }

    public ShortlistListItem(Shortlist shortlist, ItemType itemType) {
        this.itemType = itemType;
        this.shortlist = shortlist;
    }

    public Shortlist getShortlist() {
        return shortlist;
    }

    public ItemType getItemType() {
        return itemType;
    }

    public static ShortlistListItem createNotFound() {
        return new ShortlistListItem(ItemType.NOT_FOUND);
    }

    public static ShortlistListItem createButton() {
        return new ShortlistListItem(ItemType.BUTTON);
    }

    public static ShortlistListItem createQuote(Shortlist shortlist) {
        return new ShortlistListItem(shortlist, ItemType.QUOTE);
    }


}
