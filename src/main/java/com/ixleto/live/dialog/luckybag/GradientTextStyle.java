/*
 * Paints the characters it spans with one fixed linear gradient. Each time the text is drawn,
 * updateDrawState sets the gradient as the paint's shader, so the gradient takes the place of the
 * plain text colour.
 */
package com.ixleto.live.dialog.luckybag;

import android.graphics.LinearGradient;
import android.text.TextPaint;
import android.text.style.CharacterStyle;

import kotlin.jvm.internal.Intrinsics;

public final class GradientTextStyle extends CharacterStyle {
    public final LinearGradient gradient;

    public GradientTextStyle(LinearGradient linearGradient) {
        this.gradient = linearGradient;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "tp");
        textPaint.setShader(this.gradient);
    }
}
