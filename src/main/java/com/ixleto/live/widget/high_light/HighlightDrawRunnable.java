/*
 * Deferred task that shows a highlight guide unless the guide has been released. In mode 0 it also
 * prints a pre-draw trace line first.
 */
package com.ixleto.live.widget.high_light;

import android.view.View;

public final class HighlightDrawRunnable implements Runnable {
    public final int mode;

    public final View anchorView;

    public final HighlightProImpl guide;

    @Override
    public final void run() {
        switch (mode){
            case 0:
                System.out.println("HYY-GuideProImpl fragmentRootView pre draw");
                // A task that runs after the guide was released does nothing. On the show path
                // released stays false, so a later task can still show the guide.
                if (!guide.released) {
                    guide.released = false;
                    guide.show();
                }
                break;
            default:
                if (!guide.released) {
                    guide.released = false;
                    // 继续高亮初始化
                    guide.show();
                }
                break;
    }

    }

    public HighlightDrawRunnable(View anchorView, HighlightProImpl guide, int mode) {
        this.mode = mode;
        this.anchorView = anchorView;
        this.guide = guide;
    }
}
