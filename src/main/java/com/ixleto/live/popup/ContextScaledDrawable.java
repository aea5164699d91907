/*
 * A solid color drawable whose intrinsic height is a dp value converted to pixels with the
 * context's screen density, giving a color block of fixed thickness.
 */
package com.ixleto.live.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

public final class ContextScaledDrawable extends ColorDrawable {
    public final int type;
    public final Context context;
    public final float heightDp;

    public ContextScaledDrawable(int i, Context context, float f, int i3) {
        super(i);
        this.type = i3;
        this.context = context;
        this.heightDp = f;
    }

    @Override // android.graphics.drawable.Drawable
    public final int getIntrinsicHeight() {
        // The cast truncates toward zero: 1dp at density 2.75 gives 2, and 0.5dp at density 1.5
        // gives 0, which is raised to 1 so the height is never below one pixel.
        int i = (int) (this.heightDp * this.context.getResources().getDisplayMetrics().density);
        if (i < 1) {
            return 1;
        }
        return i;
    }
}
