/*
 * Declares persistence for Shortlist entries: inserting and updating them, setting remote ids,
 * per-account listings of entries, keys and remote ids, single lookups by key, reference or remote
 * id, and deletions by key or age.
 */
package com.raltafen.airportcarrental.model.db;

import java.util.List;

public interface ShortlistDao {

    long insert(Shortlist shortlist);

    void update(Shortlist shortlist);

    void updateRemoteId(long id, int remoteId);

    List<Shortlist> findQuotes(long accountId, long tsLocalThreshold);

    void delete(long accountId, String quoteKey);

    void deleteBefore(int tsLocalThreshold);

    Shortlist findQuoteByKey(String quoteKey);

    List<String> findQuoteKeys(long accountId);

    List<Integer> findRemoteIds(long accountId);

    Shortlist findQuoteByRef(String quoteRef);

    List<Integer> findUnlinkedRemoteIds();

    Shortlist findQuoteByRemoteId(Integer remoteId);
}
