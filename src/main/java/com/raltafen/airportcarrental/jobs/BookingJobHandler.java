/*
 * Runs the background work behind booking jobs: for an add job it reads the "arp_ref" reference
 * from the job extras, keeps only account emissions where the account is logged in, fetches that
 * booking's details over the network with the account's access token, and shows a "New booking"
 * notification. The work runs on the RxJava io scheduler and reports back to the calling
 * BookingJobService through jobFinished, asking for a reschedule only when the error is an
 * IOException. Subscriptions collect in one CompositeDisposable held for the handler's lifetime,
 * and the change and cancel entry points do nothing.
 */
package com.raltafen.airportcarrental.jobs;

import android.os.Bundle;

import com.firebase.jobdispatcher.JobParameters;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.raltafen.airportcarrental.notifications.Notificator;
import com.raltafen.airportcarrental.service.BookingProvider;
import com.raltafen.airportcarrental.service.account.AccountCurrent;
import com.raltafen.airportcarrental.utils.TextUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import javax.inject.Inject;

import timber.log.Timber;

public class BookingJobHandler {

    /**
     * Collects the subscriptions that add starts, two for each add call whose reference is not
     * empty.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private final AccountCurrent accountCurrent;
    private final BookingProvider bookingProvider;
    private final Notificator notificator;

    @Inject
    public BookingJobHandler(AccountCurrent accountCurrent,
                             BookingProvider bookingProvider,
                             Notificator notificator) {
        this.accountCurrent = accountCurrent;
        this.bookingProvider = bookingProvider;
        this.notificator = notificator;
    }

    public void add(JobParameters job, BookingJobService service) {
        Bundle data = job.getExtras();
        //noinspection ConstantConditions
        String reference = data.getString("arp_ref");
        // When TextUtils reports the reference as empty, no chain is subscribed and this method
        // returns without calling jobFinished.
        if (!TextUtils.isEmpty(reference)) {
            // Each account emission that passes the logged-in filter triggers one details request,
            // keyed by the reference and that account's access token; flatMap lets several
            // requests run at once if the account stream emits again.
            compositeDisposable.add(
                    accountCurrent.getCurrentAccountObservable()
                            .filter(AccountCurrent::isLoggedIn)
                            .flatMap(account -> bookingProvider.detailsNetwork(reference, account.getAccessToken()))
                            .subscribeOn(Schedulers.io())
                            .subscribe(booking -> {
                                Timber.d("added %s", reference);
                                notificator.showNotification("New booking " + reference, "New booking has been added");
                            }, throwable -> {
                                // The second argument asks the dispatcher to reschedule, so only
                                // IOExceptions lead to a retry and any other error finishes the
                                // job without one.
                                service.jobFinished(job, throwable instanceof IOException);
                                FirebaseCrashlytics.getInstance().log(throwable.toString());
                            }, () -> {
                                Timber.d("finished %s", reference);
                                // Completion of the account stream is what finishes the job
                                // without a reschedule; a fetched booking on its own only logs and
                                // notifies.
                                service.jobFinished(job, false);
                            })
            );
            // Mirror chain for the logged-out case. Emissions are ignored; the chain above already
            // finishes the job, since its filter completes it for a logged-out account.
            compositeDisposable.add(
                    accountCurrent.getCurrentAccountObservable()
                            .filter(account -> !AccountCurrent.isLoggedIn(account))
                            .subscribeOn(Schedulers.io())
                            .subscribe(account -> {
                            }, throwable -> {
                                FirebaseCrashlytics.getInstance().log(throwable.toString());
                            }, () -> {
                                Timber.d("finished %s", reference);
                            })
            );
        }
    }

    @SuppressWarnings("unused")
    public void change(JobParameters job, BookingJobService bookingJobService) {
    }

    @SuppressWarnings("unused")
    public void cancel(JobParameters job, BookingJobService bookingJobService) {
    }
}
