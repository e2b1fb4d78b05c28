/*
 * Declares the storage operations for VehicleQuote: one insert, five lookups, and a delete keyed
 * on a search result id and sort value. Four of the five lookups return VehicleQuoteReadOnly;
 * findBySearchResultId returns VehicleQuote.
 */
package com.raltafen.airportcarrental.model.db;

import com.raltafen.airportcarrental.model.db.virtual.VehicleQuoteReadOnly;

import java.util.List;

public interface VehicleQuoteDao {
    long insert(VehicleQuote vehicleQuote);

    List<VehicleQuoteReadOnly> findQuotesBySearchResultId(long searchResultId);

    VehicleQuoteReadOnly findQuoteById(long id);

    List<VehicleQuoteReadOnly> findQuotesBySearchResultIdAndLocationId(long searchResultId, long locationId);

    List<VehicleQuote> findBySearchResultId(long searchResultId);

    VehicleQuoteReadOnly findQuoteByRef(String quoteRef);

    void deleteBySearchResultId(long searchResultId, long sortBy);
}
