// Stand-in for the ThreatMetrix TrustDefender SDK (proprietary device profiling, not served): the
// profiler's set-up.
package com.threatmetrix.TrustDefender;

import android.content.Context;

public class Config {

    private String orgId;
    private String fpServer;
    private Context context;

    public Config setOrgId(String orgId) {
        this.orgId = orgId;
        return this;
    }

    public Config setFPServer(String fpServer) {
        this.fpServer = fpServer;
        return this;
    }

    public Config setContext(Context context) {
        this.context = context;
        return this;
    }
}
