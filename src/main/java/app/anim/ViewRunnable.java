package app.anim;

import android.view.View;

public final class ViewRunnable implements Runnable {
    public final int type;
    public final View view;

    public ViewRunnable(View view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final void run() {
        // Type 0 does nothing. Any other type shows the soft keyboard for the view, and a null view is skipped.
        switch (type) {
            case 0:
                break;
            default:
                if (view != null) {
                    com.lxj.xpopup.util.KeyboardUtils.showSoftInput(view);
                }
                break;
        }
    }
}
