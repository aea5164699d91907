// Stand-in for Tencent Cloud Rendering (TCR) SDK (com.tencent.tcr.sdk.api.view.PcTouchListener): PC-style touch input for a
// render view. No session ever exists in the stand-in, so touches are not consumed.
package com.tencent.tcr.sdk.api.view;

import android.view.MotionEvent;
import android.view.View;

import com.tencent.tcr.sdk.api.TcrSession;

public class PcTouchListener implements View.OnTouchListener {

    public static final class ZoomHandler {
        float minRatio = 1f;
        float maxRatio = 1f;

        public void setZoomRatio(float min, float max) {
            minRatio = min;
            maxRatio = max;
        }
    }

    private TcrSession session;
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

    public void setMouseConfig(boolean relativeMove, float sensitivity, boolean longPressRightClick) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }

    public void release() {
        session = null;
        shortClickListener = null;
    }
}
