/*
 * Retrofit endpoint that POSTs a TokenizeRequest to the base URL itself, via the "." path, with a
 * fixed authorization header and returns a Call of TokenResponse.
 */
package com.raltafen.airportcarrental.api;

import com.raltafen.airportcarrental.model.data.TokenResponse;
import com.raltafen.airportcarrental.model.data.TokenizeRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface TokenService {

    @POST(".")
    @Headers("X-Secure-Pay-Authorization: Basic YOUR_TOKEN_KEY")
    Call<TokenResponse> tokenizeCC(@Body TokenizeRequest body);
}
