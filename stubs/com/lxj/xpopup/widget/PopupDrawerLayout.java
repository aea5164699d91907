// Stand-in for XPopup (com.lxj.xpopup, not served here): the full-screen layout of drawer popups;
// it tracks open/closed state and reports it to an OnCloseListener.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.LayoutStatus;

public class PopupDrawerLayout extends FrameLayout {
    public interface OnCloseListener {
        void onClose();

        void onOpen();

        /** Drag progress: x position in px, fraction open 0..1, whether it is open. */
        void onDrag(int position, float percent, boolean isToLeft);
    }

    public LayoutStatus status = LayoutStatus.Close;
    public boolean enableDrag = true;
    public boolean isDismissOnTouchOutside = true;
    private OnCloseListener listener;

    public PopupDrawerLayout(Context context) {
        this(context, null);
    }

    public PopupDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCloseListener(OnCloseListener listener) {
        this.listener = listener;
    }

    public void open() {
        if (status == LayoutStatus.Open) {
            return;
        }
        status = LayoutStatus.Open;
        if (listener != null) {
            listener.onDrag(0, 1f, false);
            listener.onOpen();
        }
    }

    public void close() {
        if (status == LayoutStatus.Close) {
            return;
        }
        status = LayoutStatus.Close;
        if (listener != null) {
            listener.onDrag(0, 0f, true);
            listener.onClose();
        }
    }
}
