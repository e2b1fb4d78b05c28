/*
 * Executes a Retrofit Call synchronously and either returns the body of a 2xx response or turns
 * the failure into an exception. Status 500 and 401 bodies are parsed as a JSON ResponseEmpty
 * whose message becomes an ApiProxyError. 403 and every other code become an IOException naming
 * the code. The injected Gson is used only to parse those error bodies.
 */
package com.raltafen.airportcarrental.api;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.raltafen.airportcarrental.utils.TextUtils;
import com.raltafen.api.cars.v1.ResponseEmpty;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class RetrofitNone200Reponse {
    private final Gson gson;

    @Inject
    public RetrofitNone200Reponse(Gson gson) {

        this.gson = gson;
    }

    /**
     * Blocks the calling thread until the response arrives; network failures from execute
     * propagate as IOException.
     */
    public <T> T handleNone200ResponseCode(Call<T> call) throws IOException, ApiProxyError {
        Response<T> response = call.execute();
        int error_code = response.code();

        if (response.isSuccessful()) {
            // A 2xx body can be null, e.g. for 204 responses, and is returned as is.
            return response.body();
        }
        else {
            try {
                if (error_code == 500
                        || error_code == 401
                ) {
                    // the error body can only be read once
                    String errorBody = response.errorBody() != null ? response.errorBody().string() : null;
                    if (errorBody != null
                            && !TextUtils.isEmpty(errorBody)) {
                        ResponseEmpty responseEmpty = gson.fromJson(errorBody, ResponseEmpty.class);
                        // A missing or empty message, e.g. {"message":""}, falls back to the
                        // generic text.
                        if (TextUtils.isEmpty(responseEmpty.getMessage())) {
                            throw new ApiProxyError("Unexpected response from server");
                        } else {
                            throw new ApiProxyError(responseEmpty.getMessage());
                        }
                    } else {
                        throw new ApiProxyError("Unexpected response from server");
                    }
                } else if (error_code == 403) {
                    // The catch below handles only JsonSyntaxException, so this IOException and
                    // the ApiProxyErrors above reach the caller unchanged.
                    throw new IOException("403 Forbidden");
                } else {
                    // For example, a 404 gives an IOException with the message "404 response".
                    throw new IOException(error_code + " response");
                }
            } catch (JsonSyntaxException e) {
                // Error text that is not valid JSON for ResponseEmpty still gives an
                // ApiProxyError, with the parse error kept as its cause.
                throw new ApiProxyError("Unexpected response from server", e);
            }
        }
    }
}
