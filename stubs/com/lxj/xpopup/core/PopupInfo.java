// Stand-in for XPopup (com.lxj.xpopup, not served here): the settings of one popup. Callers fill
// the public fields (directly or through XPopup.Builder) and assign the object to
// BasePopupView.popupInfo before show().
package com.lxj.xpopup.core;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    /** Back key closes the popup. */
    public boolean isDismissOnBackPressed = true;
    /** A touch outside the content closes the popup. */
    public boolean isDismissOnTouchOutside = true;
    /** Confirm/cancel style popups close themselves after a button click. */
    public boolean autoDismiss = true;
    /** Dim the screen behind the content. */
    public boolean hasShadowBg = true;
    /** Blur the screen behind the content (drawn here as the plain shadow). */
    public boolean hasBlurBg = false;
    /** Colour of the shadow; 0 means the default translucent black. */
    public int shadowBgColor = 0;
    /** Anchor view for attach popups. */
    public View atView;
    /** Anchor point (screen coordinates) for attach popups; used when set instead of atView. */
    public PointF touchPoint;
    public PopupAnimation popupAnimation;
    public PopupAnimator customAnimator;
    /** Animation length in ms; values below 0 use the animator's default. */
    public int animationDuration = -1;
    public int maxWidth;
    public int maxHeight;
    public int popupWidth;
    public int popupHeight;
    public int offsetX;
    public int offsetY;
    public PopupPosition popupPosition;
    public XPopupCallback xPopupCallback;
    public boolean autoOpenSoftInput = false;
    public boolean autoFocusEditText = true;
    public boolean isMoveUpToKeyboard = true;
    public boolean isRequestFocus = true;
    public boolean enableDrag = true;
    public boolean isCenterHorizontal = false;
    public boolean isDarkTheme = false;
    /** Touches outside the content reach the views below (after the outside-touch handling). */
    public boolean isClickThrough = false;
    /** Touches outside the content reach the views below and are not handled by the popup. */
    public boolean isTouchThrough = false;
    public boolean enableShowWhenAppBackground = false;
    /** destroy() the popup after each dismiss (its lifecycle ends, onDestroy() runs). */
    public boolean isDestroyOnDismiss = false;
    /** Show inside the activity's view tree (this stand-in always does). */
    public boolean isViewMode = false;
    public boolean hasStatusBar = true;
    public boolean hasNavigationBar = true;
    public boolean isLightStatusBar = false;
    public boolean isLightNavigationBar = false;
    public int navigationBarColor = 0;
    public boolean keepScreenOn = false;
    /** When set, the popup is dismissed and destroyed when this lifecycle is destroyed. */
    public Lifecycle hostLifecycle;

    /** Screen rectangle of atView, or an empty rect when there is none. */
    public Rect getAtViewRect() {
        Rect rect = new Rect();
        if (atView == null) {
            return rect;
        }
        int[] location = new int[2];
        atView.getLocationOnScreen(location);
        rect.set(location[0], location[1], location[0] + atView.getMeasuredWidth(),
                location[1] + atView.getMeasuredHeight());
        return rect;
    }
}
