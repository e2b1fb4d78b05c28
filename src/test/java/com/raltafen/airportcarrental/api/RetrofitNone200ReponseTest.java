/*
 * Drives handleNone200ResponseCode with Call objects that return canned Retrofit responses, then
 * checks which value or exception comes back. A 200 returns its body unchanged, 500 and 401 become
 * ApiProxyError carrying the JSON message or a fixed fallback, and other codes become IOException.
 */
package com.raltafen.airportcarrental.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.gson.Gson;
import com.raltafen.api.cars.v1.ResponseEmpty;

import java.io.IOException;
import java.lang.reflect.Proxy;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;

import retrofit2.Call;
import retrofit2.Response;

/** How a booking submit's HTTP answer becomes a result, a message for the user, or a network error. */
public class RetrofitNone200ReponseTest {

    private final RetrofitNone200Reponse handler = new RetrofitNone200Reponse(new Gson());

    @SuppressWarnings("unchecked")
    private static Call<ResponseEmpty> answering(Response<ResponseEmpty> response) {
        // A dynamic proxy answers Call methods with the canned response, so whichever method the
        // handler uses to obtain the response gets it without touching a network.
        return (Call<ResponseEmpty>) Proxy.newProxyInstance(Call.class.getClassLoader(), new Class<?>[]{Call.class},
                (proxy, method, args) -> response);
    }

    /**
     * Returns the exception the handler throws for an error response with this code and body; if
     * the handler returns normally instead, the test fails and names the code.
     */
    private Exception failure(int code, String body) {
        try {
            handler.handleNone200ResponseCode(answering(Response.error(code,
                    ResponseBody.create(MediaType.get("application/json"), body))));
        } catch (IOException | ApiProxyError e) {
            return e;
        }
        throw new AssertionError("HTTP " + code + " passed");
    }

    private static void assertFailure(Class<?> type, String message, Exception e) {
        // The exact class is compared, so a subclass of the expected exception would not pass.
        assertEquals(type, e.getClass());
        assertEquals(message, e.getMessage());
    }

    @Test
    public void answersOtherThan200BecomeServerMessagesOrNetworkErrors() throws Exception {
        ResponseEmpty ok = new ResponseEmpty();
        // A successful response gives back the very same body object, not a copy.
        assertSame(ok, handler.handleNone200ResponseCode(answering(Response.success(ok))));

        // 500 and 401 carry the server's message for the user.
        assertFailure(ApiProxyError.class, "Card declined", failure(500, "{\"status\":\"ERROR\",\"message\":\"Card declined\"}"));
        assertFailure(ApiProxyError.class, "Session expired", failure(401, "{\"message\":\"Session expired\"}"));
        // Each of these lacks a readable message field (JSON without one, an empty body, HTML),
        // and each yields the same fixed fallback text.
        assertFailure(ApiProxyError.class, "Unexpected response from server", failure(500, "{\"status\":\"ERROR\"}"));
        assertFailure(ApiProxyError.class, "Unexpected response from server", failure(401, ""));
        assertFailure(ApiProxyError.class, "Unexpected response from server", failure(500, "<html>Bad gateway</html>"));

        // For 403 the message is the code with its reason phrase, for 502 the code with the word
        // response; the JSON message in the body is ignored for both codes.
        assertFailure(IOException.class, "403 Forbidden", failure(403, "{\"message\":\"No\"}"));
        assertFailure(IOException.class, "502 response", failure(502, "{\"message\":\"Down\"}"));
    }
}
