/*
 * Mutable pickup and dropoff pair passed between screens as a Parcelable. writeToParcel stores
 * both DateTimes as Serializable values, pickup first. The Parcel constructor, which CREATOR
 * calls, reads them back in that same order, so the two orders must stay matched.
 */
package com.raltafen.airportcarrental.ui.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

public class SelectedDates implements Parcelable {
    private DateTime pickupDate;
    private DateTime dropoffDate;

    public SelectedDates(DateTime pickupDate, DateTime dropoffDate) {
        this.pickupDate = pickupDate;
        this.dropoffDate = dropoffDate;
    }

    public DateTime getPickupDate() {
        return pickupDate;
    }

    public void setPickupDate(DateTime pickupDate) {
        this.pickupDate = pickupDate;
    }

    public DateTime getDropoffDate() {
        return dropoffDate;
    }

    public void setDropoffDate(DateTime dropoffDate) {
        this.dropoffDate = dropoffDate;
    }

    @Override
    public String toString() {
        return "SelectedDates{" +
                "pickupDate=" + pickupDate +
                ", dropoffDate=" + dropoffDate +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order here must mirror the read order in the Parcel constructor below.
        dest.writeSerializable(this.pickupDate);
        dest.writeSerializable(this.dropoffDate);
    }

    /**
     * Leaves both dates null, so code that calls methods on them, such as the activity's onCreate,
     * needs a filled instance.
     */
    public SelectedDates() {
    }

    protected SelectedDates(Parcel in) {
        this.pickupDate = (DateTime) in.readSerializable();
        this.dropoffDate = (DateTime) in.readSerializable();
    }

    /**
     * getParcelableExtra uses CREATOR to rebuild the object from the intent.
     */
    public static final Parcelable.Creator<SelectedDates> CREATOR = new Parcelable.Creator<SelectedDates>() {
        @Override
        public SelectedDates createFromParcel(Parcel source) {
            return new SelectedDates(source);
        }

        @Override
        public SelectedDates[] newArray(int size) {
            return new SelectedDates[size];
        }
    };
}
