/*
 * Holds one payment card's holder, number, expiry and digits as public mutable strings and lets a
 * card pass between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must handle the four fields in the same order, because a parcel is read back by position. Both
 * display helpers work from number: one takes its tail and the other masks everything before that
 * tail.
 */
package com.raltafen.airportcarrental.model.data;

import android.os.Parcel;
import android.os.Parcelable;

public class Card implements Parcelable {
    public String holder;
    public String number;
    public String expiry;
    public String digits;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(holder);
        parcel.writeString(number);
        parcel.writeString(expiry);
        parcel.writeString(digits);
    }

    public Card(String holder, String number, String expiry, String digits) {
        this.holder = holder;
        this.number = number;
        this.expiry = expiry;
        this.digits = digits;
    }

    public void setHolder(String holder) {
        this.holder = holder;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    public void setDigits(String digits) {
        this.digits = digits;
    }

    public Card() {
    }


    /**
     * Rebuilds each card through the protected Parcel constructor; newArray only allocates an
     * empty array of the requested size.
     */
    public static final Parcelable.Creator<Card> CREATOR = new Parcelable.Creator<Card>() {
        public Card createFromParcel(Parcel in) {
            return new Card(in);
        }

        public Card[] newArray(int size) {
            return new Card[size];
        }
    };

    /**
     * Returns at most the last four characters, because min caps the length: a null number gives
     * an empty string, and a three-character number such as 123 comes back whole.
     */
    public String getLastFourDigitsOfCardNumber() {
        String errMsg = "";
        if (number != null) {
            int lengthOfLastDigits = Math.min(4, number.length());
            errMsg = number.substring(number.length() - lengthOfLastDigits);
        }
        return errMsg;
    }

    public String getRedactedCardNumber() {
        String errMsg = "";
        if (number != null) {

            String firstDigitsOfCard = "";
            // Pads an empty string to the hidden length and swaps the spaces for bullets, so a
            // 16-character number gives 12 bullets followed by its last four. Numbers of four
            // characters or fewer skip this step, which keeps the width positive, and come back
            // unmasked.
            if (number.length() > 4) {
                String SR = String.format("%" + (number.length() - 4) + "s", "");
                firstDigitsOfCard = SR.replace(' ', '\u2022');
            }

            errMsg += firstDigitsOfCard + getLastFourDigitsOfCardNumber();
        }
        return errMsg;
    }

    protected Card(Parcel in) {
        holder = in.readString();
        number = in.readString();
        expiry = in.readString();
        digits = in.readString();
    }

    @Override
    public String toString() {
        return "Card{" +
                "holder='" + holder + '\'' +
                ", number='" + number + '\'' +
                ", expiry='" + expiry + '\'' +
                ", digits='" + digits + '\'' +
                '}';
    }
}
