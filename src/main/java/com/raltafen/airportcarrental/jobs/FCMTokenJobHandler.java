/*
 * Carries out the three FCM token jobs: linking a token to an account, unlinking it, and swapping
 * an old token for a new one, with each value read from the job's extras and sent through
 * FCMTokenProvider. All three go through one subscribeTo that subscribes on the RxJava io
 * scheduler, keeps the subscription in a shared CompositeDisposable, and reports to the JobService
 * through jobFinished. A response of any status finishes the job without a reschedule; the status
 * only decides whether success or an error is logged.
 */
package com.raltafen.airportcarrental.jobs;

import android.os.Bundle;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.raltafen.airportcarrental.service.FCMTokenProvider;
import com.raltafen.api.cars.v1.ResponseEmpty;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import javax.inject.Inject;

import timber.log.Timber;

public class FCMTokenJobHandler {

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private final FCMTokenProvider fcmTokenProvider;

    @Inject
    public FCMTokenJobHandler(FCMTokenProvider fcmTokenProvider) {
        this.fcmTokenProvider = fcmTokenProvider;
    }

    public void update(JobParameters job, JobService service) {
        Bundle data = job.getExtras();
        // Bundle.getString returns null for an absent extra, and that null is passed on to the
        // provider as is.
        String newFcmToken = data.getString("fcm_token");
        String oldFcmToken = data.getString("old_fcm_token");
        Timber.d("Need to replace token with new one");
        subscribeTo(job, service, fcmTokenProvider.update(oldFcmToken, newFcmToken), "FCMTokenJobHandler.update", response -> {
            // The new token is stored locally before the status is checked, so it is kept even
            // when the server answers with a status other than "OK".
            fcmTokenProvider.updateToken(newFcmToken);
            service.jobFinished(job, false);
            if ("OK".equals(response.getStatus())) {
                Timber.d("FCMTokenJobHandler.update finished with success");
            } else {
                Timber.w("FCMTokenJobHandler.update finished with error");
            }
        });
    }

    public void set(JobParameters job, JobService service) {
        Bundle data = job.getExtras();
        String accessToken = data.getString("access_token");
        String fcmToken = data.getString("fcm_token");
        Timber.d("Linking FCM token to account");
        subscribeTo(job, service, fcmTokenProvider.linkAccount(accessToken, fcmToken), "FCMTokenJobHandler.set");
    }

    public void remove(JobParameters job, JobService service) {
        Bundle data = job.getExtras();
        String accessToken = data.getString("access_token");
        String fcmToken = data.getString("fcm_token");
        Timber.d("Un-linking FCM token from account");
        subscribeTo(job, service, fcmTokenProvider.unlinkAccount(accessToken, fcmToken), "FCMTokenJobHandler.remove");
    }

    /**
     * Default onNext for set and remove; update passes its own consumer so that it can also store
     * the new token.
     */
    private void subscribeTo(JobParameters job, JobService service, Observable<ResponseEmpty> observable, String msg) {
        subscribeTo(job, service, observable, msg, response -> {
            service.jobFinished(job, false);
            if ("OK".equals(response.getStatus())) {
                Timber.d(msg + " finished with success");
            } else {
                Timber.w(msg + " finished with error");
            }
        });
    }

    /**
     * Errors finish the job, with a reschedule only for an IOException. The error is logged
     * locally and to Crashlytics. A call that is skipped (completes without a response) finishes
     * the job without a reschedule.
     */
    private void subscribeTo(JobParameters job, JobService service, Observable<ResponseEmpty> observable, String msg, Consumer<ResponseEmpty> onNext) {
        // Subscribing here starts the request at once, and the handler method returns before the
        // request ends.
        compositeDisposable.add(
                observable.subscribeOn(Schedulers.io()).subscribe(onNext, throwable -> {
                    service.jobFinished(job, throwable instanceof IOException);
                    Timber.e(msg + " threw exception: %s", throwable.getMessage());
                    FirebaseCrashlytics.getInstance().log(throwable.toString());
                }, () -> service.jobFinished(job, false))
        );
    }

}
