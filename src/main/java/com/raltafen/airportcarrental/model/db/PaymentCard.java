/*
 * Room entity for one row of paymentcard, which Android can also pack into a Parcel and rebuild.
 * Deleting the owning Account row deletes its cards through the cascading foreign key, and the
 * account_id index serves both that cascade and lookups by account. Once an object is built, only
 * its id can change, through setId; the other fields have no setters.
 */
package com.raltafen.airportcarrental.model.db;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * A stored payment card of an account: label is the redacted number shown to the user, alias the
 * key alias and data the encrypted card. Parcelable so CardActivity can return it in an Intent.
 */
@Entity(tableName = "paymentcard",
        foreignKeys = @ForeignKey(entity = Account.class, parentColumns = "id", childColumns = "account_id",
                onDelete = ForeignKey.CASCADE),
        indices = @Index("account_id"))
public class PaymentCard implements Parcelable {
    /**
     * With autoGenerate, Room treats 0 as unset on insert; any other value is written as given.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;

    /**
     * Stored in the indexed account_id column and matched against Account's id by the foreign key.
     */
    @ColumnInfo(name = "account_id")
    private long accountId;

    private String label;
    private String alias;
    private String data;

    public PaymentCard(long id, long accountId, String label, String alias, String data) {
        this.id = id;
        this.accountId = accountId;
        this.label = label;
        this.alias = alias;
        this.data = data;
    }

    /**
     * Leaves id at 0 so the insert lets SQLite assign one.
     */
    @Ignore
    public PaymentCard(long accountId, String label, String alias, String data) {
        this.accountId = accountId;
        this.label = label;
        this.alias = alias;
        this.data = data;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getAccountId() {
        return accountId;
    }

    public String getLabel() {
        return label;
    }

    public String getAlias() {
        return alias;
    }

    public String getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match PaymentCard(Parcel) exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any of the three strings may be null, because writeString and readString carry null
        // through unchanged.
        dest.writeLong(this.id);
        dest.writeLong(this.accountId);
        dest.writeString(this.label);
        dest.writeString(this.alias);
        dest.writeString(this.data);
    }

    /**
     * Called only by CREATOR below; it reads the five fields back in their write order.
     */
    protected PaymentCard(Parcel in) {
        this.id = in.readLong();
        this.accountId = in.readLong();
        this.label = in.readString();
        this.alias = in.readString();
        this.data = in.readString();
    }

    /**
     * Android uses this field to rebuild cards, and arrays of them, from a Parcel.
     */
    public static final Parcelable.Creator<PaymentCard> CREATOR = new Parcelable.Creator<PaymentCard>() {
        @Override
        public PaymentCard createFromParcel(Parcel source) {
            return new PaymentCard(source);
        }

        @Override
        public PaymentCard[] newArray(int size) {
            return new PaymentCard[size];
        }
    };
}
