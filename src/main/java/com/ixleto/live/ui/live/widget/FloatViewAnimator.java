/*
 * Defers a directional float animation by posting a DispatchRunnable to the view's queue, carrying
 * the view, the end callback, the direction and the animator callback; view and direction must be
 * non-null.
 */
package com.ixleto.live.ui.live.widget;

import android.view.View;

import app.ui.DispatchRunnable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FloatViewAnimator {
    public static final void animate(
            View view,
            String str,
            Function0 function0,
            Function1 valueCallback2) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(str, "direction");
        view.post(new DispatchRunnable(view, function0, str, valueCallback2, 1));
    }
}
