/*
 * Draws a text span as an underlined link and, when tapped, sends the user to the user info screen
 * through Router2.
 */
package com.ixleto.live.adapter;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.ixleto.live.utils.route.Router2;

public final class UserInfoClickableSpan extends ClickableSpan {
    @Override
    public final void onClick(View view) {
        Router2 instance = Router2.Companion.getInstance();
        instance.path = "/user/InfoUserActivity";
        instance.context = view.getContext();
        instance.navigate(null);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setUnderlineText(true);
        // A background color of zero is fully transparent, so no fill is drawn behind the span
        // text.
        textPaint.bgColor = 0;
    }
}
