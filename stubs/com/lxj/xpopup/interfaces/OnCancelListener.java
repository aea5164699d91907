// Stand-in for XPopup (com.lxj.xpopup, not served here): told when a confirm popup is cancelled.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
