// Stand-in for Tencent Cloud Rendering (TCR) SDK (com.tencent.tcr.sdk.api.view.PcClickListener): turns taps into clicks on
// the session.
package com.tencent.tcr.sdk.api.view;

import com.tencent.tcr.sdk.api.TcrSession;

public class PcClickListener {
    final TcrSession session;

    public PcClickListener(TcrSession session) {
        this.session = session;
    }
}
