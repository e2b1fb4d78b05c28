/*
 * Flattens a vehicle quote into display strings for a details screen, built either from a saved
 * Shortlist entry or from a VehicleQuoteReadOnly row. Both constructors copy the quote fields
 * through setFromQuote and then attach the shortlist quote key. The Parcelable methods carry those
 * nine fields between Android components.
 */
package com.raltafen.airportcarrental.model.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltafen.airportcarrental.model.db.Shortlist;
import com.raltafen.airportcarrental.model.db.virtual.VehicleQuoteReadOnly;
import com.raltafen.api.cars.v1.quote.Quote;

public class QuoteDetailsBean implements Parcelable {
    private String image;
    private String companyLogo;
    private String vehName;
    private String vehOrSimilar;
    private String category;
    private String doors;
    private String totalDisp;
    private Integer numOfPeople;
    private String shortlistQuoteKey;

    public QuoteDetailsBean(Shortlist shortlist) {
        setFromQuote(shortlist.getQuoteData());
        setShortlistQuoteKey(shortlist.getQuoteKey());
    }

    /**
     * shortlistQuoteKey may be null here, e.g. for a row built with the id-only or the
     * id-and-vehicle constructor of VehicleQuoteReadOnly.
     */
    public QuoteDetailsBean(VehicleQuoteReadOnly vehEntity) {
        setFromQuote(vehEntity.quote);
        setShortlistQuoteKey(vehEntity.shortlistQuoteKey);
    }

    public String getImage() {
        return image;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getVehName() {
        return vehName;
    }

    public String getVehOrSimilar() {
        return vehOrSimilar;
    }

    public String getCategory() {
        return category;
    }

    public String getDoors() {
        return doors;
    }

    public String getTotalDisp() {
        return totalDisp;
    }

    public Integer getNumOfPeople() {
        return numOfPeople;
    }

    public String getShortlistQuoteKey() {
        return shortlistQuoteKey;
    }

    public void setShortlistQuoteKey(String shortlistQuoteKey) {
        this.shortlistQuoteKey = shortlistQuoteKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.image);
        dest.writeString(this.companyLogo);
        dest.writeString(this.vehName);
        dest.writeString(this.vehOrSimilar);
        dest.writeString(this.category);
        dest.writeString(this.doors);
        dest.writeString(this.totalDisp);
        // numOfPeople is boxed, so writeValue keeps a null distinct from zero; the order of these
        // writes must mirror the Parcel constructor.
        dest.writeValue(this.numOfPeople);
        dest.writeString(this.shortlistQuoteKey);
    }

    /**
     * Leaves every field null; the parcel path does not use it, since it has its own constructor.
     */
    public QuoteDetailsBean() {
    }

    /**
     * Throws if the quote or its company is null; a null category is allowed and leaves category
     * null. The other fields are copied as they are, nulls included.
     */
    private void setFromQuote(Quote quote) {
        this.image = quote.getImage();
        this.companyLogo = quote.getCompany().getLogo();
        this.vehName = quote.getVeh_name();
        this.vehOrSimilar = quote.getVeh_similar();
        if (null != quote.getCategory())
            this.category = quote.getCategory().getName();
        this.doors = quote.getDoors();
        this.numOfPeople = quote.getNum_of_people();
        this.totalDisp = quote.getTotal_disp();
    }

    /**
     * Reads in the exact order used by writeToParcel; reordering either side shifts every later
     * field.
     */
    protected QuoteDetailsBean(Parcel in) {
        this.image = in.readString();
        this.companyLogo = in.readString();
        this.vehName = in.readString();
        this.vehOrSimilar = in.readString();
        this.category = in.readString();
        this.doors = in.readString();
        this.totalDisp = in.readString();
        this.numOfPeople = (Integer) in.readValue(Integer.class.getClassLoader());
        this.shortlistQuoteKey = in.readString();
    }

    public static final Creator<QuoteDetailsBean> CREATOR = new Creator<QuoteDetailsBean>() {
        @Override
        public QuoteDetailsBean createFromParcel(Parcel source) {
            return new QuoteDetailsBean(source);
        }

        @Override
        public QuoteDetailsBean[] newArray(int size) {
            return new QuoteDetailsBean[size];
        }
    };
}
