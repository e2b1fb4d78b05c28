/*
 * Adds an X-Lang header to outgoing OkHttp requests, taking the value from the injected
 * app_language property and falling back to "en" when it is null. A request that already carries
 * X-Lang passes through untouched, so a caller can set the language for a single request.
 */
package com.raltafen.airportcarrental.network;

import com.raltafen.airportcarrental.database.StringSharedProp;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class LanguageInterceptor implements Interceptor {

    private final StringSharedProp langProperties;

    @Inject
    public LanguageInterceptor(@Named("app_language") StringSharedProp langProperties) {
        this.langProperties = langProperties;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        final Request original = chain.request();

        // A preset header wins over the stored language.
        if (original.header("X-Lang") != null)
            return chain.proceed(original);

        // Read on every request, so a changed language applies to the next call without rebuilding
        // the client.
        String lang = langProperties.getValue();
        if (lang == null)
            lang = "en";

        final Request request = original.newBuilder()
                .header("X-Lang", lang)
                .method(original.method(), original.body())
                .build();

        return chain.proceed(request);
    }

}
