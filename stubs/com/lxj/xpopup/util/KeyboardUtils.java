// Stand-in for XPopup (com.lxj.xpopup, not served here): its soft-keyboard helper, handed on to
// utilcode's KeyboardUtils, which does the same work.
package com.lxj.xpopup.util;

import android.view.View;

public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    /** Focuses the view and shows the soft keyboard for it. */
    public static void showSoftInput(View view) {
        com.blankj.utilcode.util.KeyboardUtils.showSoftInput(view);
    }
}
