// Stand-in for Firebase Analytics (a cloud service, no Firebase project here): events are written
// to the log through Timber instead of being uploaded.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import timber.log.Timber;

/**
 * Gives one shared instance that ignores the Context it is given. logEvent checks neither the
 * event name nor its params, and sends nothing to Firebase.
 */
public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Timber.tag("FirebaseAnalytics").i("event %s %s", name, params);
    }

    public static class Event {
        public static final String BEGIN_CHECKOUT = "begin_checkout";
        public static final String SELECT_CONTENT = "select_content";
        public static final String VIEW_ITEM = "view_item";
        public static final String VIEW_SEARCH_RESULTS = "view_search_results";

        private Event() {
        }
    }

    public static class Param {
        public static final String CHECKOUT_STEP = "checkout_step";
        public static final String END_DATE = "end_date";
        public static final String LOCATION = "location";
        public static final String ORIGIN = "origin";
        public static final String PRICE = "price";
        public static final String QUANTITY = "quantity";
        public static final String START_DATE = "start_date";
        public static final String VALUE = "value";

        private Param() {
        }
    }
}
