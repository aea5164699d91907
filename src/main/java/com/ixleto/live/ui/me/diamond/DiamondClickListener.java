/*
 * Handles two click targets on DiamondActivity: variant 0 closes the activity, any other variant
 * opens a DiamondPopup listing the activity's diamonds for the view model's current page, with
 * type changes reported back through a DiamondTypeChangeListener.
 */
package com.ixleto.live.ui.me.diamond;

import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.ixleto.live.popup.DiamondPopup;

import com.lxj.xpopup.core.PopupInfo;

import java.util.List;

public final class DiamondClickListener implements View.OnClickListener {
    // 0 closes the screen, anything else opens the diamond popup
    public final int variant;
    public final DiamondActivity activity;

    public DiamondClickListener(DiamondActivity diamondActivity, int i) {
        this.variant = i;
        this.activity = diamondActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        DiamondActivity diamondActivity = this.activity;
        switch (i) {
            case 0:
                diamondActivity.finish();
                return;
            default:
                List list = diamondActivity.diamonds;
                // While diamonds is still null the click is ignored.
                if (list != null) {
                    PopupInfo popupOptions = new PopupInfo();
                    popupOptions.hasShadowBg = Boolean.TRUE;
                    popupOptions.isDismissOnTouchOutside = true;
                    BasePopupView popupView = new DiamondPopup(diamondActivity, diamondActivity.getViewModel().getPage(), list, new DiamondTypeChangeListener(diamondActivity));
                    // The shadowed, dismiss-on-outside-touch options are attached before show() so
                    // they apply to this display.
                    popupView.popupInfo = popupOptions;
                    popupView.show();
                    return;
                }
                return;
        }
    }
}
