// Stand-in for the ThreatMetrix TrustDefender SDK (proprietary device profiling, not served): told
// when a profile request ends.
package com.threatmetrix.TrustDefender;

public interface EndNotifier {
    void complete(Profile.Result result);
}
