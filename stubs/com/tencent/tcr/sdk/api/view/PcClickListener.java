// Stand-in for Tencent Cloud Render (TCR) SDK's click-to-mouse listener.
package com.tencent.tcr.sdk.api.view;

import com.tencent.tcr.sdk.api.TcrSession;

public class PcClickListener {
    protected final TcrSession session;

    public PcClickListener(TcrSession session) {
        this.session = session;
    }
}
