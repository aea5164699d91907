// Stand-in for XPopup (com.lxj.xpopup, not served here): the container of bottom popups. It holds
// the content and reports open/close/drag to an OnCloseListener; with drag enabled, pulling the
// content down by more than half its height closes it.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class SmartDragLayout extends FrameLayout {
    public interface OnCloseListener {
        void onClose();

        void onDrag(int y, float percent, boolean isScrollUp);

        void onOpen();
    }

    /** Sees every touch that reaches the layout, before the normal dispatch. */
    public interface OnDispatchTouchEventListener {
        void onDispatchTouchEvent(MotionEvent ev);
    }

    private boolean enableDrag = true;
    private boolean dismissOnTouchOutside = true;
    private OnCloseListener listener;
    private OnDispatchTouchEventListener dispatchListener;
    private float downY;
    private boolean dragging;

    public SmartDragLayout(Context context) {
        this(context, null);
    }

    public SmartDragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void enableDrag(boolean enableDrag) {
        this.enableDrag = enableDrag;
    }

    public void dismissOnTouchOutside(boolean dismissOnTouchOutside) {
        this.dismissOnTouchOutside = dismissOnTouchOutside;
    }

    public boolean isDismissOnTouchOutside() {
        return dismissOnTouchOutside;
    }

    public void setOnCloseListener(OnCloseListener listener) {
        this.listener = listener;
    }

    public void setOnDispatchTouchEventListener(OnDispatchTouchEventListener listener) {
        this.dispatchListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (dispatchListener != null) {
            dispatchListener.onDispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /** Reports the layout as opened. */
    public void open() {
        // Only clears the offset and reports onOpen at once; XPopup's SmartDragLayout first slides
        // the content up from below.
        setTranslationY(0f);
        if (listener != null) {
            listener.onOpen();
        }
    }

    /** Reports the layout as closed. */
    public void close() {
        // onClose is reported at once and the content is not moved; XPopup's SmartDragLayout first
        // slides the content down and reports onClose when that slide ends.
        if (listener != null) {
            listener.onClose();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enableDrag) {
            return super.onInterceptTouchEvent(ev);
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getRawY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            dragging = ev.getRawY() - downY > 24 * getResources().getDisplayMetrics().density;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!enableDrag) {
            return super.onTouchEvent(ev);
        }
        float dy = Math.max(0f, ev.getRawY() - downY);
        int height = Math.max(1, getHeight());
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                setTranslationY(dy);
                if (listener != null) {
                    listener.onDrag((int) dy, Math.min(1f, dy / height), false);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (dy > height / 2f) {
                    close();
                } else {
                    setTranslationY(0f);
                }
                return true;
            default:
                return true;
        }
    }
}
