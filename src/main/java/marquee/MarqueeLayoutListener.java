/*
 * One-shot layout listener for StandardMarqueeTextView, installed by MarqueeRestartTask while the
 * view is not yet measured. On the first layout change it unregisters itself and then either
 * starts the marquee at once, if the text overflows, or schedules another attempt after delay.
 */
package marquee;

import android.view.View;

import com.ixleto.live.widget.tv.StandardMarqueeTextView;

import kotlin.jvm.internal.Intrinsics;

public final class MarqueeLayoutListener implements View.OnLayoutChangeListener {
    public final long delay;
    public final StandardMarqueeTextView view;

    public MarqueeLayoutListener(StandardMarqueeTextView this_standardMarqueeTextView, long j2) {
        this.view = this_standardMarqueeTextView;
        this.delay = j2;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i2, int i3, int i4, int i5, int i6, int i7, int i8, int i9) {
        StandardMarqueeTextView marqueeView = this.view;
        Intrinsics.checkNotNullParameter(marqueeView, "this$0");
        // Removing the stored listener and nulling the field lets MarqueeRestartTask register a
        // fresh one later, since it only adds a listener while the field is null.
        view.removeOnLayoutChangeListener(marqueeView.layoutChangeListener);
        marqueeView.layoutChangeListener = null;
        if (marqueeView.isAttachedToWindow()) {
            if (marqueeView.isOverflowing()) {
                marqueeView.startMarquee();
            } else {
                androidx.constraintlayout.helper.widget.PostedViewAction pending = marqueeView.scrollRunnable;
                if (pending != null) {
                    marqueeView.removeCallbacks(pending);
                }
                marqueeView.scrollRunnable = new androidx.constraintlayout.helper.widget.PostedViewAction(marqueeView, 29);
                marqueeView.postDelayed(marqueeView.scrollRunnable, this.delay);
            }
        }
    }
}
