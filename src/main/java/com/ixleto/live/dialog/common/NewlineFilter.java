/*
 * InputFilter with two behaviours fixed at construction. Mode 0 rebuilds inserted text that
 * contains a carriage return or line feed, and accepts text without them as typed. Every other
 * mode blocks an insert that is exactly one space or one newline.
 */
package com.ixleto.live.dialog.common;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;


public final class NewlineFilter implements InputFilter {

    // 0 strips line breaks, any other value rejects a single space or newline
    public final int mode;

    @Override
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        switch (this.mode) {
            case 0:
                // The builder is created only when a line break is found, so inserts without
                // breaks allocate nothing.
                StringBuilder sb = null;
                for (int i7 = i; i7 < i2; i7++) {
                    char charAt = charSequence.charAt(i7);
                    if (charAt == '\n' || charAt == '\r') {
                        if (sb == null) {
                            sb = new StringBuilder(i2 - i);
                        }
                    } else if (sb != null) {
                        sb.append(charAt);
                    }
                }
                if (sb != null) {
                    return sb.toString();
                }
                // Returning null tells the framework to keep the inserted text unchanged.
                return null;
            default:
                // Only an insert that is exactly one space or newline matches. Longer inserts such
                // as "a " or a pasted "\n\n" pass through unchanged.
                if (Intrinsics.areEqual(charSequence, " ") || charSequence.toString().contentEquals("\n")) {
                    return "";
                }
                return null;
        }
    }

    public NewlineFilter(int i) {
        this.mode = i;
    }
}
