/*
 * Turns a search-start or quote-details response whose status is not "OK" (in any letter case)
 * into an Exception that carries the response message. An OK status makes checkErrors return true.
 * Both public overloads share the status test in logicError(String, String).
 */
package com.raltafen.airportcarrental.api;

import com.raltafen.airportcarrental.testing.EspressoHelper;
import com.raltafen.api.cars.v1.ResponseSearchStart;
import com.raltafen.api.cars.v1.responseQuoteDetails.ResponseQuoteDetails;

public class ResponseHelper {

    /**
     * Returns true or throws, so a caller can use it inside a stream step that must either pass
     * the response on or fail.
     */
    public static boolean checkErrors(ResponseSearchStart response) throws Exception {
        logicError(response.getStatus(), response.getMessage());
        return true;
    }


    /**
     * A null status also throws, because "OK".equalsIgnoreCase(null) is false; the Exception
     * message is whatever the response carried, including null.
     */
    private static void logicError(String status, String message) throws Exception {
        if (!"OK".equalsIgnoreCase(status)) throw new Exception(message);
    }

    private static void logicError() throws Exception {
        if (EspressoHelper.isRunningTest()) return;
        int raw_response = ResId.getRawResId("quote_search");
        if (raw_response==0) return;

        int R = (int)((double)10*Math.random())+1;
        if (R<3) {
            throw new Exception("Logic error");
        }
    }

    /**
     * Check and throw exceptions when response contains error
     *
     * @param response
     * @return true
     */
    public static boolean checkErrors(ResponseQuoteDetails response) throws Exception {
        // Same check as the ResponseSearchStart overload, for quote details.
        logicError(response.getStatus(), response.getMessage());
        return true;
    }


}
