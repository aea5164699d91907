// Stand-in for CardStackView (com.yuyakaido.android.cardstackview): where the cards under the top one peek out.
package com.yuyakaido.android.cardstackview;

public enum StackFrom {
    None, Top, Bottom
}
