// Stand-in for XPopup (com.lxj.xpopup, not served here): life state of a popup view.
package com.lxj.xpopup.enums;

public enum PopupStatus {
    Showing, Show, Dismissing, Dismiss
}
