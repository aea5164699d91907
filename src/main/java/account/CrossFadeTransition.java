/*
 * Shows a newly loaded drawable by fading it over whatever the target ImageView currently shows.
 * It builds a two-layer TransitionDrawable that runs for duration milliseconds. The adapter must
 * be a ViewTarget whose view is an ImageView, and the current value must be a Drawable, or the
 * casts throw ClassCastException.
 */
package account;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import xds.discovery.NumberFormatter;

import target.ViewTarget;

public final class CrossFadeTransition implements Transition {
    public final int duration;

    public boolean crossFadeEnabled;

    public CrossFadeTransition(int maxMessagesPerRead) {
        // The value goes through NumberFormatter.checkPositive before it is stored as the
        // duration; cross-fade stays off with this constructor.
        NumberFormatter.checkPositive(maxMessagesPerRead, "defaultMaxMessagesPerRead");
        this.crossFadeEnabled = false;
        this.duration = maxMessagesPerRead;
    }

    public CrossFadeTransition(int duration, boolean crossFadeEnabled) {
        this.duration = duration;
        this.crossFadeEnabled = crossFadeEnabled;
    }

    @Override
    public final boolean transition(Object current, AudioPlayer adapter) {
        Drawable next = (Drawable) current;
        ViewTarget target = (ViewTarget) adapter;
        Drawable previous = ((ImageView) target.view).getDrawable();
        Drawable start = previous;
        if (previous == null) {
            // A view with no image fades in from ARGB 0, a fully transparent colour.
            start = new ColorDrawable(0);
        }

        final TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{start, next});
        // With cross-fade off, TransitionDrawable keeps the first layer drawn opaque beneath the
        // fading second one.
        transitionDrawable.setCrossFadeEnabled(this.crossFadeEnabled);
        transitionDrawable.startTransition(this.duration);
        ((ImageView) target.view).setImageDrawable(transitionDrawable);
        // Returns true only after replacing the view's drawable; NoTransition returns false
        // instead.
        return true;
    }
}
