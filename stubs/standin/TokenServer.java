// Stand-in for the card tokenisation service (the app's TokenService, URL from the
// TOKENIZE_ENDPOINT setting): POST / with a card (cardName, cardNumber, expiryMonth, expiryYear,
// securityCode, store) and the X-Secure-Pay-Authorization header answers {"token": ...} for a
// valid, unexpired card that passes the Luhn check, and an error status with a message otherwise.
package standin;

import static standin.Json.*;

import com.google.gson.JsonObject;

import java.time.YearMonth;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * After the method, path and header-shape checks, the card fields are checked in turn; only when
 * all pass is the store locked to mint a tok_ token and keep holder, last four digits, expiry and
 * code in cardTokens, while any failed require becomes a 422.
 */
final class TokenServer extends Dispatcher {

    private final Store store;

    TokenServer(Store store) {
        this.store = store;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        if (!"POST".equals(request.getMethod()) || !"/".equals(request.getRequestUrl().encodedPath())) {
            return response(404, obj("message", "Not found"));
        }
        String auth = request.getHeader("X-Secure-Pay-Authorization");
        if (auth == null || !auth.startsWith("Basic ") || auth.length() <= 6) {
            return response(401, obj("message", "Missing or malformed X-Secure-Pay-Authorization header"));
        }
        try {
            JsonObject card = parse(request.getBody().readUtf8());
            String number = str(card, "cardNumber") == null ? "" : str(card, "cardNumber").replaceAll("[\\s-]", "");
            require(!blank(str(card, "cardName")), "The card holder's name is required");
            require(number.matches("\\d{13,19}") && luhn(number), "The card number is not valid");
            int month = integer(card, "expiryMonth") == null ? 0 : integer(card, "expiryMonth");
            int year = integer(card, "expiryYear") == null ? 0 : integer(card, "expiryYear");
            require(month >= 1 && month <= 12 && year >= 2000, "The expiry date is not valid");
            require(!YearMonth.of(year, month).isBefore(YearMonth.now()), "The card has expired");
            Integer code = integer(card, "securityCode");
            require(code != null && code >= 0 && code <= 9999, "The security code is not valid");
            synchronized (store) {
                String token = store.token("tok_");
                store.cardTokens.put(token, new Store.CardToken(str(card, "cardName").trim(),
                        number.substring(number.length() - 4), month, year, code));
                return response(200, obj("token", token));
            }
        } catch (ApiError e) {
            return response(422, obj("message", e.getMessage()));
        }
    }

    static boolean luhn(String digits) {
        if (!digits.matches("\\d{12,19}")) return false;
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }
}
