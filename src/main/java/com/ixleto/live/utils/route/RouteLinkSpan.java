/*
 * A clickable text span, drawn underlined in a fixed color, that passes its route string to
 * RouterUtils.INSTANCE.navigate with a null first argument when tapped.
 */
package com.ixleto.live.utils.route;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;


public final class RouteLinkSpan extends ClickableSpan {
    public final int color;
    public final String route;

    public RouteLinkSpan(int color, String route) {
        this.color = color;
        this.route = route;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        RouterUtils.INSTANCE.navigate(null, this.route);
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint paint) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        paint.setColor(this.color);
        paint.setUnderlineText(true);
        // A zero background color is fully transparent, so no fill is painted behind the link
        // text.
        paint.bgColor = 0;
    }
}
