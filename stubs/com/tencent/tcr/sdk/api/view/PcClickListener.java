<<<<<<< HEAD
// Stand-in for Tencent Cloud Render (TCR) SDK's click-to-mouse listener.
=======
// Stand-in for Tencent Cloud Rendering (TCR) SDK (com.tencent.tcr.sdk.api.view.PcClickListener): turns taps into clicks on
// the session.
>>>>>>> services
package com.tencent.tcr.sdk.api.view;

import com.tencent.tcr.sdk.api.TcrSession;

public class PcClickListener {
<<<<<<< HEAD
    protected final TcrSession session;
=======
    final TcrSession session;
>>>>>>> services

    public PcClickListener(TcrSession session) {
        this.session = session;
    }
}
