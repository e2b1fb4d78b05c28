/*
 * Listens for the end of a device-profiling run and, when the result arrives, asks the profiling
 * library's shared instance to run a package scan.
 */
package com.raltafen.airportcarrental.utils;

import com.threatmetrix.TrustDefender.EndNotifier;
import com.threatmetrix.TrustDefender.Profile;
import com.threatmetrix.TrustDefender.TrustDefender;

public class CompletionNotifier implements EndNotifier {
    @Override
    public void complete(Profile.Result result) {
        result.getSessionID();
        TrustDefender.getInstance().doPackageScan();
    }
}
