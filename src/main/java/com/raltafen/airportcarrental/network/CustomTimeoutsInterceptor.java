/*
 * Sets a per-request OkHttp read timeout from the request's encoded path. Paths containing /cart/
 * or /bookings/ get 90 seconds, paths containing /search or /quotedetails get 25 seconds, and all
 * others get 10 seconds.
 */
package com.raltafen.airportcarrental.network;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

public final class CustomTimeoutsInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        final Request request = chain.request();
        String url = request.url().encodedPath();

        // Checks are substring matches taken in order, so a path such as "/bookings/search"
        // matches the first group and gets 90 seconds.
        if (url.contains("/cart/") || url.contains("/bookings/")) {
            Timber.d("Read timeout 90 sec");
            return chain.withReadTimeout(90, TimeUnit.SECONDS).proceed(request);
        }
        if (url.contains("/search") || url.contains("/quotedetails")) {
            Timber.d("Read timeout 25 sec");
            return chain.withReadTimeout(25, TimeUnit.SECONDS).proceed(request);
        }

        Timber.d("Read timeout 10 sec");
        return chain.withReadTimeout(10, TimeUnit.SECONDS).proceed(request);
    }

}
