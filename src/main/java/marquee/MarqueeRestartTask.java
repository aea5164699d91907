/*
 * Decides when a StandardMarqueeTextView's marquee can start. Once the view is attached, laid out
 * and wider than zero, it starts scrolling if the text overflows, or else reposts a delayed retry;
 * if layout hasn't happened yet, it defers to a MarqueeLayoutListener carrying the same delay. A
 * detached view is left alone, with nothing scheduled.
 */
package marquee;

import com.ixleto.live.widget.tv.StandardMarqueeTextView;

import kotlin.jvm.internal.Intrinsics;

public final class MarqueeRestartTask implements Runnable {
    public final long delay;
    public final StandardMarqueeTextView view;

    public MarqueeRestartTask(StandardMarqueeTextView standardMarqueeTextView, long j2) {
        this.view = standardMarqueeTextView;
        this.delay = j2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        StandardMarqueeTextView marqueeView = this.view;
        Intrinsics.checkNotNullParameter(marqueeView, "this$0");
        if (marqueeView.isAttachedToWindow()) {
            boolean laidOut = marqueeView.isLaidOut();
            long delay = this.delay;
            // A view with zero width counts as unmeasured, since overflow can't be judged yet.
            if (laidOut && marqueeView.getWidth() > 0) {
                if (marqueeView.isOverflowing()) {
                    marqueeView.startMarquee();
                } else {
                    // Replace any pending start attempt with a new delayed one.
                    androidx.constraintlayout.helper.widget.PostedViewAction pending = marqueeView.scrollRunnable;
                    if (pending != null) {
                        marqueeView.removeCallbacks(pending);
                    }
                    marqueeView.scrollRunnable = new androidx.constraintlayout.helper.widget.PostedViewAction(marqueeView, 29);
                    marqueeView.postDelayed(marqueeView.scrollRunnable, delay);
                }
            } else if (marqueeView.layoutChangeListener == null) {
                // Not measured yet: retry once the view has been laid out.
                marqueeView.layoutChangeListener = new MarqueeLayoutListener(marqueeView, delay);
                marqueeView.addOnLayoutChangeListener(marqueeView.layoutChangeListener);
            }
        }
    }
}
