// Stand-in for XPopup (com.lxj.xpopup, not served here): hooks a popup reports its life events to.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    /** After the content was inflated and onCreate() ran (once per creation). */
    void onCreated(BasePopupView popupView);

    /** Before the popup is attached and shown. */
    void beforeShow(BasePopupView popupView);

    /** After the popup is on screen. */
    void onShow(BasePopupView popupView);

    /** After the popup was removed. */
    void onDismiss(BasePopupView popupView);

    /** Before the popup starts to go away. */
    void beforeDismiss(BasePopupView popupView);

    /** Back was pressed while shown; true means the callback handled it and the popup stays. */
    boolean onBackPressed(BasePopupView popupView);

    /** The soft keyboard height changed (0 = hidden). */
    void onKeyBoardStateChanged(BasePopupView popupView, int height);

    /** A drag layout moved: value in px, fraction 0..1, direction flag. */
    void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft);

    /** A touch landed outside the popup content. */
    void onClickOutside(BasePopupView popupView);
}
