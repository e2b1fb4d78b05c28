/*
 * Summary of one map location for a bottom sheet: its id, name, airport flag, quote count, minimum
 * price and supplier logos. The create factory derives it from a search-map Location, and the
 * Parcelable methods write and read those fields so it can be passed between Android components;
 * it is also marked Serializable.
 */
package com.raltafen.airportcarrental.model.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltafen.api.cars.v1.Supplier;
import com.raltafen.api.cars.v1.responseSearchMap.Location;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MapBottomSheetBean implements Serializable, Parcelable {
    private Integer locationId;
    private String locationName;
    private Boolean isAirport;
    private Integer foundCars;
    private String minPrice;
    private List<String> companyLogos;

    public MapBottomSheetBean(Integer locationId, String locationName, Boolean isAirport, Integer foundCars,
                              String minPrice, List<String> companyLogos) {
        this.locationId = locationId;
        this.locationName = locationName;
        this.isAirport = isAirport;
        this.foundCars = foundCars;
        this.minPrice = minPrice;
        this.companyLogos = companyLogos;
    }

    public Boolean getIsAirport() {
        return isAirport;
    }

    public Integer getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public Integer getFoundCars() {
        return foundCars;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public List<String> getCompanyLogos() {
        return companyLogos;
    }

    /**
     * Adds one logo per supplier in order, duplicates included, while foundCars is the number of
     * quotes; e.g. a location with 3 quotes and 2 suppliers gives foundCars 3 and two logos.
     * Throws if the location's supplier or quote list is null.
     */
    public static MapBottomSheetBean create(Location location, Boolean isAirport) {
        List<String> list = new ArrayList<>();
        for (Supplier s : location.getSuppliers())
            list.add(s.getLogo());
        return new MapBottomSheetBean(location.getId(), location.getName(), isAirport, location.getQuotes().size(),
                location.getMin_price(), list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for the boxed fields so that null survives the round trip; this write
        // order must match the read order in the Parcel constructor exactly, because the parcel
        // carries no field names.
        dest.writeValue(this.locationId);
        dest.writeValue(this.isAirport);
        dest.writeString(this.locationName);
        dest.writeValue(this.foundCars);
        dest.writeString(this.minPrice);
        dest.writeStringList(this.companyLogos);
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them: id, airport flag, name, count,
     * price, logos; the name comes after the airport flag, unlike in the field declarations.
     */
    protected MapBottomSheetBean(Parcel in) {
        this.locationId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isAirport = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.locationName = in.readString();
        this.foundCars = (Integer) in.readValue(Integer.class.getClassLoader());
        this.minPrice = in.readString();
        this.companyLogos = in.createStringArrayList();
    }

    public static final Creator<MapBottomSheetBean> CREATOR = new Creator<MapBottomSheetBean>() {
        @Override
        public MapBottomSheetBean createFromParcel(Parcel source) {
            return new MapBottomSheetBean(source);
        }

        @Override
        public MapBottomSheetBean[] newArray(int size) {
            return new MapBottomSheetBean[size];
        }
    };
}
