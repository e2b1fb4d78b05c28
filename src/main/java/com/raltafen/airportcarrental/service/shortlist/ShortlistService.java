/*
 * Manages a user's shortlist of car quotes across three places: the ShortlistDao table, the
 * in-memory MyShortlist key set, and the server. Most public methods start from the current
 * account Observable and do their database and cache work inside map, so nothing runs until
 * subscription and any exception thrown there becomes onError. add and remove write locally first
 * and hand the server call to RemoteShortlistService as queued work. link and listNetwork talk to
 * CarsApiClient directly, to attach unlinked entries and to pull the remote list into the
 * database. Every path that inserts, deletes or rekeys a row also updates MyShortlist, so
 * membership checks follow the table.
 */
package com.raltafen.airportcarrental.service.shortlist;

import android.content.Context;
import android.content.Intent;

import com.raltafen.airportcarrental.api.ApiProxyError;
import com.raltafen.airportcarrental.api.CarsApiClient;
import com.raltafen.airportcarrental.api.services.RemoteShortlistService;
import com.raltafen.airportcarrental.model.db.Search;
import com.raltafen.airportcarrental.model.db.Shortlist;
import com.raltafen.airportcarrental.model.db.ShortlistDao;
import com.raltafen.airportcarrental.service.QuoteNotFoundException;
import com.raltafen.airportcarrental.service.account.AccountCurrent;
import com.raltafen.airportcarrental.service.db.ShortlistKeyGenerator;
import com.raltafen.api.cars.v1.RequestShortlist;
import com.raltafen.api.cars.v1.ResponseShortlist;
import com.raltafen.api.cars.v1.quote.Quote;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import timber.log.Timber;

public class ShortlistService {

    private final CarsApiClient carsApiClient;
    private final ShortlistDao shortlistDao;
    private final AccountCurrent accountCurrent;
    private final MyShortlist myShortlist;
    private final Context context;
    /**
     * Supplies the remoteId for entries created by add; listNetwork instead stores the server's
     * shortlist quote id.
     */
    private final AtomicInteger temporaryRemoteIdGenerator;

    @Inject
    public ShortlistService(CarsApiClient carsApiClient, ShortlistDao shortlistDao, AccountCurrent accountCurrent, MyShortlist myShortlist, Context context) {
        this.carsApiClient = carsApiClient;
        this.shortlistDao = shortlistDao;
        this.accountCurrent = accountCurrent;
        this.myShortlist = myShortlist;
        this.context = context;
        // Starts at minus the current time in seconds and rises by one per add. For example, at
        // 5,000,000 ms it starts at -5000 and gives -5000, -4999 and so on, so these ids stay
        // negative until 5000 adds have been made.
        temporaryRemoteIdGenerator = new AtomicInteger(((int) (System.currentTimeMillis() / 1000)) * (-1));
    }

    public Observable<Shortlist> add(final Search search, final Quote quote) {
        return accountCurrent.getCurrentAccountObservable()
                .map(account -> {

                    final String quoteKey = new ShortlistKeyGenerator(search).generate(quote);
                    Shortlist shortlist = new Shortlist(
                            account.getId(),
                            temporaryRemoteIdGenerator.getAndIncrement(),
                            quoteKey,
                            search.getPickupDate(),
                            search,
                            quote
                    );
                    shortlist.setTsLocalNow();

                    // Save in database
                    long shortlistId = shortlistDao.insert(shortlist);
                    shortlist.setId(shortlistId);

                    // Schedule remote action
                    scheduleRemoteAction(account.getAccessToken(), quote.getRef(), shortlistId, true);

                    // The key reaches MyShortlist only after the insert returns, so a failing
                    // insert leaves memory unchanged and surfaces as onError.
                    myShortlist.add(quoteKey);
                    Timber.d("Shortlist added: " + shortlist.toString());
                    return shortlist;
                });
    }

    /**
     * Deletes by the entry's own quote key, scoped to the current account. A server removal is
     * queued only for a logged-in account, carrying the remote id and an empty quote ref.
     */
    public Observable<Shortlist> remove(final Shortlist shortlist) {

        return accountCurrent.getCurrentAccountObservable()
                .map(account -> {

                    // delete all related to the account
                    shortlistDao.delete(account.getId(), shortlist.getQuoteKey());

                    if (AccountCurrent.isLoggedIn(account)) {
                        // Schedule remote action
                        scheduleRemoteAction(account.getAccessToken(), "", shortlist.getRemoteId(), false);
                    }

                    myShortlist.remove(shortlist.getQuoteKey());
                    Timber.d("Shortlist removed: " + shortlist.toString());
                    return shortlist;
                });
    }

    public Observable<Shortlist> remove(final Search search, final Quote quote) {
        // The key is computed when remove is called rather than at subscription, so it reflects
        // the search and quote as they were passed.
        final String quoteKey = new ShortlistKeyGenerator(search).generate(quote);

        return accountCurrent.getCurrentAccountObservable()
                .map(account -> {

                    // The lookup by key is not scoped to the account. A missing row raises
                    // QuoteNotFoundException, which ends the stream before anything is deleted or
                    // removed from memory.
                    Shortlist shortlist = shortlistDao.findQuoteByKey(quoteKey);

                    if (shortlist == null) {
                        throw new QuoteNotFoundException("Quote not found");
                    }

                    // delete all related to the account
                    shortlistDao.delete(account.getId(), shortlist.getQuoteKey());

                    if (AccountCurrent.isLoggedIn(account)) {
                        // Schedule remote action
                        scheduleRemoteAction(account.getAccessToken(), "", shortlist.getRemoteId(), false);
                    }

                    myShortlist.remove(quoteKey);
                    Timber.d("Shortlist removed: " + shortlist.toString());
                    return shortlist;
                });
    }

    /**
     * For a logged-in account, sends every unlinked remote id reported by the DAO to the server in
     * one request. A status other than OK, in any letter case, errors the stream; otherwise it
     * emits TRUE, also when the account is not logged in or nothing is unlinked.
     */
    public Observable<Boolean> link() {
        return accountCurrent.getCurrentAccountObservable()
                .doOnNext(account -> Timber.d("Observable<Account> on next 1"))
                .map(account -> {
                    if (AccountCurrent.isLoggedIn(account)) {

                        List<Integer> unlinked = shortlistDao.findUnlinkedRemoteIds();

                        if (!unlinked.isEmpty()) {

                            Timber.d("Unlinked list: " + unlinked.size());

                            RequestShortlist request = new RequestShortlist();
                            request.setShortlist_quote_ids(unlinked);

                            // blockingFirst holds the thread running this map until the server
                            // answers, and an error from the call ends up in onError.
                            final ResponseShortlist response = carsApiClient.shortlistLink(account.getAccessToken(), request).blockingFirst();

                            if (!"OK".equalsIgnoreCase(response.getStatus())) {
                                throw new ApiProxyError(response.getMessage());
                            }

                        } else {
                            Timber.d("Unlinked list is empty");
                        }
                    }

                    return Boolean.TRUE;
                });
    }

    public Observable<List<Shortlist>> list() {
        return accountCurrent.getCurrentAccountIdObservable()
                .map(accountId -> {

                    // Reads the account's rows and feeds their keys into MyShortlist, adding to
                    // whatever keys are already held rather than replacing them.
                    List<Shortlist> shortlistList = shortlistDao.findQuotes(accountId, 0L);

                    for (Shortlist shortlist : shortlistList) {
                        myShortlist.add(shortlist.getQuoteKey());
                    }

                    return shortlistList;
                });
    }

    public Observable<List<String>> getShortlistKeys() {
        return accountCurrent.getCurrentAccountObservable()
                .map(account -> {
                    // Same seeding as list, but it returns only the keys and adds them in one
                    // addAll call.
                    final List<String> quoteKeys = shortlistDao.findQuoteKeys(account.getId());
                    myShortlist.addAll(quoteKeys);
                    return quoteKeys;
                });
    }

    public Observable<Shortlist> loadShortlistFromDB(String shortlistQuoteKey) {
        // fromCallable defers the lookup until subscription and turns a missing row into
        // QuoteNotFoundException. No account is consulted.
        return Observable.fromCallable(() -> {

            Shortlist shortlist = shortlistDao.findQuoteByKey(shortlistQuoteKey);

            if (shortlist == null) {
                throw new QuoteNotFoundException("Quote not found");
            }

            return shortlist;
        });
    }
    public Observable<Shortlist> loadShortlistFromDBByQuoteRef(String quoteReference) {
        return Observable.fromCallable(() -> {

            Timber.d("Loading quote from shortlistQuoteKey");
            // Same flow as loadShortlistFromDB, but the row is matched by quote reference instead
            // of quote key.
            Shortlist shortlist = shortlistDao.findQuoteByRef(quoteReference);

            if (shortlist == null) {
                throw new QuoteNotFoundException("Quote not found");
            }

            return shortlist;
        });
    }

    public Observable<List<Shortlist>> listNetwork() {
        return accountCurrent.getCurrentAccountObservable()
                .flatMap(account -> {
                    // A logged-out account yields an empty Observable, so the stream completes
                    // without emitting any list.
                    if (AccountCurrent.isLoggedIn(account)) {
                        return carsApiClient.shortlist(account.getAccessToken());
                    } else {
                        Timber.w("Shortlist::listNetwork account is not logged in");
                        return Observable.empty();
                    }
                })
                .doOnNext(shortlistNetworkList -> {

                    // The status must equal "OK" exactly; anything else becomes an ApiProxyError
                    // before mapping.
                    if (!"OK".equals(shortlistNetworkList.getStatus())) {
                        throw new ApiProxyError(shortlistNetworkList.getMessage());
                    }
                })
                .map(shortlistNetworkList -> {

                    final List<Shortlist> shortList = new ArrayList<>();

                    Timber.d("Network shortlistQuoteKey length: " + shortlistNetworkList.getQuotes().size());
                    for (Quote quote : shortlistNetworkList.getQuotes()) {

                        // The account id is read from AccountCurrent for each quote rather than
                        // taken from the emitted account.
                        final Long accountId = accountCurrent.getAccountId();

                        // check if already exists this quote in DB
                        final List<Integer> list = shortlistDao.findRemoteIds(accountId);

                        // Matching is on the server's shortlist quote id; a match means the row
                        // already exists and it is reused instead of inserted.
                        if (!list.contains(quote.getShortlist_quote_id())) {

                            // The Search is rebuilt from the search embedded in the quote, so the
                            // key is derived the same way as for locally added entries.
                            final Search search = new Search(quote.getShortlist_search());
                            final String quoteKey = new ShortlistKeyGenerator(search).generate(quote);

                            // It does not exist --> insert

                            Shortlist shortlistInsert = new Shortlist(
                                    accountId,
                                    quote.getShortlist_quote_id(),
                                    quoteKey,
                                    search.getPickupDate(),
                                    search,
                                    quote
                            );
                            // Rows taken from the server get a network timestamp, whereas add
                            // stamps local time.
                            shortlistInsert.setTsNetworkNow();

                            shortlistInsert.setId(shortlistDao.insert(shortlistInsert));
                            shortList.add(shortlistInsert);
                            myShortlist.add(quoteKey);
                            Timber.d("Stored in DB: " + shortlistInsert);
                        } else {

                            // It exists in DB, fetch from DB to get the id
                            shortList.add(shortlistDao.findQuoteByRemoteId(quote.getShortlist_quote_id()));
                        }
                    }

                    return shortList;
                });
    }

    /**
     * Runs synchronously, unlike the other methods. It copies fresh quote data and ref into the
     * entry, rekeys it when the quote carries a search whose key differs, then stamps local time
     * and saves the row. On a rekey, MyShortlist swaps the old key for the new one.
     */
    public void updateShortlist(Shortlist shortlist, Quote apiResultQuote) {

        shortlist.setQuoteData(apiResultQuote);
        shortlist.setQuoteRef(apiResultQuote.getRef());

        // Without an embedded search, the stored key is kept unchanged.
        if (apiResultQuote.getShortlist_search() != null) {
            // if different quote key, update
            final String quoteKey = new ShortlistKeyGenerator(new Search(apiResultQuote.getShortlist_search())).generate
                    (apiResultQuote);

            if (!quoteKey.equals(shortlist.getQuoteKey())) {
                myShortlist.remove(shortlist.getQuoteKey());
                shortlist.setQuoteKey(quoteKey);
                myShortlist.add(quoteKey);
            }
        }

        shortlist.setTsLocalNow();
        shortlistDao.update(shortlist);
    }

    /**
     * Packs the token, quote ref, id and action into an Intent and queues it with
     * RemoteShortlistService. Action 1 means add and 0 means remove.
     */
    private void scheduleRemoteAction(String accessToken, String quoteRef, long shortlistId, boolean shortlistAdd) {

        final Intent intent = new Intent();
        intent.putExtra("ACCESS_TOKEN", accessToken);
        intent.putExtra("QUOTE_REF", quoteRef);
        intent.putExtra("SHORTLIST_ID", shortlistId);

        // if shortlistAdd = true (Add quote to shortlist)
        // if shortlistAdd = false (Remove quote from shortlist)
        int shortlistAction = shortlistAdd ? 1 : 0;
        intent.putExtra("SHORTLIST_ACTION", shortlistAction);

        RemoteShortlistService.enqueueWork(context, intent);
    }
}
