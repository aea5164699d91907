/*
 * Callback run when a bottom popup button is pressed; it receives the popup.
 */
package com.ixleto.live.popup;

public interface BottomButtonCallback {
    void onButtonClick(BottomButtonPopup p0);
}
