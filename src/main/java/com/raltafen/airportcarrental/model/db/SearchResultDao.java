/*
 * Declares storage of search results: insert, age-based purge, lookup by reference.
 */
package com.raltafen.airportcarrental.model.db;

public interface SearchResultDao {

    long insert(SearchResult searchResult);

    void deleteBefore(long tsThreshold);

    SearchResult findByReference(String reference);
}
