/*
 * Row model for a bookings list, where the item type decides the kind of row and only BOOKING rows
 * carry a booking.
 */
package com.raltafen.airportcarrental.model.ui;

import com.raltafen.airportcarrental.model.db.virtual.BookingShortRead;

public class BookingListItem {
    private final BookingShortRead booking;
    private final ItemType itemType;

    /**
     * Kinds of row the list can show: an empty-result placeholder, a button, or an actual booking.
     */
    public enum ItemType {
        NOT_FOUND, BUTTON, BOOKING
    }

    /**
     * Used for placeholder rows; the booking stays null, so getBooking returns null for NOT_FOUND
     * and BUTTON items.
     */
    public BookingListItem(ItemType itemType) {
        this(null, itemType);
    }

    public BookingListItem(BookingShortRead booking, ItemType itemType) {
        this.booking = booking;
        this.itemType = itemType;
    }

    public BookingShortRead getBooking() {
        return booking;
    }

    public ItemType getItemType() {
        return itemType;
    }

    public static BookingListItem createNotFound() {
        return new BookingListItem(ItemType.NOT_FOUND);
    }

    public static BookingListItem createButton() {
        return new BookingListItem(ItemType.BUTTON);
    }

    public static BookingListItem createBooking(BookingShortRead booking) {
        return new BookingListItem(booking, ItemType.BOOKING);
    }
}
