/*
 * Row model for a depot list that mixes section headers, airport and city locations, and dividers.
 * The private constructors force creation through the static factories, which attach a location
 * only for AIRPORT and CITY rows.
 */
package com.raltafen.airportcarrental.model.ui;

import com.raltafen.api.cars.v1.responseSearchMap.Location;

public class DepotListItem {
    public enum ItemType {
        HEADER_AIRPORT, HEADER_CITY, AIRPORT, CITY, DIVIDER
    }

    /**
     * The only mutable field; it defaults to false, so a row's separator can be switched off after
     * the list is built.
     */
    private boolean removeSeparator = false;
    private final Location location;
    private final ItemType itemType;

    private DepotListItem(Location location, ItemType itemType) {
        this.location = location;
        this.itemType = itemType;
    }

    public ItemType getItemType() {
        return itemType;
    }

    public Location getLocation() {
        return location;
    }

    public boolean removeSeparator() {
        return removeSeparator;
    }

    public void setRemoveSeparator(boolean removeSeparator) {
        this.removeSeparator = removeSeparator;
    }

    /**
     * Header and divider rows get a null location through this constructor.
     */
    private DepotListItem(ItemType itemType) {
        this(null, itemType);
    }

    public static DepotListItem createDivider() {
        return new DepotListItem(ItemType.DIVIDER);
    }

    public static DepotListItem createHeaderAirport() {
        return new DepotListItem(ItemType.HEADER_AIRPORT);
    }

    public static DepotListItem createHeaderCity() {
        return new DepotListItem(ItemType.HEADER_CITY);
    }

    public static DepotListItem createAirport(Location location) {
        return new DepotListItem(location, ItemType.AIRPORT);
    }

    public static DepotListItem createCity(Location location) {
        return new DepotListItem(location, ItemType.CITY);
    }
}
