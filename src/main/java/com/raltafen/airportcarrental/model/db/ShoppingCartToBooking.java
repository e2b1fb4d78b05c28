/*
 * Room entity for one cart_booking row that joins a cart reference to a booking id. Deleting a
 * Booking deletes its rows through the cascading foreign key, and both columns are indexed for
 * lookups from either side. The cart_ref index is not unique, so one cart reference may appear in
 * several rows.
 */
package com.raltafen.airportcarrental.model.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * Links a shopping cart reference to the booking made from it.
 */
@Entity(tableName = "cart_booking",
        foreignKeys = @ForeignKey(entity = Booking.class, parentColumns = "id", childColumns = "booking_id",
                onDelete = ForeignKey.CASCADE),
        indices = {@Index("booking_id"), @Index("cart_ref")})
public class ShoppingCartToBooking {
    // Room assigns this on insert when it is 0.
    @PrimaryKey(autoGenerate = true)
    private long id;

    // Matched against Booking's id by the foreign key.
    @ColumnInfo(name = "booking_id")
    private long bookingId;

    @ColumnInfo(name = "cart_ref")
    private String cartRef;

    // Room reads rows through this constructor, since the other one is marked @Ignore.
    public ShoppingCartToBooking(long id, long bookingId, String cartRef) {
        this.id = id;
        this.bookingId = bookingId;
        this.cartRef = cartRef;
    }

    /**
     * Leaves id at 0 so the insert lets SQLite assign one.
     */
    @Ignore
    public ShoppingCartToBooking(long bookingId, String cartRef) {
        this.bookingId = bookingId;
        this.cartRef = cartRef;
    }

    public long getId() {
        return id;
    }

    public long getBookingId() {
        return bookingId;
    }

    public String getCartRef() {
        return cartRef;
    }
}
