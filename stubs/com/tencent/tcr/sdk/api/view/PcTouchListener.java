// Stand-in for Tencent Cloud Render (TCR) SDK's PC-style touch listener (settings kept; no remote
// desktop to send input to).
package com.tencent.tcr.sdk.api.view;

import android.view.MotionEvent;
import android.view.View;

import com.tencent.tcr.sdk.api.TcrSession;

public class PcTouchListener implements View.OnTouchListener {
    public static final class ZoomHandler {
        private float minRatio = 1f;
        private float maxRatio = 1f;

        public void setZoomRatio(float min, float max) {
            minRatio = min;
            maxRatio = max;
        }
    }

    private final TcrSession session;
    private final ZoomHandler zoomHandler = new ZoomHandler();
    private PcClickListener shortClickListener;

    public PcTouchListener(TcrSession session) {
        this.session = session;
    }

    public ZoomHandler getZoomHandler() {
        return zoomHandler;
    }

    public void setShortClickListener(PcClickListener listener) {
        shortClickListener = listener;
    }

    /**
     * Ignored here; the SDK applies these mouse settings.
     */
    public void setMouseConfig(boolean relativeMove, float sensitivity, boolean showCursor) {
    }

    public void release() {
        shortClickListener = null;
    }

    /**
     * Never handles a touch here; always returns false.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
