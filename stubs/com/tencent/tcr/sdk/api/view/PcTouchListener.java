<<<<<<< HEAD
// Stand-in for Tencent Cloud Render (TCR) SDK's PC-style touch listener (settings kept; no remote
// desktop to send input to).
=======
// Stand-in for Tencent Cloud Rendering (TCR) SDK (com.tencent.tcr.sdk.api.view.PcTouchListener): PC-style touch input for a
// render view. No session ever exists in the stand-in, so touches are not consumed.
>>>>>>> services
package com.tencent.tcr.sdk.api.view;

import android.view.MotionEvent;
import android.view.View;

import com.tencent.tcr.sdk.api.TcrSession;

public class PcTouchListener implements View.OnTouchListener {
<<<<<<< HEAD
    public static final class ZoomHandler {
        private float minRatio = 1f;
        private float maxRatio = 1f;
=======

    public static final class ZoomHandler {
        float minRatio = 1f;
        float maxRatio = 1f;
>>>>>>> services

        public void setZoomRatio(float min, float max) {
            minRatio = min;
            maxRatio = max;
        }
    }

<<<<<<< HEAD
    private final TcrSession session;
=======
    private TcrSession session;
>>>>>>> services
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

<<<<<<< HEAD
    public void setMouseConfig(boolean relativeMove, float sensitivity, boolean showCursor) {
    }

    public void release() {
        shortClickListener = null;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
=======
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
>>>>>>> services
}
