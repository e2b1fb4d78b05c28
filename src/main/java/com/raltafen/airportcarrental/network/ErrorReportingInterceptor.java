/*
 * Declares an OkHttp interceptor whose intercept method returns null without proceeding along the
 * chain.
 */
package com.raltafen.airportcarrental.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ErrorReportingInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return null;
    }

}
