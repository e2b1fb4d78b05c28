/*
 * Turns a Throwable into a localized message string. Network failures map to fixed resources, and
 * ApiProxyError passes its own message through. HTTP errors and unrecognised errors are also
 * logged to Crashlytics, and unrecognised ones go to Timber as well.
 */
package com.raltafen.airportcarrental.base;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.api.ApiProxyError;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

import timber.log.Timber;

public final class ErrorHelper {

    public static String getErrorMessage(Context context, Throwable error) {
        // Branch order matters: ConnectException and SocketTimeoutException are both IOExceptions,
        // so they must be tested before the generic IOException branch.
        if (error instanceof ConnectException || error instanceof SocketTimeoutException) {
            return context.getString(R.string.error_network_could_not_connect);
        } else if (error instanceof HttpException) {
            FirebaseCrashlytics.getInstance().log(error.toString());
            return context.getString(R.string.error_remote_server_temporary_unavailable);
        } else if (error instanceof IOException) {
            return context.getString(R.string.error_network);
        } else if (error instanceof ApiProxyError) {
            // The proxy error's own message is shown as is, so it may be null if the error was
            // built without one.
            return error.getMessage();
        } else {
            FirebaseCrashlytics.getInstance().log(error.toString());
            Timber.e(error);
            return context.getString(R.string.unexpected_error);
        }
    }
}
