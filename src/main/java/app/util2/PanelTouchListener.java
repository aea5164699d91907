package app.util2;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import theme.TouchHandler;

/**
 * Records where a press lands (screen coordinates) into the handler's popup info, so an attach
 * popup opened by the press shows at that point. The touch is never consumed.
 */
public final class PanelTouchListener implements View.OnTouchListener {
    private final TouchHandler handler;
    /** Kind of the caller's touch handling; 1, the only value in use, records the press. */
    private final int kind;

    public PanelTouchListener(TouchHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (kind == 1 && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            handler.touchHelper.touchPoint = new PointF(event.getRawX(), event.getRawY());
        }
        return false;
    }
}
