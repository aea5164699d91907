// Stand-in for XPopup (com.lxj.xpopup, not served here): open state of a drag/drawer layout.
package com.lxj.xpopup.enums;

public enum LayoutStatus {
    Open, Opening, Close, Closing
}
