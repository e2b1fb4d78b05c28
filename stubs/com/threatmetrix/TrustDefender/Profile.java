// Stand-in for the ThreatMetrix TrustDefender SDK (proprietary device profiling, not served): a
// profile request's handle and result, both carrying its session id.
package com.threatmetrix.TrustDefender;

public final class Profile {

    private Profile() {
    }

    public static final class Handle {
        private final String sessionId;

        Handle(String sessionId) {
            this.sessionId = sessionId;
        }

        public String getSessionID() {
            return sessionId;
        }

        /** The stand-in's profile has already completed: there is nothing left to cancel. */
        public void cancel() {
        }
    }

    public static final class Result {
        private final String sessionId;

        Result(String sessionId) {
            this.sessionId = sessionId;
        }

        public String getSessionID() {
            return sessionId;
        }
    }
}
