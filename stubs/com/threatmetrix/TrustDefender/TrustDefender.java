// Stand-in for the ThreatMetrix TrustDefender SDK (proprietary device profiling that reports to
// its servers; not served): a profile request makes a session id and completes at once, since
// there is no profiling server to send the device profile to.
package com.threatmetrix.TrustDefender;

import java.security.SecureRandom;

public class TrustDefender {

    private static final TrustDefender INSTANCE = new TrustDefender();

    private final SecureRandom random = new SecureRandom();
    private Config config;

    private TrustDefender() {
    }

    public static TrustDefender getInstance() {
        return INSTANCE;
    }

    public void init(Config config) {
        this.config = config;
    }

    /** Completes the profile (the notifier is called before this returns) and gives its handle. */
    public Profile.Handle doProfileRequest(EndNotifier notifier) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder sessionId = new StringBuilder(32);
        for (byte b : bytes) {
            sessionId.append(String.format("%02x", b));
        }
        Profile.Handle handle = new Profile.Handle(sessionId.toString());
        notifier.complete(new Profile.Result(sessionId.toString()));
        return handle;
    }

    /** The package scan adds to the device profile; with no profiling server there is nothing to add to. */
    public void doPackageScan() {
    }
}
