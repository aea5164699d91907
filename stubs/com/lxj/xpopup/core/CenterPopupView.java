// Stand-in for XPopup (com.lxj.xpopup, not served here): a popup whose content sits in the middle
// of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {
    /** Holds the inflated impl layout; centred on screen. */
    protected FrameLayout centerPopupContainer;

    public CenterPopupView(@NonNull Context context) {
        super(context);
        centerPopupContainer = new FrameLayout(context);
        addView(centerPopupContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        popupContentView = centerPopupContainer;
    }

    @Override
    protected void initPopupContent() {
        addInnerContent(centerPopupContainer);
    }
}
