// Stand-in for XPopup (com.lxj.xpopup, not served here): where an attach/drawer popup is placed.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
